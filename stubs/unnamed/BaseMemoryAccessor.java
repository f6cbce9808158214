// Stand-in for protobuf's UnsafeUtil.MemoryAccessor (renamed): typed reads and writes at an offset of an object.
package unnamed;

import sun.misc.Unsafe;

public abstract class BaseMemoryAccessor {
  public final Unsafe unsafe;

  protected BaseMemoryAccessor(Unsafe unsafe) {
    this.unsafe = unsafe;
  }

  public abstract boolean getBoolean(Object base, long offset);

  public abstract void putBoolean(Object base, long offset, boolean value);

  public abstract void putByte(Object base, long offset, byte value);

  public abstract float getFloat(Object base, long offset);

  public abstract void putFloat(Object base, long offset, float value);

  public abstract double getDouble(Object base, long offset);

  public abstract void putDouble(Object base, long offset, double value);
}
