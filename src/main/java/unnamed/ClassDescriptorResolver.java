/*
 * Maps a wv4 to an ie3 built for the owning sv3, or to null when nothing matches. When owner.c_3
 * is set the lookup goes to its g function; otherwise a ud3 is fetched through d on the result of
 * owner.e. That ud3 becomes an ie3 whose annotations and type come from the owner's rv3 context,
 * and the ie3 is returned, in some cases with a dw3 callback attached through M0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClassDescriptorResolver extends Lambda implements Function1 {

    public final sv3 owner;

    public ClassDescriptorResolver(sv3 resolverContext) {
        super(1);
        owner = resolverContext;
    }

    @Override
    public final Object invoke(Object p) {
        // The getClass call makes a null argument fail immediately.
        wv4 name = (wv4) p;
        name.getClass();
        sv3 owner = this.owner;
        sv3 mainScope = owner.c_3;
        if (mainScope != null) {
            return (zx5) mainScope.g.invoke(name);
        }
        ud3 field = owner.e.invoke().d(name);
        // A missing ud3, or one whose t() is true, falls through to the null return at the end.
        if (field != null && !field.t()) {
            boolean isVar = !field.m();
            rv3 context = owner.b_3;
            fv3 annotations = y4.b(context, field);
            ie3 property = ie3.Y0(owner.q(), annotations, q38.a(field.e()), isVar, field.getName(),
                    new xf6((v66) field), field.m() && field.i());
            property.V0(null, null, null, null);
            qr3 type = context.e.d(field.b(), sh1.e(bx7.COMMON, false, null, 7));
            if ((er3.G(type) || er3.H(type)) && field.m()) {
                field.i();
            }
            k46 receiver = owner.p();
            ry1 emptyList = ry1.k;
            property.X0(type, emptyList, receiver, null, emptyList);
            qr3 propertyType = property.b();
            if (propertyType == null) {
                gm1.a(67);
                throw null;
            }
            int checksFlag = gm1.a_4;
            // M0 with dw3 is attached only when p is false and tr3.e rejects the type, and then
            // only if one of these holds: cx7.b, er3.G, a checker match against u(), the "Number"
            // class type or e(), or v18.a. When none of them holds, the property is returned from
            // the inner return with nothing attached.
            if (!property.p && !tr3.e(propertyType)) {
                if (!cx7.b(propertyType)) {
                    er3 builtIns = hm1.e(property);
                    if (!er3.G(propertyType)) {
                        x05 checker = rr3.a_4;
                        if (!checker.b(builtIns.u(), propertyType)
                                && !checker.b(builtIns.j("Number").s(), propertyType)
                                && !checker.b(builtIns.e(), propertyType)
                                && !v18.a(propertyType)) {
                            return property;
                        }
                    }
                }
                property.M0(null, (Function0) new dw3(owner, field, property));
            }
            return property;
        }
        return null;
    }
}
