package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class Mapper {
    public <T> T map(Object... args) {
        throw new UnsupportedOperationException("stand-in: Mapper.map");
    }
    public Object apply(Object input) {
        throw new UnsupportedOperationException("stand-in: Mapper.apply");
    }
}
