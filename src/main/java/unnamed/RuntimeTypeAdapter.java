/*
 * Wraps a Gson adapter so that reads always go to the delegate. Writes switch to the context's
 * adapter for the value's own class, but only when the declared type is a plain Class and the
 * value's class differs from it.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

/** An element adapter that writes each value with the adapter of its runtime class. */
public final class RuntimeTypeAdapter<T> extends TypeAdapter<Object> {
    public final Gson context;
    public final TypeAdapter<T> delegate;
    public final Type type;

    public RuntimeTypeAdapter(Gson context, TypeAdapter<T> delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        return this.delegate.read(in);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, Object value) throws IOException {
        TypeAdapter<Object> chosen = (TypeAdapter<Object>) this.delegate;
        // For example, with declared type Animal.class and a Dog value, Dog's adapter writes it. A
        // null value, an exact class match or a parameterized declared type (not a Class) keeps
        // the delegate.
        if (value != null && value.getClass() != this.type && this.type instanceof Class) {
            chosen = (TypeAdapter<Object>) this.context.getAdapter(value.getClass());
        }
        chosen.write(out, value);
    }
}
