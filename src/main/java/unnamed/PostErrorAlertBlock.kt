package unnamed

import com.belmevik.workslogin.model.LoginEvent

private suspend fun LoginBaseViewModel.postErrorAlertEvent(title: String, message: String) {
        // Suspends the caller until eventFlow accepts the event.
        eventFlow.emit(LoginEvent.ErrorAlert(title, message))
    }
