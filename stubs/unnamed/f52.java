// Stand-in for Datadog (renamed), a role of TaskDispatcher that no job reaches: the SDK core.
package unnamed;

public interface f52 {
    na3 z();
}
