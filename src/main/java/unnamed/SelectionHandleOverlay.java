/*
 * Selection handles for a text field. isInsideTextBounds tests whether a handle's position lies
 * within the visible text bounds. drawSelectionHandle composes one handle: it remembers a drag
 * listener, an offset source that reads the live handle position, and a pointer input handler,
 * then computes the collapsed state and the line height at the handle's offset before delegating
 * to SelectionHandles.selectionHandle.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;

public final class SelectionHandleOverlay {
    /**
     * The handle position packs x into the high 32 bits and y into the low 32 bits as float bits.
     * The bounds are inclusive, so with left 0 and right 100, x = 100 is inside. The method
     * returns false when there is no layout state or no coordinates.
     */
    public static final boolean isInsideTextBounds(Repository repository, boolean isStartHandle) {
        Context2 context2 = repository.layoutState;
        if (context2 != null) {
            NodeCoordinates coordinates = context2.coordinates();
            if (coordinates != null) {
                Rect2 bounds = LayoutBounds.visibleBounds(coordinates);
                long position = repository.handlePosition(isStartHandle);
                float x = Float.intBitsToFloat((int) (position >> 32));
                float left = bounds.left;
                if (left <= x && x <= bounds.right) {
                    float y = Float.intBitsToFloat((int) (position & 4294967295L));
                    float top = bounds.top;
                    if (top <= y && y <= bounds.bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static final void drawSelectionHandle(final boolean isStartHandle, final HandleDirection handleReferencePoint, final Repository textFieldSelectionState, Composer composer, int changed) {
        int flags;
        ComposerImpl impl = composer.startRestartGroup(-1344558920);
        // Each parameter gets two state bits: isStartHandle uses 4 or 2, handleReferencePoint 32
        // or 16, and the selection state 256 or 128.
        if ((changed & 6) == 0) {
            flags = (impl.changedBoolean(isStartHandle) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= impl.changedInt(handleReferencePoint.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            flags |= impl.changedInstance(textFieldSelectionState) ? 256 : 128;
        }
        // 147 keeps bit 0 and the three "same" bits. The value 146 means all three parameters are
        // unchanged, which is the only case where the body is skipped.
        if (impl.shouldExecute(flags & 1, (flags & 147) != 146)) {
            // (flags & 14) == 4 means isStartHandle is known to have changed, which together with
            // a change in the state forces a new listener and offset source.
            int startHandleFlags = flags & 14;
            boolean observerChanged = startHandleFlags == 4 | impl.changed(textFieldSelectionState);
            Object observer = impl.rememberedValue();
            Object empty = Composer.Companion.Empty;
            if (observerChanged || observer == empty) {
                observer = new SelectionHandleDragListener(textFieldSelectionState, isStartHandle);
                impl.updateRememberedValue(observer);
            }
            final DragListener dragListener = (DragListener) observer;
            boolean providerChanged = startHandleFlags == 4 | impl.changedInstance(textFieldSelectionState);
            Object provider = impl.rememberedValue();
            if (providerChanged || provider == empty) {
                // The position is read each time offset() is called rather than captured now, so
                // the handle follows the selection.
                provider = new OffsetSource() {
                    @Override
                    public final long offset() {
                        return textFieldSelectionState.handlePosition(isStartHandle);
                    }
                };
                impl.updateRememberedValue(provider);
            }
            final OffsetSource offsetSource = (OffsetSource) provider;
            boolean collapsed = TextRanges.isCollapsed(textFieldSelectionState.currentText().selection);
            // the selection keeps its start in the high and its end in the low 32 bits
            int offset = (int) (isStartHandle ? textFieldSelectionState.currentText().selection >> 32 : textFieldSelectionState.currentText().selection & 4294967295L);
            Context2 context2 = textFieldSelectionState.layoutState;
            float lineHeight = 0.0f;
            if (context2 != null) {
                TextLayoutSnapshot snapshot = context2.layoutResult();
                if (snapshot != null) {
                    TextLayoutData layout = snapshot.result;
                    // A negative offset, empty text, or missing layout leaves lineHeight at 0.
                    if (offset >= 0 && layout.input.text.text.length() != 0) {
                        ParagraphGroup paragraphs = layout.multiParagraph;
                        int line = Math.min(paragraphs.lineForOffset(offset), Math.min(paragraphs.maxLines - 1, paragraphs.lineCount - 1));
                        // An offset beyond the clamped line's end, such as one in text cut off by
                        // maxLines, keeps a height of 0.
                        if (offset <= paragraphs.lineEnd(line, false)) {
                            paragraphs.requireLineIndex(line);
                            ArrayList infos = paragraphs.paragraphInfos;
                            ParagraphSlot slot = (ParagraphSlot) infos.get(ParagraphLookup.indexForLine(line, infos));
                            PlatformParagraph paragraph = slot.paragraph;
                            lineHeight = paragraph.layout.lineHeight(line - slot.startLine);
                        }
                    }
                }
            }
            // The handler is recreated only when the drag listener instance changes.
            boolean handlerChanged = impl.changedInstance(dragListener);
            Object handler = impl.rememberedValue();
            if (handlerChanged || handler == empty) {
                handler = new PointerInputEventHandler() {
                    @Override
                    public final Object invoke(PointerScope pointerScope, Continuation<? super Unit> continuation) {
                        Object result = CoroutineScopes.coroutineScope(new HandleDragTask(pointerScope, dragListener, null), continuation);
                        // COROUTINE_SUSPENDED is passed through so the pointer input can suspend;
                        // any completed result is reported as Unit.
                        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                    }
                };
                impl.updateRememberedValue(handler);
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) handler;
            // (flags << 3) & 1008 moves the state bits of isStartHandle and handleReferencePoint
            // up one three-bit slot, since selectionHandle takes offsetSource first. The selection
            // state's bits fall outside the 1008 mask.
            SelectionHandles.selectionHandle(offsetSource, isStartHandle, handleReferencePoint, collapsed, 0L, lineHeight, PointerInputModifiers.pointerInput(Modifier2.Companion.INSTANCE, dragListener, pointerInputEventHandler), impl, (flags << 3) & 1008);
        } else {
            impl.skipToGroupEnd();
        }
        // A non-null record re-runs this function with the same arguments on recomposition.
        ScopeUpdateRecord record = impl.endRestartGroup();
        if (record != null) {
            record.updateBlock = new SelectionHandleRestart(isStartHandle, handleReferencePoint, textFieldSelectionState, changed);
        }
    }
}
