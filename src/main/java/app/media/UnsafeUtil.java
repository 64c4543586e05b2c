/*
 * AtomicHelper backed by sun.misc.Unsafe. The static initializer obtains Unsafe and then records
 * field offsets in FutureBase and WaiterNode. It tries Unsafe.getUnsafe first and, if a
 * SecurityException blocks that, scans Unsafe's declared fields under doPrivileged. The put
 * methods write WaiterNode fields directly, and the cas methods compare-and-swap FutureBase
 * fields, so callers can update futures and waiter lists without locks.
 */
package app.media;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeUtil extends AtomicHelper {
    public static final long NEXT_OFFSET;
    public static final long THREAD_OFFSET;
    public static final long VALUE_OFFSET;
    public static final Unsafe UNSAFE;
    public static final long WAITER_NEXT_OFFSET;
    public static final long WAITER_OFFSET;

    static {
        Unsafe unsafe;
        try {
            // Unsafe.getUnsafe throws SecurityException unless its caller was loaded by the boot
            // class loader, which application classes normally are not.
            unsafe = Unsafe.getUnsafe();
        } catch (SecurityException unused) {
            try {
                unsafe = (Unsafe) AccessController.doPrivileged(new PrivilegedExceptionAction<Unsafe>() {
                    @Override
                    public Unsafe run() throws IllegalAccessException {
                        // Returns the first declared field whose value is an Unsafe instance.
                        for (Field field : Unsafe.class.getDeclaredFields()) {
                            field.setAccessible(true);
                            Object obj = field.get(null);
                            if (Unsafe.class.isInstance(obj)) {
                                return (Unsafe) Unsafe.class.cast(obj);
                            }
                        }
                        throw new NoSuchFieldError("the Unsafe");
                    }
                });
            } catch (PrivilegedActionException e) {
                // The cause is wrapped in a RuntimeException, which surfaces as
                // ExceptionInInitializerError when the class loads.
                throw new RuntimeException("Could not initialize intrinsics", e.getCause());
            }
        }
        try {
            // Offsets depend only on the class layout, so they are computed once here and reused
            // by every put and cas call.
            WAITER_OFFSET = unsafe.objectFieldOffset(FutureBase.class.getDeclaredField(""));
            NEXT_OFFSET = unsafe.objectFieldOffset(FutureBase.class.getDeclaredField(""));
            VALUE_OFFSET = unsafe.objectFieldOffset(FutureBase.class.getDeclaredField(""));
            THREAD_OFFSET = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField(""));
            WAITER_NEXT_OFFSET = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField(""));
            // UNSAFE is assigned only after all five offsets have been found.
            UNSAFE = unsafe;
        } catch (Exception e2) {
            Object lifecycle = Lifecycle.INSTANCE;
            // Checked exceptions such as NoSuchFieldException are wrapped; runtime exceptions are
            // rethrown as they are.
            if (!(e2 instanceof RuntimeException)) {
                throw new RuntimeException(e2);
            }
            throw (RuntimeException) e2;
        }
    }

    @Override
    public final void putNextWaiter(WaiterNode waiter, WaiterNode newValue) {
        // Plain write at the WaiterNode offset, with no comparison against the current value.
        UNSAFE.putObject(waiter, WAITER_NEXT_OFFSET, newValue);
    }

    @Override
    public final void putThread(WaiterNode waiter, Thread newValue) {
        UNSAFE.putObject(waiter, THREAD_OFFSET, newValue);
    }

    @Override
    public final boolean casNext(FutureBase<?> future, FutureValue expected, FutureValue updated) {
        return UNSAFE.compareAndSwapObject(future, NEXT_OFFSET, expected, updated);
    }

    @Override
    public final boolean casValue(FutureBase<?> future, Object expected, Object updated) {
        return UNSAFE.compareAndSwapObject(future, VALUE_OFFSET, expected, updated);
    }

    @Override
    public final boolean casWaiters(FutureBase<?> future, WaiterNode expected, WaiterNode updated) {
        return UNSAFE.compareAndSwapObject(future, WAITER_OFFSET, expected, updated);
    }
}
