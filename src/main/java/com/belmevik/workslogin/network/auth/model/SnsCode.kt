/*
 * Lists SNS providers and their string codes.
 */
package com.belmevik.workslogin.network.auth.model

enum class SnsCode(val code: String) {
    NONE(code = "none"),
    NAVER(code = "naver");

    companion object {
        /**
         * Matching is case-sensitive, so unknown codes such as "Naver" give NONE, never null.
         */
        fun find(code: String) = values().find { it.code == code } ?: NONE
    }
}
