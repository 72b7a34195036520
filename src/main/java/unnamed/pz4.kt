package unnamed

import androidx.compose.foundation.gestures.ScrollScope

/** The scroll scope a mouse-wheel scroll runs in. */
interface pz4 : ScrollScope
