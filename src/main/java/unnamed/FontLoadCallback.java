/*
 * Typeface load callback. Unless destroyed is set, it offers a typeface to the kp0 in the holder's
 * k field and calls j(false) when l accepts it.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontLoadCallback extends gg7 {
    public boolean destroyed;
    public final Typeface typeface;
    public final q85 holder;

    public FontLoadCallback(q85 holder, Typeface typeface) {
        super(0);
        this.typeface = typeface;
        this.holder = holder;
    }

    @Override
    public final void b(int i) {
        // b ignores its int and offers the typeface captured at construction; c offers the
        // typeface it is handed.
        if (!this.destroyed) {
            kp0 resolveResult = (kp0) this.holder.k;
            if (resolveResult.l(this.typeface)) {
                resolveResult.j(false);
            }
        }
    }

    @Override
    public final void c(Typeface typeface, boolean z) {
        if (!this.destroyed) {
            kp0 resolveResult = (kp0) this.holder.k;
            if (resolveResult.l(typeface)) {
                resolveResult.j(false);
            }
        }
    }
}
