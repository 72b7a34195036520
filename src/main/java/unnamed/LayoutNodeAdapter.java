/*
 * Adapts a layout state holder and a scroll delegate to the ScrollableState and ScrollDelegate
 * interfaces. Scrolling by a delta is forwarded to the delegate, while index, offset, count and
 * snap calls go to the state holder. calculateDistanceTo combines both: it returns the actual
 * offset of a visible target, or an estimate from the average item size for a target off screen.
 */
package unnamed;

import java.util.List;

public final class LayoutNodeAdapter implements ScrollableState, ScrollDelegate {

  public final LayoutNodeHolder state;

  public final ScrollDelegate delegate;

  public LayoutNodeAdapter(ScrollDelegate scrollDelegate, LayoutNodeHolder lazyLayoutItemAnimator) {

      this.state = lazyLayoutItemAnimator;
      this.delegate = scrollDelegate;
  }

  @Override
  public final float scrollBy(float f) {
    return this.delegate.scrollBy(f);
  }

  @Override
  public final int firstVisibleItemIndex() {
      return this.state.firstVisibleIndex();
  }

  @Override
  public final int itemCount() {
    return this.state.layoutInfo().totalItemsCount();
  }

  @Override
  public final int lastVisibleItemIndex() {
    LazyListItem lazyListItem;
    // With no visible items this returns 0, which cannot be told apart from item 0 being last
    // visible.
    lazyListItem = LazyListItemLookup.lastOrNull(this.state.layoutInfo().visibleItems());
    if (lazyListItem != null) {
      return lazyListItem.getIndex();
    }
    return 0;
  }

  @Override
  public final void snapToItem(int i) {
      this.state.scrollToItem(i);
  }

  @Override
  public final int firstVisibleItemScrollOffset() {
      return this.state.firstVisibleOffset();
  }

  /**
   * Returns 0 when nothing is visible. A target between the first and last visible index gets its
   * own offset, or 0 if it is not found in the list. Other targets get averageItemSize × (target −
   * first) − firstOffset, e.g. 100 × (10 − 3) − 20 = 680. A target before the first visible item
   * gives a negative result.
   */
  @Override
  public final int calculateDistanceTo(int i) {
      ListState result = this.state.layoutInfo();
      if (result.visibleItems().isEmpty()) {
          return 0;
      }
      int h = this.state.firstVisibleIndex();
      if (i <= lastVisibleItemIndex() && h <= i) {
          // The target item is visible: use its actual offset
          LazyListItem item;
          List<LazyListItem> list = result.visibleItems();
          int i5 = 0;
          int size = list.size();
          while (true) {
              if (i5 >= size) {
                  item = null;
                  break;
              }
              LazyListItem item2 = list.get(i5);
              if (item2.getIndex() == i) {
                  item = (LazyListItem) item2;
                  break;
              }
              i5++;
          }
          h = item != null ? item.getOffset() : 0;
      } else {
          // Estimate the distance from the average item size
          h = ListMetrics.averageItemSize(result) * (i - this.state.firstVisibleIndex()) - this.state.firstVisibleOffset();
      }
      return h;
  }
}
