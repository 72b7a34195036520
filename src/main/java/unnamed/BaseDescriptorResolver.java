/*
 * Fixes three resolver hooks. Arguments are built from the given scope, type references and list,
 * with an empty fourth collection. No container source is reported, and collecting supertypes adds
 * nothing unless a subclass overrides it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.name.Name;

public abstract class BaseDescriptorResolver extends DescriptorResolver {
	public BaseDescriptorResolver(ResolverContext context, ResolverConfig resolverConfig) {
		super(context, resolverConfig);
	}

	@Override
	public final Arguments buildArguments(
		DescriptorSource owner,
		ArrayList list,
		TypeScope scope,
		List typeRefs
	) {
		return new Arguments(scope, typeRefs, list, EmptyItems.INSTANCE);
	}

	@Override
	public final ContainerSource getContainerSource() {
		return null;
	}

	@Override
	public void collectSupertypes(Name name, ArrayList parents) {
	}
}
