package unnamed

import com.belmevik.workslogin.model.LoginType

/** This state with [linkInfo] as its linked logins; everything else is kept. */
internal fun LoginInfoUiState.copy(linkInfo: List<LoginType>): LoginInfoUiState =
    LoginInfoUiState.copy(this, linkInfo, 32)
