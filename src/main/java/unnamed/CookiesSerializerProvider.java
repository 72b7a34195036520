package unnamed;

/** Gives the serializer of ShareAccountEntity's cookie list. */
public final class CookiesSerializerProvider implements wm2 {
    @Override
    public Object invoke() {
        return new ItemListSerializer<>(ShareAccountEntity.CookieData.Companion.serializer());
    }
}
