/*
 * Key manager that creates a key by pairing the params' value with the primitive made by the
 * registry's key manager for the params' type URL.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyParserFactory extends KeyTypeManager {
    public KeyParserFactory(Class cls) {
        super(cls);
    }

    @Override
    public final Object createKey(Message message) throws GeneralSecurityException {
        KeyProto keyProto = (KeyProto) message;
        String typeUrl = keyProto.getParams().getTypeUrl();
        // Registry lookup happens on every call, so an unregistered type URL fails at key
        // creation.
        return new KeyValue(keyProto.getParams().getValue(), Registry.getKeyManager(typeUrl).getPrimitive(typeUrl));
    }
}
