/*
 * Adapts DataStore's preferences file serializer to DataSerializer by forwarding the default
 * value, reads and writes to its single instance. readFrom and writeTo take a Continuation and
 * return Object, the Java shape of Kotlin suspend functions, so the result is the value or the
 * suspension marker.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesFileSerializer;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The default serializer of a {@link FileStorage}: DataStore's preferences file serializer. */
public final class DefaultSerializers implements DataSerializer<Preferences> {
    /**
     * Holds no state, so one instance is shared.
     */
    public static final DefaultSerializers INSTANCE = new DefaultSerializers();

    @Override
    public Preferences getDefaultValue() {
        return PreferencesFileSerializer.INSTANCE.getDefaultValue();
    }

    @Override
    public Object readFrom(InputStream input, Continuation<? super Preferences> continuation) {
        return ((androidx.datastore.core.Serializer<Preferences>) PreferencesFileSerializer.INSTANCE).readFrom(input, continuation);
    }

    @Override
    public Object writeTo(Preferences t, OutputStream output, Continuation<? super Unit> continuation) {
        return ((androidx.datastore.core.Serializer<Preferences>) PreferencesFileSerializer.INSTANCE).writeTo(t, output, continuation);
    }
}
