package unnamed;

/** The kinds of primitive serialized values, with the ones the code names. */
public final class PrimitiveKind {
    private PrimitiveKind() {
    }

    public static final class Char {
        public static final kotlinx.serialization.descriptors.PrimitiveKind INSTANCE = kotlinx.serialization.descriptors.PrimitiveKind.CHAR.INSTANCE;
    }

    public static final class STRING {
        public static final kotlinx.serialization.descriptors.PrimitiveKind INSTANCE = kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE;
    }
}
