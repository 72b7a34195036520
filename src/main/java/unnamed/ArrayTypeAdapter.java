/*
 * Gson adapter that reads and writes Java arrays, including primitive and generic arrays, as JSON
 * arrays. The nested factory recognises array types, asks Gson for the adapter of the component
 * type and builds an adapter around it. Reading collects the elements into a list and then copies
 * them into an array of the component's raw class. Writing walks the array reflectively, one
 * element at a time.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ArrayTypeAdapter<E> extends TypeAdapter<Object> {
    public static final ArrayTypeAdapterFactory FACTORY = new ArrayTypeAdapterFactory();
    public final Class<E> componentType;
    public final RuntimeTypeAdapter<E> elementAdapter;

    public static class ArrayTypeAdapterFactory implements TypeAdapterFactory {
        @Override
        public final <T> TypeAdapter<T> create(Gson context, TypeToken<T> typeToken) {
            Type type = typeToken.getType();
            boolean z = type instanceof GenericArrayType;
            // Matches both GenericArrayType (e.g. List<String>[]) and plain array classes; for any
            // other type it returns null, so Gson moves on to its next factory.
            if (z || ((type instanceof Class) && ((Class) type).isArray())) {
                return new ArrayTypeAdapter(context, context.getAdapter(TypeToken.get(z ? ((GenericArrayType) type).getGenericComponentType() : ((Class) type).getComponentType())), GsonTypes.getRawType(z ? ((GenericArrayType) type).getGenericComponentType() : ((Class) type).getComponentType()));
            }
            return null;
        }
    }

    public ArrayTypeAdapter(Gson gson, TypeAdapter<E> typeAdapter, Class<E> cls) {
        // Element writes go through a RuntimeTypeAdapter built from the component adapter and
        // class, while reads call its delegate directly.
        this.elementAdapter = new RuntimeTypeAdapter(gson, typeAdapter, cls);
        this.componentType = cls;
    }

    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        ArrayList arrayList = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            arrayList.add(this.elementAdapter.delegate.read(reader));
        }
        reader.endArray();
        int size = arrayList.size();
        // Object component types can use List.toArray into a typed array; primitive components
        // need Array.set, which unboxes each element, e.g. Integer values into an int[].
        if (!this.componentType.isPrimitive()) {
            return arrayList.toArray((Object[]) Array.newInstance((Class<?>) this.componentType, size));
        }
        Object objNewInstance = Array.newInstance(this.componentType, size);
        for (int i2 = 0; i2 < size; i2++) {
            Array.set(objNewInstance, i2, arrayList.get(i2));
        }
        return objNewInstance;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
            return;
        }
        writer.beginArray();
        int length = Array.getLength(obj);
        for (int i2 = 0; i2 < length; i2++) {
            this.elementAdapter.write(writer, Array.get(obj, i2));
        }
        writer.endArray();
    }

}
