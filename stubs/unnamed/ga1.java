// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: the cache initialization task.
package unnamed;

public class ga1 {
}
