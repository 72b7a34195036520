/*
 * Backs the first login screen: it sends the typed ID or phone number for domain verification and
 * turns the reply into a navigation event, an alert, or an error under the input. Screen state
 * lives in LiveData holders for the input (text, colour, region), the error line, the buttons, the
 * chosen PPP service and the institution type. updateState and setErrorMessage merge partial
 * changes into these holders, so fields the caller leaves out keep their values. checkDomain wraps
 * each request in START and STOP loading events, and CheckDomainExceptionHandler turns any
 * exception from it into an error message. loginType, skipDomainCheck, fidoEnabled, isIdOnly and
 * fromShareAccount are read when the reply arrives, not when the call starts.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.naver.whaleclass.R
import com.belmevik.workslogin.config.TermPrivacyConfig
import com.belmevik.workslogin.model.LoginEvent
import com.belmevik.workslogin.model.LoginType
import com.belmevik.workslogin.model.PhoneVerifyAlertType
import com.belmevik.workslogin.network.auth.model.SnsCode
import com.belmevik.workslogin.network.auth.response.DomainVerifyResponse
import com.belmevik.workslogin.network.auth.response.PPPDomainListResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import retrofit2.HttpException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class LoginStep1ViewModel(application: Application) : LoginBaseViewModel(application) {

	private val loginRepository: LoginRepository = LoginRepository(appContext, loginManager)
	private val configHelper: SnsSupportChecker = SnsSupportChecker(loginManager)
	private val fidoHelper: LoginUrlBuilder = LoginUrlBuilder(loginManager.settings)

	var loginParam: String = ""
	var isIdOnly: Boolean = false
	var fromShareAccount: Boolean = false

	var skipDomainCheck: Boolean = false

	var pppServices: List<PPPDomainListResponse.Service>? = null

	var fidoEnabled: Boolean = false

	var snsCodes: Set<SnsCode>? = null

	/**
	 * Installed on checkDomain's coroutine, so a failure in the token fetch or in verifyDomain
	 * becomes an on-screen error instead of an uncaught exception.
	 */
	private val exceptionHandler4: CoroutineExceptionHandler = CheckDomainExceptionHandler()

	@JvmField val domainValidator = DomainValidator()
	@JvmField val mutableDomainState: MutableLiveData<DomainState2> = MainThreadLiveData(DomainState2())

	val domainState: LiveData<DomainState2> = mutableDomainState
	private val mutableErrorState: MutableLiveData<ErrorState> = MainThreadLiveData(ErrorState())

	val errorState: LiveData<ErrorState> = mutableErrorState
	private val mutableButtonState: MutableLiveData<ButtonState> = MainThreadLiveData(ButtonState(false, false))

	val buttonState: LiveData<ButtonState> = mutableButtonState

	/**
	 * Read by checkDomain once the reply arrives: it decides whether keyboard-started checks go
	 * on, and its code is passed to step 2.
	 */
	var loginType: LoginType = LoginType.NONE
		set(value) {
			field = value
		}

	@JvmField val mutableLoginStep: MutableLiveData<LoginStepState> = MainThreadLiveData(LoginStepState())
	val loginStep: LiveData<LoginStepState> = mutableLoginStep

	private val accountFlow by lazy { ApplicationProvider(application) }
	private val settingsFlow by lazy { SettingsProvider(application) }
	@JvmField val mutableInstitutionState: MutableLiveData<InstitutionType> =
		MainThreadLiveData(InstitutionType.INSTITUTION)
	val institutionType: MutableLiveData<InstitutionType> = mutableInstitutionState

	/**
	 * Builds a copy of the current state in which each non-null argument replaces its field; null
	 * means keep, so no field can be reset to null here. Example: updateState(textColor =
	 * R.color.Rose850) changes only the colour and keeps domain, flags and region.
	 */
	private fun updateState(
		domain: String? = null,
		isMailDomain: Boolean? = null,
		isPhoneDomain: Boolean? = null,
		textColor: Int? = null,
		regionInfo: RegionInfo? = null
	) {
		val state = mutableDomainState.value ?: DomainState2()
		mutableDomainState.value = DomainState2(
			domain = domain ?: state.domain,
			isMailDomain = isMailDomain ?: state.isMailDomain,
			isPhoneDomain = isPhoneDomain ?: state.isPhoneDomain,
			textColor = textColor ?: state.textColor,
			regionInfo = regionInfo ?: state.regionInfo,
		)
	}

	/**
	 * A null, zero or negative resource falls back to a generic text picked by whether phone login
	 * is allowed; e.g. showLoginError(0) with canPhoneLogin true shows the invalid-account text.
	 * In every case the input text colour is set to Rose850.
	 */
	fun showLoginError(@StringRes errorRes: Int? = null) {
		val actualErrorRes = if (errorRes != null && errorRes > 0) {
			errorRes
		} else if (loginManager.config.canPhoneLogin) {
			R.string.login_error_step1_invalid_account
		} else {
			R.string.login_error_step1_invalid_domain
		}
		setErrorMessage(true, appContext.getString(actualErrorRes))
		updateState(textColor = R.color.Rose850)
	}

	/**
	 * keyboard marks checks started from the keyboard action, which may end without any feedback;
	 * the country code is taken from regionInfo before the request and is required on the phone
	 * route.
	 */
	fun checkDomain(keyboard: Boolean, logInParam: String, regionInfo: RegionInfo?) {
		val countryCode = regionInfo?.code
		// The handler covers the token fetch and verifyDomain alike; the completion callback below
		// runs after success, failure or cancellation.
		viewModelScope.launch(exceptionHandler4) {
			LoadingEventBus.emit(LoadingEvent.START)
			val token = accountFlow.fetch(true)
			val successResponse: DomainVerifyResponse = loginRepository.verifyDomain(logInParam, countryCode, token)
			try {
				if (Logger3.isEnabled(LogLevel.DEBUG)) {
					Logger3.log(LogLevel.DEBUG, logger.tag, null, "[WorksLoginSDK] checkDomain - $successResponse")
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
			if (successResponse.isFailed) {
				processFail2(logInParam, successResponse)
			} else if (successResponse.useFidoLogin && loginManager.settings.canUseFido && this@LoginStep1ViewModel.fidoEnabled) {
				var phoneNo = logInParam
				var fidoCountryCode = countryCode
				// With a temporary ID, FIDO uses the phone number and country sent by the server
				// instead of the typed ones; if that resource is missing, the number is empty and
				// the country is null.
				if (successResponse.usePhoneWithTempId) {
					phoneNo = successResponse.tempLoginResource?.phoneNo.orEmpty()
					fidoCountryCode = successResponse.tempLoginResource?.countryCode
				}
				// Launched straight in viewModelScope rather than as a child, so the outer job
				// finishes, and STOP fires, without waiting for the token fetch; exceptionHandler4
				// is not attached to this coroutine.
				viewModelScope.launch {
					fetchFidoToken(this@LoginStep1ViewModel, phoneNo, fidoCountryCode)
				}
			} else {
				// A keyboard-started check ends here without feedback when skipDomainCheck is set.
				if (keyboard && this@LoginStep1ViewModel.skipDomainCheck) {
					return@launch
				}
				val currentLoginType = this@LoginStep1ViewModel.loginType
				val isTempId = successResponse.isTempId
				val isIdLoginType = currentLoginType == LoginType.USER_ID || currentLoginType == LoginType.SSO || currentLoginType == LoginType.APP_TO_APP || currentLoginType == LoginType.NONE
				// isTempId is nullable, so only an explicit true stops the check. Example:
				// keyboard true, loginType SSO and isTempId null goes on; keyboard true with any
				// type outside the four listed returns.
				if (keyboard && (!isIdLoginType || isTempId == true)) {
					return@launch
				}
				// Mail domains go to step 2, or to the SSO waiting screen when SSO is used; every
				// other reply takes the phone route.
				if (successResponse.isMailDomain) {
					try {
						if (Logger3.isEnabled(LogLevel.DEBUG)) {
							Logger3.log(LogLevel.DEBUG, logger.tag, null, "[WorksLoginSDK] processIDLogin")
						}
					} catch (e: Exception) {
						e.printStackTrace()
					}
					if (successResponse.isSuccess) {
						if (successResponse.useSsoLogin) {
							try {
								if (Logger3.isEnabled(LogLevel.DEBUG)) {
									Logger3.log(LogLevel.DEBUG, logger.tag, null, "[WorksLoginSDK] navigateLoginSsoWaiting - email : $logInParam")
								}
							} catch (e: Exception) {
								e.printStackTrace()
							}
							val navParams = bundleOf("LOGIN_SSO_EMAIL" to logInParam)
							postEvent(
								LoginEvent.Navigate(
									R.id.action_loginStep1Fragment_to_loginSsoWaitingFragment,
									navParams,
								)
							)
						} else {
							try {
								if (Logger3.isEnabled(LogLevel.DEBUG)) {
									Logger3.log(LogLevel.DEBUG, logger.tag, null, "[WorksLoginSDK] navigateLoginStep2 - email : $logInParam, loginType : ${loginType.code}, isIdOnly : $isIdOnly, fromShareAccount: $fromShareAccount")
								}
							} catch (e: Exception) {
								e.printStackTrace()
							}
							// The shared-account flag is sent only with a non-empty login param,
							// so an empty param never reaches step 2 as a shared-account login.
							val navParams = bundleOf(
								"LOGIN_STEP2_LOGIN_PARAM" to logInParam,
								"LOGIN_STEP2_LOGIN_TYPE" to loginType.code,
								"LOGIN_STEP2_ONLY_ID" to isIdOnly,
								"LOGIN_STEP2_FROM_SHARE_ACCOUNT" to (fromShareAccount && logInParam.isNotEmpty()),
							)
							postEvent(
								LoginEvent.Navigate(
									R.id.action_loginStep1Fragment_to_loginStep2Fragment,
									navParams,
								)
							)
						}
					} else {
						processFail2(logInParam, successResponse)
					}
				} else {
					val phoneResource = successResponse.phoneLoginResource
					// The phone route needs both the server's phone resource and a non-empty
					// country code; if either is missing, the generic error is shown.
					if (phoneResource == null || countryCode.isNullOrEmpty()) {
						showLoginError()
						return@launch
					}
					try {
						if (Logger3.isEnabled(LogLevel.DEBUG)) {
							Logger3.log(LogLevel.DEBUG, logger.tag, null, "[WorksLoginSDK] processPhoneLogin")
						}
					} catch (e: Exception) {
						e.printStackTrace()
					}
					if (phoneResource.isSuccess) {
						try {
							if (Logger3.isEnabled(LogLevel.DEBUG)) {
								Logger3.log(LogLevel.DEBUG, logger.tag, null, "[WorksLoginSDK] navigatePhoneLoginStep2 - countryCode : $countryCode, phoneNo: $logInParam")
							}
						} catch (e: Exception) {
							e.printStackTrace()
						}
						val navParams = bundleOf(
							"LOGIN_STEP2_COUNTRY_CODE" to countryCode,
							"LOGIN_STEP2_LOGIN_PARAM" to logInParam,
						)
						postEvent(
							LoginEvent.Navigate(
								R.id.action_loginStep1Fragment_to_loginStep2Fragment,
								navParams,
							)
						)
					} else {
						handlePhoneLoginError(phoneResource)
					}
				}
			}
		}.invokeOnCompletion {
			// NonCancellable takes the place of the parent job, so STOP is still emitted after
			// viewModelScope is cancelled and every START gets its STOP.
			viewModelScope.launch(NonCancellable) {
				stopSession()
			}
		}
	}

	/**
	 * isLoginError is always replaced, but a null message keeps the old text, so
	 * setErrorMessage(false, null) clears the flag and leaves the previous message stored.
	 */
	fun setErrorMessage(isLoginError: Boolean, errorMessage: String?) {
		val state = mutableErrorState.value ?: ErrorState()
		mutableErrorState.value = ErrorState(
			isLoginError = isLoginError,
			errorMessage = errorMessage ?: state.errorMessage,
		)
	}

	private inner class CheckDomainExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
		CoroutineExceptionHandler {
		override fun handleException(context: CoroutineContext, exception: Throwable) {
			try {
				if (Logger3.isEnabled(LogLevel.WARN)) {
					Logger3.log(LogLevel.WARN, logger.tag, exception, "[WorksLoginSDK] Failed checkDomain")
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
			// Example: HTTP 500 gives the internal-error text, HTTP 404 or 503 the server-error
			// text, and any non-HTTP exception, such as an IOException, the network-error text.
			showLoginError(
				if (exception is HttpException) {
					if (500 == exception.code()) {
						R.string.login_error_step1_internal
					} else {
						R.string.login_error_step1_server
					}
				} else {
					R.string.login_error_step1_network
				}
			)
		}
	}

	private fun handlePhoneLoginError(phoneLoginResource: DomainVerifyResponse.PhoneLoginResource) {
		try {
			if (Logger3.isEnabled(LogLevel.DEBUG)) {
				Logger3.log(LogLevel.DEBUG, logger.tag, null, "[WorksLoginSDK] handlePhoneLoginError : response: $phoneLoginResource")
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		// The response's data field picks the alert type. ALERT passes the message to showAlert,
		// and DISPLAY shows a non-empty message under the input in Rose850. Any other type, or
		// DISPLAY without a message, changes nothing.
		val alertType = PhoneVerifyAlertType.find(phoneLoginResource.data)
		when (alertType) {
			PhoneVerifyAlertType.ALERT -> {
				showAlert(phoneLoginResource.message)
			}
			PhoneVerifyAlertType.DISPLAY -> {
				val message = phoneLoginResource.message
				if (!message.isNullOrEmpty()) {
					setErrorMessage(true, message)
					updateState(textColor = R.color.Rose850)
					return
				}
				return
			}
			else -> return
		}
	}

	fun buildTermsText(
		context: Context?,
		locale: TermPrivacyConfig.Locale
	): AnnotatedString {
		val localContext = context ?: appContext
		// No terms config, or no entry for the requested or the DEFAULT locale, yields empty text
		// instead of an error.
		val term = loginManager.config.termPrivacyConfig ?: return AnnotatedString("")
		val term2 = (term.dataList.firstOrNull { data -> data.locale == locale }
			?: term.dataList.firstOrNull { data -> data.locale == TermPrivacyConfig.Locale.DEFAULT }
			?: return AnnotatedString(""))
		val linkTexts = term2.links.map { link -> localContext.getString(link.linkText) }
		// The link texts are passed as format arguments, so the message resource holds one
		// placeholder for each, in link order.
		val termText = localContext.getString(term2.message, *linkTexts.toTypedArray())
		return buildAnnotatedString {
			append(termText)
			for (link in term2.links) {
				val linkText = localContext.getString(link.linkText)
				// Only the first match is styled, so a link text that also appears earlier in the
				// message marks that earlier spot. Example: in "Agree to Terms", the link text
				// "Terms" gives start 9 and end 14; text that isn't found gives -1 and is skipped.
				val start = termText.indexOf(linkText)
				val end = linkText.length + start
				if (start >= 0) {
					addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
					// Tagged "URL" over the same range as the underline, so the link address can
					// be read back from the string by tag and offset.
					addStringAnnotation("URL", link.url, start, end)
				}
			}
		}
	}

	private fun processFail2(loginParam: String?, response: DomainVerifyResponse) {
		try {
			if (Logger3.isEnabled(LogLevel.DEBUG)) {
				Logger3.log(LogLevel.DEBUG, logger.tag, null, "[WorksLoginSDK] processFail : loginParam: $loginParam, response: $response")
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
		// A param the validator accepts as a domain gets the invalid-domain text. Otherwise the
		// phone error path runs only when the server sent a phone resource and phone login is
		// allowed; in every other case the generic error is shown.
		if (domainValidator.isValid(loginParam)) {
			showLoginError(R.string.login_error_step1_invalid_domain)
		} else {
			val phoneLoginResource = response.phoneLoginResource
			if (phoneLoginResource != null && loginManager.config.canPhoneLogin) {
				handlePhoneLoginError(phoneLoginResource)
			} else {
				showLoginError()
			}
		}
	}
	companion object {
		/** updateState in the form the step-1 text watcher calls: bit n of [mask] leaves argument n+1 out. */
		@JvmStatic
		fun `updateState$default`(
			viewModel: LoginStep1ViewModel, domain: String?, isMailDomain: Boolean?, isPhoneDomain: Boolean?,
			textColor: Int?, regionInfo: RegionInfo?, mask: Int
		) {
			// Example: mask 9 (bits 0 and 3) drops domain and textColor, so those two keep their
			// current values and only the other arguments given are applied.
			viewModel.updateState(
				if (mask and 1 != 0) null else domain,
				if (mask and 2 != 0) null else isMailDomain,
				if (mask and 4 != 0) null else isPhoneDomain,
				if (mask and 8 != 0) null else textColor,
				if (mask and 16 != 0) null else regionInfo,
			)
		}
	}

	/** The dispatcher the screen runs the view model's blocking work on. */
	val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

	/** Whether this device can sign in with FIDO (a secure lock screen): the flag checkDomain reads. */
	var fidoAvailable: Boolean
		get() = fidoEnabled
		set(value) {
			fidoEnabled = value
		}

	/** Sets the ID field's text, text colour or country; null keeps the current value. */
	fun updateDomainState(domain: String? = null, textColor: Int? = null, country: RegionInfo? = null) {
		updateState(domain = domain, textColor = textColor, regionInfo = country)
	}

	/** Sets or clears the input error; a null message keeps the current text. */
	fun updateInputError(isError: Boolean, message: String?) {
		setErrorMessage(isError, message)
	}

	/** Picks the institution a PPP user signs in through. */
	fun selectPPPService(service: PPPDomainListResponse.Service) {
		mutableLoginStep.value = LoginStepState(service, R.color.Gray350)
		// This clears the error flag, but the old message text stays stored because a null message
		// keeps it.
		setErrorMessage(false, null)
	}

	/**
	 * The step-1 texts of a product ("lineworks", "naverworks"...): no server the code names serves
	 * them, so the screen keeps the texts of its resources.
	 */
	suspend fun fetchUITexts(prefix: String) {
		if (Logger3.isEnabled(LogLevel.DEBUG)) {
			Logger3.log(LogLevel.DEBUG, logger.tag, null, "[WorksLoginSDK] fetchUITexts $prefix: resource texts")
		}
	}
}
