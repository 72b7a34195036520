/*
 * Builds a FileCoordinator for a data file by creating DataStore's single-process coordinator for
 * it and forwarding every FileCoordinator call to that coordinator unchanged. Each invoke creates
 * a new coordinator object. The suspend methods are seen from Java: a trailing Continuation, and
 * an Object result that is either the value or the suspension marker.
 */
package unnamed;

import androidx.datastore.core.InterProcessCoordinator;
import androidx.datastore.core.InterProcessCoordinator_jvmKt;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** The default coordinator of a data file: DataStore's single-process coordinator. */
public final class DefaultFileHandler implements Function1<File, FileCoordinator> {
    /**
     * Holds no state, so the one shared instance serves every file.
     */
    public static final DefaultFileHandler INSTANCE = new DefaultFileHandler();

    @Override
    public FileCoordinator invoke(File file) {
        InterProcessCoordinator coordinator = InterProcessCoordinator_jvmKt.createSingleProcessCoordinator(file);
        return new FileCoordinator() {
            @Override
            public Flow<Unit> getUpdateNotifications() {
                return coordinator.getUpdateNotifications();
            }

            @Override
            public <T> Object lock(Function1<? super Continuation<? super T>, ?> block, Continuation<? super T> continuation) {
                return coordinator.lock(block, continuation);
            }

            @Override
            public <T> Object tryLock(Function2<? super Boolean, ? super Continuation<? super T>, ?> block, Continuation<? super T> continuation) {
                return coordinator.tryLock(block, continuation);
            }

            @Override
            public Object getVersion(Continuation<? super Integer> continuation) {
                return coordinator.getVersion(continuation);
            }

            @Override
            public Object incrementAndGetVersion(Continuation<? super Integer> continuation) {
                // Raises the coordinator's version and hands back the new value.
                return coordinator.incrementAndGetVersion(continuation);
            }
        };
    }
}
