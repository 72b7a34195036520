package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** The launcher a fragment registers for an activity's result. */
typealias FragmentResultLauncher = ActivityResultLauncher<Intent?>
