// Stand-in for androidx's OnBackPressedDispatcherOwner.
package unnamed;

public interface BackDispatcherOwner {
  BackDispatcher getOnBackPressedDispatcher();
}
