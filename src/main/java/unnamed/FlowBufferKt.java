/*
 * Turns a flow into a read-only state flow backed by a MutableStateFlow that starts at
 * initialValue and is filled by a coroutine launched in scope. wrapState only wraps an existing
 * state flow, with no coroutine attached.
 */
package unnamed;

public final class FlowBufferKt {
    public static final ReadonlyStateFlow wrapState(MutableStateFlow state) {
        return new ReadonlyStateFlow<>(state, null);
    }

    public static final ReadonlyStateFlow bufferFlow(Flow producer, CoroutineScope scope, SharingStarted onBufferOverflow, Object initialValue) {
        Channel.Factory channelFactory = Channel.Factory.INSTANCE;
        SharingConfig opt;
        // A ChannelFlow whose operators can be dropped is replaced by its upstream and keeps its
        // own context for the launched coroutine; any other flow runs with an empty context.
        config: {
            if (producer instanceof ChannelFlow) {
                ChannelFlow channelFlow = (ChannelFlow) producer;
                Flow upstream = channelFlow.dropChannelOperators();
                if (upstream != null) {
                    if (channelFlow.capacity != -3) {}
                    CoroutineContext context = channelFlow.context;
                    opt = new SharingConfig<>(upstream, context);
                    break config;
                }
            }
            EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
            opt = new SharingConfig<>(producer, emptyContext);
        }
        MutableStateFlow narrowStateFlow = StateFlowFactory.create(initialValue);

        // Eagerly starts in DEFAULT mode, while every other SharingStarted value starts
        // UNDISPATCHED, so the coroutine runs on the caller's thread until it first suspends.
        CoroutineStart drop = onBufferOverflow.equals(SharingStarted.Eagerly.INSTANCE) ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        Flow asYes = opt.upstream;

        StateInLauncher asConflated = new StateInLauncher(onBufferOverflow, asYes, narrowStateFlow, initialValue, null);
        // Combines the scope's context with the context taken from the flow.
        CoroutineContext holder = CoroutineContexts.newCoroutineContext(scope, opt.context);
        StandaloneCoroutine coroutine;
        if (drop == CoroutineStart.LAZY) {
            coroutine = new LazyStandaloneCoroutine(holder, asConflated);
        } else {
            coroutine = new StandaloneCoroutine(holder, true);
        }
        coroutine.start(drop, coroutine, asConflated);
        // Pairs the state with the coroutine that feeds it.
        return new ReadonlyStateFlow<>(narrowStateFlow, coroutine);
    }
}
