/*
 * Reaches sun.misc.Unsafe through reflection once, as UnsafeHolder loads, and exposes two of its
 * methods through the single shared Access in UNSAFE. The constructor reads the static field
 * theUnsafe and looks up objectFieldOffset and compareAndSwapInt. Each wrapper then invokes its
 * stored Method on that instance. A caller first gets a field's offset and then passes it to
 * compareAndSwapInt.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** The JVM's sun.misc.Unsafe, reached by reflection, for the atomic field updates of the copied code. */
public final class UnsafeHolder {
    public static final Access UNSAFE = new Access();

    private UnsafeHolder() {
    }

    /** The two Unsafe operations the code uses. */
    public static final class Access {
        private final Object unsafe;
        private final Method objectFieldOffset;
        private final Method compareAndSwapInt;

        /**
         * Any lookup failure becomes an ExceptionInInitializerError, so loading UnsafeHolder fails
         * rather than leaving UNSAFE half built.
         */
        Access() {
            try {
                Class<?> type = Class.forName("sun.misc.Unsafe");
                Field field = type.getDeclaredField("theUnsafe");
                // theUnsafe is private, so access is opened before the get; null is the receiver
                // because the field is static.
                field.setAccessible(true);
                this.unsafe = field.get(null);
                this.objectFieldOffset = type.getMethod("objectFieldOffset", Field.class);
                this.compareAndSwapInt = type.getMethod("compareAndSwapInt", Object.class, long.class, int.class, int.class);
            } catch (ReflectiveOperationException e) {
                throw new ExceptionInInitializerError(e);
            }
        }

        public long objectFieldOffset(Field field) {
            try {
                return (Long) this.objectFieldOffset.invoke(this.unsafe, field);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        public boolean compareAndSwapInt(Object target, long offset, int expected, int update) {
            try {
                // Returns true only when the int at offset in target equalled expected and was
                // replaced by update; reflection failures are rethrown as IllegalStateException.
                return (Boolean) this.compareAndSwapInt.invoke(this.unsafe, target, offset, expected, update);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
