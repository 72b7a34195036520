/*
 * Callback that writes a view's touch area into a Rect supplied by the caller.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public interface TouchRectProvider {
    void fillTouchRect(View view, Rect rect);
}
