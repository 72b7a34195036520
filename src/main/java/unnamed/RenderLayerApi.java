/*
 * Operations on a drawing layer: setting its content and draw callback, applying matrices, pivot,
 * size, clip and paint, hit-testing points, drawing into an ng0, and releasing or destroying it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface RenderLayerApi {
    void destroy();

    void drawTo(ng0 canvas, ku2 m);

    /**
     * Takes an invalidate callback together with the drawing block.
     */
    void setDrawBlock(Function2<? super ng0, ? super ku2, Unit> drawBlock, Function0<Unit> onInvalidate);

    long getPixelSize(long point, boolean inPixels);

    float[] getUnderlyingMatrix_sQKQjiQ();

    void invalidate();

    boolean isHit(long pos);

    void release();

    void setClip(wt4 rect, boolean clip);

    void setMatrix(float[] matrix);

    void setPaint(uc6 paint);

    void setPivot(long pivot);

    void setSize(long size);

    void transformBy(float[] matrix);
}
