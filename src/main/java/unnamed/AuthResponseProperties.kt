package unnamed

import com.belmevik.workslogin.network.auth.response.AuthResponseAware

/** isSuccess() of an auth response under the property name its callers read. */
internal val AuthResponseAware.isSuccess: Boolean get() = isSuccess()
