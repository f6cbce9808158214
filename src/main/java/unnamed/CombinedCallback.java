/*
 * Abstract base type joining Notifier with the Listener interface and adding no members of its
 * own.
 */
package unnamed;

public abstract class CombinedCallback extends Notifier implements Listener {
}
