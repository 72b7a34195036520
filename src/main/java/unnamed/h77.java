package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Result of the bottom menu call after a valid session check: the login screen's listener gets
 * the server's menu (null when the call failed).
 */
public final class h77 implements Function2 {
    public final int kind;
    public final LoginMethodFragment fragment;

    public h77(int kind, LoginMethodFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object isSuccess, Object menuList) {
        LoginMethodFragment.LoginMethodListener listener = fragment.listener;
        if (listener != null) {
            listener.onItemsSelected((Boolean) isSuccess ? (ArrayList<?>) menuList : null);
        }
        return Unit.INSTANCE;
    }
}
