/*
 * Request body for putDeviceUser; the type allows a null deviceToken.
 */
package com.naver.whaleclass.data

data class DeviceUser(val deviceToken: String?)
