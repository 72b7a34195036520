package unnamed

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout

/** The views of activity_login: its root and the progress layer over the screens. */
class ActivityLoginBinding(val root: ConstraintLayout, val loginProgressLayer: FrameLayout)
