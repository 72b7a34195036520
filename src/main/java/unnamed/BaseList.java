package unnamed;

/** The base of {@link ItemList}. */
public class BaseList<E> {
    public boolean isMutable;

    public BaseList() {
    }

    protected BaseList(boolean isMutable) {
        this.isMutable = isMutable;
    }
}
