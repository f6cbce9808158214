// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: an external media source.
package unnamed;

public class ha7 {
}
