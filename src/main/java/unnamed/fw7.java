package unnamed;

/** What a {@link ShapeResolver} resolves to. */
public class fw7 {
}
