/*
 * Kotlin function reference to Member.isSynthetic, shared through the single INSTANCE, which boxes
 * a member's synthetic flag as a Boolean.
 */
package unnamed;

import java.lang.reflect.Member;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KClass;

public final class IsSyntheticReference extends FunctionReference implements Function1 {
    public static final IsSyntheticReference INSTANCE = new IsSyntheticReference(1);

    @Override
    public final String getName() {
        return "isSynthetic";
    }

    @Override
    public final KClass getOwner() {
        // The owner is obtained from Member.class, matching the JVM signature that getSignature
        // reports.
        return Reflection.a.b(Member.class);
    }

    @Override
    public final Object invoke(Object obj) {
        Member member = (Member) obj;
        return Boolean.valueOf(member.isSynthetic());
    }

    @Override
    public final String getSignature() {
        return "isSynthetic()Z";
    }

    public IsSyntheticReference(int i) {
        super(i);
    }
}
