// Stand-in for ExoPlayer's drm.DrmSessionManager (not served here): only its DrmSessionReference
// (b_2), which the code implements.
package com.google.android.exoplayer2.drm;

public interface f_2 {
    interface b_2 {
        void release();
    }
}
