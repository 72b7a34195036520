/*
 * Attaches composable content to a host view group and returns the composition that drives it. The
 * first call in the process also launches a coroutine on the main dispatcher that consumes a new
 * channel, and registers a matching callback with the global registry. The host's first child is
 * reused as the owner view when it is one; otherwise a new owner is added. The composition is
 * cached on the owner in a view tag, so later calls replace the content rather than build a new
 * composition.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.naver.whaleclass.R;

public final class CompositionSetter {
    public static final ViewGroup.LayoutParams defaultLayoutParams = new ViewGroup.LayoutParams(-2, -2);

    public static final WrappedComposition setContent(ComposeHost composeHost, CompositionContext compositionContext, ComposableContent content) {
        Owner owner;
        Owner existingOwner;
        WrappedComposition wrappedComposition = null;
        // compareAndSet flips the flag from false to true for only one caller, so this setup runs
        // once even when calls overlap.
        if (ComposeInitState.initialized.compareAndSet(false, true)) {
            EventChannel channel = ChannelFactory.create(1, 6, null);
            CoroutineLauncher.launch(ScopeFactory.createScope((ExecutionContext) DispatcherHolder.mainDispatcher.getValue()), null, null, new ChannelConsumer(channel, null), 3);
            ChannelCallback callback = new ChannelCallback(1, channel);
            // The pending list is read and replaced under the registry lock, so concurrent
            // registrations cannot overwrite each other before start runs.
            synchronized (GlobalRegistry.lock) {
                GlobalRegistry.pending = ListUtils.plus(callback, GlobalRegistry.pending);
                Unit unit = Unit.INSTANCE;
            }
            GlobalRegistry.start();
        }
        if (composeHost.getChildCount() > 0) {
            View childAt = composeHost.getChildAt(0);
            if (childAt instanceof Owner) {
                existingOwner = (Owner) childAt;
            } else {
                existingOwner = null;
            }
            if (existingOwner != null) {
                existingOwner.setComposeViewContext(compositionContext);
                owner = existingOwner;
            } else {
                owner = null;
            }
        } else {
            composeHost.removeAllViews();
            owner = null;
        }
        if (owner == null) {
            owner = new Owner(composeHost.getContext(), compositionContext);
            composeHost.addView(owner.getView(), defaultLayoutParams);
        }
        owner.setComposeViewContext(compositionContext);
        // When the host already carries a compose view context, the counter is bumped and the
        // owner records that the bump happened during init.
        if (composeHost.getComposeViewContext$ui() != null) {
            compositionContext.incrementCounter();
            owner.setComposeViewContextIncrementedDuringInit$ui(true);
        }
        // Reusing the tagged composition keeps it across calls; a tag of any other type is ignored
        // and then overwritten.
        Object tag = owner.getTag(R.id.wrapped_composition_tag);
        if (tag instanceof WrappedComposition) {
            wrappedComposition = (WrappedComposition) tag;
        }
        if (wrappedComposition == null) {
            wrappedComposition = new WrappedComposition(owner, new CompositionImpl(compositionContext.getRecomposer(), new ComposeScope(owner.getRoot())));
            owner.setTag(R.id.wrapped_composition_tag, wrappedComposition);
        }
        wrappedComposition.setContent(content);
        owner.setFrameEndScheduler$ui(new FrameEndCallbackAdapter(compositionContext.getRecomposer()));
        return wrappedComposition;
    }
}
