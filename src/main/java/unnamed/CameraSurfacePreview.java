/*
 * Camera preview backed by a SurfaceView. l inflates a surface layout into the CameraView,
 * registers a be7 callback on the surface holder and keeps the inflated container. h returns the
 * holder of the SurfaceView in field b, i reports SurfaceHolder as the output type, and j returns
 * the container, which stays null until l has run.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.naver.whaleclass.R;
import com.otaliastudios.cameraview.CameraView;

public final class CameraSurfacePreview extends pf0 {
    public static final if0 LOG = if0.a(CameraSurfacePreview.class.getSimpleName());
    public View surfaceContainer;
    public boolean hasSurface;

    @Override // unnamed.pf0
    public final Object h() {
        return ((SurfaceView) b).getHolder();
    }

    @Override // unnamed.pf0
    public final Class<SurfaceHolder> i() {
        return SurfaceHolder.class;
    }

    @Override // unnamed.pf0
    public final View j() {
        return this.surfaceContainer;
    }

    public CameraSurfacePreview(Context context, CameraView cameraView) {
        super(context, cameraView);
    }

    @Override // unnamed.pf0
    public final View l(Context context, CameraView cameraView) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.cameraview_surface_view, cameraView, false);
        // Adding at index 0 places the preview beneath the CameraView's other children.
        cameraView.addView(inflate, 0);
        SurfaceView surfaceView = (SurfaceView) inflate.findViewById(R.id.surface_view);
        SurfaceHolder holder = surfaceView.getHolder();
        holder.setType(3);
        holder.addCallback(new be7(this));
        // Keeps the whole inflated layout so that j returns the container, not only the
        // SurfaceView.
        this.surfaceContainer = inflate;
        return surfaceView;
    }
}
