package unnamed;

/** The shrunk name of an Rx disposable: {@code dispose} cancels what it stands for. */
public interface kq1 {
    void dispose();
}
