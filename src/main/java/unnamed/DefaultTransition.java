package unnamed;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.TransitionFactory;

/** The transition used when none is set: Glide's no-op transition factory. */
public final class DefaultTransition {
    public static final TransitionFactory<Object> INSTANCE = NoTransition.getFactory();

    private DefaultTransition() {
    }
}
