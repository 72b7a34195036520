/*
 * Builds a message-info provider that asks a fixed list of factories in turn, returning the answer
 * of the first one that supports the requested class. The list holds the generated-code factory
 * first and a descriptor-based factory second, the latter loaded by reflection when present.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class ProtoMessageInfoFactory {
    public static final MessageInfoProvider EMPTY_FACTORY = new MessageInfoProvider() {
        @Override
        public final MessageLayoutInfo messageInfoFor(Class<?> cls) {
            // Never reached through FactoryList, because isSupported returns false first.
            throw new IllegalStateException("This should never be called.");
        }

        @Override
        public final boolean isSupported(Class<?> cls) {
            return false;
        }
    };

    public final FactoryList factories;

    public static final class FactoryList implements MessageInfoProvider {
        public MessageInfoProvider[] factories;

        @Override
        public final MessageLayoutInfo messageInfoFor(Class<?> cls) {
            for (MessageInfoProvider provider : this.factories) {
                if (provider.isSupported(cls)) {
                    return provider.messageInfoFor(cls);
                }
            }
            // When no factory supports the class, the failure message carries the class name.
            ProtoErrors.illegalArgument("No factory is available for message type: ".concat(cls.getName()));
            return null;
        }

        @Override
        public final boolean isSupported(Class<?> cls) {
            for (MessageInfoProvider provider : this.factories) {
                if (provider.isSupported(cls)) {
                    return true;
                }
            }
            return false;
        }
    }

    public ProtoMessageInfoFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        MessageInfoProvider descriptorFactory;
        try {
            descriptorFactory = (MessageInfoProvider)
                    Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", null)
                            .invoke(null, null);
        } catch (Exception unused) {
            // Any failure loading or invoking the reflective factory, such as the class being
            // absent, leaves an empty factory that supports nothing.
            descriptorFactory = EMPTY_FACTORY;
        }
        // Order matters: a class supported by both factories is served by the generated one.
        MessageInfoProvider[] providers = {GeneratedInfoFactory.INSTANCE, descriptorFactory};
        FactoryList list = new FactoryList();
        list.factories = providers;
        Charset utf8 = InternalCharsets.UTF_8;
        this.factories = list;
    }
}
