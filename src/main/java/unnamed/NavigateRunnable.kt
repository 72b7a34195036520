package unnamed

import android.os.Bundle
import androidx.navigation.NavController

/** Navigates by a destination or action id when run on the main thread. */
class NavigateRunnable(
    private val navController: NavController,
    private val id: Int,
    private val args: Bundle?,
    private val options: NavigationCallback?,
) : Runnable {
    override fun run() {
        navController.navigate(id, args, options)
    }
}
