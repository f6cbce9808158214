// Stand-in for the support library's media controller implementation (obfuscated name): field a
// is the controlled session, to which media button events are handed.
package android.support.v4.media.session;

import unnamed.*;

import unnamed.IndexBackfiller;

public final class a {
    public final IndexBackfiller a;

    public a(IndexBackfiller session) {
        this.a = session;
    }
}
