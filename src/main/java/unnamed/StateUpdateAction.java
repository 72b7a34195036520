/*
 * Focus-change handler for a text field. When focus really changes, it records the new state and
 * starts or stops the input session. On gaining focus it launches a coroutine that scrolls the
 * field into view; on losing focus it resets the repository.
 */
package unnamed;

public final class StateUpdateAction implements Function1 {

    public final Context2 context;

    public final boolean enabled;

    public final InputService inputService;

    public final Request request;

    public final InputOptions options;

    public final Session session;

    public final Repository repository;

    public final CoroutineScope scope;

    public final ScrollRequester scrollRequester;

    public StateUpdateAction(Context2 context2, boolean enabled, InputService inputService, Request request, InputOptions inputOptions, Session session, Repository repository, CoroutineScope coroutineScope, ScrollRequester scrollRequester) {
        this.context = context2;
        this.enabled = enabled;
        this.inputService = inputService;
        this.request = request;
        this.options = inputOptions;
        this.session = session;
        this.repository = repository;
        this.scope = coroutineScope;
        this.scrollRequester = scrollRequester;
    }

    @Override
    public final Object invoke(Object obj) {
        FocusInfo focusInfo = (FocusInfo) obj;
        // A report that matches the current focus state changes nothing and returns early.
        if (this.context.hasFocus() == focusInfo.isFocused()) {
            return Unit.INSTANCE;
        }
        Context2 context2 = this.context;
        boolean focused = focusInfo.isFocused();
        context2.focusState.setValue(focused);
        // Evaluated after the new focus is written, so input starts only when the field is focused
        // and enabled; otherwise input stops.
        if (this.context.hasFocus() && this.enabled) {
            FocusHandlers.startInput(this.inputService, this.context, this.request, this.options, this.session);
        } else {
            FocusHandlers.stopInput(this.context);
        }
        if (focusInfo.isFocused()) {
            LayoutResult layoutResult = this.context.getLayoutResult();
            // Scrolling needs a layout result; without one, gaining focus does not scroll.
            if (layoutResult != null) {
                CoroutineScope coroutineScope = this.scope;
                Coroutines.launch(coroutineScope, null, null, new TextFieldFocusScroll(this.scrollRequester, this.request, this.context, layoutResult, this.session, null), 3);
            }
        }
        if (!focusInfo.isFocused()) {
            // Cleared only when focus is lost.
            this.repository.reset(null);
        }
        return Unit.INSTANCE;
    }
}
