package com.belmevik.workslogin.config.url

import com.belmevik.workslogin.config.Configuration

class JoinNcpServerUrl (config: Configuration) : ServerUrl(config) {

    /**
     * Only ALPHA gets "beta-". Every other phase uses the plain host.
     */
    override fun getPrefixPhase(phase: Configuration.Phase): String {
        return when (phase) {
            Configuration.Phase.ALPHA -> "beta-"
            else -> ""
        }
    }

    override fun lwDomainUrl(prefixPhase: String?, path: String?): String {
        return "https://${prefixPhase}www.signup-portal.example${path}"
    }

    override fun nwDomainUrl(prefixPhase: String?, path: String?): String {
        return "https://${prefixPhase}www.signup-portal.example${path}"
    }

    /**
     * Only LW and NW have a host, so getUrl returns "" for other products.
     */
    override fun ncsDomainUrl(prefixPhase: String?, path: String?): String {
        return ""
    }

    override fun govDomainUrl(prefixPhase: String?, path: String?): String {
        return ""
    }

    override fun pppDomainUrl(prefixPhase: String?, path: String?): String {
        return ""
    }

    override fun getPath(): String {
        return "/join/type"
    }
}
