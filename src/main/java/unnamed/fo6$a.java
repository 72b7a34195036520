package unnamed;

/** Consumes a scroll delta and returns the part it used. */
public interface fo6$a {
    float f(float delta);
}
