package unnamed

/** The parse server's error body. */
data class OcrErrorResponse(val code: Int = 0, val message: String = "")
