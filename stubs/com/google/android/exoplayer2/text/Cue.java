// Stand-in for ExoPlayer's text.Cue (not served here): the empty cue, the bundle key helper and the
// builder fields that a cue is rebuilt from; build() makes a cue of the builder's text.
package com.google.android.exoplayer2.text;

import android.graphics.Bitmap;
import android.text.Layout;

import i5.g_2;

public final class Cue implements g_2 {
    public static final Cue EMPTY = new Builder().build();

    public final CharSequence text;

    private Cue(CharSequence text) {
        this.text = text;
    }

    public static String keyForField(int field) {
        return Integer.toString(field, 36);
    }

    public static final class Builder {
        public CharSequence text;
        public Layout.Alignment textAlignment;
        public Layout.Alignment multiRowAlignment;
        public Bitmap bitmap;
        public float line;
        public int lineType;
        public int lineAnchor;
        public float position;
        public int positionAnchor;
        public float textSize;
        public int textSizeType;
        public float size;
        public float bitmapHeight;
        public int windowColor;
        public boolean windowColorSet;
        public int verticalType;
        public float shearDegrees;

        public Cue build() {
            return new Cue(text);
        }
    }
}
