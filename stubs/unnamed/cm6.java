// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches.
package unnamed;

public class cm6 {
}
