/*
 * Resolves defaults for a scrolling content layout and hands every value to
 * ScrollableContentLayout.render, following the Compose restart-group protocol. Change bits built
 * from the changed mask decide whether the body runs or is skipped. The defaults group either
 * keeps the caller's values or builds defaults. The restart scope then gets a restarter holding
 * the resolved values, so a later recomposition can call this function again. The default fling
 * and position provider live in remembered slots and are rebuilt only when their inputs change.
 */
package unnamed;

import java.util.Map;

public final class ContentLayoutComposable {
    public static final void ContentLayout(ContentScope state, LayoutModifier modifier, ContentPadding contentPadding,
            ItemArrangement arrangement, ContentAlignment.Horizontal alignment, ScrollFling fling, boolean enabled,
            ItemPositionProvider positionProvider, LayoutPolicy policy, ScrollEffect scrollEffect,
            ComposableContent content, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(1860873769);
        // Change-tracking bits for the parameters.
        int dirty;
        // If the caller left the state bits unsettled (changed & 6 is 0), the composer is asked: 4
        // means changed, 2 means the same. Example: changed 0 with a new state gives dirty 4.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(state) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Only the state bits come from a comparison. The other parameter groups get fixed
        // patterns, and the 0xc00000 bits of changed choose between 0x5b6db0 and 0x1b6db0.
        int dirtyFlags = 0x36000000 | ((changed & 0xc00000) == 0 ? 0x5b6db0 | dirty : 0x1b6db0 | dirty);
        boolean unchanged = false;
        LayoutPolicy resolvedPolicy;
        ScrollEffect resolvedScrollEffect;
        ContentAlignment.Horizontal resolvedAlignment;
        ItemPositionProvider resolvedPositionProvider;
        ItemArrangement resolvedArrangement;
        ScrollFling resolvedFling;
        ContentPadding resolvedPadding;
        LayoutModifier resolvedModifier;
        // Worked example with changed 0: a changed state gives dirtyFlags 0x365b6db4, which masked
        // with 0x12492493 is 0x12492490, not 306783378 (0x12492492), so the body must run. An
        // unchanged state gives 0x365b6db2, whose masked value equals 306783378, so the composer
        // may skip.
        if (composerImpl.shouldExecute(dirtyFlags & 1, (0x12492493 & dirtyFlags) != 306783378)) {
            composerImpl.startDefaults();
            int resolvedFlags;
            // When bit 0 of changed is set and the composer reports the defaults as still valid,
            // the defaults group is skipped. No remembered object is read or rebuilt on this path.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedPadding = contentPadding;
                resolvedArrangement = arrangement;
                resolvedAlignment = alignment;
                resolvedFling = fling;
                resolvedPositionProvider = positionProvider;
                resolvedPolicy = policy;
                resolvedScrollEffect = scrollEffect;
                resolvedFlags = dirtyFlags & 0xfe3fffff;
                resolvedModifier = modifier;
            } else {
                // Default values for the parameters.
                FixedPadding defaultPadding = new FixedPadding(0.0F, 0.0F, 0.0F, 0.0F);
                int stateFlags = dirtyFlags & 0xe | 0x30000;
                SnapDistance snapDistance = new SnapDistance();
                DecayAnimation decay = DecaySpecs.rememberDecay(composerImpl);
                Map<ThresholdKey, Float> thresholds = AnimationThresholds.visibilityThresholds;
                ScrollAnimationSpec animationSpec = AnimationSpecs.create(1, 1.0F);
                ScreenDensity density = (ScreenDensity) composerImpl.consume(CompositionLocals.density);
                CompositionLocalKey directionKey = CompositionLocals.layoutDirection;
                Direction direction = (Direction) composerImpl.consume(directionKey);
                // The terms are joined with the non-short-circuit | so that every composer.changed
                // call runs. Each call also records its value in the slot table, and skipping one
                // would shift the slots read after it. State counts as changed when its bits are
                // 4, or when they are 0 and the composer reports a change.
                boolean flingChanged = ((stateFlags & 0xe ^ 6) > 4 && composerImpl.changed(state) || (stateFlags & 6) == 4)
                        | composerImpl.changed(decay) | composerImpl.changed(animationSpec) | composerImpl.changed(snapDistance)
                        | composerImpl.changed(density) | composerImpl.changedInt(direction.ordinal());
                Object rememberedFling = composerImpl.rememberedValue();
                Object empty = Composer.Companion.EMPTY;
                // The fling is rebuilt when any key changed, or when the slot is still empty on
                // first composition. Otherwise the object remembered earlier is returned as is.
                if (flingChanged || rememberedFling == empty) {
                    SnapPosition snapPosition = new SnapPosition(state, direction);
                    SnapLayoutInfo layoutInfo = new SnapLayoutInfo(state, snapPosition, snapDistance);
                    SnapScrollFling snapFling = new SnapScrollFling(layoutInfo, decay, animationSpec);
                    composerImpl.updateRememberedValue(snapFling);
                    rememberedFling = snapFling;
                }
                resolvedFling = (ScrollFling) rememberedFling;
                resolvedFlags = 0xfe3fffff & dirtyFlags;
                // The same rule applies to the position provider, keyed only on the state and the
                // current layout direction.
                int directionFlags = dirtyFlags & 0xe | 0x1b0;
                Direction currentDirection = (Direction) composerImpl.consume(directionKey);
                // unchanged is still false here, so this is the same state-change test used for
                // the fling.
                boolean stateChanged = (directionFlags & 0xe ^ 6) > 4 && composerImpl.changed(state) || (directionFlags & 6) == 4 ? true : unchanged;
                boolean providerChanged = composerImpl.changedInt(currentDirection.ordinal()) | stateChanged;
                Object rememberedProvider = composerImpl.rememberedValue();
                if (providerChanged || rememberedProvider == empty) {
                    rememberedProvider = new DirectionalPositionProvider(state, currentDirection);
                    composerImpl.updateRememberedValue(rememberedProvider);
                }
                DirectionalPositionProvider directionalProvider = (DirectionalPositionProvider) rememberedProvider;
                // This remember call comes after the two slots above; the order of remembered
                // reads must stay the same from one composition to the next.
                resolvedScrollEffect = ScrollEffects.remember(composerImpl);
                LayoutModifier.Companion defaultModifier = LayoutModifier.Companion.INSTANCE;
                ItemArrangement.Default defaultArrangement = ItemArrangement.Default.INSTANCE;
                AlignmentImpl.HorizontalImpl defaultAlignment = ContentAlignment.Companion.defaultHorizontal;
                LayoutPolicy.Default defaultPolicy = LayoutPolicy.Default.INSTANCE;
                resolvedPositionProvider = directionalProvider;
                resolvedModifier = defaultModifier;
                resolvedArrangement = defaultArrangement;
                resolvedAlignment = defaultAlignment;
                resolvedPolicy = defaultPolicy;
                enabled = true;
                resolvedPadding = defaultPadding;
            }
            composerImpl.endDefaults();
            // The two shifted copies repack the change bits into the order render expects for its
            // two mask arguments.
            int shiftedRight = resolvedFlags >> 6;
            int shiftedLeft = resolvedFlags << 12;
            ScrollableContentLayout.render(resolvedModifier, state, resolvedPadding, resolvedFling, enabled, resolvedScrollEffect,
                    resolvedArrangement, resolvedPositionProvider, resolvedAlignment, resolvedPolicy, content, composerImpl,
                    resolvedFlags >> 3 & 0xe | 0x6000 | resolvedFlags << 3 & 0x70 | resolvedFlags & 0x380 | resolvedFlags >> 18 & 0x1c00 | 0x380000 & shiftedRight
                    | 0xe000000 & shiftedLeft | shiftedLeft & 0x70000000, 0x1b0000 | (resolvedFlags >> 9 & 0xe | 0xd80 | shiftedRight & 0xe000));
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedPadding = contentPadding;
            resolvedArrangement = arrangement;
            resolvedAlignment = alignment;
            resolvedFling = fling;
            resolvedPositionProvider = positionProvider;
            resolvedPolicy = policy;
            resolvedScrollEffect = scrollEffect;
        }
        // A null scope means no restarter is needed. Otherwise the restarter captures the resolved
        // values and the original changed mask, and re-enters this function with them.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ContentLayoutRestarter(state, resolvedModifier, resolvedPadding, resolvedArrangement, resolvedAlignment,
                    resolvedFling, enabled, resolvedPositionProvider, resolvedPolicy, resolvedScrollEffect, content, changed);
        }
    }
}
