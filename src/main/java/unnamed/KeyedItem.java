package unnamed;

/** An item with an int key. */
public class KeyedItem {
    public int key;
}
