// Stand-in for outside code named only by unreached roles of RunnableTask: a plain type whose members throw.
package unnamed;

import android.content.Context;

public class EmojiFontLoader {
    public Object lock;
    public LoadCallback callback;
    public <T> T fetchFonts(Object... args) {
        throw new UnsupportedOperationException("stand-in: EmojiFontLoader.fetchFonts");
    }
    public FontRequestHelper request;
    public Context context;
    public <T> T release(Object... args) {
        throw new UnsupportedOperationException("stand-in: EmojiFontLoader.release");
    }
}
