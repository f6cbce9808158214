package unnamed;

/** A one-argument callback. */
public interface CallbackFunction {
    Object invoke(Object arg);
}
