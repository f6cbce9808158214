// Stand-in for a library (renamed), a role of TaskDispatcher that no job reaches: a task.
package unnamed;

public class i00 {
}
