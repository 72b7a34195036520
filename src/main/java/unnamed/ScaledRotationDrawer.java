/*
 * Draw callback that paints the original content, then draws a path with the stored brush and
 * paint on top of it, shifted along x by scale and rotated 45 degrees.
 */
package unnamed;

public final class ScaledRotationDrawer implements Function1 {
    public final float scale;
    public final DrawBrush brush;
    public final DrawPaint paint;

    public ScaledRotationDrawer(float scale, DrawBrush brush, DrawPaint paint) {
        this.scale = scale;
        this.brush = brush;
        this.paint = paint;
    }

    @Override
    public final Object invoke(Object drawScope) {
        float offset = this.scale;
        DrawBrush brush = this.brush;
        DrawPaint paint = this.paint;
        ContentDrawScope drawScope2 = (ContentDrawScope) drawScope;
        drawScope2.drawContent();
        ViewModelCleaner drawContext = drawScope2.getDrawContext();
        // The size is read before any transform is applied and is handed back to restore.
        long size = drawContext.getSize();
        // The canvas is saved here and restored through DrawTransforms.restore on both the normal
        // path and the throwing path, so the shift and rotation are undone even if drawing throws.
        drawContext.getCanvas().save();
        try {
            AccountBridge transform = drawContext.transform;
            transform.translate(offset, 0.0f);
            transform.rotate(45.0f, 0L);
            DrawScopeDefaults.drawPathDefault(drawScope2, brush, 0L, 0.0f, paint, 46);
            DrawTransforms.restore(drawContext, size);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            DrawTransforms.restore(drawContext, size);
            throw th;
        }
    }
}
