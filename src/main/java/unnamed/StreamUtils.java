/*
 * Reads a text stream and keeps only its last lines within a character budget, closing the stream
 * and both readers in order.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public final class StreamUtils {
    // Reads all lines and keeps only the tail of at most maxLength characters, dropping whole leading lines first
    public static String readTail(InputStream stream, long maxLength) throws IOException {
        String tail;
        try {
            // Decodes bytes using the platform default charset.
            InputStreamReader inputStreamReader = new InputStreamReader(stream);
            try {
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                try {
                    StringBuilder sb = new StringBuilder();
                    boolean first = true;
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        // Lines are joined with "\n". readLine removes the original line endings,
                        // so "\r\n" input also comes out as "\n".
                        if (!first) {
                            sb.append("\n");
                        } else {
                            first = false;
                        }
                        sb.append(readLine);
                        // Trimming after each line keeps the builder near maxLength. For example,
                        // with maxLength 5, "abc" then "de" gives "abc\nde" (6 characters), so
                        // "abc\n" is dropped, leaving "de". If a single remaining line is still
                        // too long, it is cleared completely, not cut.
                        while (sb.length() > maxLength) {
                            int indexOf = sb.indexOf("\n");
                            if (indexOf != -1) {
                                sb.delete(0, indexOf + "\n".length());
                            } else {
                                sb.setLength(0);
                            }
                        }
                    }
                    // An empty result, including from an empty stream, is reported as "-".
                    tail = sb.length() > 0 ? sb.toString() : "-";
                } catch (Throwable th) {
                    // On failure, each layer is handed to closeFinally along with the error, then
                    // the error is rethrown. The outer catches do the same for the inner reader
                    // and then the stream.
                    CloseHelper.closeFinally(bufferedReader, th);
                    throw th;
                }
                // On success the layers close from the innermost out. Closing the BufferedReader
                // already closes what it wraps, so the later close calls repeat that.
                bufferedReader.close();
            } catch (Throwable th) {
                CloseHelper.closeFinally(inputStreamReader, th);
                throw th;
            }
            inputStreamReader.close();
        } catch (Throwable th) {
            CloseHelper.closeFinally(stream, th);
            throw th;
        }
        stream.close();
        return tail;
    }

    public static final Binding newBinding(BindingOwner owner, BindingValue value) {
        return new Binding(owner, value, false);
    }
}
