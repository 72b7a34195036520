package unnamed

/** Another name of [JsonStrictness]. */
typealias ParseStrictness = JsonStrictness
