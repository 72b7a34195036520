/*
 * Holds a screen's collaborators and settings, all passed in once, plus Defaults.DEFAULT.
 * sendEditCommands copies the given parameters, puts a new Interceptor at the front, lets the
 * context's processor apply the list and passes the resulting Request to the type callback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ViewModelHost {
    public final Scope2 scope;
    public final Context2 context;
    public final Request request;
    public final Defaults.Config defaults;
    public final Repository repository;
    public final Scheduler scheduler;
    public final Function1<Request, Unit> type;
    public final boolean cacheEnabled;
    public final Window2 window;
    public final boolean showProgress;
    public final Session sessionId;
    public final int requestCode;

    public ViewModelHost(final Context2 context, final Repository repository, final Request request, final boolean showProgress, final boolean cacheEnabled, final Scheduler scheduler, final Session sessionId, final Scope2 scope, final Window2 window, final Function1 type, final int requestCode) {
        super();
        this.context = context;
        this.repository = repository;
        this.request = request;
        this.showProgress = showProgress;
        this.cacheEnabled = cacheEnabled;
        this.scheduler = scheduler;
        this.sessionId = sessionId;
        this.scope = scope;
        this.window = window;
        this.defaults = Defaults.DEFAULT;
        this.type = type;
        this.requestCode = requestCode;
    }

    public final void sendEditCommands(final List<? extends Parameter> inputParams) {
        final CommandProcessor processor = this.context.processor;
        // The copy leaves the caller's list unchanged and permits the insert even if the input
        // list is unmodifiable. An empty input yields a list holding only the Interceptor.
        final ArrayList mutableList = new ArrayList<>(inputParams);
        // Index 0 places the Interceptor ahead of every given parameter in the list the processor
        // receives.
        mutableList.add(0, new Interceptor());
        final Request result = processor.applyEditCommands(mutableList);
        this.type.invoke(result);
    }

    public ViewModelHost() {
        throw null;
    }
}
