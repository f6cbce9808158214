// Stand-in for LocalBroadcastManager's pending broadcast.
package unnamed;

import android.content.Intent;
import java.util.ArrayList;

public class BroadcastRecord {
  public final Intent intent;
  public final ArrayList<ReceiverRecord> receivers;

  /**
   * Ignores kind, unlike LocalBroadcastManager's record, which takes only the intent and
   * receivers.
   */
  public BroadcastRecord(int kind, Intent intent, ArrayList<ReceiverRecord> receivers) {
    this.intent = intent;
    this.receivers = receivers;
  }
}
