/*
 * Composable row that shows an optional leading icon when hasArrow is true, a label, a weighted
 * sublabel, and an optional trailing icon when arrow is true. The row is clickable when onClick is
 * non-null. Each call derives $dirty flags from $changed and $default to decide whether the body
 * can be skipped, fills in defaults for omitted parameters, and emits a 48-high row layout node.
 * On exit it registers a MenuItemRowRestarter with the resolved argument values so that the row
 * can be recomposed on its own.
 */
package unnamed;

import com.naver.whaleclass.R;

public final class MenuItemRow {
    public static final void MenuItemRow(final String label, String sublabel, long labelColor, boolean arrow, long arrowColor, int arrowResId, boolean hasArrow, NoArgFunction<Unit> onClick, Composer $composer, final int $changed, final int $default) {
        label.getClass();
        ComposerImpl $composer2 = $composer.startRestartGroup(2060385997);
        int $dirty;
        // Each parameter owns a group of bits in $dirty. If $changed does not already carry that
        // group, the composer is asked whether the value changed. Example: for label, the group
        // becomes 4 when changed and 2 when not.
        if (($changed & 6) == 0) {
            $dirty = ($composer2.changed(label) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // $default has one bit per omitted parameter, here 2 for sublabel. An omitted parameter
        // has its whole $dirty group set, 48 in this case.
        int sublabelDefault = $default & 2;
        String sublabel2;
        if (sublabelDefault != 0) {
            $dirty |= 48;
            sublabel2 = sublabel;
        } else if (($changed & 48) == 0) {
            sublabel2 = sublabel;
            $dirty |= $composer2.changed(sublabel) ? 32 : 16;
        } else {
            sublabel2 = sublabel;
        }
        if (($changed & 384) == 0) {
            // labelColor counts as changed only when the caller supplied it (bit 4 of $default
            // clear) and the composer reports a change.
            $dirty |= ((4 & $default) == 0 && $composer2.changedLong(labelColor)) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedBoolean(arrow) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= ((16 & $default) == 0 && $composer2.changedLong(arrowColor)) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= 65536;
        }
        int hasArrowDefault = $default & 64;
        if (hasArrowDefault != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= $composer2.changedBoolean(hasArrow) ? 1048576 : 524288;
        }
        int onClickDefault = $default & 128;
        if (onClickDefault != 0) {
            $dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 8388608 : 4194304;
        }
        NoArgFunction<Unit> onClick2;
        // The mask 4793491 and the value 4793490 are compared to the dirty bits, and shouldExecute
        // decides from that result and bit 0. When it returns false, the previous output is kept
        // and the function only skips to the group end.
        if ($composer2.shouldExecute($dirty & 1, ($dirty & 4793491) != 4793490)) {
            $composer2.startDefaults();
            int $dirty2;
            // On a re-execution with valid defaults, the passed values are reused and the groups
            // of defaulted parameters are cleared rather than recomputed.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 4) != 0) {
                    $dirty &= -897;
                }
                onClick2 = onClick;
                $dirty2 = ((($default & 16) != 0) ? $dirty & -57345 : $dirty) & -458753;
            } else {
                // Defaults filled here: a null sublabel, a Gray700 label color, a Gray600 arrow
                // color, hasArrow false and a null onClick.
                if (sublabelDefault != 0) {
                    sublabel2 = null;
                }
                if (($default & 4) != 0) {
                    labelColor = ColorResources.colorResource($composer2, R.color.Gray700);
                    $dirty &= -897;
                }
                if (($default & 16) != 0) {
                    arrowColor = ColorResources.colorResource($composer2, R.color.Gray600);
                    $dirty &= -57345;
                }
                $dirty2 = $dirty & -458753;
                if (hasArrowDefault != 0) {
                    hasArrow = false;
                }
                if (onClickDefault != 0) {
                    arrowResId = 2131165350;
                    onClick2 = null;
                } else {
                    onClick2 = onClick;
                    arrowResId = 2131165350;
                }
            }
            $composer2.endDefaults();
            Modifier heightModifier = ModifierFactory.height(ModifierFactory.BASE_MODIFIER, 48.0f);
            // The row is clickable only when an onClick was supplied.
            boolean z2 = onClick2 != null;
            // The click lambda is rebuilt only when the onClick group reports a change or nothing
            // is remembered yet, so an unchanged onClick reuses the same instance across
            // recompositions.
            boolean invalid$iv = ($dirty2 & 29360128) == 8388608;
            Object it$iv = $composer2.rememberedValue();
            if (invalid$iv || it$iv == Composer.Companion.EMPTY) {
                it$iv = new DispatchingLambda(4, onClick2);
                $composer2.updateRememberedValue(it$iv);
            }
            Modifier modifierNode$iv = ClickableModifiers.clickable(heightModifier, z2, null, (NoArgFunction) it$iv, 14);
            Modifier m19g = PaddingModifiers.symmetricPadding(modifierNode$iv, 18.0f, 0.0f, 2);
            Alignment.Vertical k = Alignments.Companion.CENTER_VERTICALLY;
            MeasurePolicy measurePolicyA = MeasurePolicies.rowMeasurePolicy(Arrangement.START, k, $composer2, 48);
            int i$iv = Long.hashCode($composer2.compoundKeyHash);
            CompositionContext compositionLocalMap$iv = $composer2.getCurrentCompositionLocalMap();
            Modifier modifierNodeC = ModifierMaterializer.materialize($composer2, m19g);
            ComposeUiNode.COMPANION.getClass();
            // A missing applier stops the call before the row node is emitted.
            if ($composer2.applier == null) {
                ComposerChecks.invalidApplier();
                throw null;
            }
            $composer2.startReusableNode();
            // While inserting, a new layout node is created; otherwise the node already at this
            // position is reused.
            if ($composer2.inserting) {
                $composer2.createNode(androidx.compose.ui.node.e.c0);
            } else {
                $composer2.useNode();
            }
            // Writes the measure policy, composition locals and modifier into the node, in that
            // order.
            SnapshotUtils.set($composer2, ComposeUiNode.Setters.MEASURE_POLICY, measurePolicyA);
            NodeUpdater.applyLocals($composer2, compositionLocalMap$iv, ComposeUiNode.Setters.RESOLVED_LOCALS, i$iv, $composer2);
            SnapshotUtils.finishUpdate($composer2);
            SnapshotUtils.set($composer2, ComposeUiNode.Setters.MODIFIER, modifierNodeC);
            Modifier.Companion aVar = Modifier.Companion.INSTANCE;
            // Each branch opens a replace group with its own key, and the end(false) call below
            // closes it, so toggling hasArrow replaces only this slot.
            if (hasArrow) {
                $composer2.startReplaceGroup(-807224953);
                IconView.icon(PainterResources.painterResource(2131165541, $composer2, 0), null, ModifierFactory.size(aVar, 20.0f), ColorResources.colorResource($composer2, R.color.Gray350), $composer2, 440, 0);
                SpacerView.spacer($composer2, ModifierFactory.width(aVar, 4.0f));
            } else {
                $composer2.startReplaceGroup(-808935471);
            }
            $composer2.end(false);
            long labelFontSize = TextUnits.sp(16);
            // The label uses a fixed Gray900 color at 16 sp and forwards only its own changed bits
            // ($dirty2 & 14).
            ComposeText.text(label, null, ColorResources.colorResource($composer2, R.color.Gray900), labelFontSize, null, 0L, null, 0L, 0, false, 1, 0, null, $composer2, ($dirty2 & 14) | 3072, 3072, 122866);
            // A null sublabel is shown as an empty string.
            String sublabel3 = sublabel2 == null ? "" : sublabel2;
            long sublabelFontSize = TextUnits.sp(14);
            // The sublabel is padded by 11, takes the remaining row width through the weight
            // modifier, and is drawn in labelColor at 14 sp.
            ComposeText.text(sublabel3, PaddingModifiers.padding(aVar, 11.0f, 0.0f, 0.0f, 0.0f, 14).then(new WeightModifier(true, 1.0f)), labelColor, sublabelFontSize, null, 0L, new TextAlignment(6), 0L, 2, false, 1, 0, null, $composer2, ($dirty2 & 896) | 3072, 3120, 120304);
            if (arrow) {
                $composer2.startReplaceGroup(-806307570);
                Modifier iconModifier = ModifierFactory.size(PaddingModifiers.padding(aVar, 8.0f, 0.0f, 0.0f, 0.0f, 14), 16.0f);
                // Shifting $dirty2 right by 3 and masking with 7168 moves arrowColor's bits
                // (57344) into the icon's color-flag position: 57344 >> 3 = 7168.
                IconView.icon(PainterResources.painterResource(arrowResId, $composer2, 0), "Icon", iconModifier, arrowColor, $composer2, 440 | (($dirty2 >> 3) & 7168), 0);
            } else {
                $composer2.startReplaceGroup(-808935471);
            }
            $composer2.end(false);
            $composer2.end(true);
        } else {
            $composer2.skipToGroupEnd();
            onClick2 = onClick;
        }
        // When the composer returns a scope, its update block becomes a restarter holding the
        // resolved values, including any defaults filled in above, plus the original $changed and
        // $default.
        ScopeUpdateRecord block = $composer2.endRestartGroup();
        if (block != null) {
            block.updateBlock = new MenuItemRowRestarter(label, sublabel2, labelColor, arrow, arrowColor, arrowResId, hasArrow, onClick2, $changed, $default);
        }
    }
}
