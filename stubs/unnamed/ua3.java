// Stand-in for Datadog (renamed), a role of TaskDispatcher that no job reaches: the SDK core with its features.
package unnamed;

public interface ua3 extends f52 {
    ag3 F();
}
