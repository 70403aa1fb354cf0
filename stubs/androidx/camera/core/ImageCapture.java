// Stand-in for CameraX's core.ImageCapture (not served by any registry here): the types and static
// lambda bodies the code calls. No camera takes pictures here: each request completes at once with
// no image, and each step hands back a finished future.
package androidx.camera.core;

import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.CaptureStage;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.camera.core.impl.utils.futures.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.List;

public final class ImageCapture {
    private ImageCapture() {}

    public static final class TakePictureState {
    }

    public static final class ImageCaptureRequest {
    }

    public abstract static class OnImageCapturedCallback {
    }

    public static void d() {}

    public static void f(ImageCapture imageCapture, OnImageCapturedCallback callback) {}

    public static void g(ListenableFuture future) {
        future.cancel(true);
    }

    public static Object k(ImageCapture imageCapture, CaptureConfig.Builder builder, List captureStages,
            CaptureStage captureStage, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
        return "issueTakePicture";
    }

    public static Object s(List results) {
        return null;
    }

    public static Object l(Boolean value) {
        return null;
    }

    public static Object n(ImageCapture imageCapture, ImageCaptureRequest request,
            CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
        return "takePictureInternal";
    }

    public static ListenableFuture p(ImageCapture imageCapture, TakePictureState state, CameraCaptureResult result) {
        return done();
    }

    public static ListenableFuture t(ImageCapture imageCapture, TakePictureState state, Void input) {
        return done();
    }

    private static ListenableFuture done() {
        return CallbackToFutureAdapter.getFuture(completer -> {
            completer.set(null);
            return "done";
        });
    }
}
