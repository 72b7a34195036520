package unnamed

/** Another name of [ConfigurationHolder]. */
typealias ClientConfigurator = ConfigurationHolder
