// Stand-in for a library (renamed), a role of TaskDispatcher that no job reaches: thread priorities.
package unnamed;

public enum w65 {
    HIGHEST
}
