/*
 * Handles two callbacks chosen by kind. Kind 0 stores an incoming ss3 into a du4 through setValue.
 * Any other kind reacts to a login result for a LoginMethodFragment. A true result flags the
 * MainActivity to load home, loads the bottom menu and refreshes the profile through the
 * fragment's view model. A false result shows the activity's pending message and notifies the
 * listener with null.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.naver.whaleclass.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// One-argument callback whose behaviour is selected by kind
public final class MainActivityCallback implements Function1 {
    public final int kind;
    public final Object payload;

    public MainActivityCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                du4 state = (du4) payload;
                ss3 operation = (ss3) obj;
                state.setValue(operation);
                return Unit.INSTANCE;
            }
            default: {
                LoginMethodFragment fragment = (LoginMethodFragment) payload;
                // Unboxing throws a NullPointerException when obj is null.
                boolean isLoggedIn = (Boolean) obj;
                if (isLoggedIn) {
                    FragmentActivity activityCallback = fragment.getActivity();
                    BaseModel model = fragment.viewState;
                    // On the logged-in path the host must exist and be a MainActivity: a null host
                    // fails at getClass and any other type fails at the cast.
                    activityCallback.getClass();
                    MainActivity activity = (MainActivity) activityCallback;
                    activity.shouldLoadHome = true;
                    model.loadBottomMenu(new h77(0, fragment));
                    model.refreshProfile();
                } else {
                    FragmentActivity activityCallback = fragment.getActivity();
                    // The logged-out path tolerates a missing or non-MainActivity host and a null
                    // listener, skipping each step instead of failing.
                    MainActivity activity = activityCallback instanceof MainActivity ? (MainActivity) activityCallback : null;
                    if (activity != null) {
                        MainActivity.showPendingMessage(activity);
                    }
                    LoginMethodFragment.LoginMethodListener listener = fragment.listener;
                    if (listener != null) {
                        listener.onItemsSelected(null);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
