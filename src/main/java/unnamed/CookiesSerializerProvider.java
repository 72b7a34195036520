package unnamed;

import kotlin.jvm.functions.Function0;

/** Gives the serializer of ShareAccountEntity's cookie list. */
public final class CookiesSerializerProvider implements Function0 {
    @Override
    public Object invoke() {
        return new ItemListSerializer<>(ShareAccountEntity.CookieData.Companion.serializer());
    }
}
