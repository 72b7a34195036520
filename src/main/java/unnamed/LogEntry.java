/*
 * Serializable value pairing a g64 log with a process id, compared and hashed on both fields.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class LogEntry implements Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized instances readable as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 1L;
    public static final Companion Companion = new Companion();
    private final g64 log;
    private final int pid;

    public LogEntry(g64 log, int pid) {
        this.log = log;
        this.pid = pid;
    }

    public final g64 getLog() {
        return this.log;
    }

    public final int getPid() {
        return this.pid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this instanceof test accepts exactly the same objects as a
        // class-equality check.
        if (!(obj instanceof LogEntry)) {
            return false;
        }
        LogEntry logEntry = (LogEntry) obj;
        if (!Intrinsics.areEqual(this.log, logEntry.log) || this.pid != logEntry.pid) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        g64 log = this.log;
        int hashCode;
        if (log == null) {
            hashCode = 0;
        } else {
            hashCode = log.hashCode();
        }
        // A null log hashes as 0, and Integer.hashCode returns pid itself. For example, log hash 2
        // and pid 7 give 2 * 31 + 7 = 69, and a null log with pid 7 gives 7.
        int hashCode2 = Integer.hashCode(this.pid) + (hashCode * 31);
        return hashCode2;
    }

    @Override
    public final String toString() {
        // pid comes before log, and the text starts with a space.
        return " pid = " + this.pid + ", log = " + this.log;
    }

    public static final class Companion {
    }
}
