package unnamed;

/** A function from double to double: {@code c(x)}. */
public interface or1 {
    double c(double value);
}
