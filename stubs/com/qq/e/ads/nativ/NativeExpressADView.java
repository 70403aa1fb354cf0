// Stand-in for the GDT ad SDK's NativeExpressADView (com.qq.e): an empty view; nothing renders.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    public NativeExpressADView(Context context) {
        super(context);
    }

    public void render() {
    }

    public void destroy() {
    }

    public void setMediaListener(NativeExpressMediaListener listener) {
    }
}
