/*
 * Writes four fixed dp distances into an inset scope's anchor values under the keys start, top,
 * end and bottom, in that order, each time it is invoked.
 */
package unnamed;

public final class EdgeBoundsSetter implements OneArgFunction {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public EdgeBoundsSetter(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an InsetScope; anything else throws ClassCastException.
        InsetScope scope = (InsetScope) obj;
        AnchorValues values = scope.values;
        values.set(new DpValue(this.start), "start");
        values.set(new DpValue(this.top), "top");
        values.set(new DpValue(this.end), "end");
        values.set(new DpValue(this.bottom), "bottom");
        return UnitResult.INSTANCE;
    }
}
