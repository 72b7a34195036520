package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** The shrunk name of {@link Charsets}: {@code b} is UTF-8. */
public final class fk0 {
    public static final Charset b = Charsets.UTF_8;

    private fk0() {
    }
}
