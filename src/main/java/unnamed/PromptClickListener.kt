package unnamed

import android.view.View

/** Runs the prompt's action when its button is clicked. */
class PromptClickListener(private val action: NoArgFunction<*>) : View.OnClickListener {
    override fun onClick(view: View?) {
        action.invoke()
    }
}
