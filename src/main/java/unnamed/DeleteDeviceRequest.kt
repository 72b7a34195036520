package unnamed

/** Body of `DELETE fido2/device`. */
data class DeleteDeviceRequest(val deviceId: String)
