// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: an analytics event time.
package unnamed;

public class yf {
}
