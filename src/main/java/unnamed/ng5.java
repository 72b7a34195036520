package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

/** A shrunk name: kotlin-reflect's {@link OverridingUtil}, with the members the code calls. */
public final class ng5 {
    private ng5() {
    }

    /** extractMembersOverridableInBothWays: takes overrider's group out of from. */
    public static <H> ArrayList<H> g(H overrider, Collection<H> from, Function1 toDescriptor, Function1 onConflict) {
        return new ArrayList<H>(OverridingUtil.extractMembersOverridableInBothWays(overrider, from, toDescriptor, onConflict));
    }

    /** isMoreSpecific. */
    public static boolean k(CallableDescriptor a, CallableDescriptor b) {
        return OverridingUtil.isMoreSpecific(a, b);
    }

    /** selectMostSpecificMember. */
    public static <H> H s(Collection<H> members, Function1 toDescriptor) {
        return (H) OverridingUtil.selectMostSpecificMember(members, toDescriptor);
    }
}
