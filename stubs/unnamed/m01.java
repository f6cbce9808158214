// Stand-in for a library (renamed), a role of TaskDispatcher that no job reaches: a consumer.
package unnamed;

public interface m01 {
    void accept(Object value);
}
