package unnamed;

import okio.BufferedSource;

/** The bytes of an {@link HttpBody}: okio's {@link BufferedSource}. */
public interface BodySource extends BufferedSource {
}
