package unnamed

/** Body of `PUT fido2/device/token`. */
data class UpdateDeviceTokenRequest(val deviceId: String, val deviceToken: String)
