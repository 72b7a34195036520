package unnamed;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchCallback implements Function1 {
    public final int kind;

    public SwitchCallback(int i) {
        kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 ignores its Long and returns Unit.INSTANCE; any other kind wraps a String in w28.
        switch (kind) {
            case 0:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                // A null string throws NullPointerException here.
                return new w28(Objects.requireNonNull(str));
        }
    }
}
