/*
 * Gives Compose's IntrinsicSize, with its Min and Max modes, another name.
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize

typealias ModeLevel = IntrinsicSize
