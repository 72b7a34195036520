package unnamed

import androidx.navigation.NavController

/** The navigation controller of the login screens. */
typealias NavigationController = NavController
