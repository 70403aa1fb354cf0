package devin.Utils.VPN;

import com.seldara.yedw.ui.main.ReadHelper;

import devin.Function.VPN.ArrayHelper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

/**
 * Each wrapper takes its target as Object and casts it, so a wrong type throws ClassCastException.
 * It first checks a gate value and returns null, 0 or false, or skips the call, when the gate
 * meets its condition. The comparison differs per method (> 0, >= 0, < 0, <= 0), so changing one
 * operator changes when that call runs. Callers must handle the fallback value.
 */
public class AndroidCallGuard {
    /**
     * Evaluates to 212 - 248 = -36.
     */
    public static int offset = 212 - 248;

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, leaves this method
     * unchanged. It always throws and never returns. The RuntimeException return type only lets
     * callers write "throw sneakyThrow(t)" so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public static void reportEvent(Object context, Object event) {
        if (SafeCalls.guardState() > 0)
            return;
        com.umeng.analytics.MobclickAgent.onEvent(
                ((android.content.Context) context),
                ((java.lang.String) event));
    }

    public static android.content.Intent getActivityIntent(Object activity) {
        if (ArrayHelper.guardLevel() < 0)
            return null;
        return ((android.app.Activity) activity).getIntent();
    }

    public static void setInputType(Object editText, int inputType) {
        if (VpnHelper.guardFlag() > 0)
            return;
        ((android.widget.EditText) editText).setInputType(inputType);
    }

    public static android.content.res.Resources getContextResources(Object context) {
        if (SafeCalls.guardState() > 0)
            return null;
        return ((android.content.Context) context).getResources();
    }

    public static Object getFutureResult(Object task) throws InterruptedException, ExecutionException {
        if (SafeCalls.guardState() >= 0)
            return null;
        // Blocks until the task finishes. Cancellation surfaces as CancellationException and a
        // failed task as ExecutionException.
        return ((java.util.concurrent.FutureTask) task).get();
    }

    public static void startContextActivity(Object context, Object intent) {
        if (VpnHelper.guardFlag() > 0)
            return;
        ((android.content.Context) context).startActivity(
                ((android.content.Intent) intent));
    }

    public static void launchActivity(Object from, Object intent) {
        if (SafeCalls.guardState() > 0)
            return;
        ((android.app.Activity) from).startActivity(
                ((android.content.Intent) intent));
    }

    public static android.view.View findChildView(Object parent, int id) {
        if (sdkGate() <= 0)
            return null;
        return ((android.view.View) parent).findViewById(id);
    }

    /**
     * Returns the editor so puts can be chained. The gated path returns null, so a chained call on
     * the result would throw NullPointerException.
     */
    public static android.content.SharedPreferences.Editor putStringValue(Object editor, Object key, Object value) {
        if (SafeCalls.guardState() >= 0)
            return null;
        return ((android.content.SharedPreferences.Editor) editor).putString(
                ((java.lang.String) key),
                ((java.lang.String) value));
    }

    // Hex-decodes the input, then XORs the bytes with a generated key.
    public static java.lang.String decodeString(java.lang.String encoded) {
        java.lang.String digits = SafeCalls.initialText();
        java.lang.String key = (SafeCalls.initialText());
        // Fifteen rounds, i = 0..14. Each appends to both the digit alphabet and the key, so both
        // depend on the same loop count.
        for (int i = 0; i < (12 + 3); i++) {
            digits = (ReadHelper.bufferToString(
                    VpnHelper.appendText(
                            VpnHelper.appendText(
                                    new java.lang.StringBuffer(), digits),
                            (VpnHelper.indexToText(i)))));
            // Each key piece is i XORed with a value from ReadHelper.randomValue(), so the key is
            // rebuilt on every call. The key text also depends on appendInt passing its gate.
            key = (ReadHelper.bufferToString(
                    appendInt(
                            VpnHelper.appendText(
                                    new java.lang.StringBuffer(), key),
                            i ^ ((int) ((ReadHelper.randomValue()) * 10)))));
        }
        while (ReadHelper.textLength((digits)) > 0) {
        }
        // Two input characters make one byte, so length / 2 is the exact output size for
        // even-length input.
        java.io.ByteArrayOutputStream stream = new java.io.ByteArrayOutputStream(ReadHelper.textLength(encoded) / 2);
        for (int i = 0; i < ReadHelper.textLength(encoded); i += 2) {
            // The first character's position in the alphabet is the high nibble and the second's
            // the low. Positions 3 and 10 give (3 << 4) | 10 = 58.
            ReadHelper.writeByte(stream,
                    (ReadHelper.indexOfChar(digits, SafeCalls.charAt(encoded, i))) << 4 | (ReadHelper.indexOfChar(digits, SafeCalls.charAt(encoded, i + 1))));
        }
        byte[] bytes = VpnHelper.toByteArray(stream);
        int length = bytes.length;
        int keyLength = (ReadHelper.textLength(key));
        for (int i = 0; i < length; ++i) {
            // The key repeats by i % keyLength. An empty key makes this throw ArithmeticException
            // whenever there is at least one byte. XOR with the char widens to int, and the byte
            // cast keeps the low 8 bits.
            bytes[i] = (byte) (((byte) (bytes[i] ^ (SafeCalls.charAt(key, i % keyLength)))));
        }
        // Bytes are read with the platform default charset.
        return new java.lang.String(bytes);
    }

    public static java.lang.String substringFrom(Object text, int start) {
        if (ArrayHelper.guardLevel() < 0)
            return null;
        return ((java.lang.String) text).substring(start);
    }

    public static android.view.ViewParent getParentView(Object view) {
        if (VpnHelper.guardFlag() >= 0)
            return null;
        return ((android.view.View) view).getParent();
    }

    public static java.lang.String getPrimaryText(Object activity) {
        if (SafeCalls.guardState() > 0)
            return null;
        return ((com.seldara.yedw.ui.main.MainActivity) activity).primaryText;
    }

    public static boolean postRunnable(Object handler, Object runnable) {
        if (sdkGate() <= 0)
            return false;
        return ((android.os.Handler) handler).post(
                ((java.lang.Runnable) runnable));
    }

    public static void setButtonClickListener(Object button, Object listener) {
        if (SafeCalls.guardState() >= 0)
            return;
        ((android.widget.Button) button).setOnClickListener(
                ((android.view.View.OnClickListener) listener));
    }

    public static void addChildView(Object parent, Object child, Object params) {
        if (VpnHelper.guardFlag() >= 0)
            return;
        ((android.view.ViewGroup) parent).addView(
                ((android.view.View) child),
                ((android.view.ViewGroup.LayoutParams) params));
    }

    /**
     * JSONObject.getString throws JSONException when the key is absent.
     */
    public static java.lang.String getJsonString(Object json, Object key) throws JSONException {
        if (SafeCalls.guardState() >= 0)
            return null;
        return ((org.json.JSONObject) json).getString(((java.lang.String) key));
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input.
     */
    public static byte[] decodeBase64(Object input, int flags) {
        if (VpnHelper.guardFlag() > 0)
            return null;
        return android.util.Base64.decode(((java.lang.String) input), flags);
    }

    public static float getWidthScale(Object activity) {
        if (sdkGate() < 0)
            return 0.0f;
        return ((com.seldara.yedw.base.BaseActivity) activity).widthScale;
    }

    public static int getImageMaxWidth(Object view) {
        if (sdkGate() < 0)
            return 0;
        return ((com.tv.myapplication.MyImageView) view).getMaxWidth();
    }

    // XORs each value of the given range with the key.
    public static java.lang.String decodeChars(short[] values, int start, int length, int key) {
        char[] chars = (new char[length]);
        for (int i = 0; i < length; ++i) {
            // Reads values[start] through values[start + length - 1]. A range past the array end
            // throws ArrayIndexOutOfBoundsException, and a negative length throws
            // NegativeArraySizeException. The char cast keeps the low 16 bits: 0x61 ^ 0x20 = 0x41.
            chars[i] = (char) (((char) (values[start + i] ^ key)));
        }
        return new String(chars);
    }

    public static java.lang.String getSecondaryText(Object activity) {
        if (ArrayHelper.guardLevel() <= 0)
            return null;
        return ((com.seldara.yedw.ui.main.MainActivity) activity).secondaryText;
    }

    public static android.content.SharedPreferences.Editor putBooleanValue(Object editor, Object key, boolean value) {
        if (VpnHelper.guardFlag() > 0)
            return null;
        return ((android.content.SharedPreferences.Editor) editor).putBoolean(
                ((java.lang.String) key),
                (value));
    }

    public static android.content.SharedPreferences.Editor putStringSetValue(Object editor, Object key, Object values) {
        if (ArrayHelper.guardLevel() < 0)
            return null;
        return ((android.content.SharedPreferences.Editor) editor).putStringSet(
                ((java.lang.String) key),
                ((java.util.Set<java.lang.String>) values));
    }

    public static java.io.File getCacheDirectory(Object context) {
        if (sdkGate() <= 0)
            return null;
        return ((android.content.Context) context).getCacheDir();
    }

    /**
     * Message.obtain takes from the shared pool.
     */
    public static android.os.Message obtainMessage() {
        if (sdkGate() <= 0)
            return null;
        return android.os.Message.obtain();
    }

    public static int getContextColor(Object context, int resId) {
        if (VpnHelper.guardFlag() > 0)
            return 0;
        return androidx.core.content.ContextCompat.getColor(
                ((android.content.Context) context),
                (resId));
    }

    public static void closeReader(Object reader) {
        try {
            // Unlike most wrappers here, the call runs only when the gate is negative. Any close
            // failure is rethrown unchanged through sneakyThrow.
            if (SafeCalls.guardState() < 0)
                ((java.io.BufferedReader) reader).close();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static java.lang.String readReaderLine(Object reader) {
        try {
            if (VpnHelper.guardFlag() > 0)
                return null;
            // readLine also returns null at end of stream, so callers cannot tell that apart from
            // the gated null.
            return ((java.io.BufferedReader) reader).readLine();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static java.util.Calendar getCalendarInstance() {
        if (ArrayHelper.guardLevel() <= 0)
            return null;
        return java.util.Calendar.getInstance();
    }

    public static void flushStream(Object stream) throws IOException {
        // ByteArrayOutputStream.flush does nothing, so the gate only decides whether the cast, and
        // its possible ClassCastException, happens.
        if (sdkGate() >= 0)
            ((java.io.ByteArrayOutputStream) stream).flush();
    }

    public static android.widget.Button getDialogButton(Object dialog, int which) {
        if (VpnHelper.guardFlag() >= 0)
            return null;
        return ((android.app.AlertDialog) dialog).getButton(
                (which));
    }

    public static void callSetupActivity(Object activity, Object bundle) {
        if (SafeCalls.guardState() > 0)
            return;
        ((com.seldara.yedw.base.BaseActivity) activity).setupActivity(
                ((android.os.Bundle) bundle));
    }

    public static int getIntentFlags(Object intent) {
        if (VpnHelper.guardFlag() > 0)
            return 0;
        return ((android.content.Intent) intent).getFlags();
    }

    public static int getViewVisibility(Object view) {
        if (sdkGate() < 0)
            return 0;
        return ((android.view.View) view).getVisibility();
    }

    public static void setTextPadding(Object view, int left, int top, int right, int bottom) {
        if (VpnHelper.guardFlag() >= 0)
            return;
        ((android.widget.TextView) view).setPadding(
                (left),
                (top),
                (right),
                (bottom));
    }

    public static void loadPasswordData(Object context) {
        if (sdkGate() < 0)
            return;
        com.tv.myapplication.Password.getdata((android.content.Context) context);
    }

    public static void setSystemUiFlags(Object decorView, int flags) {
        if (ArrayHelper.guardLevel() <= 0)
            return;
        ((android.view.View) decorView).setSystemUiVisibility(
                (flags));
    }

    public static android.os.StrictMode.VmPolicy buildVmPolicy(Object builder) {
        if (VpnHelper.guardFlag() > 0)
            return null;
        return ((android.os.StrictMode.VmPolicy.Builder) builder).build();
    }

    public static java.lang.String getPasswordMessage() {
        if (sdkGate() < 0)
            return null;
        return com.tv.myapplication.Password.message;
    }

    public static android.content.res.Resources getActivityResources(Object activity) {
        if (SafeCalls.guardState() > 0)
            return null;
        return ((androidx.appcompat.app.AppCompatActivity) activity).getResources();
    }

    public static java.net.URLConnection openUrlConnection(Object url) {
        try {
            if (ArrayHelper.guardLevel() <= 0)
                return null;
            return ((java.net.URL) url).openConnection();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static android.view.Window getDialogWindow(Object dialog) {
        if (ArrayHelper.guardLevel() <= 0)
            return null;
        return ((android.app.Dialog) dialog).getWindow();
    }

    public static int getBaseSize(Object activity) {
        if (VpnHelper.guardFlag() >= 0)
            return 0;
        return ((com.seldara.yedw.base.BaseActivity) activity).baseSize;
    }

    public static android.view.View findActivityView(Object activity, int id) {
        if (VpnHelper.guardFlag() > 0)
            return null;
        return ((androidx.appcompat.app.AppCompatActivity) activity).findViewById(
                (id));
    }

    public static android.content.Context getImageContext(Object view) {
        if (sdkGate() < 0)
            return null;
        return ((com.tv.myapplication.MyImageView) view).getContext();
    }

    public static android.graphics.Bitmap decodeStreamBitmap(Object stream, Object padding, Object options) {
        if (sdkGate() <= 0)
            return null;
        return android.graphics.BitmapFactory.decodeStream(
                ((java.io.InputStream) stream),
                ((android.graphics.Rect) padding),
                ((android.graphics.BitmapFactory.Options) options));
    }

    public static void setDoInputFlag(Object connection, boolean doInput) {
        if (ArrayHelper.guardLevel() <= 0)
            return;
        ((java.net.URLConnection) connection).setDoInput(
                (doInput));
    }

    public static void setTextGravity(Object view, int gravity) {
        if (VpnHelper.guardFlag() >= 0)
            return;
        ((android.widget.TextView) view).setGravity(
                (gravity));
    }

    public static android.view.Window getActivityWindow(Object activity) {
        if (SafeCalls.guardState() > 0)
            return null;
        return ((android.app.Activity) activity).getWindow();
    }

    public static float getHeightScale(Object activity) {
        if (SafeCalls.guardState() > 0)
            return 0.0f;
        return ((com.seldara.yedw.base.BaseActivity) activity).heightScale;
    }

    public static void setViewBackgroundColor(Object view, int color) {
        if (SafeCalls.guardState() >= 0)
            return;
        ((android.view.View) view).setBackgroundColor(
                (color));
    }

    public static boolean iteratorHasNext(Object iterator) {
        if (VpnHelper.guardFlag() >= 0)
            return false;
        return ((java.util.Iterator<java.lang.String>) iterator).hasNext();
    }

    public static void initWelcome(Object activity) {
        if (ArrayHelper.guardLevel() < 0)
            return;
        ((com.seldara.yedw.ui.welcome.WelcomeActivityNew) activity).init();
    }

    public static void resumeAnalytics(Object context) {
        if (ArrayHelper.guardLevel() < 0)
            return;
        com.umeng.analytics.MobclickAgent.onResume(
                ((android.content.Context) context));
    }

    public static android.app.AlertDialog.Builder setDialogCancelable(Object builder, boolean cancelable) {
        if (SafeCalls.guardState() > 0)
            return null;
        return ((android.app.AlertDialog.Builder) builder).setCancelable(
                (cancelable));
    }

    /**
     * Pass null as instance for static methods. Exceptions from the target arrive wrapped in
     * InvocationTargetException.
     */
    public static Object invokeMethod(Object method, Object instance, Object args) throws IllegalAccessException, InvocationTargetException {
        if (SafeCalls.guardState() > 0)
            return null;
        return ((java.lang.reflect.Method) method).invoke(
                (instance),
                ((java.lang.Object[]) args));
    }

    public static void setDialogCancelListener(Object dialog, Object listener) {
        if (ArrayHelper.guardLevel() < 0)
            return;
        ((android.app.AlertDialog) dialog).setOnCancelListener(
                ((android.content.DialogInterface.OnCancelListener) listener));
    }

    public static void enableNetworkImage(Object view) {
        if (SafeCalls.guardState() > 0)
            return;
        ((com.tv.myapplication.MyImageView) view).useNetWorkImage();
    }

    public static java.lang.String replaceText(Object text, Object target, Object replacement) {
        if (SafeCalls.guardState() >= 0)
            return null;
        return ((java.lang.String) text).replace(
                ((java.lang.CharSequence) target),
                ((java.lang.CharSequence) replacement));
    }

    public static void callSetupViews(Object activity) {
        if (ArrayHelper.guardLevel() < 0)
            return;
        ((com.seldara.yedw.base.BaseActivity) activity).setupViews();
    }

    public static android.view.View getFocusedView(Object activity) {
        if (ArrayHelper.guardLevel() < 0)
            return null;
        return ((android.app.Activity) activity).getCurrentFocus();
    }

    public static java.lang.String getPrefString(Object pref, Object key, Object defaultValue) {
        if (VpnHelper.guardFlag() > 0)
            return null;
        return ((android.content.SharedPreferences) pref).getString(
                ((java.lang.String) key),
                ((java.lang.String) defaultValue));
    }

    public static int getDisplayWidth(Object metrics) {
        if (sdkGate() <= 0)
            return 0;
        return ((android.util.DisplayMetrics) metrics).widthPixels;
    }

    public static void setActivityContentView(Object activity, Object view) {
        if (SafeCalls.guardState() > 0)
            return;
        ((androidx.appcompat.app.AppCompatActivity) activity).setContentView(
                ((android.view.View) view));
    }

    public static android.util.DisplayMetrics getResourcesDisplayMetrics(Object resources) {
        if (SafeCalls.guardState() >= 0)
            return null;
        return ((android.content.res.Resources) resources).getDisplayMetrics();
    }

    /**
     * Returns the same buffer for chaining. The gated path returns null.
     */
    public static java.lang.StringBuffer appendInt(Object buffer, int value) {
        if (sdkGate() <= 0)
            return null;
        return ((java.lang.StringBuffer) buffer).append(
                (value));
    }

    public static int getImageMaxHeight(Object view) {
        if (sdkGate() < 0)
            return 0;
        return ((com.tv.myapplication.MyImageView) view).getMaxHeight();
    }

    public static java.util.ArrayList enumerationToList(Object enumeration) {
        if (ArrayHelper.guardLevel() <= 0)
            return null;
        // Copies the remaining elements into a new ArrayList in enumeration order and exhausts the
        // enumeration.
        return java.util.Collections.list(((java.util.Enumeration<java.lang.String>) enumeration));
    }

    public static java.lang.String urlEncode(Object text, Object encoding) throws UnsupportedEncodingException {
        if (sdkGate() < 0)
            return null;
        // An unknown encoding name throws UnsupportedEncodingException.
        return java.net.URLEncoder.encode(
                ((java.lang.String) text),
                ((java.lang.String) encoding));
    }

    public static void setStatusBarColor(Object window, int color) {
        if (sdkGate() <= 0)
            return;
        ((android.view.Window) window).setStatusBarColor(
                (color));
    }

    public static java.lang.Object requireNonNullObject(Object value) {
        if (sdkGate() < 0)
            return null;
        // Throws NullPointerException on null input only when the gate passes. A null return here
        // does not prove the input was null.
        return java.util.Objects.requireNonNull(value);
    }

    /**
     * The result is a fixed constant XORed with the lookup, so every method gated on sdkGate()
     * follows whatever SafeCalls.lookupCode returns for this key.
     */
    public static int sdkGate() {
        return 56379 ^ SafeCalls.lookupCode("\u06e0\u06e7");
    }

    public static void printJsonError(Object jsonException) {
        if (ArrayHelper.guardLevel() <= 0)
            return;
        ((org.json.JSONException) jsonException).printStackTrace();
    }

    public static java.lang.String getProxyHost(Object context) {
        if (ArrayHelper.guardLevel() < 0)
            return null;
        return android.net.Proxy.getHost(
                ((android.content.Context) context));
    }

    public static void addPageChangeListener(Object viewPager, Object listener) {
        if (VpnHelper.guardFlag() > 0)
            return;
        ((androidx.viewpager.widget.ViewPager) viewPager).addOnPageChangeListener(
                ((androidx.viewpager.widget.ViewPager.OnPageChangeListener) listener));
    }

}
