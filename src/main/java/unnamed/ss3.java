package unnamed;

/** An operation handed to a state holder; t() gives the operation it stands for. */
public interface ss3 {
    ss3 t();
}
