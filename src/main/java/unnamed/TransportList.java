package unnamed;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;

import java.util.List;

/** A credential's type, id and transports: Play services' {@link PublicKeyCredentialDescriptor}. */
public final class TransportList extends PublicKeyCredentialDescriptor {
    public TransportList(String type, byte[] id, List<Transport> transports) {
        super(type, id, transports);
    }
}
