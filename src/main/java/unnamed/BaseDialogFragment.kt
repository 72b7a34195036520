package unnamed

import androidx.appcompat.app.AppCompatDialogFragment

/** The app's base dialog fragment. */
open class BaseDialogFragment : AppCompatDialogFragment()
