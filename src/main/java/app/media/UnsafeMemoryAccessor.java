/*
 * Fills in the primitive accessors that MemoryAccessor leaves abstract. Floats and doubles travel
 * as their int and long bit patterns through the inherited raw accessors, while booleans and bytes
 * go to l6_2, whose flag g picks one of two routines for each read or write.
 */
package app.media;

import app.media.l6_2;

import sun.misc.Unsafe;

/**
 * A memory accessor that uses a {@link Unsafe}.
 */
public final class UnsafeMemoryAccessor extends MemoryAccessor {
  public UnsafeMemoryAccessor(Unsafe unsafe) {
    super(unsafe);
  }

  @Override
  public final void putBoolean(Object target, long offset, boolean value) {
    if (l6_2.g) {
      // Booleans are stored as a single byte, 1 for true and 0 for false.
      l6_2.c(target, offset, (byte) (value ? 1 : 0));
    } else {
      l6_2.d(target, offset, (byte) (value ? 1 : 0));
    }
  }

  @Override
  public final double getDouble(Object target, long offset) {
    // Bits are reinterpreted, not converted, so -0.0 keeps its sign bit; 1.0 is stored as
    // 0x3FF0000000000000.
    return Double.longBitsToDouble(getLong(target, offset));
  }

  @Override
  public final float getFloat(Object target, long offset) {
    return Float.intBitsToFloat(getInt(target, offset));
  }

  @Override
  public final void putDouble(Object target, long offset, double value) {
    putLong(target, offset, Double.doubleToLongBits(value));
  }

  @Override
  public final void putFloat(Object target, long offset, float value) {
    // floatToIntBits writes the IEEE bit pattern, so 1.0f is stored as 0x3F800000.
    putInt(target, offset, Float.floatToIntBits(value));
  }

  @Override
  public final boolean getBoolean(Object target, long offset) {
    if (l6_2.g) {
      return l6_2.p(target, offset);
    } else {
      return l6_2.q(target, offset);
    }
  }

  @Override
  public final void putByte(Object target, long offset, byte value) {
    if (l6_2.g) {
      l6_2.c(target, offset, value);
    } else {
      l6_2.d(target, offset, value);
    }
  }
}
