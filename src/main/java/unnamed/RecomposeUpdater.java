/*
 * Captures the arguments of one t23.a call so that call can be run again later with a fresh
 * composer, using the same painter, description, modifier and tint.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdater implements Function2 {
    public final Painter painter;
    public final String description;
    public final wp4 modifier;
    public final long tint;
    public final int changedFlags;
    public final int defaultFlags;

    public RecomposeUpdater(Painter painter, String description, wp4 modifier, long tint, int changedFlags, int defaultFlags) {
        this.painter = painter;
        this.description = description;
        this.modifier = modifier;
        this.tint = tint;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        zy0 composer = (zy0) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 1 is set on the stored changed flags and the result passes through jy0.b before the
        // call, while defaultFlags are passed unchanged.
        int updatedFlags = jy0.b(this.changedFlags | 1);
        t23.a(this.painter, this.description, this.modifier, this.tint, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
