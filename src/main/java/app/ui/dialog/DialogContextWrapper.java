/*
 * Context wrapper used by TipDialog. It keeps a separate Resources instance and applies the
 * AutoSize conversion for a 360 design width to it on each getResources call.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * 此处作用为弹窗设置屏幕适配为360dp宽度，不影响其他窗口
 */
public class DialogContextWrapper extends ContextWrapper {
    public Resources mResources;

    public DialogContextWrapper(Context base) {
        super(base);
        Resources res = super.getResources();
        // The conversion below targets this instance and never the Resources object held by the
        // base context.
        mResources = new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration());
    }

    @Override
    public Resources getResources() {
        // Reapplied on every call rather than once, just before the instance is returned.
        AutoSizeCompat.autoConvertDensityBaseOnWidth(mResources, 360.0f);
        return mResources;
    }
}
