// Stand-in for a library's state observer (renamed): told when its host's state changes.
package unnamed;

public interface StateCallback {
  void onStateChanged(StateHost source);
}
