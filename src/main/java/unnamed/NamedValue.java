package unnamed;

/**
 * A structure with only a name.
 */
public abstract class NamedValue extends Value {
    public final String name;

    public NamedValue(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
