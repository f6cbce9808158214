package unnamed;

/** ListenerRegistry under the name the end timer uses. */
public final class PlayerEventBus extends ListenerRegistry {}
