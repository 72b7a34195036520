/*
 * Returns one shared Gson TypeAdapter for exactly two classes and declines every other type.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class PairedTypeAdapterFactory implements tu7 {
    public final Class firstType;
    public final Class secondType;
    public final TypeAdapter adapter;

    public PairedTypeAdapterFactory(Class firstType, Class secondType, TypeAdapter adapter) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.adapter = adapter;
    }

    @Override
    public final <T> TypeAdapter<T> a(dv2 gson, TypeToken<T> typeToken) {
        Class<? super T> rawType = typeToken.getRawType();
        // Classes are compared by identity, so a subclass of either one gets null, which tells the
        // caller to look elsewhere.
        if (rawType == this.firstType || rawType == this.secondType) {
            return this.adapter;
        }
        return null;
    }

    @Override
    public final String toString() {
        Class cls = this.firstType;
        Class cls2 = this.secondType;
        // Names secondType before firstType.
        return "Factory[type=" + cls2.getName() + "+" + cls.getName() + ",adapter=" + this.adapter + "]";
    }
}
