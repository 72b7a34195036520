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

    object Holder {
        val instance = OcrConfig()
    }
}
