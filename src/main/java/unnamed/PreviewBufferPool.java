/*
 * Pools byte arrays of bufferLength for camera preview frames and hands each new or recycled array
 * to the camera through addCallbackBuffer. An array reaches the camera only while both the current
 * and target state levels of its parameters are at least 1; otherwise it is not passed on.
 */
package unnamed;

public final class PreviewBufferPool extends FrameBufferPool<byte[]> {
    public final CameraSession preview;
    public final int mode;

    public PreviewBufferPool(int count, CameraSession preview) {
        super(count, byte[].class);
        this.preview = preview;
        this.mode = 0;
    }

    @Override
    public void prepareBuffers(int count, final ExtraBundle bundle, final Callback callback) {
        super.prepareBuffers(count, bundle, callback);
        final int len = this.bufferLength;
        for (int i = 0; i < this.poolSize; ++i) {
            final byte[] buffer;
            if(mode == 0){
                buffer = new byte[len];
                final CameraSession preview = this.preview;
                CameraParams params = preview.params;

                // Buffers are allocated whatever the state levels are, but only registered with
                // the camera when both levels allow it.
                if (params.currentState.level >= 1 && params.targetState.level >= 1) {
                    preview.camera.addCallbackBuffer(buffer);

                }
            } else {
                buffer = new byte[len];
                throw null;
            }
        }

    }

    @Override
    public void validate() {
        super.validate();
        if (mode == 1) {
            throw null;
        }
    }

    @Override
    public void recycle(Object obj, boolean reuse) {
        byte[] array = (byte[]) obj;
        // An array goes back to the camera only when reuse is requested and its length still
        // equals bufferLength. An array of any other length is dropped.
        if (reuse && array.length == this.bufferLength) {
            if (mode != 0) {
                throw null;
            } else {
                final CameraSession preview = this.preview;
                CameraParams params = preview.params;
                if (params.currentState.level >= 1 && params.targetState.level >= 1) {
                    preview.camera.addCallbackBuffer(array);
                }
            }
        }
    }
}
