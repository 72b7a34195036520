package unnamed

import androidx.activity.result.contract.ActivityResultContracts

/** Starts an activity for its result. */
typealias StartActivityContract = ActivityResultContracts.StartActivityForResult
