/*
 * Represents a type that spans a lower bound l and an upper bound m, both tz6, rendered as (l..m).
 * Most operations rebuild the range by applying the same change to both bounds: mapping through
 * wr3, nullability through b1_2, and annotations through c1_2. Results are combined through sr3.b
 * or the constructor. b1 answers with l alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RangeType extends ib2 implements ub1 {

    @Override
    public final z18 F0(qr3 other) {
        z18 resultInTerms;
        z18 kotlinType = other.X0();
        if (kotlinType instanceof ib2) {
            resultInTerms = kotlinType;
        } else if (!(kotlinType instanceof tz6)) {
            in0.b();
            return null;
        } else {
            tz6 simpleType = (tz6) kotlinType;
            resultInTerms = sr3.b(simpleType, simpleType.b1_2(true));
        }
        return x53.f(resultInTerms, kotlinType);
    }

    @Override
    public final boolean G0() {
        // True only when l's U0().a() is an fw7 and both bounds' U0() match under Intrinsics.areEqual.
        if (!(this.l.U0().a() instanceof fw7)) {
            return false;
        }
        return Intrinsics.areEqual(this.l.U0(), this.m.U0());
    }

    @Override
    public final ib2 W0(wr3 mapper) {
        // Both mapped bounds are cast to tz6, so a mapper that returns any other type fails with
        // ClassCastException.
        return new RangeType((tz6) mapper.o0(l), (tz6) mapper.o0(m));
    }

    @Override
    public final z18 Y0(boolean newNullabilityFlag) {
        return sr3.b(l.b1_2(newNullabilityFlag), m.b1_2(newNullabilityFlag));
    }

    @Override
    public final z18 Z0(wr3 mapper) {
        return W0(mapper);
    }

    @Override
    public final z18 a1(nv7 annotations) {
        return sr3.b(l.c1_2(annotations), m.c1_2(annotations));
    }

    @Override
    public final tz6 b1() {
        return l;
    }

    @Override
    public final String c1(vl1 renderer, vl1 options) {
        // When options.d_3.o() holds, the bounds are shown in the plain (l..m) form. Otherwise
        // renderer.E combines the two rendered bounds with d98.d(this).
        if (options.d_3.o()) {
            return "(" + renderer.X(l) + ".." + renderer.X(m) + ")";
        }
        String lower = renderer.X(l);
        String upper = renderer.X(m);
        return renderer.E(lower, upper, d98.d(this));
    }

    @Override
    public final String toString() {
        return "(" + l + ".." + m + ")";
    }

    public RangeType(tz6 min, tz6 max) {
        super(min, max);
    }
}
