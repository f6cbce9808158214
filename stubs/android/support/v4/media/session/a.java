// Stand-in for the support library's media controller implementation (obfuscated name): field a
// is the controlled session, to which media button events are handed.
package android.support.v4.media.session;

public final class a {
    public final MediaSessionCompat a;

    public a(MediaSessionCompat session) {
        this.a = session;
    }
}
