/*
 * Stores a value once, sets initState to jb0.l, and returns that same value on every later call.
 */
package unnamed;

public class LazyValueHolder {
    public volatile vn4 value;
    public volatile jb0 initState;

    /**
     * Double-checked locking: the volatile read skips the lock once the value is set, and the
     * recheck under the lock makes the first caller's argument win.
     */
    public final vn4 getOrInit(vn4 defaultValue) {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    try {
                        if (false) {
                            throw (lb3) null;
                        }
                        this.value = defaultValue;
                        this.initState = jb0.l;
                    } catch (lb3 e) {
                        // A failed parse falls back to the same default
                        this.value = defaultValue;
                        this.initState = jb0.l;
                    }
                }
            }
        }
        return this.value;
    }
}
