package unnamed;

/**
 * An event stream of the player plugin. Kind 2: data_saving, whose first event is the current
 * state (ConfigCallback). Kind 4: media_muting, fed by the AudioMuter while someone listens.
 */
public final class MutingHandler implements StreamHandler {
  public final Object source;
  public final int kind;
  public volatile EventDispatcher sink;

  public MutingHandler(Object source, int kind) {
    this.source = source;
    this.kind = kind;
  }

  @Override
  public void attach(Object arguments, EventDispatcher sink) {
    this.sink = sink;
    if (kind == 2) send(((ConfigCallback) source).invoke());
    else ((AudioMuter) source).start(this);
  }

  @Override
  public void clear(Object arguments) {
    sink = null;
    if (kind == 4) ((AudioMuter) source).stop();
  }

  public void send(Object event) {
    EventDispatcher target = sink;
    if (target != null) target.dispatch(event);
  }

  public void release() {
    sink = null;
    if (kind == 4) ((AudioMuter) source).stop();
  }
}
