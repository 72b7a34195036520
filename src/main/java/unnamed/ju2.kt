package unnamed

import android.view.View
import androidx.navigation.NavController

/** [m] reads the navigation controller that a nav host set on its view, if any. */
object ju2 {
    @JvmField
    val m: (View) -> NavController? = { view ->
        view.getTag(androidx.navigation.R.id.nav_controller_view_tag) as? NavController
    }
}
