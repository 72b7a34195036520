package unnamed

/**
 * The business-card parse server per phase. The system property "ocr.server.url" (for example
 * http://127.0.0.1:18482/, see stubs/ocr/NameCardServer.java) points every phase at another server.
 */
enum class OcrServer(private val defaultUrl: String) {
    REAL("https://ocr.business-card.example/"),
    STAGE("https://stage-ocr.business-card.example/"),
    ALPHA("https://alpha-ocr.business-card.example/");

    val baseUrl: String
        get() = System.getProperty("ocr.server.url") ?: defaultUrl
}
