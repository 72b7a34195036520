/*
 * Composable layout functions that host a SubcomposeLayoutState. reusableContent remembers one
 * state for each call site, uses the default modifier when bit 0 of defaults is set, and passes
 * the state to reusableContentInner. reusableContentInner emits a reusable layout node, sets its
 * reuse, dependency, measure-policy, composition-local, modifier and key-hash properties, and
 * records a side effect tied to the state. Both functions skip their body when the flags show
 * unchanged inputs, and both register a restart block so the runtime can run them again with the
 * same arguments.
 */
package unnamed;

public final class ReusableSlots {
	public static final Object slotMarker = new Object();
	public static final Object reusedSlotId =
		new Object() {
			@Override
			public final String toString() {
				return "ReusedSlotId";
			}
		};

	// Each parameter takes three bits of the change flags.
	public static final void reusableContent(Modifier modifier, final Function2<? super SlotMeasureScope, ? super Constraints, ? extends MeasureResult> measurePolicy, Composer composer, final int changed, final int defaults) {
		ComposerImpl composerImpl = composer.startRestartGroup(-1298353104);
		int defaultModifier = defaults & 1;
		int dirty;
		if(defaultModifier != 0) {
			// A defaulted modifier counts as settled: 6 fills both of the low bits of slot 0, so
			// it is never compared.
			dirty = changed | 6;
		} else if((changed & 6) == 0) {
			// 4 marks the modifier as changed since the last composition and 2 marks it as the
			// same, while the caller's other bits are kept.
			dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}

		if((changed & 0x30) == 0) {
			dirty |= composerImpl.changedInstance(measurePolicy) ? 32 : 16;
		}

		// 0x13 keeps bit 0 and the "same" bits of the two slots, which are 2 and 16. The body is
		// skipped only when the result is exactly 18, meaning both inputs are the same and no
		// forced run is requested.
		if(composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			if(defaultModifier != 0) {
				modifier = Modifier.Companion.INSTANCE;
			}

			Object state = composerImpl.rememberedValue();
			// The first composition finds the Empty sentinel, then creates and stores the state,
			// so later recompositions reuse the same SubcomposeLayoutState.
			if(state == Composer.Companion.Empty) {
				state = new SubcomposeLayoutState();
				composerImpl.updateRememberedValue(state);
			}

			// Shifting left by 3 moves each slot up one position, because slot 0 of the inner
			// function belongs to state. For example, a changed modifier bit of 4 becomes 32. The
			// mask 0x3f0 keeps only the two shifted slots.
			reusableContentInner((SubcomposeLayoutState)state, modifier, measurePolicy, composerImpl, dirty << 3 & 0x3f0);
		} else {
			composerImpl.skipToGroupEnd();
		}

		ScopeUpdateRecord scope = composerImpl.endRestartGroup();
		if(scope != null) {
			// The restart block captures the caller's original changed and defaults values, not
			// dirty, so a restart works out the flags again.
			scope.block = new ReusableContentRestart(modifier, measurePolicy, changed, defaults);
		}
	}

	public static final void reusableContentInner(SubcomposeLayoutState state, Modifier modifier, Function2 measurePolicy, Composer composer, int changed) {
		ComposerImpl composerImpl = composer.startRestartGroup(-511989831);
		int dirty;
		if((changed & 6) == 0) {
			dirty = (composerImpl.changedInstance(state) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}

		if((changed & 0x30) == 0) {
			dirty |= composerImpl.changed(modifier) ? 32 : 16;
		}

		if((changed & 0x180) == 0) {
			dirty |= composerImpl.changedInstance(measurePolicy) ? 256 : 128;
		}

		// 0x93 keeps bit 0 and the "same" bits of three slots. 146 is 2 + 16 + 128, the value at
		// which all three inputs are unchanged and the body may be skipped.
		if(composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
			int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
			ComposerImpl.ContextHolder context = composerImpl.buildContext();
			Modifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
			CompositionContext localMap = composerImpl.currentCompositionLocals();
			// A composer without an applier cannot create nodes, so execution stops here before
			// any node is started.
			if(composerImpl.applier == null) {
				ViewModelUtils.invalidApplier();
				throw null;
			}

			composerImpl.startReusableNode();
			// While inserting, which happens on the first composition at this position, a new node
			// is created. Otherwise the existing node is reused.
			if(composerImpl.inserting) {
				composerImpl.createNode(androidx.compose.ui.node.e.c0);
			} else {
				composerImpl.useNode();
			}

			Komposer.set(composerImpl, state.slotReuseListener, state);
			Komposer.set(composerImpl, state.dependencyListener, context);
			Komposer.set(composerImpl, state.measurePolicyListener, measurePolicy);
			UiNode.SETTERS.getClass();
			Komposer.set(composerImpl, UiNode.Setters.setLocalMap, localMap);
			Komposer.initNode(composerImpl);
			Komposer.set(composerImpl, UiNode.Setters.setModifier, materialized);
			Integer hash = keyHash;
			Komposer.set(composerImpl, UiNode.Setters.setKeyHash, hash);
			composerImpl.end(true);
			// When not skipping, a TaggedAction for the state is recorded as a side effect, and it
			// is rebuilt only when the state instance changes. The skipping branch opens an empty
			// group under a different key so the two branches stay distinct.
			if(!composerImpl.getSkipping()) {
				composerImpl.startReplaceGroup(-1259245908);
				boolean stateChanged = composerImpl.changedInstance(state);
				Object remembered = composerImpl.rememberedValue();
				if(stateChanged || remembered == Composer.Companion.Empty) {
					remembered = new TaggedAction(2, state);
					composerImpl.updateRememberedValue(remembered);
				}

				NoArgFunction effect = (NoArgFunction)remembered;
				EffectMarker marker = SideEffects.MARKER;
				composerImpl.recordSideEffect(effect);
				composerImpl.end(false);
			} else {
				composerImpl.startReplaceGroup(-1259187287);
				composerImpl.end(false);
			}
		} else {
			composerImpl.skipToGroupEnd();
		}

		ScopeUpdateRecord scope = composerImpl.endRestartGroup();
		if(scope != null) {
			scope.block = new ReusableContentInnerRestart(state, modifier, measurePolicy, changed);
		}
	}
}
