// Stand-in for WorkManager's network tracker tag.
package unnamed;

public final class NetworkTrackers {
  public static final String TAG = "NetworkStateTracker";
}
