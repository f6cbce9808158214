// Stand-in for the Flutter embedding's activity: an Activity with a back dispatcher.
package unnamed;

public class HostActivity extends Activity2 {
  private final BackDispatcher backDispatcher = new BackDispatcher(this);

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
