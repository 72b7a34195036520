package unnamed;

/** A serial descriptor: the serial name and the element names of a class. */
public interface os6 {
    /** The number of elements. */
    int e();
}
