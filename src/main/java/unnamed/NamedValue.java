package unnamed;

/**
 * A structure with only a name.
 */
public abstract class NamedValue extends Value {
    public final String name;

    public NamedValue(String name) {
        this.name = name;
    }

    // EnumLookup3 reads a library enum under this name: its constants (the library's, none here) and
    // each one's serialized name.
    public static NamedValue[] values() {
        return new NamedValue[0];
    }

    public static String serializedName(NamedValue value) {
        return value.name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
