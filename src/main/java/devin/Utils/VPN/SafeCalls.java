/*
 * Wraps single Android, I/O, preference and app calls in static helpers that take untyped Object
 * arguments, cast them to the expected type and run the call only when a guard comparison holds.
 * The guards come from three flag methods on VpnHelper, VpnGuard and ArrayHelper, plus flagA,
 * which xors a constant with a string hash. When a guard fails, the wrapper skips the call and
 * yields a default such as null, 0, false or the zero char. A wrong argument type raises
 * ClassCastException only when the guard passes. Wrappers around calls that declare checked
 * exceptions catch any Throwable and hand it to rethrow, so callers need no throws clauses.
 */
package devin.Utils.VPN;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.seldara.yedw.base.BaseActivity;
import com.seldara.yedw.ui.main.MainActivity;
import com.seldara.yedw.ui.main.ReadHelper;
import com.tv.myapplication.GetPostUrl;
import com.tv.myapplication.MyImageView;
import com.tv.myapplication.Password;

import devin.Function.VPN.ArrayHelper;
import devin.Function.VPN.VpnChecker;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import shared.MainComponent;

/**
 * Every member is static, and the class keeps no state beyond the public field baseValue, so the
 * helpers can be called from anywhere without setup.
 */
public class SafeCalls {
    public static int baseValue = 10;

    // Decodes a slice of the array by xoring each element with the key
    public static String xorShortsToString(short[] src, int start, int length, int key) {
        // Each element is xored with key and the low 16 bits become one char; for example key 0x20
        // turns the value 0x41 into 0x61, the letter a. A length of 0 gives an empty string, a
        // negative length fails when the array is allocated, and start plus length past the end of
        // src throws ArrayIndexOutOfBoundsException.
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            buf[i] = (char) (src[start + i] ^ key);
        }
        return new String(buf);
    }

    // Guard value derived from the hash of a fixed string
    public static int flagA() {
        // String.hashCode depends only on the characters, so this returns the same number on every
        // call and every run; the wrappers below compare it with zero to pick their branch.
        return 0xffe53dbf ^ hashOf("\u06e6\u06e7\u06e5");
    }

    /**
     * Same decoding and bounds rules as xorShortsToString, so the two give identical strings for
     * the same array, offsets and key.
     */
    public static String xorShortsToStringB(short[] src, int start, int length, int key) {
        char[] buf = new char[length];
        for (int i = 0; i < length; i++) {
            buf[i] = (char) (src[start + i] ^ key);
        }
        return new String(buf);
    }

    public static int hashOf(Object obj) {
        // Delegates to the object's own hashCode, so a null argument raises NullPointerException.
        return obj.hashCode();
    }

    public static Class<?> classForName(String className) throws ClassNotFoundException {
        // The one-argument Class.forName loads and initializes the class through the caller's
        // class loader, and an unknown name surfaces as the declared ClassNotFoundException.
        return Class.forName(className);
    }

    public static Class getClassSafe(Object obj) {
        // Whenever VpnHelper.flag() is positive the runtime class is withheld and null is
        // returned, so callers must handle a null result.
        if (VpnHelper.flag() > 0) {
            return null;
        }
        return obj.getClass();
    }

    public static int messageWhat(Object msg) {
        if (ArrayHelper.flag() >= 0) {
            return ((Message) msg).what;
        }
        return 0;
    }

    public static long readBaseLong(Object baseActivity) {
        if (VpnGuard.flag() > 0) {
            // Reads the field directly; the fallback 0 cannot be told apart from a stored
            // timestamp of 0.
            return ((BaseActivity) baseActivity).firstTimestamp;
        }
        return 0;
    }

    public static MainComponent mainActivityComponent(Object mainActivity) {
        if (VpnGuard.flag() >= 0) {
            return ((MainActivity) mainActivity).component;
        }
        return null;
    }

    public static Object mapGet(Object map, Object key) {
        // A missing key, a key mapped to null and a failed guard all give null here.
        if (VpnGuard.flag() > 0) {
            return ((Map) map).get(key);
        }
        return null;
    }

    public static void closeInputStream(Object inputStream) {
        try {
            if (ArrayHelper.flag() > 0) {
                ((InputStream) inputStream).close();
            }
        } catch (Throwable th) {
            // The close failure keeps its original type when it escapes through rethrow.
            throw rethrow(th);
        }
    }

    public static long fileLength(Object file) {
        if (ArrayHelper.flag() >= 0) {
            // File.length already returns 0 for a missing file, so 0 here can mean absence, an
            // empty file or a failed guard.
            return ((File) file).length();
        }
        return 0;
    }

    public static String builderToString(Object builder) {
        if (ArrayHelper.flag() >= 0) {
            return ((StringBuilder) builder).toString();
        }
        return null;
    }

    public static String emptyString() {
        // Supplies the starting value of both keys built in decryptString.
        if (VpnGuard.flag() >= 0) {
            return "";
        }
        return null;
    }

    public static int layoutParamsWidth(Object layoutParams) {
        if (ArrayHelper.flag() >= 0) {
            return ((ViewGroup.LayoutParams) layoutParams).width;
        }
        return 0;
    }

    public static int layoutParamsHeight(Object layoutParams) {
        if (VpnGuard.flag() >= 0) {
            return ((ViewGroup.LayoutParams) layoutParams).height;
        }
        return 0;
    }

    public static Boolean boxBoolean(boolean value) {
        if (VpnGuard.flag() > 0) {
            // Boolean.valueOf hands back one of the two shared Boolean instances rather than a new
            // object.
            return Boolean.valueOf(value);
        }
        return null;
    }

    public static GetPostUrl getPostUrlInstance() {
        if (ArrayHelper.flag() > 0) {
            return GetPostUrl.getPost;
        }
        return null;
    }

    public static String getPostUrlGet(Object url) {
        if (flagA() < 0) {
            return GetPostUrl.get((String) url);
        }
        return null;
    }

    public static String passwordImgUrl() {
        if (flagA() < 0) {
            return Password.imgurl;
        }
        return null;
    }

    public static String getPasswordTitle() {
        if (VpnGuard.flag() > 0) {
            return Password.title;
        }
        return null;
    }

    public static void setConnectTimeoutSafe(Object connection, int timeout) {
        // A timeout of 0 means wait without limit, and a negative value makes setConnectTimeout
        // throw IllegalArgumentException.
        if (VpnGuard.flag() > 0) {
            ((HttpURLConnection) connection).setConnectTimeout(timeout);
        }
    }

    public static void disconnectSafe(Object connection) {
        if (flagA() < 0) {
            ((HttpURLConnection) connection).disconnect();
        }
    }

    public static SharedPreferences.Editor removePref(Object editor, Object key) {
        if (flagA() <= 0) {
            // remove only records the change on the editor and returns that editor for chaining;
            // nothing is stored until applyEditorSafe or commitEditor runs.
            return ((SharedPreferences.Editor) editor).remove((String) key);
        }
        return null;
    }

    public static void applyEditorSafe(Object editor) {
        // apply writes in the background and reports nothing, whereas commitEditor blocks and
        // returns whether the write succeeded.
        if (flagA() <= 0) {
            ((SharedPreferences.Editor) editor).apply();
        }
    }

    public static boolean commitEditor(Object editor) {
        if (VpnGuard.flag() > 0) {
            return ((SharedPreferences.Editor) editor).commit();
        }
        return false;
    }

    public static void checkVpn() {
        if (flagA() <= 0) {
            VpnChecker.check();
        }
    }

    public static String networkName(Object networkInterface) {
        if (VpnGuard.flag() >= 0) {
            return ((NetworkInterface) networkInterface).getName();
        }
        return null;
    }

    public static Bitmap compressBitmap(Object imageView, Object inputStream) {
        if (ArrayHelper.flag() > 0) {
            return ((MyImageView) imageView).getCompressBitmap((InputStream) inputStream);
        }
        return null;
    }

    public static String imageUrlPath(Object imageView) {
        if (flagA() < 0) {
            return ((MyImageView) imageView).getURLPath();
        }
        return null;
    }

    public static void writeFileOutput(Object outputStream, Object buffer, int offset, int length) {
        try {
            // Write errors leave through rethrow with their original IOException type.
            if (ArrayHelper.flag() >= 0) {
                ((FileOutputStream) outputStream).write((byte[]) buffer, offset, length);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void closeFileOutputStream(Object outputStream) {
        try {
            if (ArrayHelper.flag() > 0) {
                ((FileOutputStream) outputStream).close();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void closeDataOutputStream(Object outputStream) {
        try {
            if (ArrayHelper.flag() > 0) {
                ((DataOutputStream) outputStream).close();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void setDoOutputSafe(Object connection, boolean value) {
        // Output has to be enabled before openOutputStream is called on the same connection,
        // because getOutputStream on a connection without output enabled throws ProtocolException.
        if (VpnGuard.flag() >= 0) {
            ((URLConnection) connection).setDoOutput(value);
        }
    }

    public static OutputStream openOutputStream(Object connection) {
        try {
            if (VpnHelper.flag() < 0) {
                // getOutputStream connects first if the connection is not yet open, so connection
                // errors appear here and are rethrown unchanged.
                return ((URLConnection) connection).getOutputStream();
            }
            return null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static boolean getActivityEnabled(Object baseActivity) {
        if (ArrayHelper.flag() > 0) {
            return ((BaseActivity) baseActivity).enabled;
        }
        return false;
    }

    public static String localizedMessage(Object throwable) {
        if (ArrayHelper.flag() >= 0) {
            return ((Throwable) throwable).getLocalizedMessage();
        }
        return null;
    }

    public static void printFileNotFound(Object exception) {
        if (VpnGuard.flag() >= 0) {
            ((FileNotFoundException) exception).printStackTrace();
        }
    }

    public static void printMalformedUrl(Object exception) {
        if (ArrayHelper.flag() >= 0) {
            ((MalformedURLException) exception).printStackTrace();
        }
    }

    public static View decorViewOf(Object window) {
        if (ArrayHelper.flag() > 0) {
            return ((Window) window).getDecorView();
        }
        return null;
    }

    public static boolean isInMultiWindow(Object activity) {
        if (VpnHelper.flag() < 0) {
            // isInMultiWindowMode needs API level 24 or higher.
            return ((Activity) activity).isInMultiWindowMode();
        }
        return false;
    }

    /**
     * The wrappers from here to baseActivityLastTimestamp each forward one member of BaseActivity
     * and do not call one another, so the order of canProceed, applyStyle, setupViews, initData
     * and refreshState is left entirely to callers.
     */
    public static boolean callCanProceed(Object baseActivity) {
        if (ArrayHelper.flag() >= 0) {
            return ((BaseActivity) baseActivity).canProceed();
        }
        return false;
    }

    public static void callApplyStyle(Object baseActivity) {
        if (VpnHelper.flag() < 0) {
            ((BaseActivity) baseActivity).applyStyle();
        }
    }

    public static void callSetupViews(Object baseActivity) {
        if (flagA() < 0) {
            ((BaseActivity) baseActivity).setupViews();
        }
    }

    public static void callInitData(Object baseActivity) {
        if (ArrayHelper.flag() > 0) {
            ((BaseActivity) baseActivity).initData();
        }
    }

    public static void callRefreshState(Object baseActivity) {
        if (flagA() < 0) {
            ((BaseActivity) baseActivity).refreshState();
        }
    }

    public static boolean activityShouldHandle(Object baseActivity) {
        if (VpnGuard.flag() >= 0) {
            return ((BaseActivity) baseActivity).shouldHandle();
        }
        return false;
    }

    public static View getBaseRootView(Object baseActivity) {
        if (flagA() < 0) {
            return ((BaseActivity) baseActivity).rootView;
        }
        return null;
    }

    public static long baseActivityLastTimestamp(Object baseActivity) {
        if (VpnGuard.flag() > 0) {
            return ((BaseActivity) baseActivity).lastTimestamp;
        }
        return 0;
    }

    public static boolean moveTaskToBackSafe(Object activity, boolean nonRoot) {
        if (VpnHelper.flag() < 0) {
            // With nonRoot false the task moves only if this activity is its root; the result says
            // whether the task was moved, and a failed guard also reports false.
            return ((Activity) activity).moveTaskToBack(nonRoot);
        }
        return false;
    }

    public static void finishActivity(Object activity) {
        if (ArrayHelper.flag() >= 0) {
            ((Activity) activity).finish();
        }
    }

    public static boolean sendMessageSafe(Object handler, Object message) {
        if (VpnHelper.flag() < 0) {
            // sendMessage returns false when the handler's looper is quitting, which callers see
            // the same way as a failed guard.
            return ((Handler) handler).sendMessage((Message) message);
        }
        return false;
    }

    public static boolean isKeyCanceled(Object keyEvent) {
        if (VpnHelper.flag() < 0) {
            return ((KeyEvent) keyEvent).isCanceled();
        }
        return false;
    }

    public static ClipData newPlainClip(Object label, Object text) {
        if (VpnGuard.flag() >= 0) {
            // Builds a clip holding a single plain-text item under the given label.
            return ClipData.newPlainText((CharSequence) label, (CharSequence) text);
        }
        return null;
    }

    public static Uri parseUri(Object uriString) {
        if (VpnHelper.flag() < 0) {
            return Uri.parse((String) uriString);
        }
        return null;
    }

    public static AlertDialog.Builder setDialogView(Object builder, Object view) {
        if (ArrayHelper.flag() >= 0) {
            return ((AlertDialog.Builder) builder).setView((View) view);
        }
        return null;
    }

    public static AlertDialog.Builder positiveButton(Object builder, Object text, Object listener) {
        if (VpnGuard.flag() >= 0) {
            return ((AlertDialog.Builder) builder).setPositiveButton((CharSequence) text, (DialogInterface.OnClickListener) listener);
        }
        return null;
    }

    public static PackageInfo getPackageInfoSafe(Object packageManager, Object packageName, int flags) {
        try {
            if (VpnHelper.flag() < 0) {
                // A missing package raises NameNotFoundException, which rethrow passes on
                // unchecked.
                return ((PackageManager) packageManager).getPackageInfo((String) packageName, flags);
            }
            return null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static void showDialogSafe(Object dialog) {
        if (VpnGuard.flag() > 0) {
            ((AlertDialog) dialog).show();
        }
    }

    public static void dismissDialog(Object dialog) {
        if (VpnHelper.flag() < 0) {
            ((AlertDialog) dialog).dismiss();
        }
    }

    public static void showToast(Object toast) {
        if (flagA() < 0) {
            ((Toast) toast).show();
        }
    }

    public static void colorToHSVSafe(int color, Object out) {
        if (VpnGuard.flag() > 0) {
            // out must hold at least three floats, filled with hue, saturation and value; opaque
            // pure red 0xFFFF0000 gives 0, 1 and 1.
            Color.colorToHSV(color, (float[]) out);
        }
    }

    public static long longValueOf(Object obj) {
        if (ArrayHelper.flag() >= 0) {
            // Unboxing a null Long throws NullPointerException.
            return ((Long) obj).longValue();
        }
        return 0;
    }

    public static void setCalendarSafe(Object calendar, int field, int value) {
        if (VpnHelper.flag() < 0) {
            ((Calendar) calendar).set(field, value);
        }
    }

    public static UUID randomUuid() {
        if (VpnHelper.flag() <= 0) {
            // Produces a random version 4 UUID on each call, or null when the guard fails.
            return UUID.randomUUID();
        }
        return null;
    }

    public static Iterator listIterator(Object list) {
        if (VpnHelper.flag() <= 0) {
            return ((ArrayList) list).iterator();
        }
        return null;
    }

    public static void writeBytes(Object outputStream, Object buffer, int offset, int length) {
        if (flagA() <= 0) {
            ((ByteArrayOutputStream) outputStream).write((byte[]) buffer, offset, length);
        }
    }

    public static int readBytes(Object inputStream, Object buffer) {
        try {
            if (VpnGuard.flag() >= 0) {
                // Returns the number of bytes read, or -1 at end of stream; the fallback 0 is
                // distinct from both.
                return ((InputStream) inputStream).read((byte[]) buffer);
            }
            return 0;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static int imageViewWidth(Object imageView) {
        if (VpnGuard.flag() >= 0) {
            return ((MyImageView) imageView).realImageViewWith();
        }
        return 0;
    }

    public static int imageViewHeight(Object imageView) {
        if (VpnGuard.flag() >= 0) {
            return ((MyImageView) imageView).realImageViewHeight();
        }
        return 0;
    }

    public static void setWidthSafe(Object textView, int width) {
        if (VpnGuard.flag() > 0) {
            ((EditText) textView).setWidth(width);
        }
    }

    public static void setMaxHeightSafe(Object imageView, int height) {
        if (VpnGuard.flag() > 0) {
            ((MyImageView) imageView).setMaxHeight(height);
        }
    }

    public static void addViewSafe(Object linearLayout, Object view) {
        if (ArrayHelper.flag() > 0) {
            ((LinearLayout) linearLayout).addView((View) view);
        }
    }

    public static void setOnClickSafe(Object view, Object listener) {
        if (VpnHelper.flag() < 0) {
            ((View) view).setOnClickListener((View.OnClickListener) listener);
        }
    }

    public static void setBackgroundSafe(Object view, Object drawable) {
        if (ArrayHelper.flag() > 0) {
            ((View) view).setBackground((Drawable) drawable);
        }
    }

    public static void setTextSafe(Object textView, Object text) {
        if (VpnHelper.flag() < 0) {
            ((TextView) textView).setText((CharSequence) text);
        }
    }

    public static void setImageBitmapSafe(Object imageView, Object bitmap) {
        if (VpnHelper.flag() <= 0) {
            ((MyImageView) imageView).setImageBitmap((Bitmap) bitmap);
        }
    }

    public static void setOffscreenPageLimitSafe(Object viewPager, int limit) {
        if (flagA() < 0) {
            ((ViewPager) viewPager).setOffscreenPageLimit(limit);
        }
    }

    public static char charAtSafe(Object str, int index) {
        if (VpnGuard.flag() > 0) {
            // An index outside the string throws StringIndexOutOfBoundsException; a failed guard
            // gives the zero char instead.
            return ((String) str).charAt(index);
        }
        return (char) 0;
    }

    public static String toStringSafe(Object obj) {
        if (flagA() <= 0) {
            return obj.toString();
        }
        return null;
    }

    public static void printlnSafe(Object printStream, Object message) {
        if (VpnHelper.flag() <= 0) {
            ((PrintStream) printStream).println((String) message);
        }
    }

    public static int logError(Object tag, Object message) {
        if (ArrayHelper.flag() > 0) {
            // Log.e returns the number of bytes written to the log.
            return Log.e((String) tag, (String) message);
        }
        return 0;
    }

    public static void setTextSizeSafe(Object textView, float size) {
        if (flagA() <= 0) {
            ((TextView) textView).setTextSize(size);
        }
    }

    public static void setTextColorSafe(Object textView, int color) {
        if (VpnHelper.flag() <= 0) {
            ((TextView) textView).setTextColor(color);
        }
    }

    public static int alphaOf(int color) {
        if (VpnHelper.flag() <= 0) {
            // Takes the top eight bits, so 0x80FF0000 gives 128.
            return Color.alpha(color);
        }
        return 0;
    }

    public static int greenOf(int color) {
        if (ArrayHelper.flag() >= 0) {
            // Takes bits 8 to 15, so 0xFF00C800 gives 200.
            return Color.green(color);
        }
        return 0;
    }

    public static int getResponseCodeSafe(Object connection) {
        try {
            if (ArrayHelper.flag() >= 0) {
                // Connects if needed and returns -1 when the reply is not valid HTTP; network
                // errors are rethrown unchanged.
                return ((HttpURLConnection) connection).getResponseCode();
            }
            return 0;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static String getStringSafe(Object context, int resId) {
        if (flagA() < 0) {
            return ((Context) context).getString(resId);
        }
        return null;
    }

    public static Object systemService(Object context, Object name) {
        if (flagA() <= 0) {
            // The service comes back as a plain Object, so callers cast it to the manager type
            // they asked for.
            return ((Context) context).getSystemService((String) name);
        }
        return null;
    }

    public static View inflateView(Object inflater, int layoutId, Object root) {
        if (flagA() < 0) {
            // With a non-null root the inflated layout is attached to root and root itself is
            // returned; with null the inflated layout's own top view is returned.
            return ((LayoutInflater) inflater).inflate(layoutId, (ViewGroup) root);
        }
        return null;
    }

    public static long getLongPref(Object preferences, Object key, long defaultValue) {
        if (ArrayHelper.flag() > 0) {
            // If the key holds a value of another type, SharedPreferences throws
            // ClassCastException rather than returning the default.
            return ((SharedPreferences) preferences).getLong((String) key, defaultValue);
        }
        return 0;
    }

    public static boolean getBoolPref(Object preferences, Object key, boolean defaultValue) {
        if (ArrayHelper.flag() > 0) {
            // Same type rule as getLongPref: a non-boolean value stored under the key throws
            // rather than falling back.
            return ((SharedPreferences) preferences).getBoolean((String) key, defaultValue);
        }
        return false;
    }

    // Decodes a hex-like string through a generated alphabet, then xors it with a second generated key
    public static String decryptString(String src) {
        int index = 0;
        String xorKey1 = emptyString();
        String xorKey2 = emptyString();
        // Both keys are rebuilt in each of the 15 rounds from their previous value; xorKey2
        // receives the truncated product of ReadHelper.random() and 10, xored with the round
        // index, so round 3 with a random value of 0.47 adds 4 ^ 3 = 7.
        for (int round = 0; round < 15; round++) {
            xorKey1 = ReadHelper.bufferToString(VpnHelper.append(VpnHelper.append(new StringBuffer(),
                    xorKey1), VpnHelper.valueOf(round)));
            xorKey2 = ReadHelper.bufferToString(VpnGuard.appendInt(VpnHelper.append(new StringBuffer(),
                    xorKey2), (int) (ReadHelper.random() * 10) ^ round));
        }
        // Each output byte comes from two source characters, the first giving the high four bits
        // and the second the low four through their positions in xorKey1, so the stream is sized
        // to half the source length; positions 3 and 10 make 0x3A.
        ByteArrayOutputStream stream = new ByteArrayOutputStream(ReadHelper.length(src) / 2);
        while (ReadHelper.length(src) > 0) {
            ReadHelper.writeByte(stream,
                    ReadHelper.indexOf(xorKey1, charAtSafe(src, -2)) << 4
                    | ReadHelper.indexOf(xorKey1, charAtSafe(src, -1)));
        }
        byte[] buffer = VpnHelper.toByteArray(stream);
        int len = buffer.length;
        // The key repeats over the buffer: with keyLen 5, byte 7 is xored with key char 2, and a
        // key of length 0 would make the modulo throw ArithmeticException.
        int keyLen = ReadHelper.length(xorKey2);
        for (; index < len; index++) {
            buffer[index] = (byte) (buffer[index] ^ charAtSafe(xorKey2, index % keyLen));
        }
        // The bytes are turned into text with the platform default charset, which is UTF-8 on
        // Android.
        return new String(buffer);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable,
        // checked or not, propagates unchanged; the RuntimeException return type lets call sites
        // write throw rethrow(th) so the compiler sees every path end.
        throw (T) th;
    }
}
