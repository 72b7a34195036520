/*
 * Base for serializable references to a callable. It stores the bound receiver, the declaring
 * class, the name, the signature string and whether the callable is top-level. getReflected turns
 * the owner into a package reference for top-level callables and into a class reference otherwise,
 * both through Reflection.factory. The reflected field is transient, so serialization does not
 * write it.
 */
package unnamed;

import kotlin.reflect.KClass;

import java.io.Serializable;

public abstract class CallableReference implements ReflectCallable, Serializable {
    public final Object receiver;

    public transient ReflectCallable reflected;

    public final Class owner;

    public final String name;

    public final String signature;

    public final boolean isTopLevel;

    public abstract ReflectCallable getOriginal();

    public CallableReference(Object obj, Class cls, String str, String str2, boolean z) {
        this.receiver = obj;
        this.owner = cls;
        this.name = str;
        this.signature = str2;
        this.isTopLevel = z;
    }

    @Override
    public String getName() {
        return this.name;
    }

    public KClass getReflected() {
        Class cls = this.owner;
        // A reference with no owner class has no reflected container and yields null.
        if (cls == null) {
            return null;
        }
        if (this.isTopLevel) {
            return Reflection.factory.packageOf(cls, "");
        }
        return Reflection.factory.classOf(cls);
    }

    public String getSignature() {
        return this.signature;
    }

    /**
     * Stateless serializable class that exposes one shared INSTANCE.
     */
    public static final class NoReceiver implements Serializable {
        public static final NoReceiver INSTANCE = new NoReceiver();
    }
}
