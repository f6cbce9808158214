// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: a message.
package unnamed;

public class io7 {
}
