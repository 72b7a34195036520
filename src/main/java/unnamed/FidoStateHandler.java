/*
 * A single Function1 whose behaviour is chosen by the kind field, with the shared state object
 * cast differently for each kind. Kind 0 visits drop-target nodes in a traversal at the start of a
 * drag-and-drop session. Kind 1 reacts to FidoRequestState changes on behalf of an authentication
 * request fragment by opening the authentication screen, showing dialogs or finishing the
 * activity. Any other kind turns a Throwable into a failure reported to an OAuth callback.
 */
package unnamed;

import android.app.KeyguardManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.naver.whaleclass.R;
import com.belmevik.workslogin.network.auth.model.FidoLoginRequestInfo;
import com.belmevik.workslogin.ui.login.fido.FidoAuthActivity;
import com.navercorp.nid.NidOAuth;
import com.navercorp.nid.core.data.errorcode.NidOAuthErrorCode;
import com.navercorp.nid.oauth.util.NidOAuthCallback;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FidoStateHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0, 1, or any other value for the error branch.
     */
    public final int kind;

    /**
     * Captured object whose type depends on kind: a ValueHolder for 0, a FidoAuthRequestFragment
     * for 1, and the OAuth callback otherwise.
     */
    public final Object state;

    public FidoStateHandler(DropEvent dropEvent, DropTargetNode dropTargetNode, ValueHolder valueHolder) {
        this.state = valueHolder;
        this.kind=0;
    }

    @Override
    public final Object invoke(Object it) {

        int i=this.kind;Object obj=state;
        switch(i){
            case 0:{
                TraversalAction traversalAction;
                ValueHolder valueHolder = (ValueHolder) obj;
                DropTargetNode dropTargetNode = (DropTargetNode) it;
                // Only attached nodes take part and return ContinueTraversal so their children are
                // visited; detached nodes skip their whole subtree.
                if (dropTargetNode.attached) {
                    Object obj2 = dropTargetNode.activeTarget;
                    // A node must not already hold an active target at session start; a non-null
                    // one is reported through StateErrors.fail.
                    if (obj2 != null) {
                        StateErrors.fail("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    dropTargetNode.activeTarget = null;
                    valueHolder.value = valueHolder.value;
                    traversalAction = TraversalAction.ContinueTraversal;
                } else {
                    traversalAction = TraversalAction.SkipSubtreeAndContinueTraversal;
                }
                return traversalAction;
            }
            case 1:{
                FidoAuthRequestFragment fragment = (FidoAuthRequestFragment) obj;
                FidoRequestState requestState = (FidoRequestState) it;
                // A null state maps to -1, which matches no branch below, so nothing happens.
                // Other states are looked up in the switch table, and values 1 to 4 each pick one
                // branch below; any other value does nothing.
                int stateIndex = requestState == null ? -1 : FidoAuthRequestFragment.a.$SwitchMap$unnamed$FidoRequestState[requestState.ordinal()];
                FidoAuthActivity fidoAuthActivity = null;
                if (stateIndex != 1) {
                    // Index 2: if the host is a FidoAuthActivity, it shows the approve-expired
                    // dialog on this fragment's child FragmentManager.
                    if (stateIndex == 2) {
                        FragmentActivity expiredActivity = fragment.getActivity();
                        if (expiredActivity instanceof FidoAuthActivity) {
                            fidoAuthActivity = (FidoAuthActivity) expiredActivity;
                        }
                        if (fidoAuthActivity != null) {
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            childFragmentManager.getClass();
                            fidoAuthActivity.showApproveExpiredDialog(childFragmentManager);
                        }
                    } else if (stateIndex != 3) {
                        // Index 4: shows a non-cancelable temporary-error alert with no negative
                        // button; DialogGuard makes sure that a second error arriving while it is
                        // active does not stack another dialog.
                        if (stateIndex == 4) {
                            FragmentActivity errorActivity = fragment.getActivity();
                            if (errorActivity instanceof FidoAuthActivity) {
                                fidoAuthActivity = (FidoAuthActivity) errorActivity;
                            }
                            if (fidoAuthActivity != null) {
                                FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                                childFragmentManager.getClass();
                                if (!DialogGuard.isActive(fidoAuthActivity)) {
                                    DialogGuard.activate(fidoAuthActivity);
                                    AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(5);
                                    builder.messageResId = R.string.com_error_temporary;
                                    builder.showNegativeButton = false;
                                    BaseDialogFragment dialog = builder.build();
                                    dialog.setCancelable(false);
                                    dialog.show(childFragmentManager, "yr0");
                                }
                            }
                        }
                    } else {
                        // Index 3: finishes the host activity, if the fragment is still attached
                        // to one.
                        FragmentActivity finishingActivity = fragment.getActivity();
                        if (finishingActivity != null) {
                            finishingActivity.finish();
                        }
                    }
                } else {
                    // Index 1: the next step depends on whether the device has a secure lock
                    // screen; an IllegalStateException while asking counts as not secure.
                    FragmentActivity hostActivity = fragment.getActivity();
                    boolean z2 = false;
                    if (hostActivity != null) {
                        try {
                            Object systemService = hostActivity.getSystemService("keyguard");
                            systemService.getClass();
                            z2 = ((KeyguardManager) systemService).isDeviceSecure();
                        } catch (IllegalStateException unused) {
                        }
                    }
                    if (z2) {
                        // With a secure lock screen and request info present in the view model,
                        // pushes a FidoAuthFragment onto the activity's back stack with custom
                        // enter and exit animations, passing the request id, login param and
                        // country code as arguments.
                        FidoLoginViewModel viewModel = fragment.getViewModel();
                        FidoLoginRequestInfo fidoLoginRequestInfo = viewModel.getFidoLoginRequestInfo();
                        if (fidoLoginRequestInfo != null) {
                            String loginParam = fidoLoginRequestInfo.getLoginParam();
                            String countryCode = fidoLoginRequestInfo.getCountryCode();
                            FragmentActivity currentActivity = fragment.getActivity();
                            FragmentManager supportFragmentManager = currentActivity != null ? currentActivity.getSupportFragmentManager() : null;
                            if (supportFragmentManager != null) {
                                FragmentTransactionRecord transaction = new FragmentTransactionRecord(supportFragmentManager);
                                transaction.setCustomAnimations(R.anim.bottom_up, R.anim.no_animation, R.anim.no_animation, R.anim.top_down);
                                transaction.addToBackStack("o62");
                                String str = fragment.fidoRequestId;
                                str.getClass();
                                loginParam.getClass();
                                countryCode.getClass();
                                FidoAuthFragment fidoAuthFragment = new FidoAuthFragment();
                                fidoAuthFragment.setArguments(BundleUtils.bundleOf(new Pair[]{new Pair("BUNDLE_FIDO_REQUEST_ID", str), new Pair("BUNDLE_LOGIN_PARAM", loginParam), new Pair("BUNDLE_COUNTRY_CODE", countryCode)}));
                                transaction.add(R.id.fragment_container, fidoAuthFragment, "o62", 1);
                                transaction.commit(true, true);
                            }
                        }
                    } else {
                        // Without a secure lock screen, asks a FidoAuthActivity host to show the
                        // register-unset dialog instead.
                        FragmentActivity unsecuredActivity = fragment.getActivity();
                        FidoAuthActivity fidoAuthActivity2 = unsecuredActivity instanceof FidoAuthActivity ? (FidoAuthActivity) unsecuredActivity : null;
                        if (fidoAuthActivity2 != null) {
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            childFragmentManager.getClass();
                            fidoAuthActivity2.showRegisterUnsetDialog(childFragmentManager);
                        }
                    }
                }
                // Every kind-1 outcome, including doing nothing, returns Unit.
                return Unit.INSTANCE;
            }
            default:{
                // Error branch: reports the SDK execution error code with the throwable's message,
                // falling back to that error code's description when the message is null.
                NidOAuthCallback nidOAuthCallback = (NidOAuthCallback) obj;
                Throwable th = (Throwable) it;
                NidOAuth nidOAuth = NidOAuth.INSTANCE;
                th.getClass();
                NidOAuthErrorCode nidOAuthErrorCode = NidOAuthErrorCode.SDK_EXECUTION_ERROR;
                String code = nidOAuthErrorCode.getCode();
                String message = th.getMessage();
                if (message == null) {
                    message = nidOAuthErrorCode.getDescription();
                }
                nidOAuthCallback.onFailure(code, message);
                return Unit.INSTANCE;
            }
        }
    }

    public FidoStateHandler(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

}
