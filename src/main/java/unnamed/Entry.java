package unnamed;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;

import java.util.List;

/**
 * An allowed credential of a {@link DataRecord} parcel: Play services'
 * {@link PublicKeyCredentialDescriptor}, whose {@code CREATOR} it hands on.
 */
public final class Entry extends PublicKeyCredentialDescriptor {
    public Entry(String type, byte[] id, List<Transport> transports) {
        super(type, id, transports);
    }
}
