// Stand-in for LocalBroadcastManager's receiver record.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

/**
 * Has no dead flag, unlike LocalBroadcastManager's record.
 */
public class ReceiverRecord {
  public final IntentFilter filter;
  public final BroadcastReceiver receiver;
  public boolean broadcasting;

  public ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
    this.filter = filter;
    this.receiver = receiver;
  }
}
