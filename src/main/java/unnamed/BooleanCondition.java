/*
 * Abstract Sink that leaves one boolean query, isEnabled, to subclasses.
 */
package unnamed;

public abstract class BooleanCondition implements Sink {
    public abstract boolean isEnabled();
}
