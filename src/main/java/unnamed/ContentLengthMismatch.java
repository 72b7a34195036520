/*
 * Reports a mismatch between a declared content length and the number of stream bytes read, as an
 * IOException the caller does not have to declare.
 */
package unnamed;

import java.io.IOException;

public final class ContentLengthMismatch {
    public static void throwLengthMismatch(long contentLength, int streamBytesRead) {
        try {
            // The exception is caught and passed to rethrow so that it escapes as unchecked, which
            // means this method never returns normally.
            throw new IOException("Content-Length (" + contentLength + ") and stream length (" + streamBytesRead + ") disagree");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
