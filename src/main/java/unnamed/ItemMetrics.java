/*
 * Read-only accessors for an item's size, padding, visibility and count.
 */
package unnamed;

public interface ItemMetrics {
    int getWidth();

    int getHeight();

    int getPadding();

    boolean isVisible();

    int getCount();
}
