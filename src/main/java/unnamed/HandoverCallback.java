package unnamed;

/**
 * Kind 6: the external display's name changed (PresentationDisplayController.onDisplayChanged):
 * the route state, which names the display, is published again.
 */
public final class HandoverCallback {
  public final int kind;
  public final Object first;
  public final Object second;

  public HandoverCallback(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  public Object invoke() {
    FunctionRef publish = ((MediaPlayerController) second).publishRouteCallback;
    if (publish != null) publish.invoke();
    return null;
  }
}
