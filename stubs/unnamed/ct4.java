// Stand-in for Firebase (renamed), a role of TaskDispatcher that no job reaches: online state.
package unnamed;

public enum ct4 {
    ONLINE,
    OFFLINE,
    UNKNOWN
}
