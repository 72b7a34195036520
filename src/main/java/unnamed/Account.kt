package unnamed

/** An account of the login module as the web-view login registers it. */
typealias Account = AccountModel
