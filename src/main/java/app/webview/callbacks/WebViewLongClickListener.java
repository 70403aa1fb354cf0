/*
 * Reacts to a long press in the activity's WebView. For an image, it records the image URL as
 * rawPicUrl. It then either saves the image at once to the location cached under imagePathKey or,
 * when none is cached, launches intescDeletedData to choose one.
 */
package app.webview.callbacks;

import android.view.View;
import android.webkit.WebView;

import com.seldara.yedw.ui.browser.WebViewActivity;

import java.util.ArrayList;

import app.util.ext.DiskCache;
import widget.OptionItem;

public final class WebViewLongClickListener implements View.OnLongClickListener {
    public final WebViewActivity activity;

    public WebViewLongClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View v) {
        WebView.HitTestResult hitTestResult = activity.getBinding().webView.getHitTestResult();
        boolean handled = false;
        // Both plain images and linked images count; any other hit type returns false.
        if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE
                || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            String src = hitTestResult.getExtra();
            if (src != null) {
                activity.rawPicUrl = src;
                String key = activity.imagePathKey;
                String path = DiskCache.Companion.get(activity, null, 30).getString(key);
                if (path == null || path.length() == 0) {
                    // No saved location yet: let the user pick one
                    ArrayList deletedList = new ArrayList<>();
                    String bmid = DiskCache.Companion.get(activity, null, 30).getString(key);
                    if (bmid != null && bmid.length() != 0) {
                        deletedList.add(new OptionItem(bmid, Integer.valueOf(-1)));
                    }
                    activity.intescDeletedData.launch(new SetFilesLambda(deletedList));
                } else {
                    activity.getViewModel().saveImage(src, path);
                }
                // Returning true consumes the long press, while false lets the WebView's default
                // handling run.
                handled = true;
            }
        }
        return handled;
    }
}
