package unnamed

/** Another name of [JsonSettingsBuilder]. */
typealias SerializerBuilder = JsonSettingsBuilder
