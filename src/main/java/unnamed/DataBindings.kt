package unnamed

import androidx.databinding.DataBinderMapper

/** The app's layout-to-binding mapper, for screens that bind a view they inflated themselves. */
object DataBindings {
    @JvmField
    val mapper: DataBinderMapper = MainBinderMapper()
}
