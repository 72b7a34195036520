package unnamed

/**
 * The business-card parse server per phase. The system property "ocr.server.url" (for example
 * http://127.0.0.1:18482/, see stubs/ocr/NameCardServer.java) points every phase at another server;
 * the keys that sign its requests are settings too.
 */
enum class OcrServer(private val defaultUrl: String) {
    REAL("https://ocr.business-card.example/"),
    STAGE("https://stage-ocr.business-card.example/"),
    ALPHA("https://alpha-ocr.business-card.example/");

    val baseUrl: String
        get() = System.getProperty("ocr.server.url") ?: defaultUrl

    /**
     * The request-signing keys of the parse server, settings as its URL is: the system properties
     * "ocr.key.id", "ocr.access.key" and "ocr.secret.key" (empty when unset).
     */
    companion object {
        val keyId: String
            get() = System.getProperty("ocr.key.id").orEmpty()
        val accessKey: String
            get() = System.getProperty("ocr.access.key").orEmpty()
        val secretKey: String
            get() = System.getProperty("ocr.secret.key").orEmpty()
    }
}
