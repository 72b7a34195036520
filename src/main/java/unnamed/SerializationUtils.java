/*
 * Static helpers. They include argument checks that hand failures to w12.a, f70.a or pa.c, and
 * filtering over an rh5 source with a shortcut for th5. They also provide an identity-hash string,
 * the error for a missing polymorphic serializer, and a continuation toString that survives a
 * throwing toString.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;

public final class SerializationUtils {
    public static final qk1 IDENTITY = new qk1(1.0F, 1.0F);

    /**
     * Zero passes; only negative values reach w12.a.
     */
    public static void checkNonNegative(int i) {
        if (i >= 0) {
            return;
        }
        w12.a();
    }

    public static void checkCondition(String errorMessage, boolean z) {
        if (z) {
            return;
        }
        f70.a(errorMessage);
    }

    public static void checkNotNull(Object obj, String lateinitPropertyName) {
        if (obj != null) {
            return;
        }
        pa.c(lateinitPropertyName);
    }

    /**
     * A th5 answers through its own b. Any other source is filtered completely into a new list, so
     * the full source is processed even when an early element matches.
     */
    public static final boolean hasNoElements(rh5 source, ti2 predicate) {
        source.getClass();
        predicate.getClass();
        if (source instanceof th5) {
            return ((th5) source).b(predicate);
        }
        return toList(source, predicate).isEmpty();
    }

    public static final ArrayList toList(rh5 source, ti2 predicate) {
        source.getClass();
        predicate.getClass();
        ArrayList arrayList = new ArrayList();
        collectElements(source, predicate, arrayList);
        return arrayList;
    }

    /**
     * Results are appended without clearing the list, so entries already in arrayList stay in
     * front.
     */
    public static final void collectElements(rh5 source, ti2 predicate, ArrayList arrayList) {
        source.getClass();
        predicate.getClass();
        if (source instanceof th5) {
            ((th5) source).c(predicate, arrayList);
        } else {
            arrayList.addAll(source.a(predicate));
        }
    }

    /**
     * Example: an identity hash of 255 gives "ff".
     */
    public static final String getHexIdentityHash(Object receiver) {
        return Integer.toHexString(System.identityHashCode(receiver));
    }

    public static final void throwSubclassNotFound(im3 baseClass, String str) {
        baseClass.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append("in the polymorphic scope of '" + baseClass.b() + "'");
        String sb2 = sb.toString();
        if (str == null) {
            // Both branches throw at6. A null name means the discriminator was absent; otherwise
            // the subclass name appears three times in the message.
            throw new at6(g70.a('.', "Class discriminator was missing and no default serializers were registered ", sb2));
        }
        StringBuilder builder = uo0.b("Serializer for subclass '", str, "' is not found ", sb2, ".\nCheck if class with serial name '");
        vo0.b(builder, str, "' exists and serializer is registered in a corresponding SerializersModule.\nTo be registered automatically, class '", str, "' has to be '@Serializable', and the base class '");
        builder.append(baseClass.b());
        builder.append("' has to be sealed and '@Serializable'.");
        throw new at6(builder.toString());
    }

    /**
     * up1 uses its own toString. For any other continuation, string concatenation calls its
     * toString, and a throwable from that is caught and stored as a dc6.a.
     */
    public static final String safeToString(Continuation continuation) {
        if (continuation instanceof up1) {
            return ((up1) continuation).toString();
        }
        Object result;
        try {
            result = continuation + "@" + getHexIdentityHash(continuation);
        } catch (Throwable th) {
            result = new dc6.a(th);
        }
        // When dc6.a reports a non-null value for the result, the text is rebuilt from the class
        // name, which does not call the continuation's toString.
        if (dc6.a(result) != null) {
            result = continuation.getClass().getName() + '@' + getHexIdentityHash(continuation);
        }
        return (String) result;
    }
}
