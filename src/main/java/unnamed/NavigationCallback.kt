package unnamed

/** Navigation options passed along with a navigate request. */
typealias NavigationCallback = androidx.navigation.NavOptions
