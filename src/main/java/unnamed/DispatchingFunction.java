/*
 * Both target and the invoke argument are cast to the types the chosen kind expects, so a
 * mismatched pairing fails with ClassCastException at invoke time.
 */
package unnamed;

import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.naver.whaleclass.MainActivity;
import com.naver.whaleclass.R;

/* Runs one of three callbacks on the target, picked by kind. */
public final class DispatchingFunction implements Function1 {
    public final int kind;
    public final Object target;

    public DispatchingFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Any kind other than 0 or 1 falls to the default gate branch.
        switch (kind) {
            case 0:
                NamedRoute route = (NamedRoute) target;

                RouteListener listener = (RouteListener) arg;
                // Only this branch returns the listener's result; the other branches return Unit.
                return listener.onRoute(route.name);

            case 1:
                MainActivity activity = (MainActivity) target;

                // Unboxing throws NullPointerException if arg is null.
                int errorCode = (int) (Integer) arg;

                int messageRes;
                // Codes 400 and 401 get their own messages, and every other code, for example 500,
                // shows the unknown-error string.
                switch (errorCode) {
                    case 400:
                        messageRes = R.string.whaleon_400_error;
                        break;
                    case 401:
                        messageRes = R.string.appError_noLogin;
                        break;
                    default:
                        messageRes = R.string.NSURLErrorUnknown;
                }

                Toast.makeText(activity, messageRes, Toast.LENGTH_SHORT).show();
                break;

            default:
                EventGate deferred = (EventGate) target;

                PendingEvent event = (PendingEvent) arg;
                // The event fires only when the gate accepts its key; otherwise it is dropped
                // without any signal.
                if (deferred.accepts(event.key)) {
                    event.fire();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
