/*
 * Holds descriptive fields for a device; each defaults to an empty string.
 */
package com.belmevik.workslogin.network.auth.model

data class FidoDeviceInfo(
    val deviceToken: String = "",
    val deviceType: String = "",
    val deviceName: String = "",
    val deviceId: String = "",
    val modelName: String = "",
    val os: String = ""
)
