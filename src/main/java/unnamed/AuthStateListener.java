/*
 * Pushes auth state changes to an event sink by storing the current user under "user" in a map
 * shared with its creator, then sending that map.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AuthStateListener {

    public final HashMap params;

    public final EventCallback eventSink;

    public final AtomicBoolean ignoreNext;

    public AuthStateListener(AtomicBoolean ignoreNext, HashMap params, EventCallback eventSink) {
        this.ignoreNext = ignoreNext;
        this.params = params;
        this.eventSink = eventSink;
    }

    public final void onAuthStateChanged(FirebaseAuth pigeonApp) {
        pigeonApp.getClass();
        // The flag is cleared by the first call that sees it set, so only that single notification
        // is dropped.
        if (ignoreNext.get()) {
            ignoreNext.set(false);
            return;
        }
        FirebaseUser user = pigeonApp.e();
        if (user == null) {
            params.put("user", null);
        } else {
            UserSnapshot snapshot = Preconditions.h(user);
            snapshot.getClass();
            params.put("user", Preconditions.e(snapshot));
        }
        // The same map instance is sent each time, so entries the creator put in it stay between
        // events.
        eventSink.send(params);
    }
}
