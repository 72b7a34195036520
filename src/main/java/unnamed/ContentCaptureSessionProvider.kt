/*
 * Bound no-arg function returning the receiver View's content capture session wrapped with that
 * view, or null when there is none.
 */
package unnamed

import android.os.Build
import android.view.View

class ContentCaptureSessionProvider(arity: Int, receiver: Any?, ownerClass: Class<*>, name: String, signature: String, flags: Int) : BoundFunctionReference(arity, receiver, ownerClass, name, signature, flags), NoArgFunction<Any?> {
    override fun invoke(): Any? {
        val view = receiver as View

        // From API 30 on, ensureContentCapture runs before the session is read.
        if (Build.VERSION.SDK_INT >= 30) {
            view.ensureContentCapture()
        }

        val session = view.contentCaptureSession
        return session?.let { ContentCaptureSessionWrapper(it, view) }
    }
}
