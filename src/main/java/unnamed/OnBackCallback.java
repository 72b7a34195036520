/*
 * Base class for back-gesture handlers that belong to a HandlerGroup, whose BackEventProcessor
 * tracks the active handler. Subclasses override the event hooks. onBackCompleted must be
 * overridden because the default implementation throws. Both remove and setEnabled end by having
 * the processor recompute its enabled state.
 */
package unnamed;

public abstract class OnBackCallback<T extends BackHandlerInfo> {
    public BackHandlerInfo info;
    public InfoState primaryState;
    public InfoState secondaryState;
    public boolean enabled;
    public HandlerGroup group;

    public void onBackCancelled() {}

    public void onBackCompleted() {
        throw new UnsupportedOperationException("A handler that receives a 'backCompleted' event must override 'onBackCompleted()' to handle the callback.");
    }

    public void onBackStarted(BackGestureEvent event) {}

    public void onBackProgressed(BackGestureEvent event) {
        event.getClass();
    }

    /**
     * Does nothing unless the group still contains this handler. Otherwise it clears any
     * active-handler record that points here, removes the handler from both processor lists and
     * detaches it from the group.
     */
    public final void remove() {
        HandlerGroup group = this.group;
        if (group != null && group.handlers.remove(this)) {
            BackEventProcessor processor = group.processor;
            // A handler removed while active is cancelled first.
            if (equals(processor.activeHandler)) {
                int state = processor.activeState;
                // onBackCancelled runs only when activeState is -1; the active fields are reset in
                // every case.
                if (state != -1) {
                    if (state == 1) {
                        NavigationDirection.Default direction = NavigationDirection.Default.INSTANCE;
                    }
                } else {
                    NavigationDirection.Default direction = NavigationDirection.Default.INSTANCE;
                    onBackCancelled();
                }
                processor.activeHandler = null;
                processor.activeState = 0;
                processor.activeInfo = null;
            }
            processor.primaryHandlers.remove(this);
            processor.secondaryHandlers.remove(this);
            this.group = null;
            processor.updateEnabled();
        }
    }

    /**
     * The processor is notified only on a real change, and only while the handler belongs to a
     * group.
     */
    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            HandlerGroup group = this.group;
            if (group != null) {
                group.processor.updateEnabled();
            }
        }
    }

    public OnBackCallback() {
        throw null;
    }

    public OnBackCallback(int mask) {}
}
