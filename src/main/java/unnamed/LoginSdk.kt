package unnamed

import android.content.Context
import android.widget.Toast

/** The login module's screen services: how a message is shown to the user. */
class LoginSdk private constructor() {
    val messageHandler = MessageHandler()

    class MessageHandler {
        fun show(context: Context, message: String) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private val instance = LoginSdk()

        fun getInstance(context: Context): LoginSdk = instance
    }
}
