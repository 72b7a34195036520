/*
 * Maps a string code to one of two alert kinds by exact, case-sensitive comparison with each
 * entry's code.
 */
package com.belmevik.workslogin.model

internal enum class PhoneVerifyAlertType(val code: String) {
    ALERT("alert"),
    DISPLAY("display");

    companion object {
        fun find(code: String): PhoneVerifyAlertType? {
            for (type in PhoneVerifyAlertType.values()) {
                if (type.code == code) {
                    return type
                }
            }

            // Codes that match no entry, such as "Alert" or an empty string, return null instead
            // of throwing.
            return null
        }
    }
}
