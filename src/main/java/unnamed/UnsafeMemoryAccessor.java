/*
 * Reads and writes primitive values at raw offsets through sun.misc.Unsafe. Floats and doubles are
 * stored as their int and long bit patterns through floatToIntBits and doubleToLongBits, which
 * turn every NaN into one canonical pattern. Byte and boolean access goes to MemoryHelper instead,
 * and MemoryHelper.aligned picks between its aligned and unaligned variants.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends BaseMemoryAccessor {
    @Override
    public final double getDouble(Object memoryBase, long offset) {
        return Double.longBitsToDouble(this.unsafe.getLong(memoryBase, offset));
    }

    @Override
    public final float getFloat(Object memoryBase, long offset) {
        return Float.intBitsToFloat(this.unsafe.getInt(memoryBase, offset));
    }

    @Override
    public final void putBoolean(Object memoryBase, long offset, boolean value) {
        if(MemoryHelper.aligned) {
            // Booleans are written as the byte 1 or 0.
            MemoryHelper.putByteAligned(memoryBase, offset, (byte) (value ? 1 : 0));
        } else {
            MemoryHelper.putByteUnaligned(memoryBase, offset, (byte) (value ? 1 : 0));
        }
    }

    @Override
    public final void putByte(Object memoryBase, long offset, byte value) {
        if(MemoryHelper.aligned) {
            MemoryHelper.putByteAligned(memoryBase, offset, value);
        } else {
            MemoryHelper.putByteUnaligned(memoryBase, offset, value);
        }
    }

    @Override
    public final void putDouble(Object memoryBase, long offset, double value) {
        this.unsafe.putLong(memoryBase, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object memoryBase, long offset, float value) {
        this.unsafe.putInt(memoryBase, offset, Float.floatToIntBits(value));
    }

    @Override
    public final boolean getBoolean(Object memoryBase, long offset) {
        if(MemoryHelper.aligned) {
            return MemoryHelper.getBooleanAligned(memoryBase, offset);
        }
        return MemoryHelper.getBooleanUnaligned(memoryBase, offset);
    }

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }
}
