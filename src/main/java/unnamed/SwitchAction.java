/*
 * Single function object whose behaviour is chosen by the kind fixed at construction; the target
 * and the argument are cast to different types for each kind, so the kind and the target must
 * match. Kind 0 sets selection-handle semantics, kind 1 returns a keyboard controller, kind 2
 * handles events on an auth fragment, and any other kind measures a measurable. Kind 1 returns the
 * controller; the other branches return Unit.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.fragment.app.FragmentManager;

import com.belmevik.workslogin.ui.login.fido.FidoAuthActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchAction implements Function1 {
    /**
     * Selects the branch in invoke; values other than 0, 1 and 2 all fall through to the measuring
     * branch.
     */
    public final int kind;

    /**
     * Its runtime type must match the kind, or the cast in invoke throws ClassCastException.
     */
    public final Object target;

    public SwitchAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int kIdx = this.kind;
        final Object target = this.target;
        switch (kIdx) {
            case 0:
                // kind 0: 텍스트 선택 관련 - SelectionHandleInfo를 생성하여
                //         시맨틱 속성으로 설정
                Clock clock = (Clock) target;
                SemanticsScope ss = (SemanticsScope) arg;
                SemanticsPropertyKey key = SemanticsProperties.SELECTION_HANDLE_INFO_KEY;
                // The handle info is stamped with the clock's current time, so each call records a
                // fresh timestamp.
                long currentTimeMillis = clock.getTimeMillis();
                HandleType handleType = HandleType.Cursor;
                Anchor anchor = Anchor.Middle;
                SelectionHandleInfo shi = new SelectionHandleInfo(handleType, currentTimeMillis, anchor, true);
                ss.set(key, shi);
                return Unit.INSTANCE;

            case 1:
                // kind 1: Owner의 SoftwareKeyboardController 반환
                androidx.compose.ui.node.Owner owner = (androidx.compose.ui.node.Owner) target;
                ScrollState scrollState = (ScrollState) arg;
                // Unlike the other branches, this one returns a value, the owner's keyboard
                // controller, and ignores its argument.
                return owner.getSoftwareKeyboardController();

            case 2:
                // kind 2: FIDO 인증 이벤트 처리 - 인증 플로우 시작, 결과 처리, 에러 표시
                FidoAuthFragment fidoAuthFragment = (FidoAuthFragment) target;
                FidoEvent fidoEvent = (FidoEvent) arg;

                int fidoEventIdx;

                // A null event maps to -1, which matches no case below, so nothing happens and
                // Unit is still returned.
                if (fidoEvent == null) {
                    fidoEventIdx = -1;
                } else {
                    // The event's ordinal is mapped through a lookup table to a case number; any
                    // value outside 1 to 4 also does nothing.
                    fidoEventIdx = FidoAuthFragment.ResultTypeMap.eventIndex[fidoEvent.ordinal()];
                }

                switch (fidoEventIdx) {
                    case 1:
                        FidoAuthFragment fragment = fidoAuthFragment;
                        fragment.startFidoFlow();
                        break;

                    case 2:
                        // 호스트 액티비티가 FidoAuthActivity이면 결과를 넘겨 다이얼로그 표시
                        AppCompatActivity hostActivity = fidoAuthFragment.getHostActivity();
                        FidoAuthActivity fidoAuthActivity = null;

                        // If the host activity is of another type or is null, the expired-approval
                        // dialog is skipped silently.
                        if (hostActivity instanceof FidoAuthActivity) {
                            fidoAuthActivity = (FidoAuthActivity) hostActivity;
                        }

                        if (fidoAuthActivity != null) {
                            FragmentManager fr = fidoAuthFragment.getChildFragmentManager();
                            fr.getClass();
                            fidoAuthActivity.showApproveExpiredDialog(fr);
                        }
                        break;

                    // Cases 3 and 4 differ only in which string resources fill the error dialog's
                    // title and description.
                    case 3:
                        FidoAuthFragment fragment2 = fidoAuthFragment;
                        int cancelFail = com.naver.whaleclass.R.string.fido_login_alert_removedevice_title;
                        String title = fragment2.getString(cancelFail);
                        title.getClass();
                        String desc = fidoAuthFragment.getString(com.naver.whaleclass.R.string.fido_login_alert_removedevice_desc);
                        desc.getClass();
                        fidoAuthFragment.showErrorDialog(title, desc);
                        break;

                    case 4:
                        FidoAuthFragment fragment3 = fidoAuthFragment;
                        int errorFail = com.naver.whaleclass.R.string.fido_register_alert_error_title;
                        String title2 = fragment3.getString(errorFail);
                        title2.getClass();
                        String desc2 = fidoAuthFragment.getString(com.naver.whaleclass.R.string.fido_register_alert_error_desc);
                        desc2.getClass();
                        fidoAuthFragment.showErrorDialog(title2, desc2);
                }

                return Unit.INSTANCE;

            default:
                // kind 3: 기본 측정/배치 기반 처리
                Measurable m = (Measurable) target;
                Measurable.MeasureHelper mScope = (Measurable.MeasureHelper) arg;
                Measurable.MeasureHelper.measure(mScope, m, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
