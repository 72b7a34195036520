/*
 * Sets up a subcomposed layout whose slots can be prefetched before they are needed. Each call
 * first remembers, in a fixed order, a PrefetchHolder that wraps the scope and content state, and
 * then a SubcomposeSlotState whose callbacks go through that holder. If prefetch parameters are
 * present, it picks a scheduler and registers a disposable effect keyed on the parameters, holder,
 * slot state and scheduler. The scheduler is the one given in the parameters, a remembered no-op
 * one when Build.FINGERPRINT is "robolectric", or one stored on the current View. Finally it adds
 * a PrefetchElement to the modifier and passes a remembered content lambda and the slot state to
 * ReusableSlots.layout.
 */
package unnamed;

import android.os.Build;
import android.view.View;

/**
 * Holds the captured inputs. A null prefetchParams turns prefetching off for that composition, but
 * the layout still runs with the plain modifier.
 */
public final class ComposePrefetchContent implements TriFunction {
    public final PrefetchParams prefetchParams;
    public final ModifierChain modifier;
    public final SubcomposeCallbacks callbacks;
    public final StateHolder contentState;

    public ComposePrefetchContent(PrefetchParams prefetchParams, ModifierChain modifier, SubcomposeCallbacks callbacks, StateHolder contentState) {
        this.prefetchParams = prefetchParams;
        this.modifier = modifier;
        this.callbacks = callbacks;
        this.contentState = contentState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ComposeContext scope = (ComposeContext) scopeArg;
        ComposerScope composer = (ComposerScope) composerArg;
        ((Integer) changedArg).getClass();
        // Remembered slots are matched by position, so these rememberedValue calls must keep the
        // same order across recompositions. EMPTY marks a slot that is being filled for the first
        // time.
        Object holderSlot = composer.rememberedValue();
        Object empty = ComposerScope.Companion.EMPTY;
        if (holderSlot == empty) {
            // This slot has no key, so the holder is built once per composition position and later
            // contentState values do not replace it.
            holderSlot = new PrefetchHolder(scope, new ReusableValue(0, contentState));
            composer.updateRememberedValue(holderSlot);
        }
        PrefetchHolder holder = (PrefetchHolder) holderSlot;
        Object stateSlot = composer.rememberedValue();
        if (stateSlot == empty) {
            // The slot state's callbacks wrap the holder remembered just above, so the holder must
            // exist first.
            stateSlot = new SubcomposeSlotState(new PrefetchSubcomposeCallbacks(holder));
            composer.updateRememberedValue(stateSlot);
        }
        SubcomposeSlotState slotState = (SubcomposeSlotState) stateSlot;
        PrefetchParams params = this.prefetchParams;
        if (params != null) {
            // Each branch is wrapped in its own start/end group pair, so the slot table stays
            // consistent when params switches between null and non-null.
            composer.startGroup(1743490539);
            PrefetchExecutor scheduler = params.scheduler;
            if (scheduler == null) {
                composer.startGroup(887527095);
                String fingerprint = Build.FINGERPRINT;
                // Robolectric gets a scheduler that does nothing.
                if (fingerprint != null && fingerprint.equals("robolectric")) {
                    composer.startGroup(1345548711);
                    Object noOpSlot = composer.rememberedValue();
                    if (noOpSlot == empty) {
                        noOpSlot = new NoOpPrefetchScheduler();
                        composer.updateRememberedValue(noOpSlot);
                    }
                    scheduler = (NoOpPrefetchScheduler) noOpSlot;
                    composer.endGroup();
                } else {
                    composer.startGroup(1345729441);
                    View view = (View) composer.consume(ViewLocals.VIEW);
                    // If the ambient View changes, the scheduler is looked up again on the new
                    // view instead of reusing the remembered one.
                    boolean viewChanged = composer.changed(view);
                    Object viewSlot = composer.rememberedValue();
                    if (viewChanged || viewSlot == empty) {
                        // One scheduler is shared per view through its tag.
                        Object tag = view.getTag(com.naver.whaleclass.R.id.compose_prefetch_scheduler);
                        if (tag instanceof PrefetchExecutor) {
                            viewSlot = (PrefetchExecutor) tag;
                        } else {
                            viewSlot = null;
                        }
                        // If the tag holds something other than a PrefetchExecutor, it is
                        // overwritten with a new scheduler for this view.
                        if (viewSlot == null) {
                            viewSlot = new ViewPrefetchScheduler(view);
                            view.setTag(com.naver.whaleclass.R.id.compose_prefetch_scheduler, viewSlot);
                        }
                        composer.updateRememberedValue(viewSlot);
                    }
                    scheduler = (PrefetchExecutor) viewSlot;
                    composer.endGroup();
                }
            } else {
                // A scheduler supplied by the caller is used as is; the empty group keeps the
                // group nesting the same as in the other branch.
                composer.startGroup(887526010);
            }
            composer.endGroup();
            Object[] keys = {params, holder, slotState, scheduler};
            // The bitwise | runs all four comparisons on every pass instead of stopping at the
            // first true one.
            boolean keysChanged = composer.changed(params) | composer.changedInstance(holder) | composer.changedInstance(slotState) | composer.changedInstance(scheduler);
            Object effectSlot = composer.rememberedValue();
            if (keysChanged || effectSlot == empty) {
                effectSlot = new PrefetchEffect(params, holder, slotState, scheduler, 1);
                composer.updateRememberedValue(effectSlot);
            }
            Effects.disposableEffect(keys, (UnaryFunction) effectSlot, composer);
            composer.endGroup();
        } else {
            composer.startGroup(1744076749);
            composer.endGroup();
        }
        int prefetchFlags = PrefetchModifiers.FLAGS;
        ModifierChain modifier = this.modifier;
        if (params != null) {
            // The prefetch element is appended after the caller's modifier; if then returns null,
            // the original chain is kept.
            ModifierChain combined = modifier.then(new PrefetchElement(params));
            if (combined != null) {
                modifier = combined;
            }
        }
        boolean holderChanged = composer.changed(holder);
        SubcomposeCallbacks callbacks = this.callbacks;
        boolean contentChanged = holderChanged | composer.changed(callbacks);
        Object contentSlot = composer.rememberedValue();
        // The content lambda is rebuilt only when the holder or the callbacks differ, so layout
        // gets the same instance otherwise.
        if (contentChanged || contentSlot == empty) {
            contentSlot = new PrefetchContent(holder, callbacks);
            composer.updateRememberedValue(contentSlot);
        }
        ReusableSlots.layout(slotState, modifier, (BinaryFunction) contentSlot, composer, 8);
        return UnitValue.INSTANCE;
    }
}
