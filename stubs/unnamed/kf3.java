// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: a wake-lock release task.
package unnamed;

public class kf3 {
    public Object b;
}
