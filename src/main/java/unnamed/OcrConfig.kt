package unnamed

/**
 * The scan's configuration: the request-signing keys of the parse server, read from their settings
 * (OcrServer), and the phase, read from the SDK configuration the caller writes into GlobalState.
 */
class OcrConfig {
    fun keyId(): String = OcrServer.keyId

    fun accessKey(): String = OcrServer.accessKey

    fun secretKey(): String = OcrServer.secretKey

    fun phase(): String = GlobalState.INSTANCE.config?.phase ?: ""

    /** The screens' texts; a blank one falls back to the app's string. */
    @JvmField
    val texts = OcrTexts()

    object Holder {
        val instance = shared
    }

    companion object {
        /** The configuration under the name the preview reads it by. */
        @JvmField
        val shared = OcrConfig()
    }
}

/** The scan screens' configurable texts. */
class OcrTexts(private val guideText: String = "") {
    fun guideText(): String = guideText
}
