/*
 * Measures a text field's text for Compose layout. When the text, style, layout settings and
 * relevant constraints are unchanged, the last paragraph is reused; otherwise the intrinsics are
 * laid out again. A new result is stored in the shared TextFieldState. It is also passed to
 * onTextLayout, used to update the focused rect and, when the text changed in a focused editable
 * field, used to bring the cursor into view. Each measure also records the single-line height and
 * reports the first and last baselines.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TextFieldMeasurePolicy(
    private val state: TextFieldState,
    private val textFieldState: SubtitleCollector,
    private val density: WindowInfo,
    private val scope: CoroutineScope,
    private val onTextLayout: (TextLayoutResult) -> Unit,
    private val offsetMapping: OffsetMapping,
    private val undoManager: UndoManager,
    private val textMeasureDensity: Density,
    private val clipboard: Clipboard,
    private val minLines: Int,
) : MeasurePolicy {
    override fun maxIntrinsicWidth(
        intrinsicScope: IntrinsicMeasureScope,
        list: List<IntrinsicMeasurable>,
        i: Int
    ): Int {
        // The intrinsics must be laid out before paragraphIntrinsics is read; otherwise the error
        // below is raised.
        state.textDelegate.layoutIntrinsics(intrinsicScope.layoutDirection)
        val layoutIntrinsics = state.textDelegate.paragraphIntrinsics
        if(layoutIntrinsics != null)
            return ceilToIntPx(layoutIntrinsics.maxIntrinsicWidth())
        else
            error("layoutIntrinsics must be called first")
    }

    override fun measure(
        measureScope: MeasureScope,
        measurable: List<Measurable>,
        constraints: Long
    ): MeasureResult {
        // Read the last layout without recording a snapshot read
        val currentSnapshot = Snapshot.currentThreadSnapshot()
        // The observer is saved so that the finally block can restore it, even if reading
        // layoutResult throws.
        val readObserver = currentSnapshot?.readObserver
        val nonObservableSnapshot = Snapshot.makeCurrentNonObservable(currentSnapshot)
        val layoutResult = try {
            state.layoutResult
        } finally {
            Snapshot.restoreNonObservable(currentSnapshot, nonObservableSnapshot, readObserver)
        }
        val previousResult = layoutResult?.value
        val textDelegate = state.textDelegate
        val layoutDirection = measureScope.layoutDirection
        val softWrap = textDelegate.softWrap
        // Stays Int.MAX_VALUE unless the text soft-wraps within a bounded width.
        var maxWidth = Int.MAX_VALUE

        val textLayoutResult: TextLayoutResult = run {
            if (previousResult != null) {
                val multiParagraph = previousResult.multiParagraph
                val layoutInput = previousResult.layoutInput
                // A paragraph whose resolved fonts are stale is never reused.
                if (!multiParagraph.intrinsics.hasStaleResolvedFonts()) {
                    // Only the minimum width must match when soft wrap is off; with soft wrap, the
                    // max width and max height must match too. The cached input must also use
                    // maxLines Int.MAX_VALUE and overflow 1, the values a fresh layout uses.
                    val previousConstraints = layoutInput.constraints
                    // Reuse the previous paragraph when nothing that affects layout has changed
                    if (layoutInput.text == textDelegate.text &&
                        layoutInput.style.hasSameLayoutAffectingAttributes(textDelegate.style) &&
                        layoutInput.placeholders == textDelegate.placeholders &&
                        layoutInput.maxLines == Int.MAX_VALUE &&
                        layoutInput.softWrap == softWrap &&
                        layoutInput.overflow == 1 &&
                        layoutInput.density == textDelegate.density &&
                        layoutInput.layoutDirection == layoutDirection &&
                        layoutInput.fontFamilyResolver == textDelegate.fontFamilyResolver &&
                        Constraints.minWidth(constraints) == Constraints.minWidth(previousConstraints) &&
                        (!softWrap || (Constraints.maxWidth(constraints) == Constraints.maxWidth(previousConstraints) &&
                            Constraints.maxHeight(constraints) == Constraints.maxHeight(previousConstraints)))
                    ) {
                        // The reused result takes the current style and constraints but keeps the
                        // old paragraph, so the style may differ only in attributes that do not
                        // affect layout.
                        val input = TextLayoutInput(
                            layoutInput.text,
                            textDelegate.style,
                            layoutInput.placeholders,
                            layoutInput.maxLines,
                            layoutInput.softWrap,
                            layoutInput.overflow,
                            layoutInput.density,
                            layoutInput.layoutDirection,
                            layoutInput.fontFamilyResolver,
                            constraints
                        )
                        val width = ceilToIntPx(multiParagraph.width)
                        // The size is packed with width in the high 32 bits and height in the low
                        // 32, then fitted to the constraints.
                        val size = constrainSize(
                            constraints,
                            (ceilToIntPx(multiParagraph.height).toLong() and 0xffffffffL) or (width.toLong() shl 32)
                        )
                        return@run TextLayoutResult(input, multiParagraph, size)
                    }
                }
            }
            // Only the fresh-layout path recomputes the intrinsics.
            textDelegate.layoutIntrinsics(layoutDirection)
            val minWidth = Constraints.minWidth(constraints)
            if (softWrap && Constraints.hasBoundedWidth(constraints)) {
                maxWidth = Constraints.maxWidth(constraints)
            }
            // Example: if the constraints allow widths 0 to 300 and the intrinsic width is 120.4,
            // the width is 121; with an intrinsic width of 500, it is 300. Without soft wrap, the
            // upper bound stays Int.MAX_VALUE, so the text takes its full intrinsic width. With
            // minWidth equal to maxWidth, that width is used as is.
            if (minWidth != maxWidth) {
                val intrinsics = textDelegate.paragraphIntrinsics
                    ?: error("layoutIntrinsics must be called first")
                maxWidth = ceilToIntPx(intrinsics.maxIntrinsicWidth()).coerceIn(minWidth, maxWidth)
            }
            val intrinsics = textDelegate.paragraphIntrinsics
                ?: error("layoutIntrinsics must be called first")
            // The paragraph is laid out from width 0 up to the chosen width, with the original
            // maximum height.
            val paragraphConstraints = Constraints.create(0, maxWidth, 0, Constraints.maxHeight(constraints))
            val multiParagraph = MultiParagraph(intrinsics, paragraphConstraints, Int.MAX_VALUE, 1)
            val size = constrainSize(
                constraints,
                (ceilToIntPx(multiParagraph.width).toLong() shl 32) or (ceilToIntPx(multiParagraph.height).toLong() and 0xffffffffL)
            )
            val input = TextLayoutInput(
                textDelegate.text,
                textDelegate.style,
                textDelegate.placeholders,
                Int.MAX_VALUE,
                textDelegate.softWrap,
                1,
                textDelegate.density,
                layoutDirection,
                textDelegate.fontFamilyResolver,
                constraints
            )
            TextLayoutResult(input, multiParagraph, size)
        }

        val size = textLayoutResult.size
        // The width and height are unpacked from the same layout as in the packing above.
        val width = (size shr 32).toInt()
        val height = (size and 0xffffffffL).toInt()
        val multiParagraph = textLayoutResult.multiParagraph
        multiParagraph.intrinsics.hasStaleResolvedFonts()
        // Storing, the callback and the focus-rect update run only when the new result is not
        // equal to the previous one.
        if (previousResult != textLayoutResult) {
            state.layoutResultState.value = TextLayoutResultProxy(textLayoutResult, layoutResult?.coordinates)
            state.isLayoutStale = false
            val selectionManager = textFieldState
            // The cursor is scrolled into view only when the field is enabled, editable and
            // focused, its window is focused, and both highlight ranges are collapsed.
            if (selectionManager.isEnabled() && selectionManager.isEditable() && density.isWindowFocused() &&
                TextRange.isCollapsed((state.highlightRange.value as TextRange).packedValue) &&
                TextRange.isCollapsed((state.secondaryHighlightRange.value as TextRange).packedValue) &&
                state.hasFocus()
            ) {
                // Bring the cursor into view when the text itself has changed
                if (previousResult?.layoutInput?.text != textLayoutResult.layoutInput.text) {
                    // Launched in the scope so the scrolling runs outside of measurement.
                    scope.launch { TextFieldMeasureCoroutine(selectionManager, clipboard).run() }
                }
            }
            onTextLayout(textLayoutResult)
            updateFocusedRect(state, offsetMapping, undoManager)
        }

        // The height of the first line, converted to Dp, is recorded when minLines is 1; any other
        // minLines records 0.
        val lineBottom = if (minLines == 1) ceilToIntPx(multiParagraph.getLineBottom(0)) else 0
        val lineBottomDp = textMeasureDensity.toDp(lineBottom)
        state.singleLineHeight.value = Dp(lineBottomDp)

        // The layout reports the first and last baselines, rounded to whole pixels, and places no
        // children.
        return measureScope.layout(
            width,
            height,
            mapOf(
                FirstBaseline to Math.round(textLayoutResult.firstBaseline),
                LastBaseline to Math.round(textLayoutResult.lastBaseline)
            )
        ){

        }
    }
}
