package unnamed

/** How strictly the login module's Gson reads JSON. */
typealias JsonStrictness = com.google.gson.Strictness
