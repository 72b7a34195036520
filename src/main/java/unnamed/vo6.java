package unnamed;

/** Moves a text cursor by one step: a and d forward, b and c backward; -1 when there is no position. */
public interface vo6 {
    int a(int i);

    int b(int i);

    int c(int i);

    int d(int i);
}
