/*
 * Reacts to a successful task by logging a camera-closed dispatch and posting a cameraview
 * runnable through the CameraView.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.otaliastudios.cameraview.CameraView;

public final class CameraClosedCallback implements OnSuccessListener {
    public final ze0 listenerHolder;

    public CameraClosedCallback(ze0 listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void onSuccess(Object result) {
        // The holder's c field must be a CameraView.b, or this cast throws; the success result
        // itself is ignored.
        CameraView.b callbacks = (CameraView.b) listenerHolder.c;
        callbacks.a.b(1, "dispatchOnCameraClosed");
        callbacks.this$0.t.post(new com.otaliastudios.cameraview.d(callbacks));
    }
}
