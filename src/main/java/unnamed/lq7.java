package unnamed;

/** The shrunk name of a block to run: a {@link Runnable}. */
public interface lq7 extends Runnable {
}
