// Stand-in for Media3's DefaultLoadControl: its settings.
package unnamed;

import java.util.Map;

public class BufferLoadControl {
  public final BufferAllocator allocator;
  public final boolean prioritizeTime;
  public final Map settings;

  public BufferLoadControl(BufferAllocator allocator, boolean prioritizeTime, Map settings) {
    this.allocator = allocator;
    this.prioritizeTime = prioritizeTime;
    this.settings = settings;
  }

  public static void checkAtLeast(String name, int value, int minimum, String minimumName) {
    if (value < minimum) throw new IllegalArgumentException(name + " cannot be less than " + minimumName);
  }
}
