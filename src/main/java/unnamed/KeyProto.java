package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

/** A key message: the key data it wraps ({@link KeyParams}) and its raw key bytes. */
public final class KeyProto implements Message, ProtoMessage {
    public final KeyParams params;
    public final ByteString keyValue;

    public KeyProto(KeyParams params, ByteString keyValue) {
        this.params = params;
        this.keyValue = keyValue;
    }

    public KeyParams getParams() {
        return params;
    }

    public ByteString getKeyValue() {
        return keyValue;
    }
}
