package unnamed;

import android.content.Context;

/** TaggedHolder under the name DownloaderPlugin and PlayerPlugin use. */
public class TextureProducers extends TaggedHolder {
    public TextureProducers(Context context, int kind) {
        super(context, kind);
    }
}
