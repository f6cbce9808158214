// Stand-in for androidx's OnBackPressedCallback: an enabled flag.
package unnamed;

public class BackCallback {
  public boolean enabled = true;

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
