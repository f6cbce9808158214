// Stand-in for a library's encoded metric value (renamed): its code, sink and context.
package unnamed;

public abstract class Metric {
    public abstract Integer getCode();

    public abstract Sink getSink();

    public abstract Context getContext();
}
