package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil

/** The binding of layout_toolbar: a start button with its icon, a title and an end button. */
abstract class LayoutToolbarBinding(
    bindingComponent: Any?,
    root: View,
    localFieldCount: Int,
    @JvmField val startButton: RelativeLayout,
    @JvmField val startIcon: ImageView,
    @JvmField val endButton: RelativeLayout,
    @JvmField val title: TextView,
) : DataBindingHelper(bindingComponent, root, localFieldCount) {

    /** Shows the title and the start icon; a click on the start button runs startIconOnClick. */
    fun bindPromptView(title: String, startIcon: Drawable?, startIconOnClick: () -> Unit) {
        this.title.text = title
        this.startIcon.setImageDrawable(startIcon)
        startButton.setOnClickListener { startIconOnClick() }
    }

    companion object {
        /** The toolbar's binding: the one its including layout made, else a new one (app's mapper). */
        @JvmStatic
        fun bind(view: View): LayoutToolbarBinding = DataBindingUtil.bind<LayoutToolbarBinding>(view)!!
    }
}
