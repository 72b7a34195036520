package unnamed;

import java.security.GeneralSecurityException;
import java.util.concurrent.ConcurrentHashMap;

/** The key managers by key type URL. Nothing here registers one, so a look-up fails. */
public final class Registry {
    private static final ConcurrentHashMap<String, KeyManager> managers = new ConcurrentHashMap<>();

    private Registry() {
    }

    public static KeyManager getKeyManager(String typeUrl) throws GeneralSecurityException {
        KeyManager manager = managers.get(typeUrl);
        if (manager == null) {
            throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
        }
        return manager;
    }
}
