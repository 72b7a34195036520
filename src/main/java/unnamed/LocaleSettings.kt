package unnamed

/** The locales the login pages support, as LocaleCodes holds them. */
object LocaleSettings {
    val supportedLocales: Array<String> get() = LocaleCodes.SUPPORTED_LOCALES
}
