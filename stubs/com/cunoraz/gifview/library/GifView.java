// Stand-in for GifView (com.cunoraz.gifview.library, not served here): a plain View in the
// layouts that hold it; it plays no animation.
package com.cunoraz.gifview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GifView extends View {
    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
