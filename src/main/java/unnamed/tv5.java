package unnamed;

/** The shrunk name of a primitive array builder: {@code a} builds the array, {@code b} ensures a capacity, {@code d} is the size. */
public abstract class tv5<Array> {
    public abstract Object a();

    public abstract void b(int requiredCapacity);

    public abstract int d();
}
