package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

/** A key made by {@link KeyParserFactory}: the serialized key and the primitive built from it. */
public final class KeyValue {
    public final ByteString value;
    public final Object primitive;

    public KeyValue(ByteString value, Object primitive) {
        this.value = value;
        this.primitive = primitive;
    }
}
