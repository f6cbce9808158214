package unnamed;

/** A name and value in a log line. */
public final class LogField {
    public final String name;
    public final Object value;

    public LogField(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
