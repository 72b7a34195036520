package unnamed;

/** The output state of a {@link ContentHolder}. */
public class a7 {
}
