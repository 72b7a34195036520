package unnamed

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Reader

/** The Gson instance the app's network code converts JSON with. */
class JsonConverter(builder: JsonSettingsBuilder = JsonSettingsBuilder()) {
    val gson: Gson = builder.create()

    fun <T> fromJson(reader: Reader, type: TypeToken<T>): T = gson.fromJson(reader, type)
}
