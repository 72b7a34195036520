/*
 * A session provider bound to one process-wide ProcessSession stored in TraceRegistry, created
 * lazily from the pid and process name. acquire finds or creates the calling thread's ThreadState,
 * keeps the two most recent threads in current and previous, and returns NoopTraceHandle.
 */
package unnamed;

import android.app.Application;
import android.system.Os;

public final class ProcessScopedSession extends SessionProvider {
    public final SessionConfig config;
    public final ProcessSession session;

    public ProcessScopedSession(TraceRegistry registry, SessionConfig config) {
        this.config = config;
        ProcessSession processSession;
        // The fast path skips the lock once the registry is initialized. The check is repeated
        // under the lock, so two racing constructors create only one session.
        if (registry.initialized) {
            processSession = registry.session();
        } else {
            // The pid and process name are read before taking the lock, so the locked section only
            // does the check and the assignment.
            int myPid = android.os.Process.myPid();
            String processName = Application.getProcessName();
            // only the first caller creates the process-wide session
            synchronized (registry.lock) {
                if (!registry.initialized) {
                    TraceRegistry.processSession = new ProcessSession(registry, myPid, processName);
                    registry.initialized = true;
                }
            }
            processSession = registry.session();
        }
        this.session = processSession;
    }

    @Override
    public final TraceHandle acquire() {
        ProcessSession processSession = this.session;
        Thread thread = Thread.currentThread();
        long id = thread.getId();
        ThreadState current = processSession.current;
        ThreadState previous = processSession.previous;
        // Lookup tries current, then previous, and creates a new state only if both miss; creating
        // one shifts current into previous. For threads A, then B, then A again, the second A is
        // found in previous without creating anything.
        if (current == null || current.threadId != id) {
            if (previous == null || previous.threadId != id) {
                // Os.gettid is the kernel thread id, which is separate from the Java id returned
                // by Thread.getId that is used for the lookup.
                int gettid = Os.gettid();
                String name = thread.getName();
                current = processSession.createThreadState(id, gettid, name);
                processSession.previous = processSession.current;
                processSession.current = current;
            } else {
                current = previous;
            }
        }
        TraceRegistry owner = current.registry;
        return NoopTraceHandle.INSTANCE;
    }
}
