package unnamed;

import java.security.GeneralSecurityException;

/** Makes keys of one key class ({@code keyClass}) from a message ({@link #createKey}). */
public abstract class KeyTypeManager {
    public final Class keyClass;

    protected KeyTypeManager(Class keyClass) {
        this.keyClass = keyClass;
    }

    public abstract Object createKey(Message message) throws GeneralSecurityException;
}
