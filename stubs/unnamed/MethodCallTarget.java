// Stand-in for a library's call target: PendingCall holds one.
package unnamed;

public interface MethodCallTarget {}
