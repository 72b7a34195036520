/*
 * Starts a drag from a Compose root view. It casts the three arguments to drag data, a packed size
 * and a start callback, builds a density config from the view's resources, and passes them to
 * DragStarter.
 */
package unnamed

import android.view.View

class TextLayoutMeasurer(arity: Int, receiver: Any?, ownerClass: Class<*>, name: String, signature: String, flags: Int) : BoundFunctionReference(arity, receiver, ownerClass, name, signature, flags), ThreeArgFunction {
    override fun measure(packageName: Any?, delay: Any?, block: Any?): Any? {
        val event = packageName as DragTransferData
        val shadowBuilder = (delay as PackedSize).packedValue
        val onStartDrag = block as Function1<*, *>

        // The receiver must be a ComposeRootView, or this cast throws.
        val view: View = receiver as ComposeRootView
        val resources = view.context.resources
        // Density and font scale are read on each call, so they follow the current configuration.
        val dpConfig = DensityConfig(
            density = resources.displayMetrics.density,
            fontScale = resources.configuration.fontScale
        )

        val dragCoroutineDelegate = DragCoroutineDelegate(dpConfig, shadowBuilder, onStartDrag)
        return DragStarter.startDrag(view, event, dragCoroutineDelegate)
    }
}
