// Stand-in for Emoji2's EmojiCompat (renamed): the configured instance (none here, so edits are left as typed).
package unnamed;

public class EmojiCompat {
    public static volatile EmojiCompat k;

    public static EmojiCompat a() {
        EmojiCompat instance = k;
        if (instance == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return instance;
    }

    public int b() {
        throw new UnsupportedOperationException("stand-in: EmojiCompat.getLoadState");
    }

    public CharSequence e(CharSequence text, int start, int end) {
        throw new UnsupportedOperationException("stand-in: EmojiCompat.process");
    }

    public void f(EmojiEditHelper callback) {
        throw new UnsupportedOperationException("stand-in: EmojiCompat.registerInitCallback");
    }
}
