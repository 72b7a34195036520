package unnamed

/** The web cookies of the app's server ([getWhaleCookie]), read as a property. */
val whaleCookie: String
    get() = getWhaleCookie()
