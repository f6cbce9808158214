// Stand-in for the Flutter embedding's activity: an Activity with a back dispatcher and the
// picture-in-picture mode listeners that plugins add; it keeps the picture-in-picture params last set.
package unnamed;

import android.app.PictureInPictureParams;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class HostActivity extends Activity2 implements PipModeProvider {
  private final BackDispatcher backDispatcher = new BackDispatcher(this);
  public final List<Consumer> pipModeListeners = new CopyOnWriteArrayList<>();
  public PictureInPictureParams pipParams;

  @Override
  public void setPictureInPictureParams(PictureInPictureParams params) {
    pipParams = params;
    super.setPictureInPictureParams(params);
  }

  @Override
  public void addOnPictureInPictureModeChangedListener(Consumer listener) {
    pipModeListeners.add(listener);
  }

  @Override
  public void removeOnPictureInPictureModeChangedListener(Consumer listener) {
    pipModeListeners.remove(listener);
  }

  public BackDispatcher getOnBackPressedDispatcher() {
    return backDispatcher;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onBackPressed() {
    backDispatcher.onBackPressed();
  }

  void defaultBack() {
    super.onBackPressed();
  }
}
