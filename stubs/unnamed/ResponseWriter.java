// Stand-in for kotlin-stdlib: string template helper.
package unnamed;

public final class ResponseWriter {
    private ResponseWriter() {
    }

    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }
  public static <R> R formatSdkMessage(Object... args) { throw new UnsupportedOperationException("stand-in"); }
  public static StartMessageRef startMessage(Object... args) { throw new UnsupportedOperationException("stand-in"); }
}
