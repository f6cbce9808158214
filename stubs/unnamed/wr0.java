// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: a format holder.
package unnamed;

public class wr0 {
}
