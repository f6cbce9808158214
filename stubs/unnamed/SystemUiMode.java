// Stand-in for the Flutter embedding's platform channel: system UI modes.
package unnamed;

public enum SystemUiMode {
  LEAN_BACK, IMMERSIVE, IMMERSIVE_STICKY, EDGE_TO_EDGE
}
