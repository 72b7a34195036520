/*
 * Lists usage kinds, each with the string that valueOf stores in LoginInterLink.usage.
 */
package com.belmevik.workslogin.network.auth.model

enum class Usage(val value: String) {
    LINK(value = "mobileLink"),
    USER_ACCEPT(value = "mobileUserAccept"),
    JOIN(value = "mobileJoin")
}
