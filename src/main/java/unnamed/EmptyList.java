package unnamed;

/** kotlin's empty list: {@code INSTANCE} is the one instance ({@link ry1#k}). */
public final class EmptyList {
    public static final ry1 INSTANCE = ry1.k;

    private EmptyList() {
    }
}
