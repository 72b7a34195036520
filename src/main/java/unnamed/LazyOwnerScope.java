/*
 * Zero-argument lambda that creates a class descriptor for LazyOwner.CLASS_NAME. The descriptor is
 * an abstract interface whose only supertype is the module's built-in any type. It sits in the
 * container that the owner's containerFactory makes for its module and uses the given storage.
 */
package unnamed;

import java.util.List;

public final class LazyOwnerScope extends AbstractLambda implements Callback2 {
    public final LazyOwner owner;
    public final DescriptorStorage storage;

    public LazyOwnerScope(LazyOwner owner, DescriptorStorage storage) {
        super(0);
        this.owner = owner;
        this.storage = storage;
    }

    @Override
    public final Object invoke() {
        LazyOwner owner = this.owner;
        Function1<ModuleHandle, DeclarationContainer> containerFactory = owner.containerFactory;
        ModuleImpl module = owner.module;
        DeclarationContainer container = containerFactory.invoke(module);
        Name name = LazyOwner.CLASS_NAME;
        List supertypes = ListUtils.listOf(module.builtIns.anyType());
        Modality modality = Modality.ABSTRACT;
        ClassKindEnum kind = ClassKindEnum.INTERFACE;
        DescriptorStorage storage = this.storage;
        GeneratedClassDescriptor descriptor = new GeneratedClassDescriptor(container, name, modality, kind, supertypes, storage);
        // initialize receives a member scope over the same storage and descriptor, an empty list
        // and null. The descriptor is returned only after this call.
        descriptor.initialize(new ClassMemberScope(storage, descriptor), EmptyList.INSTANCE, null);
        return descriptor;
    }
}
