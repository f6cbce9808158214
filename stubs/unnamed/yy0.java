// Stand-in for Firebase (renamed), a role of TaskDispatcher that no job reaches: network reachability.
package unnamed;

public enum yy0 {
    REACHABLE,
    UNREACHABLE
}
