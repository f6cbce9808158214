// Stand-in for the Flutter embedding: the activity type the activity binding holds.
package unnamed;

import android.app.Activity;

public class Activity2 extends Activity {}
