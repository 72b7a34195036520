/*
 * Callable that sets the holder's fixed surface size to the owner's PixelSize and returns null.
 * The size is read when call runs, not at construction. The holder is stored as Object and cast
 * then, so it must be a SurfaceHolder.
 */
package unnamed;

import android.view.SurfaceHolder;

import java.util.concurrent.Callable;

public final class SurfaceSizeTask implements Callable {
    public final SurfaceOwner owner;

    public final Object holder;

    public SurfaceSizeTask(SurfaceOwner owner, Object holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final Object call() throws Exception {
        SurfaceHolder surfaceHolder = (SurfaceHolder) this.holder;
        PixelSize size = this.owner.size;
        surfaceHolder.setFixedSize(size.width, size.height);
        return null;
    }
}
