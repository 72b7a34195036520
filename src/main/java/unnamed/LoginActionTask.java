/*
 * Runs one of three login actions on the stored payload, chosen by kind. Kind 0 ends a cookie
 * check: it prepares the account change, restores cookies, pops the change-account screen and
 * shows the tutorial. Kind 1 handles the first login step. Once connectivity is confirmed, it
 * either classifies the typed ID and starts the domain check or shows an error, or, for an
 * institution in PPP mode, requires a chosen service. Any other kind builds an OAuth info use case
 * from the builder's repository. Kinds 0 and 1 return Unit; the default branch returns the use
 * case.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.naver.whaleclass.MainActivity;
import com.naver.whaleclass.R;
import com.belmevik.workslogin.network.auth.response.PPPDomainListResponse;
import com.navercorp.nid.oauth.activity.NidOAuthQuery;
import com.navercorp.nid.oauth.domain.repository.OAuthRepository;
import com.navercorp.nid.oauth.domain.usecase.GetOAuthInfo;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LoginActionTask implements NoArgFunction {
    /**
     * kind fixes the payload's expected type: 0 takes a CookieCheckFragment, 1 a
     * LoginStep1ViewModel, anything else a query builder. A mismatch throws ClassCastException in
     * invoke.
     */
    public final int kind;
    public final Object payload;

    public LoginActionTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        LoginIdType loginIdType;
        ConnectivityManager connectivityManager = null;
        MainActivity mainActivity = null;
        int kind = this.kind;
        Object target = this.payload;
        switch (kind) {
            case 0:
                {
                    CookieCheckFragment cookieCheckFragment = (CookieCheckFragment) target;
                    FragmentActivity fragmentHost = cookieCheckFragment.getActivity();
                    // A missing host, or one that is not MainActivity, only skips the
                    // account-change preparation; the rest of the branch still runs.
                    if (fragmentHost instanceof MainActivity) {
                        mainActivity = (MainActivity) fragmentHost;
                    }
                    if (mainActivity != null) {
                        MainActivity.prepareAccountChange(mainActivity);
                    }
                    LoginCookieHelper.restoreCookiesOnMainThread();
                    // The account change screen goes before the tutorial comes: popped after it, it
                    // would take the tutorial's entry with it.
                    cookieCheckFragment.getParentFragmentManager().popBackStack("changeAccountFragment", 1);
                    // The activity is looked up again here rather than reusing the earlier result.
                    // A null or foreign host skips both the tutorial and the message.
                    FragmentActivity currentHost = cookieCheckFragment.getActivity();
                    if (currentHost instanceof MainActivity) {
                        mainActivity = (MainActivity) currentHost;
                    } else {
                        mainActivity = null;
                    }
                    if (mainActivity != null) {
                        mainActivity.showTutorial();
                        // Tells why, when the check refused the account (its denied message).
                        MainActivity.showPendingMessage(mainActivity);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LoginStep1ViewModel androidViewModel = (LoginStep1ViewModel) target;
                    MutableLiveData domainInput = androidViewModel.mutableDomainState;
                    MutableLiveData loginStep = androidViewModel.mutableLoginStep;
                    // "connectivity" is Context.CONNECTIVITY_SERVICE; without a
                    // ConnectivityManager the network error is shown.
                    Object systemService = androidViewModel.getAppContext().getSystemService("connectivity");
                    if (systemService instanceof ConnectivityManager) {
                        connectivityManager = (ConnectivityManager) systemService;
                    }
                    if (connectivityManager != null) {
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                        // Capability 12 is NET_CAPABILITY_INTERNET. With no active network the
                        // capabilities come back null, which also leads to the network error.
                        if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                            RegionInfo regionInfo = null;
                            // The typed ID is validated unless the config is PPP and the
                            // institution state is INSTITUTION. In that case the chosen service
                            // supplies the domain instead.
                            if (!androidViewModel.getLoginManager().getConfig().isPPP() || androidViewModel.mutableInstitutionState.getValue() != InstitutionType.INSTITUTION) {
                                DomainState2 domainState = (DomainState2) domainInput.getValue();
                                String textValue = domainState != null ? domainState.getDomain() : null;
                                // A missing domain state, or a missing domain, is treated as empty
                                // text, which ends as Blank.
                                if (textValue == null) {
                                    textValue = "";
                                }
                                boolean isPPP = androidViewModel.getLoginManager().getConfig().isPPP();
                                boolean canPhoneLogin = androidViewModel.getLoginManager().getConfig().getCanPhoneLogin();
                                String candidate = StringsKt.trim(textValue).toString();
                                if (candidate.length() == 0) {
                                    loginIdType = LoginIdType.Blank.INSTANCE;
                                } else {
                                    // Emails are normalized, phone-like text is converted
                                    // character by character, and anything else becomes empty. An
                                    // empty candidate is then classified only through isValid
                                    // below.
                                    if (DomainValidator.isEmail(candidate)) {
                                        candidate = DomainValidator.normalizeEmail(candidate);
                                    } else if (DomainValidator.isPhone(candidate)) {
                                        String phoneText = StringsKt.trim(candidate).toString();
                                        String converted = "";
                                        // The test '0' <= c < ':' keeps ASCII digits, because ':'
                                        // follows '9'. For example, U+FF11 (65297) minus 65248
                                        // gives 49, the character '1'.
                                        for (int index = 0; index < phoneText.length(); index++) {
                                            char charAt = phoneText.charAt(index);
                                            // Shifts full-width characters to their ASCII counterparts.
                                            if (!('0' <= charAt && charAt < ':') && charAt != '-' && charAt != ' ') {
                                                charAt -= 65248;
                                            }
                                            converted = converted + charAt;
                                        }
                                        candidate = converted;
                                    } else {
                                        candidate = "";
                                    }
                                    // Whitespace is removed everywhere, not just at the ends, and
                                    // hyphens are then removed from anything that is not an email.
                                    // Given that isPhone accepted it, "010-1234 5678" becomes
                                    // "01012345678", which has 11 characters.
                                    Pattern whitespace = Pattern.compile("\\s");
                                    String accountId = whitespace.matcher(candidate).replaceAll("");
                                    if (!DomainValidator.isEmail(accountId)) {
                                        accountId = StringUtils.replace(accountId, "-", "");
                                    }
                                    if (DomainValidator.isValid(accountId)) {
                                        if (DomainValidator.isEmail(accountId)) {
                                            loginIdType = new LoginIdType.Email(accountId);
                                        } else if (!canPhoneLogin || accountId.length() < 7 || !DomainValidator.isPhone(accountId)) {
                                            if (!canPhoneLogin) {
                                                loginIdType = new LoginIdType.Invalid(isPPP ? R.string.login_step1_idp_alert_format : R.string.login_error_step1_invalid_account);
                                            } else {
                                                loginIdType = LoginIdType.Unknown.INSTANCE;
                                            }
                                        } else {
                                            loginIdType = new LoginIdType.Phone(accountId);
                                        }
                                    } else if (DomainValidator.isEmail(accountId) || !canPhoneLogin) {
                                        loginIdType = new LoginIdType.Invalid(isPPP ? R.string.login_step1_idp_alert_format : R.string.login_error_step1_invalid_account);
                                    } else {
                                        loginIdType = new LoginIdType.Invalid(R.string.login_error_step1_invalid_account);
                                    }
                                }
                                // Each classification leads to one outcome. Blank shows the no-ID
                                // error, Email and Phone start the domain check, Unknown shows an
                                // error with no message resource, and Invalid shows its stored
                                // message.
                                if (Intrinsics.areEqual(loginIdType, LoginIdType.Blank.INSTANCE)) {
                                    androidViewModel.showLoginError(R.string.login_error_step1_no_id);
                                } else if (loginIdType instanceof LoginIdType.Email) {
                                    androidViewModel.checkDomain(false, ((LoginIdType.Email) loginIdType).value, null);
                                } else if (loginIdType instanceof LoginIdType.Phone) {
                                    // A phone number is checked together with the region from the
                                    // current domain state, or with null when there is none; an
                                    // email never passes a region.
                                    String phoneNumber = ((LoginIdType.Phone) loginIdType).value;
                                    DomainState2 currentDomainState = (DomainState2) domainInput.getValue();
                                    if (currentDomainState != null) {
                                        regionInfo = currentDomainState.getRegionInfo();
                                    }
                                    androidViewModel.checkDomain(false, phoneNumber, regionInfo);
                                } else if (Intrinsics.areEqual(loginIdType, LoginIdType.Unknown.INSTANCE)) {
                                    androidViewModel.showLoginError(null);
                                } else if (loginIdType instanceof LoginIdType.Invalid) {
                                    androidViewModel.showLoginError(((LoginIdType.Invalid) loginIdType).value);
                                } else {
                                    // Reached only for a LoginIdType other than the five handled
                                    // above; the null return follows the unreachable call.
                                    ControlFlow.unreachable();
                                    return null;
                                }
                            } else {
                                LoginStepState loginStepState = (LoginStepState) loginStep.getValue();
                                PPPDomainListResponse.Service service = loginStepState != null ? loginStepState.getService() : null;
                                // Without a chosen service, an error is shown and the step state
                                // is copied with the Rose850 colour. If the step state itself is
                                // null, null is written back.
                                if (service == null) {
                                    androidViewModel.setErrorMessage(Boolean.TRUE, androidViewModel.getAppContext().getString(R.string.login_step1_select_institution_ppp));
                                    LoginStepState currentStepState = (LoginStepState) loginStep.getValue();
                                    LoginStepState highlightedState = null;
                                    if (currentStepState != null) {
                                        highlightedState = new LoginStepState(currentStepState.getService(), R.color.Rose850);
                                    }
                                    loginStep.setValue(highlightedState);
                                } else {
                                    // checkDomain receives an email-form string made of "id@"
                                    // followed by the service's mail domain.
                                    androidViewModel.checkDomain(false, "id@" + service.getMailDomain(), null);
                                }
                            }
                        } else {
                            androidViewModel.showLoginError(R.string.login_error_step1_network);
                        }
                    } else {
                        androidViewModel.showLoginError(R.string.login_error_step1_network);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    NidOAuthQuery.Builder builder = (NidOAuthQuery.Builder) target;
                    // The repository is taken from the builder's a holder through getValue and
                    // wrapped in a new GetOAuthInfo, which is returned instead of Unit.
                    return new GetOAuthInfo((OAuthRepository) builder.a.getValue());
                }
        }
    }
}
