// Stand-in for ExoPlayer's video.VideoSize (not served here): the constructor, its four values and
// the bundle key helper.
package com.google.android.exoplayer2.video;

import i5.g_2;

public final class VideoSize implements g_2 {
    public final int width;
    public final int height;
    public final int unappliedRotationDegrees;
    public final float pixelWidthHeightRatio;

    public VideoSize(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.unappliedRotationDegrees = unappliedRotationDegrees;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }

    public static String keyForField(int field) {
        return Integer.toString(field, 36);
    }
}
