@file:JvmName("LoginResultIntent")

package unnamed

import android.content.Intent
import com.belmevik.workslogin.model.LoginResult

/** The result intent that carries this login result as LOGIN_RESULT. */
internal fun LoginResult.resultToIntent(): Intent = LoginManager.resultToIntent(this)
