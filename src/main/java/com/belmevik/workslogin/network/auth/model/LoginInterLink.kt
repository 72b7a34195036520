/*
 * Holds the string fields of an SNS login request; valueOf fills them from the SnsCode and Usage
 * enums and derives the language from the device locale.
 */
package com.belmevik.workslogin.network.auth.model

import java.util.Locale
import unnamed.LocaleSettings
import unnamed.StringUtil

data class LoginInterLink(
    val snsCode: String,
    val snsToken: String,
    val usage: String,
    val language: String
) {
    companion object {
        /**
         * Lets Java callers write LoginInterLink.valueOf(...) without going through Companion.
         */
        @JvmStatic
        fun valueOf(snsCode: SnsCode, usage: Usage, snsToken: String): LoginInterLink {
            // Example: valueOf(SnsCode.NAVER, Usage.JOIN, token) gives snsCode "naver" and usage
            // "mobileJoin".
            return LoginInterLink(
                snsCode = snsCode.code,
                snsToken = snsToken,
                usage = usage.value,
                // First supported locale matching the device locale, otherwise en_US
                language = Locale.getDefault().toString().let { locale ->
                    LocaleSettings.supportedLocales.find {
                        StringUtil.matches(locale, it, false)
                    }
                        ?: "en_US"
                }
            )
        }
    }
}
