/*
 * Maps string codes to action constants; find returns null when no constant's code matches.
 */
package com.belmevik.worksshareaccount.model

enum class ShareAccountActionType(val code: String) {
    ADD("add"),
    SELECT("select");

    companion object {
        fun find(code: String): ShareAccountActionType? {
            return values().firstOrNull { it.code == code }
        }
    }
}
