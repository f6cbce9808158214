package unnamed;

/**
 * Type for objects that are both a Listener and a Notifier.
 */
public interface CombinedCallback extends Listener, Notifier {
}
