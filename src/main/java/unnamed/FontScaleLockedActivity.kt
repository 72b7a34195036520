/*
 * Pins the font scale to 1 whatever the system setting, by applying an override configuration
 * before the base context is attached, and after creation posts a bottom-inset runnable to the
 * decor view.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

abstract class FontScaleLockedActivity() : BaseComposeActivity() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * final, so subclasses cannot drop the font-scale override.
     */
    final override fun attachBaseContext(newBase: Context) {
        Configuration(newBase.resources.configuration).apply {
            fontScale = 1f
        }.let {
            applyOverrideConfiguration(it)
        }
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.post(BottomInsetPostRunnable(this))
    }
}
