/*
 * Stores an enabled flag, a threshold and a duration, and builds a gk1 fling behavior from a decay
 * spec. The gk1 gets the flag, the threshold and a dq0 that supplies the duration. equals and
 * hashCode both use all three fields, so factories with the same settings compare equal.
 */
package unnamed;

public final class ScrollFlingFactory implements u43 {
    public final boolean enabled;
    public final float threshold;
    public final long durationMillis;

    public ScrollFlingFactory(boolean enabled, float threshold, long durationMillis) {
        this.enabled = enabled;
        this.threshold = threshold;
        this.durationMillis = durationMillis;
    }

    @Override // unnamed.u43
    public final hj1 a(bt4 decayAnimationSpec) {
        // The dq0 reads durationMillis from this factory each time a() is called.
        dq0 dq0Var = new dq0() {
            @Override // unnamed.dq0
            public final long a() {
                return ScrollFlingFactory.this.durationMillis;
            }
        };
        return new gk1(decayAnimationSpec, this.enabled, this.threshold, dq0Var);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollFlingFactory)) {
            return false;
        }
        ScrollFlingFactory scrollFlingFactory = (ScrollFlingFactory) obj;
        // The threshold is compared through vr1.e and the duration through yy7.c, not with ==.
        return this.enabled == scrollFlingFactory.enabled && vr1.e(this.threshold, scrollFlingFactory.threshold) && yy7.c(this.durationMillis, scrollFlingFactory.durationMillis);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the threshold into enabled's hash times 31, and the duration hash is then added to
        // that value.
        int a = dv.a(this.threshold, Boolean.hashCode(this.enabled) * 31, 961);
        int i = wp0.h;
        return Long.hashCode(this.durationMillis) + a;
    }
}
