/*
 * Static forwarders, each passing its arguments unchanged to one Android framework call on a
 * context, drawable, view, action mode, popup window, text view or media description builder, and
 * returning that call's result if it has one. The methods share no state and need no call order,
 * so any one can be used alone. Each throws whatever its framework call throws, and a null
 * receiver gives a NullPointerException.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.media.MediaDescription;
import android.net.Uri;
import android.print.PrintAttributes;
import android.transition.Transition;
import android.view.ActionMode;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class f_2 {
    public static int a(Context context, int id) {
        // Resolves the color resource to a packed ARGB int; an id that names no color makes the
        // framework throw Resources.NotFoundException.
        return context.getColor(id);
    }

    public static int b(Context context, String permission) {
        // The result is the framework's grant code, which callers compare with
        // PackageManager.PERMISSION_GRANTED.
        return context.checkSelfPermission(permission);
    }

    public static int c(LayerDrawable layerDrawable, int index) {
        return layerDrawable.getLayerWidth(index);
    }

    public static int d(PrintAttributes printAttributes) {
        return printAttributes.getDuplexMode();
    }

    public static ActionMode e(View view, ActionMode.Callback callback, int type) {
        // The returned mode is null when the callback declines to start one, so callers must check
        // it.
        return view.startActionMode(callback, type);
    }

    public static void f(LayerDrawable layerDrawable, int index, int inset) {
        layerDrawable.setLayerInsetBottom(index, inset);
    }

    public static void g(RippleDrawable rippleDrawable, int radius) {
        rippleDrawable.setRadius(radius);
    }

    public static void h(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static void i(ActionMode actionMode, long duration) {
        // duration is in milliseconds and is passed through as given.
        actionMode.hide(duration);
    }

    public static void j(AccessibilityNodeInfo accessibilityNodeInfo, boolean contextClickable) {
        accessibilityNodeInfo.setContextClickable(contextClickable);
    }

    public static void k(PopupWindow popupWindow, Transition transition) {
        popupWindow.setEnterTransition(transition);
    }

    public static void l(PopupWindow popupWindow, boolean overlapAnchor) {
        popupWindow.setOverlapAnchor(overlapAnchor);
    }

    public static void m(TextView textView, ColorStateList colorStateList) {
        textView.setCompoundDrawableTintList(colorStateList);
    }
}
