package com.belmevik.workslogin.config.url

import com.belmevik.workslogin.config.Configuration

class JoinGsaasServerUrl(config: Configuration) : ServerUrl(config) {

    /**
     * The prefix is the whole host label. REAL and CB take the else branch and use "join".
     */
    override fun getPrefixPhase(phase: Configuration.Phase): String {
        return when (phase) {
            Configuration.Phase.ALPHA -> "alpha-join"
            Configuration.Phase.STAGE -> "stage-join"
            else -> "join"
        }
    }

    override fun lwDomainUrl(prefixPhase: String?, path: String?): String {
        return "https://${prefixPhase}.officehub.example"
    }

    override fun nwDomainUrl(prefixPhase: String?, path: String?): String {
        return "https://${prefixPhase}.officehub.example"
    }

    /**
     * Only LW and NW have a host, so getUrl returns "" for NCS, GOV and PPP.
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
}
