package unnamed

import android.view.View
import androidx.activity.ComponentActivity

/** The toolbar's navigation icon: a back press on the activity. */
class BackNavigationListener(private val activity: ComponentActivity) : View.OnClickListener {
    override fun onClick(v: View) = activity.onBackPressedDispatcher.onBackPressed()
}
