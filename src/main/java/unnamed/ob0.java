package unnamed;

/** The input state of a {@link ContentHolder}. */
public class ob0 {
}
