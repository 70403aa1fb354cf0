// Stand-in for CameraX's core.impl.SessionConfig (not served here): the error listener the code
// implements and its error type.
package androidx.camera.core.impl;

public final class SessionConfig {
    public enum SessionError {
        SESSION_ERROR_SURFACE_NEEDS_RESET,
        SESSION_ERROR_UNKNOWN
    }

    public interface ErrorListener {
        void onError(SessionConfig sessionConfig, SessionError error);
    }
}
