package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class Logger3 {
    public static <T> T e(Object... args) {
        throw new UnsupportedOperationException("stand-in: Logger3.e");
    }
}
