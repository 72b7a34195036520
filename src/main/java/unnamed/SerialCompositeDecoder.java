package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;

/** A decoder of the elements of a structure: kotlinx.serialization's {@link CompositeDecoder}. */
public interface SerialCompositeDecoder extends CompositeDecoder {
}
