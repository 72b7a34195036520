package unnamed

import android.app.Application
import android.app.PendingIntent
import androidx.lifecycle.MutableLiveData

class PendingIntentViewModel(application: Application) : LoginViewModel(application) {

    val pendingIntents = MutableLiveData<OneTimeEvent<PendingIntent>>()
    val messages = MutableLiveData<String>()
    var loading: Boolean = false

    /**
     * A Lazy, so the KeyExchangeManager is built only on the first read of its value.
     */
    val uiState = lazy { KeyExchangeManager(application) }

}
