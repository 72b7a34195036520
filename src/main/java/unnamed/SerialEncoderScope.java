package unnamed;

import kotlinx.serialization.encoding.Encoder;

/** An encoder of serialized values: kotlinx.serialization's {@link Encoder}. */
public interface SerialEncoderScope extends Encoder {
}
