// Stand-in for Datadog (renamed), a role of TaskDispatcher that no job reaches: a lazy handler.
package unnamed;

public interface gl3 {
}
