package unnamed

import android.content.Context
import androidx.appcompat.view.ContextThemeWrapper

/** A context whose theme is [themeResId] laid over the base context's theme (dialog text styles). */
class ThemedContextWrapper(base: Context, themeResId: Int) : ContextThemeWrapper(base, themeResId)
