/*
 * Single callback whose behaviour is chosen by kind: 0 copies a field from the argument into a
 * node, and any other value records the argument in a watch state. The watch state keeps one
 * object alone and switches to a set once a second arrives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionAction implements Function1 {
    public final int kind;
    public final Object payload;

    public SubscriptionAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                n73 node = (n73) payload;
                jt7 visited = (jt7) argument;
                node.y = ((n73) visited).z;
                // Returns FALSE here, while the other branch returns Unit.
                return Boolean.FALSE;
            }
            default: {
                n07 state = (n07) payload;
                xr6 subscription = state.f;
                if (!Intrinsics.areEqual(state.f, subscription)) {
                    ut5.b(
                            "Requested a SingleSubscriptionSnapshotFlowManager to manage multiple"
                                    + " subscriptions");
                }

                yt4<Object> watchSet = state.e;
                Object soleWatched = state.c;
                // Example: argument A sets c to A; next argument B builds the set {A, B} from
                // tl6.a() and clears c; later arguments go straight into the set.
                if (watchSet == null) {
                    if (soleWatched != null) {
                        watchSet = tl6.a();
                        watchSet.a(soleWatched);
                        watchSet.a(argument);
                        state.e = watchSet;
                        state.c = null;
                    } else {
                        state.c = argument;
                    }
                } else {
                    // Both holders set at once would break the rule that the set replaces the sole
                    // object, so ut5.b is called.
                    if (soleWatched != null) {
                        ut5.b("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }

                    watchSet.a(argument);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
