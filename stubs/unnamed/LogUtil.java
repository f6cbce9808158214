package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class LogUtil {
  public static <R> R error(Object... args) { throw new UnsupportedOperationException("stand-in"); }
    public static <T> T log(Object... args) {
        throw new UnsupportedOperationException("stand-in: LogUtil.log");
    }
}
