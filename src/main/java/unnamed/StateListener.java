/*
 * Wraps a StateHost; onStateChanged does nothing beyond dereferencing that delegate.
 */
package unnamed;

public final class StateListener implements StateCallback {
  public final StateHost delegate;

  public StateListener(StateHost delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onStateChanged(StateHost source) {
    this.delegate.getClass();
  }
}
