/*
 * Context wrapper that accepts only ReadBookActivity and is used by EditDialog. It keeps its own
 * Resources instance and applies the AutoSize conversion for a 360 design width on each
 * getResources call.
 */
package app.ui.dialog;

import android.content.ContextWrapper;
import android.content.res.Resources;

import com.seldara.yedw.ui.book.read.ReadBookActivity;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * 此处作用为弹窗设置屏幕适配为360dp宽度，不影响其他窗口
 */
public class ReadBookContextWrapper extends ContextWrapper {
    public android.content.res.Resources mResources;

    public ReadBookContextWrapper(ReadBookActivity base) {
        super(base);
        Resources res = super.getResources();
        // Built from the activity's assets, display metrics and configuration, so the conversion
        // below acts on this instance rather than on the activity's Resources object.
        mResources = new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration());
    }

    @Override
    public Resources getResources() {
        // Reapplied on every call, just before the instance is returned.
        AutoSizeCompat.autoConvertDensityBaseOnWidth(mResources, 360.0f);
        return mResources;
    }
}
