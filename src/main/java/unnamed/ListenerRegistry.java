package unnamed;

import android.view.View;

import androidx.customview.poolingcontainer.PoolingContainer;

/** The pooling-container listeners of one view, handing on to {@link PoolingContainer}. */
public final class ListenerRegistry {
    public final Listeners listeners;

    private ListenerRegistry(View view) {
        this.listeners = new Listeners(view);
    }

    public static ListenerRegistry forView(View view) {
        return new ListenerRegistry(view);
    }

    /** The listener list of one view. */
    public static final class Listeners {
        private final View view;

        Listeners(View view) {
            this.view = view;
        }

        public void remove(ContainerListener listener) {
            PoolingContainer.removePoolingContainerListener(view, listener);
        }
    }
}
