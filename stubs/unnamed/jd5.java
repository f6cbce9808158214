// Stand-in for Datadog (renamed), a role of TaskDispatcher that no job reaches: a log message.
package unnamed;

public final class jd5 {
    public static final g10 L0 = null;
}
