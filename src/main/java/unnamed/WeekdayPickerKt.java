/*
 * Draws a weekday wheel and a time wheel side by side in a row, with a divider below, as a Compose
 * composable driven directly through the composer. Across recompositions it remembers the day
 * value state, the day label list, the starting wheel index and the selected index. Each is
 * rebuilt only when the parameter it depends on changes. A launched effect keyed on the current
 * value and selected index hands both states, onValueChange and the no-selection flag to
 * WeekdayPickerEffect. The weekday wheel's index callback holds the shared index state, and the
 * time wheel's change callback holds the shared value state.
 */
package unnamed;

import com.naver.whaleclass.R;

import java.util.ArrayList;
import java.util.List;

public final class WeekdayPickerKt {
    public static final void WeekdayPicker(Modifier modifier, int timePickerMode, DayValue initialValue, long dividerColor, Function3 onValueChange, int dayOfWeek, boolean includeNoSelection, boolean timePickerEnabled, boolean timePickerCyclic, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(-733245124);
        ComposeScope applier = composerImpl.applier;
        // Builds a per-parameter change mask: each checked argument sets one bit when the composer
        // reports it differs from the last composition and another bit when it does not; modifier
        // and dividerColor get fixed bits without a check.
        int dirty = changed | 6 | (composerImpl.changed(timePickerMode) ? 32 : 16) | (composerImpl.changed(initialValue) ? 256 : 128) | 0x400 | (composerImpl.changedInstance(onValueChange) ? 16384 : 8192)
                | (composerImpl.changed(dayOfWeek) ? 131072 : 65536) | (composerImpl.changed(includeNoSelection) ? 1048576 : 524288) | (composerImpl.changed(timePickerEnabled) ? 8388608 : 4194304)
                | (composerImpl.changed(timePickerCyclic) ? 67108864 : 33554432);
        Modifier currentModifier;
        // Skips the whole body when no argument changed and the composer allows skipping; the
        // restart lambda at the end is still recorded with the same arguments.
        if ((0x2492493 & dirty) == 38347922 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            currentModifier = modifier;
        } else {
            composerImpl.startDefaults();
            int value;
            // When the caller's flags say defaults were already resolved and they are still valid,
            // the passed modifier and dividerColor are kept. Otherwise dividerColor is read from
            // the overlay color resource and the modifier is reset to the empty Modifier.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                value = dirty & ~0x1c00;
                currentModifier = modifier;
            } else {
                dividerColor = ColorResources.colorResource(composerImpl, R.color.background_overlay);
                currentModifier = Modifier.Companion.INSTANCE;
                value = dirty & ~0x1c00;
            }
            composerImpl.endDefaults();
            Object[] inputs = new Object[0];
            int initialChanged = (value & 0x380 ^ 0x180) > 256 && composerImpl.changed(initialValue) || (value & 0x180) == 256 ? 1 : 0;
            Object stateFactory = composerImpl.rememberedValue();
            Object empty = Composer.Companion.Empty;
            // A new SelectedDayGetter is stored whenever initialValue changed, and it is then
            // passed to Remember.remember to produce the day value state.
            if (initialChanged != 0 || stateFactory == empty) {
                stateFactory = new SelectedDayGetter(2, initialValue);
                composerImpl.updateRememberedValue(stateFactory);
            }
            MutableState mutableState = (MutableState) Remember.remember(inputs, null, (NoArgFunction) stateFactory, composerImpl, 0, 6);
            String noSelection = StringResources.stringResource(composerImpl, R.string.cal_calendar_noselect);
            String monday = StringResources.stringResource(composerImpl, R.string.mail_remind_monday);
            String tuesday = StringResources.stringResource(composerImpl, R.string.mail_remind_tuesday);
            String wednesday = StringResources.stringResource(composerImpl, R.string.mail_remind_wednesday);
            String thursday = StringResources.stringResource(composerImpl, R.string.mail_remind_thursday);
            String friday = StringResources.stringResource(composerImpl, R.string.mail_remind_friday);
            String saturday = StringResources.stringResource(composerImpl, R.string.mail_remind_saturday);
            String sunday = StringResources.stringResource(composerImpl, R.string.mail_remind_sunday);
            int includeBits = 0x380000 & value;
            int labelsChanged = includeBits == 1048576 ? 1 : 0;
            Object rememberedLabels = composerImpl.rememberedValue();
            // The label list is rebuilt only when includeNoSelection changed. It holds the
            // optional no-selection label at index 0, then Monday through Sunday.
            if (labelsChanged != 0 || rememberedLabels == empty) {
                ArrayList labels = new ArrayList<>();
                rememberedLabels = labels;
                if (includeNoSelection) {
                    labels.add(noSelection);
                }
                labels.addAll(Collections2.asList(new String[]{monday, tuesday, wednesday, thursday, friday, saturday, sunday}));
                composerImpl.updateRememberedValue(rememberedLabels);
            }
            List list = (List) rememberedLabels;
            int indexChanged = ((0x70000 & value) == 131072 ? 1 : 0) | (includeBits == 1048576 ? 1 : 0);
            Object rememberedIndex = composerImpl.rememberedValue();
            if (indexChanged != 0 || rememberedIndex == empty) {
                // Maps the day of week onto the label list, which may start with the no-selection entry
                int startIndex = 7;
                // With the no-selection entry first, the list runs 0..7: dayOfWeek 0 selects no
                // selection, 1 keeps 7 (Sunday), and larger values shift down by one, so 2 gives 1
                // (Monday).
                if (includeNoSelection) {
                    if (dayOfWeek != 0) {
                        if (dayOfWeek != 1) {
                            startIndex = dayOfWeek - 1;
                        }
                    } else {
                        startIndex = 0;
                    }
                } else {
                    // Without the no-selection entry, Monday to Sunday sit at 0..6: dayOfWeek 2
                    // gives 0 (Monday), 1 gives 6 (Sunday) and 7 gives 5 (Saturday).
                    startIndex = (dayOfWeek + 5) % 7;
                }
                // Clamping keeps out-of-range days on the wheel: with no selection, dayOfWeek 9
                // gives 8, clamped to 7; without it, -6 gives -1 % 7 = -1, clamped to 0.
                rememberedIndex = Ranges.clamp(startIndex, 0, list.size() - 1);
                composerImpl.updateRememberedValue(rememberedIndex);
            }
            int initialIndex = ((Number) rememberedIndex).intValue();
            Object rememberedIndexState = composerImpl.rememberedValue();
            // This state is remembered without a key, so later changes to dayOfWeek or
            // includeNoSelection alter initialIndex but not the held selection.
            if (rememberedIndexState == empty) {
                rememberedIndexState = new SelectedIndexState(initialIndex);
                composerImpl.updateRememberedValue(rememberedIndexState);
            }
            MutableIntState selectedIndex = (MutableIntState) rememberedIndexState;
            DayValue dayValue = (DayValue) mutableState.getValue();
            Integer selectedValue = selectedIndex.getValue();
            // The effect lambda is rebuilt when onValueChange, includeNoSelection or the day state
            // object changes, so it captures the current callback and list shape.
            boolean effectChanged = (0xe000 & value) == 16384 | includeBits == 1048576 | composerImpl.changed(mutableState);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new WeekdayPickerEffect(includeNoSelection, onValueChange, selectedIndex, mutableState, null);
                composerImpl.updateRememberedValue(effect);
            }
            // The effect is keyed on the day value and the selected index, so a change in either
            // gives it new keys.
            Dimens.LaunchedEffect(dayValue, selectedValue, (Function2) effect, composerImpl);
            Modifier fillMaxWidth = Sizes.fillMaxWidth;
            Modifier boxModifier = ModifierPlaceholder.modify(currentModifier.then(fillMaxWidth));
            BoxMeasurePolicy boxMeasurePolicy = BoxKt.boxMeasurePolicy(Alignments.Companion.Center, false);
            int boxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionContext boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ModifierMaterializer.materializeModifier(composerImpl, boxModifier);
            if (applier == null) {
                ViewModelKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeConstructor constructor = androidx.compose.ui.node.e.c0;
            // Creates the box layout node on first composition and reuses the existing node
            // afterwards; the row below follows the same pattern.
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            SetMeasurePolicyAction setMeasurePolicy = ComposeNode.Companion.SetMeasurePolicy;
            SetDensityNode.set(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            SetCompositionLocalsAction setCompositionLocals = ComposeNode.Companion.SetResolvedCompositionLocals;
            SetDensityNode.set(composerImpl, setCompositionLocals, boxLocals);
            boolean insertingBox = composerImpl.inserting;
            SetCompositeKeyHashAction setCompositeKeyHash = ComposeNode.Companion.SetCompositeKeyHash;
            // Writes the compound key hash to the node only when inserting or when it differs from
            // the remembered one.
            if (insertingBox || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                ComposeNodeHelpers.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash);
            }
            SetModifierAction setModifier = ComposeNode.Companion.SetModifier;
            SetDensityNode.set(composerImpl, setModifier, boxMaterialized);
            Modifier rowModifier = Weight.padding(Sizes.fillMaxSize, 20.0F, 0.0F, 2);
            MeasurePolicy rowMeasurePolicy = MeasurePolicies.rowMeasurePolicy(Arrangement.Start, Alignments.Companion.CenterVertically, composerImpl, 0);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionContext rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materializeModifier(composerImpl, rowModifier);
            if (applier == null) {
                ViewModelKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            State state = mutableState;
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            SetDensityNode.set(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            SetDensityNode.set(composerImpl, setCompositionLocals, rowLocals);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                ComposeNodeHelpers.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
            }
            SetDensityNode.set(composerImpl, setModifier, rowMaterialized);
            float pickerWeight = 2.0F;
            if (!(2.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            float maxWeight = Float.MAX_VALUE;
            // The weekday wheel gets weight 2 and the time wheel weight 3, both with fill set, so
            // they share the row's width in a 2:3 ratio.
            LayoutWeight weekdayWeight = new LayoutWeight(true, 2.0F > Float.MAX_VALUE ? Float.MAX_VALUE : pickerWeight);
            long pickerSize = DpSizes.dpSize(150.0F, 40.0F);
            int size = list.size();
            Object onIndexChange = composerImpl.rememberedValue();
            if (onIndexChange == empty) {
                onIndexChange = new SelectedIndexSetter(1, selectedIndex);
                composerImpl.updateRememberedValue(onIndexChange);
            }
            // The wheel starts at initialIndex over one entry per label. Its content lambda
            // renders items from list, and its index callback is created once and holds the index
            // state.
            WheelPickerKt.WheelPicker(weekdayWeight, pickerSize, initialIndex, 0, size, false, (Function1) onIndexChange, null, false, ComposableLambdas.rememberComposableLambda(-1066708854, new WeekdayItemsContent(list), composerImpl), null,
                    composerImpl, 806879280, 0, 1448);
            if (!(3.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Modifier timeModifier = fillMaxWidth.then(new LayoutWeight(true, !(3.0F > Float.MAX_VALUE) ? 3.0F : maxWeight));
            DayValue currentValue = (DayValue) state.getValue();
            boolean stateChanged = composerImpl.changed(state);
            Object onChange = composerImpl.rememberedValue();
            if (stateChanged || onChange == empty) {
                // The time wheel's callback is rebuilt whenever the day state object changes, and
                // it receives that state.
                onChange = new SelectedDayLambda(1, state);
                composerImpl.updateRememberedValue(onChange);
            }
            WheelTimePickerKt.WheelTimePicker(timeModifier, null, timePickerMode, currentValue, false, false, null, timePickerEnabled, timePickerCyclic, null, 0L, (Function2) onChange, null, null, composerImpl,
                    value << 3 & 0x380 | 0x36000 | 0x1c00000 & value | value & 0xe000000, 0, 13890);
            // The first end closes the row, so the divider is emitted inside the box below the row
            // before the second end closes the box.
            composerImpl.end(true);
            DividerKt.Divider(dividerColor, composerImpl, 0);
            composerImpl.end(true);
        }
        ScopeUpdateRecord scopeUpdateRecord = composerImpl.endRestartGroup();
        if (scopeUpdateRecord != null) {
            // When a recompose scope exists, it gets a lambda that calls WeekdayPicker again with
            // the same arguments and the original changed flags, so this composable can restart on
            // its own.
            scopeUpdateRecord.block = new WeekdayPickerRestartLambda(currentModifier, timePickerMode, initialValue, dividerColor, onValueChange, dayOfWeek, includeNoSelection, timePickerEnabled, timePickerCyclic, changed);
        }
    }
}
