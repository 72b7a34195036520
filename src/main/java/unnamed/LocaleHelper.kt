package unnamed

import java.util.Locale

/** The language of the app's pages: the device's language if it is Korean or English, else English. */
object LocaleHelper {
    @JvmStatic
    fun languageCode(): String {
        val language = Locale.getDefault().language
        return if (language == "ko" || language == "en") language else "en"
    }
}
