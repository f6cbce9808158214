package unnamed;

/**
 * Callback that receives a result value together with a callback token.
 */
public interface ResultCallback2 {
    void deliver(ResultValue result, CallbackToken token);
}
