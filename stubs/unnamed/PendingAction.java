// Stand-in for a pending action.
package unnamed;

public interface PendingAction {
  void run();
}
