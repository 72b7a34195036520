package unnamed

import android.content.Context

/** The application context the business-card view model reads its preferences from. */
class ContextHolder(@JvmField val context: Context?)
