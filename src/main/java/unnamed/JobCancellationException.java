/*
 * A CancellationException that also carries the Job it concerns. Two instances are equal when
 * message, job and cause all match, and hashCode and toString use the same fields. Wherever the
 * job is null, a35.l stands in for it.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class JobCancellationException extends CancellationException {
    public final transient Job job;

    public JobCancellationException(String message, Throwable th, Job job) {
        super(message);
        this.job = job;
        if (th != null) {
            initCause(th);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof JobCancellationException) {
            JobCancellationException other = (JobCancellationException) object;
            // a missing job compares as a35.l
            Object otherJob = other.job == null ? a35.l : other.job;
            Object thisJob = job == null ? a35.l : job;
            if (Intrinsics.areEqual(other.getMessage(), getMessage()) && Intrinsics.areEqual(otherJob, thisJob) && Intrinsics.areEqual(other.getCause(), getCause())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // The Throwable constructor calls this method, so no stack frames are captured and the
        // trace is left as an empty array.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        String message = getMessage();
        int hashCode = message.hashCode() * 31;
        Object jobOrDefault = job;
        if (jobOrDefault == null) {
            jobOrDefault = a35.l;
        }
        // Computes 31 × (31 × message hash + job hash) + cause hash. It uses the same three fields
        // as equals, so equal instances hash alike.
        int hashCode2 = (hashCode + (jobOrDefault != null ? jobOrDefault.hashCode() : 0)) * 31;
        Throwable cause = getCause();
        return hashCode2 + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Appends "; job=" and the job (or a35.l) to the standard Throwable text.
        StringBuilder m = new StringBuilder().append(super.toString()).append("; job=");
        Object jobOrDefault = job;
        if (jobOrDefault == null) {
            jobOrDefault = a35.l;
        }
        m.append(jobOrDefault);
        return m.toString();
    }
}
