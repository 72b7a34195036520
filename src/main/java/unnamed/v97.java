package unnamed;

/** The shrunk name of Glide's state verifier of pooled objects; {@code a} is its default kind. */
public abstract class v97 {
    public static final class a extends v97 {
    }
}
