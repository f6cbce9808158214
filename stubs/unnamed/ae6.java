// Stand-in for a library (renamed), a role of TaskDispatcher that no job reaches: a pending event.
package unnamed;

public class ae6 {
}
