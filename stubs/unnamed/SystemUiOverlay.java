// Stand-in for the Flutter embedding's platform channel: system overlays.
package unnamed;

public enum SystemUiOverlay {
  TOP_OVERLAYS, BOTTOM_OVERLAYS
}
