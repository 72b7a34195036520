/*
 * ThreadFactory that uses its AtomicLong superclass as the naming counter, so threads are named
 * prefix-1, prefix-2 and so on. Each thread is a daemon with the configured priority, and
 * nonBlocking selects RxThread instead of a plain Thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class RxThreadFactory extends AtomicLong implements ThreadFactory {
    public final String prefix;
    public final int priority;
    public final boolean nonBlocking;

    public static final class RxThread extends Thread {
        public RxThread(Runnable runnable, String str) {
            super(runnable, str);
        }
    }

    public RxThreadFactory(String prefix, int priority, boolean nonBlocking) {
        this.prefix = prefix;
        this.priority = priority;
        this.nonBlocking = nonBlocking;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread rxThread;
        StringBuilder sb = new StringBuilder(this.prefix);
        sb.append('-');
        // incrementAndGet is atomic, so concurrent calls get distinct numbers, starting at 1.
        sb.append(incrementAndGet());
        String sb2 = sb.toString();
        if (this.nonBlocking) {
            rxThread = new RxThread(runnable, sb2);
        } else {
            rxThread = new Thread(runnable, sb2);
        }
        rxThread.setPriority(this.priority);
        // Daemon threads do not keep the JVM running once the other threads have finished.
        rxThread.setDaemon(true);
        return rxThread;
    }

    @Override
    public final String toString() {
        return mu0.b(new StringBuilder("RxThreadFactory["), this.prefix, "]");
    }

    public RxThreadFactory(String prefix) {
        // 5 is Thread.NORM_PRIORITY, and threads are plain Thread instances.
        this(prefix, 5, false);
    }
}
