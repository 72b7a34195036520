/*
 * Base class for the server URL builders. Subclasses supply a phase prefix, one host builder per
 * product and an optional path, and getUrl combines them for the configured phase and product.
 */
package com.belmevik.workslogin.config.url

import com.belmevik.workslogin.config.Configuration
import com.belmevik.workslogin.config.LoginServerSetting

abstract class ServerUrl(private val config: Configuration) {
    abstract fun getPrefixPhase(phase: Configuration.Phase): String
    abstract fun lwDomainUrl(prefixPhase: String? = null, path: String?): String
    abstract fun nwDomainUrl(prefixPhase: String? = null, path: String?): String
    abstract fun ncsDomainUrl(prefixPhase: String? = null, path: String?): String
    abstract fun govDomainUrl(prefixPhase: String? = null, path: String?): String
    abstract fun pppDomainUrl(prefixPhase: String? = null, path: String?): String
    /**
     * Subclasses that need no path keep this empty default.
     */
    open fun getPath(): String {
        return ""
    }

    fun getUrl(): String {
        // A server URL set in LoginServerSetting overrides phase and product entirely, and only
        // the subclass path is appended to it.
        LoginServerSetting.serverUrl?.let { return it + getPath() }
        val prefixPhase = getPrefixPhase(config.phase)
        return when (config.product) {
            Configuration.Product.LW -> lwDomainUrl(prefixPhase, getPath())
            Configuration.Product.NW -> nwDomainUrl(prefixPhase, getPath())
            Configuration.Product.NCS -> ncsDomainUrl(prefixPhase, getPath())
            Configuration.Product.GOV -> govDomainUrl(prefixPhase, getPath())
            Configuration.Product.PPP -> pppDomainUrl(prefixPhase, getPath())
        }
    }
}
