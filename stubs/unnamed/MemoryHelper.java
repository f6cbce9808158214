// Stand-in for protobuf's UnsafeUtil byte access (renamed): whether access goes through aligned words,
// and the byte reads and writes themselves.
package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

public final class MemoryHelper {
  private static final Unsafe UNSAFE = load();
  /** Whether bytes are reached through the aligned int word that holds them. */
  public static final boolean aligned = false;

  private MemoryHelper() {}

  private static Unsafe load() {
    try {
      Field field = Unsafe.class.getDeclaredField("theUnsafe");
      field.setAccessible(true);
      return (Unsafe) field.get(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  private static int shift(long offset) {
    return (int) (offset & 3) << 3;
  }

  public static void putByteAligned(Object base, long offset, byte value) {
    long word = offset & ~3L;
    int old = UNSAFE.getInt(base, word);
    int s = shift(offset);
    UNSAFE.putInt(base, word, (old & ~(0xFF << s)) | ((value & 0xFF) << s));
  }

  public static void putByteUnaligned(Object base, long offset, byte value) {
    UNSAFE.putByte(base, offset, value);
  }

  public static boolean getBooleanAligned(Object base, long offset) {
    return ((UNSAFE.getInt(base, offset & ~3L) >>> shift(offset)) & 0xFF) != 0;
  }

  public static boolean getBooleanUnaligned(Object base, long offset) {
    return UNSAFE.getByte(base, offset) != 0;
  }
}
