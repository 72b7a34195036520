/*
 * Function1 with two behaviours chosen by type. Type 0 passes the t() result of an incoming ss3 to
 * a dt5's o method. Any other type builds a tx6 from an incoming Context and the name held in an
 * nd3 payload, then returns pa0.f of it.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// One-argument callback whose behaviour is selected by type
public final class TaskDispatchAction implements Function1 {
    public final int type;
    public final Object payload;

    public TaskDispatchAction(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object obj) {
        switch (type) {
            case 0: {
                dt5 dispatcher = (dt5) payload;
                ss3 context = (ss3) obj;
                ss3 contextAction = context.t();
                dispatcher.o(contextAction);
                return Unit.INSTANCE;
            }
            default: {
                nd3 keySetKey = (nd3) payload;
                Context appContext = (Context) obj;
                // A null Context fails here through getClass.
                appContext.getClass();
                String prefsName = keySetKey.a;
                LinkedHashSet emptyKeys = xx6.a;
                emptyKeys.getClass();
                // Each call creates new wx6, vx6 and tx6 objects. The key sets are read from the
                // static fields xx6.a and yx6.a.
                wx6 loadAction = new wx6(emptyKeys, null);
                vx6 errorHandler = new vx6(3, null);
                LinkedHashSet orderedKeys = yx6.a;
                tx6 prefs = new tx6(appContext, prefsName, orderedKeys, loadAction, errorHandler);
                return pa0.f(prefs);
            }
        }
    }
}
