// Stand-in for androidx's OnPictureInPictureModeChangedProvider: the activity's picture-in-picture mode listeners.
package unnamed;

import java.util.function.Consumer;

public interface PipModeProvider {
    void addOnPictureInPictureModeChangedListener(Consumer listener);

    void removeOnPictureInPictureModeChangedListener(Consumer listener);
}
