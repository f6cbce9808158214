/*
 * Holds a MethodResult and exposes its success(Object) method as a FunctionRef. equals and
 * hashCode go through that reference, so two holders are equal when their references are.
 */
package unnamed;

public final class CallbackDescriptorHolder implements ResultProvider {

    public final MethodResult callback;

    public CallbackDescriptorHolder(MethodResult callback) {
        this.callback = callback;
    }

    @Override
    public final FunctionHandle provide() {
        return new FunctionRef(1, 0, MethodChannelResult.class, callback, "success", "success(Ljava/lang/Object;)V");
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof CallbackDescriptorHolder && provide().equals(((ResultProvider) other).provide());
    }

    @Override
    public final int hashCode() {
        return provide().hashCode();
    }
}
