package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** The factory producer of the business-card screens (kind 0): owner is the activity or a fragment. */
class ViewModelFactoryProducer(private val kind: Int, private val owner: Any) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        if (owner is Fragment) CaptureViewModelFactory(owner) else CaptureViewModelFactory(owner as Context)
}
