/*
 * An immutable value describing a selection handle: its type, a position packed in a long, an
 * anchor and a visibility flag. equals and toString go through Offset helpers for the position.
 */
package unnamed;

public final class SelectionHandleInfo {
  public final HandleType handle;
  public final long position;
  public final HandleAnchor anchor;
  public final boolean visible;

  public SelectionHandleInfo(HandleType handle, long position, HandleAnchor anchor, boolean visible) {
    this.handle = handle;
    this.position = position;
    this.anchor = anchor;
    this.visible = visible;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if (!(obj instanceof SelectionHandleInfo)) {
      return false;
    } else {
      SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) obj;
      // handle and anchor are compared by reference, and position through Offset.areEqual.
      if (this.handle != selectionHandleInfo.handle) {
        return false;
      } else if (!Offset.areEqual(this.position, selectionHandleInfo.position)) {
        return false;
      } else if (this.anchor != selectionHandleInfo.anchor) {
        return false;
      } else if (this.visible != selectionHandleInfo.visible) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public final int hashCode() {
    // Chains handle, position (through Hashing.combine), anchor and visible with factor 31, so
    // values that are equal hash alike.
    int result = Hashing.combine(this.handle.hashCode() * 31, 31, this.position);
    int withAnchor = (this.anchor.hashCode() + result) * 31;
    return Boolean.hashCode(this.visible) + withAnchor;
  }

  @Override
  public final String toString() {
    // Offset.describe renders the packed position as text.
    String describe = Offset.describe(this.position);
    return "SelectionHandleInfo(handle=" + this.handle + ", position=" + describe + ", anchor=" + this.anchor + ", visible=" + this.visible + ')';
  }
}
