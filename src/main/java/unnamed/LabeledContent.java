/*
 * A composable that, for each substitution range, emits one layout node measured by
 * BoxMeasurePolicy. Inside that node it runs the range's content with the label text between the
 * range's start and end. The restart record lets Compose re-run the call with the same arguments;
 * emptyPair holds two empty range lists.
 */
package unnamed;

import java.util.List;

public final class LabeledContent {
    public static final Pair<List<LinkedText.Range<LinkSpec>>, List<LinkedText.Range<ComposableFunction<String, Composer, Integer, Unit>>>> emptyPair = new Pair<>(EmptyList.INSTANCE, EmptyList.INSTANCE);

    public static final void labeledContent(final LinkedText labelAndContent, final List<LinkedText.Range<ComposableFunction<String, Composer, Integer, Unit>>> dynamicStringSubstitutions, Composer composer, final int changed) {
        ComposerImpl impl = composer.startRestartGroup(-1794596951);
        int flags;
        // changed carries state bits per parameter. When the first parameter's bits are unset, it
        // is compared with the previous composition and marked 4 (changed) or 2 (same); the second
        // parameter uses 32 or 16.
        if ((changed & 6) == 0) {
            flags = (impl.changed(labelAndContent) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= impl.changedInstance(dynamicStringSubstitutions) ? 32 : 16;
        }
        // 19 keeps bit 0 and the "same" bits of both parameters. The group is skipped only at 18,
        // meaning both are unchanged; for example, flags 20 (first changed, second same) give 16,
        // so the body runs.
        if (impl.shouldExecute(flags & 1, (flags & 19) != 18)) {
            int size = dynamicStringSubstitutions.size();
            int index = 0;
            while (index < size) {
                LinkedText.Range range = dynamicStringSubstitutions.get(index);
                ComposableFunction content = (ComposableFunction) range.item;
                int start = range.start;
                int end = range.end;
                // Each iteration reads its own remembered slot. On the first composition,
                // BoxMeasurePolicy.INSTANCE is stored there.
                Object remembered = impl.rememberedValue();
                if (remembered == Composer.Companion.Empty) {
                    remembered = BoxMeasurePolicy.INSTANCE;
                    impl.updateRememberedValue(remembered);
                }
                LayoutMeasurePolicy measurePolicy = (LayoutMeasurePolicy) remembered;
                int keyHash = Long.hashCode(impl.compoundKeyHash);
                CompositionContext localMap = impl.currentLocalMap();
                Modifier2 modifier = ModifierMaterializer.materialize(impl, Modifier2.Companion.INSTANCE);
                // A node can only be emitted when the composer has an applier; otherwise
                // invalidApplier fails the composition.
                if (!(impl.applier != null)) {
                    ComposeErrors.invalidApplier();
                    throw null;
                }
                impl.startReusableNode();
                // When inserting, a new node is created; on recomposition, the node already in the
                // slot table is reused.
                if (impl.inserting) {
                    impl.createNode(androidx.compose.ui.node.e.c0);
                } else {
                    impl.useNode();
                }
                // Each setter is applied only when its value differs from the one already recorded
                // for the node.
                SnapshotUtils.emitIfChanged(impl, ComposeNode.Setters.SET_MEASURE_POLICY, measurePolicy);
                SnapshotUtils.emitIfChanged(impl, ComposeNode.Setters.SET_LOCALS, localMap);
                SnapshotUtils.emitIfChanged(impl, ComposeNode.Setters.SET_KEY_HASH, Integer.valueOf(keyHash));
                SnapshotUtils.emitUnit(impl);
                SnapshotUtils.emitIfChanged(impl, ComposeNode.Setters.SET_MODIFIER, modifier);
                // The range's start and end select the text handed to the content composable.
                LinkedText subSequence = labelAndContent.subSequence(start, end);
                content.invoke(subSequence.text, impl, 0);
                impl.end(true);
                index++;
            }
        } else {
            // When nothing changed, the whole group is skipped and the previous output is kept.
            impl.skipToGroupEnd();
        }
        ScopeUpdateRecord record = impl.endRestartGroup();
        // A non-null record means this scope can be recomposed, so the restart lambda captures the
        // same arguments.
        if (record != null) {
            record.updateBlock = new LabeledContentRestart(labelAndContent, dynamicStringSubstitutions, changed);
        }
    }
}
