// Stand-in for Datadog (renamed), a role of TaskDispatcher that no job reaches: the exit-info reporter.
package unnamed;

public class qs5 {
    public f52 a;
    public LazyValue g1;
    public Object X;
}
