/*
 * Scope whose members all come from one lazy list of descriptors, built by a provider that
 * receives this scope. Variable and function lookups filter that list by kind and by exact name
 * into a new compact list. Classifier lookup returns the whole list when the kind filter accepts
 * classifiers, and an empty list otherwise. Subclasses must supply getFunctions.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class DescriptorScopeBase extends BaseScope {
    public final LazyValue allDescriptors;
    public final DeclarationDescriptor owner;
    /**
     * Property reference for allDescriptors, which is passed to LazyValues.getValue as the
     * property being read.
     */
    public static final KProperty<Object>[] propertyDelegates = new KProperty[]{Reflection.factory.property1(new PropertyReference1Impl(Reflection.factory.createKotlinClass(DescriptorScopeBase.class), "allDescriptors", "getAllDescriptors()Ljava/util/List;"))};

    public DescriptorScopeBase(StorageManager storageManager, DeclarationDescriptor declarationDescriptor) {
        this.owner = declarationDescriptor;
        this.allDescriptors = storageManager.createLazyValue(new AllDescriptorsProvider(this));
    }

    @Override
    public final Collection<PropertyDescriptor> getContributedVariables(Name name, NoLookupLocation location) {
        name.getClass();
        KProperty<Object> prop = propertyDelegates[0];

        CompactList<PropertyDescriptor> result = new CompactList<>();
        Iterable<?> prop2 = (List<?>) LazyValues.getValue(this.allDescriptors, prop);
        // For example, with the list [property x, function x, property y] and the name x, only
        // property x is added here.
        for (Object element : prop2) {
            if (element instanceof PropertyDescriptor
                    && Checks.areEqual(((PropertyDescriptor) element).getName(), name)) {
                result.add((PropertyDescriptor) element);
            }
        }
        return result;
    }

    @Override
    public final Collection<FunctionDescriptor> getContributedFunctions(Name name, NoLookupLocation location) {
        name.getClass();
        KProperty<Object> prop = propertyDelegates[0];

        CompactList<FunctionDescriptor> result = new CompactList<>();
        Iterable<?> prop2 = (List<?>) LazyValues.getValue(this.allDescriptors, prop);
        // The same filter as for variables, but keeping function descriptors; a name with no match
        // gives an empty result.
        for (Object element : prop2) {
            if (element instanceof FunctionDescriptor
                    && Checks.areEqual(((FunctionDescriptor) element).getName(), name)) {
                result.add((FunctionDescriptor) element);
            }
        }
        return result;
    }

    @Override
    public final Collection<ClassDescriptor> getContributedClassifiers(
            DescriptorKindFilter filter, Function1<? super Name, Boolean> nameFilter) {
        filter.getClass();
        nameFilter.getClass();
        // A filter that excludes classifiers gets the empty list without the lazy value ever being
        // read.
        if (!filter.acceptsKinds(DescriptorKindFilter.Companion.CLASSIFIERS))
            return EmptyList.INSTANCE;

        KProperty<Object> prop = propertyDelegates[0];
        // The full list is returned without filtering by element type, and nameFilter is never
        // consulted.
        return (List<ClassDescriptor>) LazyValues.getValue(this.allDescriptors, prop);
    }

    public abstract List<SimpleFunctionDescriptor> getFunctions();
}
