package unnamed;

import java.util.Collection;

import kotlin.reflect.KCallable;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

/** A shrunk name: a Kotlin class taken as the container that owns a callable reference. */
public final class rm3 implements KDeclarationContainer {
    public final KClass<?> kotlinClass;

    public rm3(KClass<?> kotlinClass) {
        this.kotlinClass = kotlinClass;
    }

    @Override
    public Collection<KCallable<?>> getMembers() {
        return this.kotlinClass.getMembers();
    }
}
