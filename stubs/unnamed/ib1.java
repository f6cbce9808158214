// Stand-in for Datadog (renamed), a role of TaskDispatcher that no job reaches: the exit-info handler.
package unnamed;

public interface ib1 extends gl3 {
    void c(android.app.ApplicationExitInfo info, ag3 feature, Object context);
}
