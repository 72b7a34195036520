package unnamed;

/** An encoder: {@code c} begins a structure. */
public interface mz1 {
    kz0 c(os6 descriptor);
}
