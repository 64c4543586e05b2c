/*
 * Wraps a sun.misc.Unsafe so callers can read and write fields and array slots by raw offset. Int,
 * long and object access, along with the offset queries, delegate straight to Unsafe; boolean,
 * byte, float and double access are left to subclasses. Offsets must come from objectFieldOffset,
 * or from arrayBaseOffset plus index times arrayIndexScale, for the same class, because Unsafe
 * does no checking.
 */
package app.media;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Base accessor that reads and writes memory through {@link Unsafe}.
 */
public abstract class MemoryAccessor {
  public final Unsafe unsafe;

  public MemoryAccessor(Unsafe unsafe) {
    this.unsafe = unsafe;
  }

  public final int arrayBaseOffset(Class<?> clazz) {
    return unsafe.arrayBaseOffset(clazz);
  }

  public final int arrayIndexScale(Class<?> clazz) {
    // Example: with a base of 16 and a scale of 4, element 3 of an int array sits at offset 16 + 3
    // * 4 = 28.
    return unsafe.arrayIndexScale(clazz);
  }

  public final long objectFieldOffset(Field field) {
    return unsafe.objectFieldOffset(field);
  }

  public final int getInt(Object target, long offset) {
    return unsafe.getInt(target, offset);
  }

  public final void putInt(Object target, long offset, int value) {
    unsafe.putInt(target, offset, value);
  }

  public final long getLong(Object target, long offset) {
    return unsafe.getLong(target, offset);
  }

  public final void putLong(Object target, long offset, long value) {
    unsafe.putLong(target, offset, value);
  }

  public final Object getObject(Object target, long offset) {
    return unsafe.getObject(target, offset);
  }

  public final void putObject(Object target, long offset, Object value) {
    unsafe.putObject(target, offset, value);
  }

  /**
   * Subclasses decide how booleans, floats, doubles and bytes map onto the raw accessors.
   */
  public abstract boolean getBoolean(Object target, long offset);

  public abstract void putBoolean(Object target, long offset, boolean value);

  public abstract float getFloat(Object target, long offset);

  public abstract void putFloat(Object target, long offset, float value);

  public abstract double getDouble(Object target, long offset);

  public abstract void putDouble(Object target, long offset, double value);

  public abstract void putByte(Object target, long offset, byte value);
}
