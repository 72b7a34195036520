/*
 * Immutable type value holding an nw7 type parameter, a constructor, a nullable flag and
 * attributes, all in final fields. W0 and Z0 rebuild it with the parameter passed through wr3Var's
 * a call. Y0 and b1_2 change only nullability, and c1_2 replaces only the attributes. S0 and r
 * return values that do not depend on the fields.
 */
package unnamed;

import java.util.List;

// Captured type: renders as "Captured(T)"
public final class CapturedTypeProjection extends tz6 implements ph0 {
    public final nw7 typeParameter;
    public final lh0 constructor;
    public final boolean nullable;
    public final ImmutableKeyMap attributes;

    public CapturedTypeProjection(nw7 typeParameter, lh0 constructor, boolean nullable, ImmutableKeyMap attributes) {
        // A null reference argument fails here through getClass; nullable is a primitive and needs
        // no check.
        typeParameter.getClass();
        constructor.getClass();
        attributes.getClass();
        this.typeParameter = typeParameter;
        this.constructor = constructor;
        this.nullable = nullable;
        this.attributes = attributes;
    }

    @Override
    public final List<nw7> S0() {
        // Always the shared ry1.k list, whatever the fields hold.
        return ry1.k;
    }

    @Override
    public final ImmutableKeyMap T0() {
        return this.attributes;
    }

    @Override
    public final qv7 U0() {
        return this.constructor;
    }

    @Override
    public final boolean V0() {
        return this.nullable;
    }

    @Override
    public final qr3 W0(wr3 wr3Var) {
        // Only the type parameter is transformed; the constructor, nullability and attributes
        // carry over unchanged into a new instance.
        nw7 projection = this.typeParameter.a(wr3Var);
        boolean z = this.nullable;
        ImmutableKeyMap attrs = this.attributes;
        return new CapturedTypeProjection(projection, this.constructor, z, attrs);
    }

    @Override
    public final z18 Y0(boolean z) {
        // Returns this when the requested nullability already matches, so Y0(false) on a
        // non-nullable value allocates nothing. Otherwise it returns a copy that differs only in
        // the flag.
        return z == this.nullable ? this : new CapturedTypeProjection(this.typeParameter, this.constructor, z, this.attributes);
    }

    @Override
    public final z18 Z0(wr3 wr3Var) {
        nw7 projection = this.typeParameter.a(wr3Var);
        boolean z = this.nullable;
        ImmutableKeyMap attrs = this.attributes;
        return new CapturedTypeProjection(projection, this.constructor, z, attrs);
    }

    @Override
    public final tz6 b1_2(boolean z) {
        return z == this.nullable ? this : new CapturedTypeProjection(this.typeParameter, this.constructor, z, this.attributes);
    }

    @Override
    public final tz6 c1_2(ImmutableKeyMap attributes) {
        // The new attributes are null-checked; the other three fields are copied into the new
        // instance.
        attributes.getClass();
        return new CapturedTypeProjection(this.typeParameter, this.constructor, this.nullable, attributes);
    }

    @Override
    public final um4 r() {
        return b22.a(1, true);
    }

    @Override
    public String toString() {
        String s = this.nullable ? "?" : "";
        return "Captured(" + this.typeParameter + ')' + s;
    }
}
