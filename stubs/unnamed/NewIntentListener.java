// Stand-in for the Flutter embedding: a binding listener told of the activity's new intents.
package unnamed;

import android.content.Intent;

public interface NewIntentListener {
  boolean onNewIntent(Intent intent);
}
