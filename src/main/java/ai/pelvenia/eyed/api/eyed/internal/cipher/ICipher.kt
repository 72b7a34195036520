package ai.pelvenia.eyed.api.eyed.internal.cipher

/**
 * A symmetric cipher over bytes. decode takes either the raw bytes encode produced or, with
 * isBase64 set, their Base64 text (as the server sends it inside JSON).
 */
internal interface ICipher {

    fun encode(data: ByteArray): ByteArray

    fun decode(data: ByteArray, isBase64: Boolean): ByteArray
}
