/*
 * Deferred lookup: invoking it asks the scope's jw7 resolver for key with a copy of the
 * parameters. The copy passes through ve3.a twice, first adding the provider source's s() value
 * (or null when the provider returns none), then adding owner.p().
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TypeInfoLambda extends Lambda implements Function0 {
    public final ef3 scope;
    public final fw7 key;
    public final ve3 parameters;
    public final qv7 provider;
    public final hd3 owner;

    public TypeInfoLambda(ef3 scope, fw7 key, ve3 parameters, qv7 provider, hd3 owner) {
        super(0);
        this.scope = scope;
        this.key = key;
        this.parameters = parameters;
        this.provider = provider;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        jw7 resolver = this.scope.d;
        fw7 key = this.key;
        ve3 parameters = this.parameters;
        tm0 source = this.provider.a();
        // provider.a() and owner.p() are read on each invoke, not at construction, so every call
        // picks up their current values.
        ve3 merged = ve3.a(ve3.a(parameters, null, false, null, source != null ? source.s() : null, 31), null, this.owner.p(), null, null, 59);
        return resolver.b(key, merged);
    }
}
