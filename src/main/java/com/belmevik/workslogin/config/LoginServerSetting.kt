package com.belmevik.workslogin.config

/**
 * Points every host the login module builds (auth web, Alice API, join) at one server, e.g.
 * `http://127.0.0.1:8091` for the local stand-in. Read from the system property
 * `workslogin.server`; when unset the hosts of the configuration apply.
 */
object LoginServerSetting {
    @JvmStatic
    var serverUrl: String? = System.getProperty("workslogin.server")
}
