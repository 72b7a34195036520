package ai.pelvenia.eyed.api.eyed.internal.crypto

/**
 * Cipher suites offered in kex/hello under typeName.
 */
internal enum class EccCipherType(val typeName: String) {
    AES256_GCM("AES256_GCM")
}
