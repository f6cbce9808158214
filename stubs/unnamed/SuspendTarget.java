// Stand-in for a library's suspending function: resumed with its continuation.
package unnamed;

public interface SuspendTarget {
  Object execute(Object argument, Continuation continuation);
}
