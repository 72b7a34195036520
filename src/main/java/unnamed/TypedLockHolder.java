/*
 * Acts as a no-op lock or a real reentrant lock. The no-arg constructor sets kind 0 with the
 * string "identity", and the int constructor sets kind 1 with a new ReentrantLock.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.locks.ReentrantLock;

public class TypedLockHolder implements Lockable {

    public final int kind;

    public static final String[] easingNames =
            {"standard", "accelerate", "decelerate", "linear"};

    public final Serializable payload;

    public TypedLockHolder() {
        this.kind = 0;
        this.payload = "identity";
    }

    public TypedLockHolder(int kindPrimitive) {
        kind = 1;
        ReentrantLock lock = new ReentrantLock();
        payload = lock;
    }

    @Override
    public void lock() {
        // Kind 0 turns lock and unlock into no-ops.
        if (this.kind == 1) {
            ((ReentrantLock) this.payload).lock();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Kind 0 prints "identity", and kind 1 falls back to Object.toString.
                return (String) this.payload;
            default:
                return super.toString();
        }
    }

    @Override
    public void unlock() {
        // For kind 1 the calling thread must hold the lock, or ReentrantLock throws
        // IllegalMonitorStateException.
        if (this.kind == 1) {
            ((ReentrantLock) this.payload).unlock();
        }
    }
}
