package unnamed

/** The device id the login-type call sends: the device's id signed with the exchanged key. */
object DeviceIdEncoder {
    fun encode(key: String, deviceId: String): String = HmacBase64Signer.hmacBase64(key, deviceId)
}
