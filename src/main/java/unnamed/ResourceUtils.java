/*
 * Closes a resource according to its kind. AutoCloseable values are closed. Executor services
 * other than the common ForkJoinPool are shut down and awaited, typed arrays are recycled, and
 * anything else goes to ErrorHelpers.unreachable.
 */
package unnamed;

import android.content.res.TypedArray;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ResourceUtils {
    public static void closeResource(AutoCloseable targetResource) throws Exception {
        if (targetResource instanceof AutoCloseable) {
            targetResource.close();
        } else if (targetResource instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) targetResource;
            // Leaves the shared common pool running.
            if (executorService != ForkJoinPool.commonPool()) {
                boolean terminated = executorService.isTerminated();
                if (!terminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    // Waits in one-day slices until the executor reports termination.
                    while (!terminated) {
                        try {
                            terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            // The first interrupt escalates to shutdownNow; later interrupts are
                            // absorbed and waiting continues.
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        // Restores the interrupt flag that catching InterruptedException cleared,
                        // so callers still see it.
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else if (targetResource instanceof TypedArray) {
            ((TypedArray) targetResource).recycle();
        } else {
            ErrorHelpers.unreachable();
        }
    }

}
