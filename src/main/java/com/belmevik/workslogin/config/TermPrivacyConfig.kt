/*
 * Builds the per-locale consent text for the terms and privacy links shown at login. create()
 * always yields a DEFAULT entry and adds a JP entry only when both Japanese URLs are supplied.
 * Each entry pairs one sentence resource with its link texts and URLs.
 */
package com.belmevik.workslogin.config

import androidx.annotation.StringRes
import com.naver.whaleclass.R

data class TermPrivacyConfig(
    val dataList: List<Data>
) {
    data class Data(
        val locale: Locale,
        @StringRes
        val message: Int,
        val links: List<Link>,
    )

    data class Link(
        @StringRes
        val linkText: Int,
        val url: String,
    )

    enum class Locale {
        DEFAULT, KR,
        JP,
        EN,
        CH,
    }

    companion object {
        /**
         * Both JP entries reuse the default sentence and link-text resources; only the URLs
         * differ.
         */
        fun create(
            termUrl: String,
            privacyUrl: String,
            termUrlJp: String? = null,
            privacyUrlJp: String? = null,
        ): TermPrivacyConfig {
            // The DEFAULT entry is always first, so a list built here is never empty.
            val dataList = mutableListOf<Data>(
                Data(
                    Locale.DEFAULT,
                    R.string.login_step1_agree_terms_policy_sentence,
                    listOf(
                        Link(R.string.login_step1_agree_terms_policy_terms, termUrl),
                        Link(R.string.login_step1_agree_terms_policy_policy, privacyUrl),
                    )
                ),
            )

            // Both JP URLs are required; passing only one adds nothing, and the result has just
            // the DEFAULT entry.
            if (termUrlJp != null && privacyUrlJp != null) {
                dataList += listOf(
                    Data(
                    Locale.JP,
                    R.string.login_step1_agree_terms_policy_sentence,
                    listOf(
                        Link(R.string.login_step1_agree_terms_policy_terms, termUrlJp),
                        Link(R.string.login_step1_agree_terms_policy_policy, privacyUrlJp),
                    )
                ),)
            }

            return TermPrivacyConfig(dataList)
            }
    }
}
