package unnamed;

/** The String serializer; {@code a} is the one instance. */
public final class tb7 implements do3<String> {
    public static final tb7 a = new tb7();

    private tb7() {
    }
}
