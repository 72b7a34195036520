package unnamed

import androidx.appcompat.app.AppCompatActivity

/** Base of the app's activities. */
abstract class BaseActivity : AppCompatActivity()
