package androidx.profileinstaller;

/**
 * Captures callback, code and data so the diagnostic can be handed to the callback from an executor.
 */
public final class c implements Runnable {
    public final ProfileInstaller.DiagnosticsCallback a;
    public final int b;
    public final Object c;

    public c(ProfileInstaller.DiagnosticsCallback callback, int diagnosticCode, Object data) {
        this.a = callback;
        this.b = diagnosticCode;
        this.c = data;
    }

    @Override
    public final void run() {
        this.a.onDiagnosticReceived(this.b, this.c);
    }
}
