// Stand-in for CameraX's core.ProcessingImageReader (not served here): the close lambda the code
// calls, which completes at once (there are no pending images).
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ProcessingImageReader {
    private ProcessingImageReader() {}

    public static Object a(ProcessingImageReader reader, CallbackToFutureAdapter.Completer completer) {
        completer.set(null);
        return "ProcessingImageReader-close";
    }
}
