package unnamed;

// Decoder that also exposes its configuration object
public interface StateContainer extends SerialDecoder, SerialCompositeDecoder {
    /**
     * One object serves as both the single-value and the composite decoder.
     */
    li3 getSettings();
}
