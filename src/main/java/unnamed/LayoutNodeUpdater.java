/*
 * Runs a layer configuration block against a shared scope, then copies the resulting shape, clip
 * flag and outline bounds into the coordinator node. It records in the shared flag holder whether
 * the outline bounds differed. The block must run first, because every comparison reads scope
 * fields that it has just set. Node fields are written only when something differed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutNodeUpdater implements Function0 {
    public final Function1 layerBlock;
    public final androidx.compose.ui.node.k coordinator;
    public final r56 outlineChangedRef;

    public LayoutNodeUpdater(Function1 layerBlock, androidx.compose.ui.node.k coordinator, r56 outlineChangedRef) {
        this.layerBlock = layerBlock;
        this.coordinator = coordinator;
        this.outlineChangedRef = outlineChangedRef;
    }

    @Override
    public final Object invoke() {
        // The scope is a single static instance, so this call reads whatever the block and earlier
        // calls left in it.
        uc6 scope = androidx.compose.ui.node.k.j0;
        this.layerBlock.invoke(scope);
        androidx.compose.ui.node.k node = this.coordinator;
        boolean shapeUnchanged = Intrinsics.areEqual(node.V, scope.y);
        boolean clipChanged = node.Y != scope.z;

        fg5 outline = scope.y.a(scope.B, scope.E, scope.D);
        scope.H = outline;
        boolean boundsUnchanged = Intrinsics.areEqual(node.X, outline != null ? outline.a() : null);
        this.outlineChangedRef.k = !boundsUnchanged;
        if (!shapeUnchanged || clipChanged || !boundsUnchanged) {
            node.V = scope.y;
            node.Y = scope.z;
            fg5 currentOutline = scope.H;
            c56 bounds = currentOutline != null ? currentOutline.a() : null;
            // A null outline falls back to c56.e for both the float and the rounded bounds fields.
            if (bounds == null) {
                bounds = c56.e;
            }
            node.X = bounds;
            fg5 outlineForIntBounds = scope.H;
            c56 outlineBounds = outlineForIntBounds != null ? outlineForIntBounds.a() : null;
            c56 intBounds = c56.e;
            if (outlineBounds != null) {
                // round the outline bounds to whole pixels
                d93 rounded = e93.b(outlineBounds);
                intBounds = new c56(rounded.a, rounded.b, rounded.c, rounded.d);
            }
            node.W = intBounds;
            // Invalidation is skipped on the first pass, while Z is still false. After that it
            // fires on a clip change, or on a shape change while clipping is on.
            if (node.Z && (clipChanged || (node.Y && !shapeUnchanged))) {
                node.E.T();
            }
        }
        node.Z = true;
        return Unit.INSTANCE;
    }
}
