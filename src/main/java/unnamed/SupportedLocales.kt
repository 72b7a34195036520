package unnamed

/** The locales the scan SDK has texts for; the caller picks the first that prefixes the device locale. */
object SupportedLocales {
    @JvmField
    val LOCALES = arrayOf("ko_KR", "ja_JP", "en_US", "zh_CN", "zh_TW")

    /** The same locales, as the login web pages' Device-Language header picks from them. */
    val codes: Array<String> get() = LOCALES
}
