/*
 * Resolves the contact web host for each phase and product, with no path. The phase prefixes use
 * different separators ("alpha-" but "stage." and "cb."), so the GOV and PPP builders rewrite the
 * prefix before building their hosts.
 */
package com.belmevik.workslogin.config.url

import com.belmevik.workslogin.config.Configuration

class ContactWebServerUrl(config: Configuration) : ServerUrl(config) {

    override fun getPrefixPhase(phase: Configuration.Phase): String {
        return when (phase) {
            Configuration.Phase.ALPHA -> "alpha-"
            Configuration.Phase.STAGE -> "stage."
            Configuration.Phase.REAL -> ""
            Configuration.Phase.CB -> "cb."
        }
    }

    override fun lwDomainUrl(prefixPhase: String?, path: String?): String {
        return "https://${prefixPhase}contact.officehub.example"
    }

    override fun nwDomainUrl(prefixPhase: String?, path: String?): String {
        return "https://${prefixPhase}contact.officehub.example"
    }

    override fun ncsDomainUrl(prefixPhase: String?, path: String?): String {
        return "https://${prefixPhase}contact.intranet.example"
    }

    // stage 접두어는 "stage-" 형식으로 바꿔서 사용
    override fun govDomainUrl(prefixPhase: String?, path: String?): String {
        return "https://${if (prefixPhase?.startsWith("stage") == true) "stage-" else prefixPhase}contact.public-sector.example"
    }

    override fun pppDomainUrl(prefixPhase: String?, path: String?): String {
        val prefix = when {
            prefixPhase?.startsWith("alpha", true) == true -> "kr8-alpha-"
            prefixPhase?.startsWith("stage", true) == true -> "kr8-stage-"
            else -> ""
        }

        return "https://${prefix}contact.civic-cloud.example"
    }
}
