/*
 * Clickable text span holding a LinkTarget; a click only calls getClass on the target, throwing if
 * it is null.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkClickSpan extends ClickableSpan {
    public final LinkTarget target;

    public LinkClickSpan(LinkTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(View widget) {
        this.target.getClass();
    }
}
