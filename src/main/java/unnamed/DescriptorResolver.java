/*
 * Abstract base that keeps a resolver context and configuration for its subclasses. Building
 * arguments, giving the container source and collecting supertypes by name are left to those
 * subclasses.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.name.Name;

/** Resolves descriptors in a context, with a configuration. */
public abstract class DescriptorResolver {
    public final ResolverContext context;
    public final ResolverConfig config;

    public DescriptorResolver(ResolverContext context, ResolverConfig config) {
        this.context = context;
        this.config = config;
    }

    public abstract Arguments buildArguments(DescriptorSource owner, ArrayList list, TypeScope scope, List typeRefs);

    public abstract ContainerSource getContainerSource();

    public abstract void collectSupertypes(Name name, ArrayList parents);
}
