/*
 * Mutable holder of an ft4 item and an int index, with no behavior.
 */
package unnamed;

public final class ItemHolder {
    public ft4 item;
    public int index;
}
