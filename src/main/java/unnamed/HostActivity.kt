package unnamed

import androidx.appcompat.app.AppCompatActivity

/** The activity that hosts the login module's screens. */
typealias HostActivity = AppCompatActivity
