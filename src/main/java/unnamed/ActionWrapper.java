/*
 * Runs one of three fixed actions chosen by kind and always returns Unit; the target must have the
 * type that kind expects, or the cast throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {
    public final int kind;
    public final Object target;

    public ActionWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 calls the target as a function, kind 1 clears StateHolder.active, and any other
        // kind records the LOGIN step and then removes the "tutorialFragment" fragment.
        switch (kind) {
            case 0:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 1:
                StateHolder stateHolder = (StateHolder) target;
                stateHolder.active = false;
                return Unit.INSTANCE;
            default:
                TutorialHost tutorialHost = (TutorialHost) target;
                FlowTracker.track(FlowStep.LOGIN);
                tutorialHost.removeFragment("tutorialFragment");
                return Unit.INSTANCE;
        }
    }
}
