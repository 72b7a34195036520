/*
 * Gson adapter that turns a JSON string into a DecodedString by passing it through an injected
 * decrypt function, and writes a value by passing it through an injected encrypt function; the
 * caller supplies both functions, so the adapter holds no cipher state.
 */
package ai.pelvenia.eyed.api.eyed.internal.data.adapter

import ai.pelvenia.eyed.api.eyed.internal.data.model.DecodedString
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

internal class DecodedStringTypeAdapter(
    private val encryptAction: (String) -> String,
    private val decryptAction: (String) -> String
) : TypeAdapter<DecodedString?>() {

    override fun read(reader: JsonReader): DecodedString? {
        if (reader.peek() === JsonToken.NULL) {
            reader.nextNull()
            return null
        }

        val encryptedString = reader.nextString()
        // An empty string returns null without calling decryptAction, so the decrypt function
        // never receives empty input.
        return if (!encryptedString.isNullOrEmpty()) {
            val decryptedString = decryptAction.invoke(encryptedString)
            DecodedString(decryptedString)
        } else {
            null
        }
    }

    /**
     * Writes an object with a single text key; a null value is encrypted as the empty string.
     */
    override fun write(writer: JsonWriter, value: DecodedString?) {
        writer.run {
            beginObject().also {
                name("text")
                value(encryptAction.invoke(value?.value ?: ""))
            }.endObject()
        }
    }
}
