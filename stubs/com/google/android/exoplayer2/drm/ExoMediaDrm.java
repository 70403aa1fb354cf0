// Stand-in for ExoPlayer's drm.ExoMediaDrm (not served here): the type and its Provider.
package com.google.android.exoplayer2.drm;

import java.util.UUID;

public interface ExoMediaDrm {
    interface Provider {
        ExoMediaDrm acquireExoMediaDrm(UUID uuid);
    }
}
