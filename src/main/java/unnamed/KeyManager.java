package unnamed;

import java.security.GeneralSecurityException;

/** Makes the primitive of one key type (see {@link Registry}). */
public interface KeyManager {
    Object getPrimitive(String typeUrl) throws GeneralSecurityException;
}
