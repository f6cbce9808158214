package unnamed;

// Stand-in for androidx.core's NotificationCompat style of a group summary: it adds nothing to the
// platform notification here.
public final class NotificationProgressAction {
  public final int kind;

  public NotificationProgressAction(int kind) {
    this.kind = kind;
  }
}
