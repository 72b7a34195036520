package unnamed

import com.belmevik.workslogin.network.auth.response.PPPDomainListResponse

/** Step 1 for institutions: the chosen service and the colour of its field. */
data class LoginStepState(val service: PPPDomainListResponse.Service? = null, val textColor: Int = 0)
