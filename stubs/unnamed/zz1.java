// Stand-in for Media3 (renamed), a role of TaskDispatcher that no job reaches: a message handler.
package unnamed;

public interface zz1 {
    void b(io7 message, boolean flag);
}
