// Stand-in for ExoPlayer's drm.FrameworkMediaDrm (not served here): wraps the platform MediaDrm for
// the scheme, which throws UnsupportedSchemeException when the device lacks it.
package com.google.android.exoplayer2.drm;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import java.util.UUID;

public final class FrameworkMediaDrm implements ExoMediaDrm {
    public final MediaDrm mediaDrm;

    public FrameworkMediaDrm(UUID uuid) throws UnsupportedSchemeException {
        this.mediaDrm = new MediaDrm(uuid);
    }
}
