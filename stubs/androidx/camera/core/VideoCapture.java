// Stand-in for CameraX's core.VideoCapture (not served here): the static lambda body that starts a
// recording. There is no camera, so the callback hears at once, on its executor, that none is there.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class VideoCapture {
    /** VideoCapture.ERROR_INVALID_CAMERA. */
    public static final int ERROR_INVALID_CAMERA = 5;

    private VideoCapture() {}

    public static void a(VideoCapture videoCapture, OutputFileOptions options, Executor executor,
            OnVideoSavedCallback callback) {
        executor.execute(() -> callback.onError(ERROR_INVALID_CAMERA, "No camera", null));
    }

    /** Where a recording would be written. */
    public static final class OutputFileOptions {
    }

    public interface OnVideoSavedCallback {
        void onError(int videoCaptureError, String message, Throwable cause);
    }
}
