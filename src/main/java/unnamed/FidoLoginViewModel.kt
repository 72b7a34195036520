package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.belmevik.workslogin.network.auth.model.FidoLoginRequestInfo

class FidoLoginViewModel(application: Application) : LoginViewModel(application) {
    var fidoLoginRequestInfo: FidoLoginRequestInfo? = null
    val userId = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    /**
     * Starts true, so the screen shows loading until the first result arrives.
     */
    val loading = MutableLiveData(true)
    /**
     * A Lazy holder: FidoLoginSource is built the first time value is read.
     */
    val fidoLoginSource = lazy {
        FidoLoginSource(
            application = application
        )
    }
}
