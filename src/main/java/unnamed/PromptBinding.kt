package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/** The views of a prompt: its text, its image and its button. */
class PromptBinding(
    @JvmField val promptText: TextView,
    @JvmField val promptImage: ImageView,
    @JvmField val promptButton: View,
)
