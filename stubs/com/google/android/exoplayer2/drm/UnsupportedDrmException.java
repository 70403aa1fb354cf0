// Stand-in for ExoPlayer's drm.UnsupportedDrmException (not served here): the reason code (1: the
// scheme is unsupported, 2: the DRM could not be instantiated) and the cause.
package com.google.android.exoplayer2.drm;

public final class UnsupportedDrmException extends Exception {
    public final int reason;

    public UnsupportedDrmException(int reason, Exception cause) {
        super(cause);
        this.reason = reason;
    }
}
