package unnamed

import androidx.appcompat.app.AppCompatActivity

/** The base of the login module's activities. */
abstract class LoginBaseActivity : AppCompatActivity()
