package unnamed

import androidx.appcompat.app.AppCompatActivity

/** The app's base activity for screens that host toolbars and Compose content. */
open class BaseComposeActivity : AppCompatActivity()
