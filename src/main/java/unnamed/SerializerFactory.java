package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;

/** Makes the serializer of {@link LoginSuccessType} when LoginSuccessResult first needs it. */
public final class SerializerFactory implements Function0<KSerializer<Object>> {
    @Override
    @SuppressWarnings("unchecked")
    public KSerializer<Object> invoke() {
        return (KSerializer<Object>) (KSerializer<?>) LoginSuccessType.Companion.serializer();
    }
}
