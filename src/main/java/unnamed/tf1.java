package unnamed;

/** A decoder: {@code c} begins a structure. */
public interface tf1 {
    iz0 c(os6 descriptor);
}
