package com.belmevik.workslogin.config.url

import com.belmevik.workslogin.config.AliceAlias
import com.belmevik.workslogin.config.Configuration

class AliceServerRedirectUrl internal constructor(
    config: Configuration,
    private val aliceAlias: AliceAlias
) : ServerUrl(config) {
    /**
     * REAL and CB share one host label, so both phases resolve to the same host.
     */
    override fun getPrefixPhase(phase: Configuration.Phase): String {
        return when (phase) {
            Configuration.Phase.ALPHA -> "alpha-alice"
            Configuration.Phase.STAGE -> "stage-alice"
            Configuration.Phase.REAL, Configuration.Phase.CB -> "alice"
        }
    }

    override fun lwDomainUrl(prefixPhase: String?, path: String?): String {
        return "https://$prefixPhase.officehub.example$path"
    }

    override fun nwDomainUrl(prefixPhase: String?, path: String?): String {
        return "https://$prefixPhase.officehub.example$path"
    }

    override fun ncsDomainUrl(prefixPhase: String?, path: String?): String {
        return "https://$prefixPhase.intranet.example$path"
    }

    override fun govDomainUrl(prefixPhase: String?, path: String?): String {
        return "https://$prefixPhase.public-sector.example$path"
    }

    override fun pppDomainUrl(prefixPhase: String?, path: String?): String {
        return "https://$prefixPhase.civic-cloud.example$path"
    }

    override fun getPath(): String {
        return "/r/" + aliceAlias.path
    }
}
