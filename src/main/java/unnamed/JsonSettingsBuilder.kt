/*
 * Builds a Gson that sets strictness only when one was given; otherwise GsonBuilder's default
 * applies.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.GsonBuilder

/** The settings of a [JsonConverter]. */
class JsonSettingsBuilder {
    var strictness: JsonStrictness? = null

    fun create(): Gson = GsonBuilder().apply { strictness?.let { setStrictness(it) } }.create()
}
