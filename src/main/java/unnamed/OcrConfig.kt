package unnamed

/**
 * The scan's configuration: the request-signing keys of the parse server, set by the app, and the
 * phase, read from the SDK configuration the caller writes into GlobalState.
 */
class OcrConfig {
    private var keyId = ""
    private var accessKey = ""
    private var secretKey = ""

    fun keyId(): String = keyId

    fun accessKey(): String = accessKey

    fun secretKey(): String = secretKey

    fun setKeys(keyId: String, accessKey: String, secretKey: String) {
        this.keyId = keyId
        this.accessKey = accessKey
        this.secretKey = secretKey
    }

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
