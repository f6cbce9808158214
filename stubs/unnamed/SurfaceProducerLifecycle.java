// Stand-in for the Flutter engine: how long a surface producer's surface lives.
package unnamed;

public enum SurfaceProducerLifecycle {
  manual,
  resetInBackground
}
