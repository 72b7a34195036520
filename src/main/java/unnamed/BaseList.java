package unnamed;

/** The base of {@link ItemList}. */
public class BaseList<E> {
}
