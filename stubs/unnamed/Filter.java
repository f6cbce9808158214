package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class Filter {
    public java.util.List select(Object... args) {
        throw new UnsupportedOperationException("stand-in: Filter.select");
    }
}
