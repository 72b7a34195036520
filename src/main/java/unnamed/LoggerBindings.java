/*
 * Keeps weak references to Logger2 instances for each BreadcrumbType and reads back the ones not
 * yet collected. The concurrent map and copy-on-write lists let getLoggers iterate without
 * locking, over a snapshot of each list.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The loggers bound to each {@link BreadcrumbType}, held weakly. */
public final class LoggerBindings {
    public static final ConcurrentHashMap<BreadcrumbType, CopyOnWriteArrayList<WeakReference<Logger2>>> bindings = new ConcurrentHashMap<>();

    private LoggerBindings() {
    }

    /** The loggers of {@code type} that are still alive. */
    public static List<Logger2> getLoggers(BreadcrumbType type) {
        List<Logger2> loggers = new ArrayList<>();
        // A type with no bindings gives an empty list, not null.
        CopyOnWriteArrayList<WeakReference<Logger2>> references = bindings.get(type);
        if (references != null) {
            for (WeakReference<Logger2> reference : references) {
                // A cleared reference is skipped but not removed, so dead entries stay in the
                // stored list.
                Logger2 logger = reference.get();
                if (logger != null) {
                    loggers.add(logger);
                }
            }
        }
        return loggers;
    }
}
