/*
 * Base type carrying one mutable enabled flag for subclasses.
 */
package unnamed;

public abstract class ToggleStateHolder {
    public boolean enabled;
}
