package unnamed;

import kotlinx.serialization.encoding.Decoder;

/** A decoder of serialized values: kotlinx.serialization's {@link Decoder}. */
public interface SerialDecoder extends Decoder {
}
