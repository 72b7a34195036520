package com.belmevik.workslogin.ui.login.fido

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import unnamed.FidoAuthEvent
import unnamed.LoginManager

/**
 * The login SDK's FIDO events for an open [FidoAuthActivity]: [FidoAuthEvent.AuthCompleted] when a
 * FIDO login or approval has gone through, [FidoAuthEvent.AuthExpired] when the request expired.
 */
object FidoAuthEvents {
    val events = MutableSharedFlow<FidoAuthEvent>(extraBufferCapacity = 1)
}

val LoginManager.fidoAuthEvent: SharedFlow<FidoAuthEvent>
    get() = FidoAuthEvents.events
