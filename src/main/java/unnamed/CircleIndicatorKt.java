/*
 * Composable helpers. CircleSpacer lays out a fixed-size box through y07.f and a91.d. DrawCircle
 * wraps behavior in kh.a, using a modifier from sq6.a and a lambda that holds the color. Both pack
 * per-argument flags into an int and skip their body when impl.z returns false. Both end by
 * storing, in the p46 that impl.U returns, a lambda that holds their own arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CircleIndicatorKt {
    /**
     * This works out to about 20.71 (50 divided by 2.4142137); the spacer is this wide and 25
     * high.
     */
    public static final float SPACER_WIDTH = 25.0F * 2.0F / 2.4142137F;

    public static final void CircleSpacer(wp4 modifier, zy0 composer, int changed, int changed1) {
        int i;
        ep2 impl = composer.o(694251107);
        // Bit 0 of changed1 marks modifier as not given, so its flags become 6 and wp4.a.k
        // replaces it below; otherwise 4 or 2 is ORed in from impl.H(modifier).
        if ((changed1 & 1) != 0) {
            i = changed | 6;
        } else {
            i = (impl.H(modifier) ? 4 : 2) | changed;
        }
        // The second argument is false only when the low two flag bits equal 2, and when z returns
        // false the body is skipped through impl.t.
        if (!impl.z(i & 1, (i & 3) != 2)) {
            impl.t();
        } else {
            if ((changed1 & 1) != 0) {
                modifier = wp4.a.k;
            }
            wp4 wp1 = y07.f(modifier, SPACER_WIDTH, 25.0F);
            j45.a(impl, a91.d(wp1, new xd(((ho7) impl.E(io7.a)).a)));
        }
        p46 p = impl.U();
        if (p != null) {
            p.d = new wd(modifier, changed, changed1);
        }
    }

    public static final void DrawCircle(bd5 behavior, wp4 modifier, long color, zy0 composer, int changed) {
        ep2 impl = composer.o(1776202187);
        // Each argument has its own flag field: behavior gets 4 or 2, modifier gets 32 or 16, and
        // 128 is always set for color.
        int i = ((impl.H(behavior) ? 4 : 2) | changed | (impl.H(modifier) ? 32 : 16) | 128);
        // 147 keeps bits 0, 1, 4 and 7, and the body is skipped only when they read 146, that is
        // bits 1, 4 and 7 set and bit 0 clear.
        if (!impl.z(i & 1, (i & 147) != 146)) {
            impl.t();
        } else {
            impl.t0();
            // -897 clears bits 7 to 9 in both branches; only the else branch replaces color with
            // the packed constant below.
            if ((changed & 1) != 0 && !impl.a0()) {
                impl.t();
                i = i & (-897);
            } else {
                i = i & (-897);
                // Unspecified packed offset
                color = 9205357640488583168L;
            }
            impl.T();
            int i2 = i & 14;
            boolean H = i2 == 4;
            Object f = impl.f();
            // A new td is built only when behavior's flag field equals 4 or the cached slot holds
            // the zy0.a.a sentinel; otherwise the stored one is reused.
            if (H || f == zy0.a.a) {
                f = new td(0, behavior);
                impl.B(f);
            }
            wp4 wp1 = sq6.a(modifier, false, (Function1) f);
            kv0 composableLambda = lv0.b(-1653527038, new ud(color, wp1), impl);
            // 432 sets bits 4, 5, 7 and 8 on top of behavior's own flags.
            kh.a(behavior, h9.a.b, composableLambda, impl, i2 | 432);
        }
        p46 p = impl.U();
        if (p != null) {
            p.d = new vd(behavior, modifier, color, changed);
        }
    }
}
