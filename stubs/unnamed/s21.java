// Stand-in for a library (renamed), a role of TaskDispatcher that no job reaches: a resource.
package unnamed;

public class s21 {
}
