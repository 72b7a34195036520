package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Charsets: {@code l38.a} is US-ASCII, the one charset {@link LineReader} reads. */
public final class l38 {
    public static final Charset a = StandardCharsets.US_ASCII;

    private l38() {
    }
}
