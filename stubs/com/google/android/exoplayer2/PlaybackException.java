// Stand-in for ExoPlayer's PlaybackException (not served here): the constructor that rebuilds an
// error from a bundle (its message under key "1").
package com.google.android.exoplayer2;

import android.os.Bundle;

import i5.g_2;

public class PlaybackException extends Exception implements g_2 {
    public PlaybackException(Bundle bundle) {
        super(bundle.getString(Integer.toString(1, 36)));
    }
}
