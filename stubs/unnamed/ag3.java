// Stand-in for Datadog (renamed), a role of TaskDispatcher that no job reaches: a feature.
package unnamed;

public class ag3 {
}
