package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlinx.coroutines.DisposableHandle;

public final class ExecutorDispatcher extends h32 implements dj1 {

    public final Executor executor;

    /**
     * For a ScheduledThreadPoolExecutor, the Method held in p11.a, if non-null, is invoked
     * reflectively on it with true. Every throwable from that step is ignored, so this step never
     * makes construction fail.
     */
    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method ignored = p11.a;

        Object obj;
        try {
            if (executor instanceof ScheduledThreadPoolExecutor) {
                obj = (ScheduledThreadPoolExecutor) ((ScheduledThreadPoolExecutor) executor);
            } else {
                obj = null;
            }
            if (!(obj instanceof ScheduledThreadPoolExecutor)) {
                obj = null;
            }
            ScheduledThreadPoolExecutor scheduledThreadPool = (ScheduledThreadPoolExecutor) obj;
            if (scheduledThreadPool != null) {
                Method method = p11.a;
                if (method != null) {
                    method.invoke(scheduledThreadPool, true);
                }
            }
        } catch (Throwable th) {
        }
    }

    /**
     * Returns a qq1 wrapping the ScheduledFuture when scheduling succeeds. A non-scheduled
     * executor or a rejection both fall back to qg1.u.H with the same arguments.
     */
    @Override
    public final DisposableHandle H(long timeMillis, Runnable block, e91 context) {
        ScheduledExecutorService scheduledExecutorService;
        ScheduledFuture<?> scheduledFuture;

        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) this.executor;
        } else {
            scheduledExecutorService = null;
        }

        ScheduledExecutorService executor = scheduledExecutorService;
        if (executor != null) {
            try {
                scheduledFuture = executor.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                fh3.a(context, cancellationException);
                scheduledFuture = null;
            }
        } else {
            scheduledFuture = null;
        }

        if (scheduledFuture != null) {
            return new qq1(scheduledFuture);
        } else {
            return qg1.u.H(timeMillis, block, context);
        }
    }

    /**
     * Same pattern as H, for a continuation. A kc6 built from this dispatcher and the continuation
     * is scheduled, and the resulting future is wrapped in zf0 and passed to continuation.v.
     * Otherwise qg1.u.I takes over.
     */
    @Override
    public final void I(long timeMillis, gg0 continuation) {
        ScheduledExecutorService executor;

        if (this.executor instanceof ScheduledExecutorService) {
            executor = (ScheduledExecutorService) this.executor;
        } else {
            executor = null;
        }
        ScheduledExecutorService executor2 = executor;
        ScheduledFuture<?> schedule = null;
        if (executor2 != null) {
            kc6 runnable = new kc6(this, continuation);

            // A rejection is reported against the continuation's own context, o, rather than a
            // caller-supplied one.
            e91 context = continuation.o;
            try {
                schedule = executor2.schedule(runnable, timeMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                fh3.a(context, cancellationException);
            }
        }

        if (schedule != null) {
            continuation.v(new zf0(schedule));
        } else {
            qg1.u.I(timeMillis, continuation);
        }
    }

    /**
     * A rejected execute is reported first, and then the runnable is still dispatched through
     * eh1.m.c0.
     */
    @Override
    public final void c0(e91 context, Runnable runnable) {
        try {
            Executor executor = this.executor;
            executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            fh3.a(context, cancellationException);
            vh1 unused = cq1.a;
            eh1.m.c0(context, runnable);
        }
    }

    /**
     * Executors that are not ExecutorService instances are left running, since they have no
     * shutdown.
     */
    @Override
    public final void close() {
        ExecutorService executorService;
        Executor executor = this.executor;
        if (executor instanceof ExecutorService) {
            executorService = (ExecutorService) executor;
        } else {
            executorService = null;
        }
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    /**
     * Two dispatchers are equal only when they wrap the very same executor instance. hashCode uses
     * identityHashCode so that it agrees with this.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ExecutorDispatcher) || ((ExecutorDispatcher) obj).executor != this.executor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
