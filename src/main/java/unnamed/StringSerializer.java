package unnamed;

/**
 * 문자열을 위한 kotlinx.serialization 직렬화기
 *
 * 단순하게 문자열만 인코딩/디코딩한다.
 *
 * Singleton 패턴으로 재사용 가능한 직렬화기를 제공한다.
 */
public final class StringSerializer implements KSerializer {
    // Serial Descriptor 정의
    // "kotlin.String" 이름표로 문자열 타입을 식별
    public static final PrimitiveSerialDescriptor descriptor =
            new PrimitiveSerialDescriptor("kotlin.String", PrimitiveKind.STRING.INSTANCE);

    /**
     * This is a stateless shared instance, so one object serves all callers.
     */
    public static final StringSerializer INSTANCE = new StringSerializer();

    @Override
    public Object deserialize(SerialDecoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(SerialEncoderScope encoder, Object objectValue) {
        String value = (String) objectValue;
        // A null value fails here before anything is encoded. A non-String value has already
        // failed at the cast.
        value.getClass();
        encoder.encodeString(value);
    }
}
