package unnamed;

/** The sizes a {@link ShapeResolver} resolves from. */
public class ze3 {
}
