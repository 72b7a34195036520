package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.naver.whaleclass.R

/** The binding of layout_toolbar: a start button with its icon, a title and an end button. */
class LayoutToolbarBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val startButton: RelativeLayout,
    @JvmField val startIcon: ImageView,
    @JvmField val endButton: RelativeLayout,
    @JvmField val title: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    /** Shows the title and the start icon; a click on the start button runs startIconOnClick. */
    fun bindPromptView(title: String, startIcon: Drawable?, startIconOnClick: () -> Unit) {
        this.title.text = title
        this.startIcon.setImageDrawable(startIcon)
        startButton.setOnClickListener { startIconOnClick() }
    }

    companion object {
        @JvmStatic
        fun bind(view: View): LayoutToolbarBinding = LayoutToolbarBinding(
            view as ConstraintLayout,
            view.findViewById(R.id.toolbarStartButton),
            view.findViewById(R.id.toolbarStartIcon),
            view.findViewById(R.id.toolbarEndButton),
            view.findViewById(R.id.toolbarTitle),
        )
    }
}
