package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

/** The key data a {@link KeyProto} carries: its key type's URL and the serialized key. */
public final class KeyParams {
    public final String typeUrl;
    public final ByteString value;

    public KeyParams(String typeUrl, ByteString value) {
        this.typeUrl = typeUrl;
        this.value = value;
    }

    public String getTypeUrl() {
        return typeUrl;
    }

    public ByteString getValue() {
        return value;
    }
}
