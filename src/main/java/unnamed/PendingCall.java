/*
 * Holds a call target together with the arguments to invoke it.
 */
package unnamed;

public final class PendingCall {
    public MethodCallTarget method;
    public Object[] arguments;
}
