// Stand-in for a library interface that DispatchingCallback implements for a role the app's jobs don't reach: its method throws.
package com.google.android.gms.tasks;

import unnamed.*;

public interface OnCompleteListener {
    default void onComplete(Task task) {
        throw new UnsupportedOperationException("stand-in");
    }
}
