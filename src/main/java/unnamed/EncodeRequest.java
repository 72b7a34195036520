/*
 * Bundles an nz1 encoder with the data it handles and its yf5 options, all fixed at construction.
 */
package unnamed;

public final class EncodeRequest<DataType> {

    public final nz1<DataType> encoder;
    public final DataType data;
    public final yf5 options;

    public EncodeRequest(nz1<DataType> encoder, DataType data, yf5 options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }
}
