/*
 * Contract made of an initialize taking a Context, a release, and a name getter.
 */
package unnamed;

import android.content.Context;

public interface PluginLifecycle {
   void initialize(Context context);
   void release();
   String getName();
}
