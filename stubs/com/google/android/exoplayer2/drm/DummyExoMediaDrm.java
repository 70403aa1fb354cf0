// Stand-in for ExoPlayer's drm.DummyExoMediaDrm (not served here): a DRM that supports nothing.
package com.google.android.exoplayer2.drm;

public final class DummyExoMediaDrm implements ExoMediaDrm {
}
