// Stand-in for the Flutter embedding: a binding listener told when the user leaves the activity.
package unnamed;

public interface UserLeaveHintListener {
  void onUserLeaveHint();
}
