/*
 * A data class holding one state string, visible only within its module.
 */
package com.belmevik.workslogin.network.auth.response

internal data class AppToAppCodeRequest(
    val state: String
)
