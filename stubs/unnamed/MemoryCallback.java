// Stand-in for Flutter's trim-memory listener (renamed): told the level of memory pressure.
package unnamed;

public interface MemoryCallback {
  void onTrimMemory(int level);
}
