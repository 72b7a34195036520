/*
 * Holds three animation specs and a suspend-style helper that animates an ok target to a float.
 * The helper chooses a spec from the kinds of the new and previous x93 selections. When no spec
 * applies, it hands the value to target.e instead.
 */
package unnamed;

import kotlin.Unit;

public final class SwipeSpecs {
    /**
     * collapseSpec uses bw1.a, while expandSpec and releaseSpec share the ya1 curve built below;
     * expandSpec has 150 as its first argument and the other two have 120.
     */
    public static final ku7<vr1> collapseSpec = new ku7<>(120, bw1.a, 2);
    public static final ku7<vr1> expandSpec;
    public static final ku7<vr1> releaseSpec;

    static {
        ya1 easing = new ya1(0.4F, 0.0F, 0.6F, 1.0F);
        expandSpec = new ku7<>(150, easing, 2);
        releaseSpec = new ku7<>(120, easing, 2);
    }

    public static final Object animateOffset(ok target, float value, x93 previousSelection, x93 newSelection, a71 continuation) {
        ku7 spec = null;
        ku7 spec2 = null;

        // A non-null new selection decides alone: zu5.b, ct1, p03 or ze2 give collapseSpec, and
        // any other type gives no spec. Only a null new selection looks at the previous one:
        // zu5.b, ct1 or ze2 give expandSpec, and p03 gives releaseSpec. For example, new null and
        // previous p03 choose releaseSpec.
        if (newSelection != null) {
            if (!(newSelection instanceof zu5.b) && !(newSelection instanceof ct1) && !(newSelection instanceof p03)) {
               // spec is null here, so this only keeps spec2 null unless the ze2 check matches.
               spec2 = spec;
               if (newSelection instanceof ze2) {
                  spec2 = collapseSpec;
               }
            } else {
                spec2 = collapseSpec;
            }
        } else if (previousSelection != null) {
            if ((previousSelection instanceof zu5.b) || (previousSelection instanceof ct1)) {
                spec2 = expandSpec;
            } else if ((previousSelection instanceof p03)) {
                spec2 = releaseSpec;
            } else if (previousSelection instanceof ze2) {
                spec2 = expandSpec;
            }
        }

        Object coroutineSuspended = t91.COROUTINE_SUSPENDED;
        if (spec2 != null) {
            vr1 targetValue = new vr1(value);
            // The trailing 12 is passed through to ok.a unchanged with the chosen spec.
            Object result = ok.a(target, targetValue, spec2, null, continuation, 12);
            return result == coroutineSuspended ? result : Unit.INSTANCE;
        } else {
            final vr1 start = new vr1(value);
            Object result = target.e(continuation, start);
            // Returns Unit.INSTANCE unless the call suspended.
            return result == coroutineSuspended ? result : Unit.INSTANCE;
        }
    }
}
