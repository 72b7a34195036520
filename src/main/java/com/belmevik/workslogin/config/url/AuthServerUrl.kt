/*
 * Picks the authentication host for the configured phase and product. It adds no path, so getUrl
 * yields only the scheme and host. CB gets its own "cb-works-" prefix rather than sharing REAL's
 * empty one.
 */
package com.belmevik.workslogin.config.url

import com.belmevik.workslogin.config.Configuration

class AuthServerUrl (
    private val configuration: Configuration
) : ServerUrl(configuration) {

    override fun getPrefixPhase(phase: Configuration.Phase): String {
        return when (phase) {
            Configuration.Phase.ALPHA -> "alpha-"
            Configuration.Phase.STAGE -> "stage-"
            Configuration.Phase.REAL -> ""
            Configuration.Phase.CB -> "cb-works-"
        }
    }

    override fun lwDomainUrl(prefixPhase: String?, path: String?): String {
        return if (configuration.isWhale) {
            "https://${prefixPhase}authn.partner-apps.example"
        } else {
            "https://${prefixPhase}auth.officehub.example"
        }
    }

    override fun nwDomainUrl(prefixPhase: String?, path: String?): String {
        return if (configuration.isWhale) {
            "https://${prefixPhase}authn.partner-apps.example"
        } else {
            "https://${prefixPhase}auth.officehub.example"
        }
    }

    override fun ncsDomainUrl(prefixPhase: String?, path: String?): String {
        val prefixStr = if (prefixPhase == "cb-works-") "${prefixPhase}auth" else "${prefixPhase}enterprise-auth"
        return "https://$prefixStr.intranet.example"
    }

    override fun govDomainUrl(prefixPhase: String?, path: String?): String {
        return "https://${prefixPhase}auth.public-sector.example"
    }

    override fun pppDomainUrl(prefixPhase: String?, path: String?): String {
        return "https://${prefixPhase}auth.civic-cloud.example"
    }
}
