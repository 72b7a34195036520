/*
 * Composable settings row: a clickable row holding label text weighted to fill the space and a
 * toggle icon chosen by z. Clicking runs SwitchRowClick, built from function1 and z. Every pass
 * registers a restart lambda with the same arguments and flags.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import com.naver.whaleclass.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchRow {
    public static final void SwitchRowContent(final String str, final boolean z, final Function1<? super Boolean, Unit> function1, zy0 composer, int i) {
        int i2;
        ep2 composerImpl = composer.o(2058778554);
        // Slots: str adds 4 or 2, z adds 32 or 16, and function1 adds 256 or 128, the higher value
        // meaning changed. Slots the caller already filled are kept.
        if ((i & 6) == 0) {
            if (composerImpl.H(str)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.c(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.j(function1) ? 256 : 128;
        }
        // The body is skipped only when masked bits 147 read 146, meaning all three arguments are
        // unchanged and bit 0 is clear, and z allows it.
        if (composerImpl.z(i2 & 1, (i2 & 147) != 146)) {
            wp4 modifier = y07.b(y07.a_4, 48.0f);
            // The click lambda is rebuilt when z (32) or function1 (256) changed, so it captures
            // the current callback and value.
            boolean changed = ((i2 & 112) == 32) | ((i2 & 896) == 256);
            Object f = composerImpl.f();
            if (changed || f == zy0.a.a) {
                f = new SwitchRowClick(function1, z);
                composerImpl.B(f);
            }
            wp4 clickable = nn0.d(modifier, false, null, (Function0) f, 15);
            wp4 padded = xf1.d(clickable, 18.0f, 12.0f);
            c20.b vertical = h9.a.k;
            if6 measurePolicy = gf6.a(ls.a, vertical, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap localMap = composerImpl.N();
            wp4 materialized = yy0.c(composerImpl, padded);
            ly0.c_3.getClass();
            // The node is emitted only with a non-null applier; otherwise d88.b() is called.
            if (composerImpl.a_4 != null) {
                composerImpl.p();
                if (composerImpl.S) {
                    composerImpl.k(androidx.compose.ui.node.e.c0);
                } else {
                    composerImpl.y();
                }
                xc.e(composerImpl, ly0.a.d, measurePolicy);
                mu0.c(composerImpl, localMap, ly0.a.c, hashCode, composerImpl);
                xc.d(composerImpl);
                xc.e(composerImpl, ly0.a.b, materialized);
                long d = u2.d(16);
                long a = eq0.a(composerImpl, R.color.Gray900);
                // The flags pass str's change bits (i2 & 14); weight 1 lets the text fill the
                // space the icon leaves.
                gn7.b(str, new ku3(true, 1.0f), a, d, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3072 | (i2 & 14), 0, 131056);
                // z picks between two drawable ids and the matching description.
                k33.a(sk5.a(z ? 2131165335 : 2131165333, composerImpl, 0), z ? "Toggle On" : "Toggle Off",
                        y07.f(wp4.a.k, 40.0f, 25.0f), null, null, 0.0f, null, composerImpl, 392, 120);
                // Closes the row node opened by p().
                composerImpl.S(true);
            } else {
                d88.b();
                throw null;
            }
        } else {
            composerImpl.t();
        }
        // Stores SwitchRowRestart with the same str, z, function1 and original flags.
        p46 scope = composerImpl.U();
        if (scope != null) {
            scope.d = new SwitchRowRestart(str, z, function1, i);
        }
    }
}
