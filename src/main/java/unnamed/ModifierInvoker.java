/*
 * Captures the arguments for k33.a, including a Painter and a ContentScale, and calls it again
 * each time it is invoked with a composer and an Integer, returning Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierInvoker implements Function2 {

    public final Painter modifier;

    public final String label;

    public final wp4 style;

    public final ContentScale color;

    public final xp0 alignment;

    public final float width;

    public final h9 shape;

    public final int defaultFlags;

    public final int changedFlags;

    public ModifierInvoker(Painter modifier, String label,
                           wp4 style, h9 shape,
                           ContentScale color, float width, xp0 alignment,
                           int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.label = label;
        this.style = style;
        this.shape = shape;
        this.color = color;
        this.width = width;
        this.alignment = alignment;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The Integer argument is only cast and unboxed, and its value never reaches k33.a.
        zy0 composer = (zy0) p1;
        ((Integer) p2).intValue();

        // changedFlags is passed through jy0.b with its lowest bit set, while defaultFlags goes
        // through unchanged as the last argument.
        int flags = jy0.b(this.changedFlags | 1);

        // The argument order differs from the field order: shape comes before color, and composer
        // and both flag values follow the captured values.
        k33.a(this.modifier,
                this.label,
                this.style,
                this.shape,
                this.color,
                this.width,
                this.alignment,
                composer,
                flags,
                this.defaultFlags);

        return Unit.INSTANCE;
    }
}
