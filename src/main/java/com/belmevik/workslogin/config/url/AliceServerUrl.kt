package com.belmevik.workslogin.config.url

import com.belmevik.workslogin.config.AliceAlias
import com.belmevik.workslogin.config.Configuration

class AliceServerUrl(config: Configuration, private val aliceAlias: AliceAlias) : ServerUrl(config) {

    override fun getPrefixPhase(phase: Configuration.Phase): String {
        return when (phase) {
            Configuration.Phase.ALPHA -> "alpha-"
            Configuration.Phase.STAGE -> "stage-"
            Configuration.Phase.REAL, Configuration.Phase.CB -> ""
        }
    }

    override fun lwDomainUrl(prefixPhase: String?, path: String?): String {
        return "https://${prefixPhase}alice.officehub.example$path"
    }

    override fun nwDomainUrl(prefixPhase: String?, path: String?): String {
        return "https://${prefixPhase}alice.officehub.example$path"
    }

    override fun ncsDomainUrl(prefixPhase: String?, path: String?): String {
        return "https://${prefixPhase}alice.intranet.example$path"
    }

    override fun govDomainUrl(prefixPhase: String?, path: String?): String {
        return "https://${prefixPhase}talk-alice.public-sector.example$path"
    }

    override fun pppDomainUrl(prefixPhase: String?, path: String?): String {
        return "https://${prefixPhase}alice.civic-cloud.example$path"
    }

    override fun getPath(): String {
        return "/" + aliceAlias.path
    }
}
