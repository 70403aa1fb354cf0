/*
 * Static one-call wrappers that cast an Object argument to a concrete Android or Java type, then
 * make a single method call or field read on it. Each wrapper first compares an integer from
 * guardValue(), AndroidCallGuard.guardCode(), ArrayHelper.arrayState() or SafeCalls.safeState()
 * against zero. If the check fails it returns null, 0 or false, or does nothing. decodeString and
 * decodeShorts turn encoded data back into strings, and decodeString builds its alphabet and key
 * through the same wrappers. sneakyThrow lets wrappers with no throws clause pass checked
 * exceptions on unchanged.
 */
package devin.Utils.VPN;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Proxy;
import android.os.Build;
import android.os.Message;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.seldara.yedw.base.BaseActivity;
import com.seldara.yedw.ui.main.ReadHelper;
import com.seldara.yedw.ui.welcome.WelcomeActivityNew;
import com.tv.myapplication.MyImageView;
import com.tv.myapplication.Password;
import com.umeng.analytics.MobclickAgent;

import devin.Function.VPN.ArrayHelper;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import ads.AdLoader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static and no wrapper reads or writes instance state, so callers invoke them
 * directly on the class.
 */
public class VpnHelper {

    public static boolean  flag = false;

    /**
     * Only when the gate passes does the connection get opened for reading; otherwise callers
     * receive null and must check for it before reading.
     */
    public static InputStream httpInputStream(Object obj) {
        try {
            if(AndroidCallGuard.guardCode()>=0){
                return ((HttpURLConnection) obj).getInputStream();
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The argument must be a String class name; ClassNotFoundException is declared, so it passes
     * out directly without sneakyThrow.
     */
    public static Class classForName(Object obj) throws ClassNotFoundException {
        if(AndroidCallGuard.guardCode()>=0){
            return Class.forName((String) obj);
        }
        return null;
    }

    public static Object messageObj(Object obj) {
        // This gate passes only when guardValue() is negative, unlike packageManager and
        // exitProcess, which also pass on zero; the comparison operator varies per wrapper.
        if(guardValue()<0){
            return ((Message) obj).obj;
        }
        return null;
    }

    /**
     * When the gate fails the process keeps running and the call silently does nothing.
     */
    public static void exitProcess(int code) {
        if(guardValue()<=0){
            System.exit(code);
        }
    }

    public static String intToString(int code) {
        if(ArrayHelper.arrayState()>0){
            return String.valueOf(code);
        }
        return null;
    }

    public static PackageManager packageManager(Object obj) {
        if(guardValue()<=0){
            return ((Context) obj).getPackageManager();
        }
        return null;
    }

    public static void invokeInitActivity(Object obj) {
        if(ArrayHelper.arrayState()>0){
            ((BaseActivity) obj).initActivity();
        }
    }

    public static int sdkVersion() {
        // A failed gate returns 0, which is below every real SDK level, so version checks built on
        // this value take their oldest-platform branch.
        if(ArrayHelper.arrayState()>0){
            return Build.VERSION.SDK_INT;
        }
        return 0;
    }

    public static String toHex(int value) {
        // Used by decodeString to build its alphabet: for i from 0 to 14 this yields "0" through
        // "e", one hex digit per call.
        if(ArrayHelper.arrayState()>=0){
            return Integer.toHexString(value);
        }
        return null;
    }

    public static Boolean isShowingFlag() {
        if(ArrayHelper.arrayState()>0){
            return Password.isShowing;
        }
        return null;
    }

    public static void finishActivity(Object obj) {
        if(SafeCalls.safeState()<=0){
            ((BaseActivity) obj).finish();
        }
    }

    public static void addWindowFlag(Object obj, int code) {
        if(AndroidCallGuard.guardCode()>0){
            ((Window) obj).addFlags(code);
        }
    }

    public static void setVmPolicy(Object obj) {
        if(SafeCalls.safeState()<=0){
            StrictMode.setVmPolicy((StrictMode.VmPolicy) obj);
        }
    }

    public static AdLoader adLoaderOf(Object obj) {
        if(guardValue()<0){
            return ((WelcomeActivityNew) obj).adLoader;
        }
        return null;
    }

    public static int getColor(Object obj, int code) {
        if(SafeCalls.safeState()<0){
            return ((Resources) obj).getColor(code);
        }
        return 0;
    }

    /**
     * The returned editor allows chained puts, but null comes back when the gate fails, so
     * chaining on that result throws NullPointerException.
     */
    public static SharedPreferences.Editor putLong(Object obj, Object key, long value) {
        if(SafeCalls.safeState()<0){
            return ((SharedPreferences.Editor) obj).putLong((String) key, value);
        }
        return null;
    }

    public static String packageName(Object obj) {
        if(guardValue()<=0){
            return ((Context) obj).getPackageName();
        }
        return null;
    }

    public static String inputContent() {
        if(SafeCalls.safeState()<0){
            return Password.shuruneirong;
        }
        return null;
    }

    public static InputStream urlInputStream(Object obj) throws IOException {
        if(SafeCalls.safeState()<0){
            return ((URLConnection) obj).getInputStream();
        }
        return null;
    }

    public static byte[] toByteArray(Object obj) {
        if(SafeCalls.safeState()<0){
            return ((ByteArrayOutputStream) obj).toByteArray();
        }
        return null;
    }

    /**
     * JSONException from a missing or non-integer key propagates; a failed gate returns 0, which
     * cannot be told apart from a stored 0.
     */
    public static int getJsonInt(Object obj, Object key) throws JSONException {
        if(guardValue()<0){
            return ((JSONObject) obj).getInt((String) key);
        }
        return 0;
    }

    public static int roundFloat(float value) {
        // Math.round rounds half up, for example 2.5f gives 3 and -2.5f gives -2.
        if(ArrayHelper.arrayState()>=0){
            return Math.round(value);
        }
        return 0;
    }

    public static int heightPixels(Object obj) {
        if(guardValue()<=0){
            return ((DisplayMetrics) obj).heightPixels;
        }
        return 0;
    }

    public static Drawable getDrawable(Object obj, int code) {
        if(SafeCalls.safeState()<=0){
            return ((Resources) obj).getDrawable(code);
        }
        return null;
    }

    public static StringBuffer appendString(Object obj, Object value) {
        // The second argument is cast to String, so passing any other type throws
        // ClassCastException once the gate passes.
        if(AndroidCallGuard.guardCode()>=0){
            return ((StringBuffer) obj).append((String) value);
        }
        return null;
    }

    public static void mobclickPause(Object obj) {
        if(AndroidCallGuard.guardCode()>=0){
            MobclickAgent.onPause((Context) obj);
        }
    }

    public static int parseInt(Object obj) {
        // NumberFormatException from a non-numeric string is unchecked and propagates, for example
        // parseInt("12a").
        if(AndroidCallGuard.guardCode()>=0){
            return Integer.parseInt((String) obj);
        }
        return 0;
    }

    public static boolean booleanValue(Object obj) {
        if(SafeCalls.safeState()<=0){
            return ((Boolean) obj).booleanValue();
        }
        return false;
    }

    public static boolean mkdirs(Object obj) {
        if(AndroidCallGuard.guardCode()>0){
            return ((File) obj).mkdirs();
        }
        return false;
    }

    public static int isUpdate() {
        if(AndroidCallGuard.guardCode()>=0){
            return Password.isUpdate;
        }
        return 0;
    }

    public static int outHeight(Object obj) {
        if(SafeCalls.safeState()<=0){
            return ((BitmapFactory.Options) obj).outHeight;
        }
        return 0;
    }

    public static int proxyPort(Object obj) {
        // Reads the port through the platform Proxy class using the given Context.
        if(SafeCalls.safeState()<=0){
            return Proxy.getPort((Context) obj);
        }
        return 0;
    }

    public static String gzhtip() {
        if(SafeCalls.safeState()<=0){
            return Password.gzhtip;
        }
        return null;
    }

    public static String fileSeparator() {
        if(SafeCalls.safeState()<0){
            return File.separator;
        }
        return null;
    }

    public static String getSystemProperty(Object obj) {
        // Returns null both when the gate fails and when the property is unset.
        if(ArrayHelper.arrayState()>=0){
            return System.getProperty((String) obj);
        }
        return null;
    }

    public static void setOrientation(Object obj, int code) {
        if(guardValue()<=0){
            ((LinearLayout) obj).setOrientation(code);
        }
    }

    public static void closeReader(Object obj) throws IOException {
        if(AndroidCallGuard.guardCode()>0){
            ((InputStreamReader) obj).close();
        }
    }

    public static void writeBytes(Object obj, Object value) throws IOException {
        if(guardValue()<0){
            ((DataOutputStream) obj).writeBytes((String) value);
        }
    }

    public static void setRequestMethod(Object obj, Object value) {
        // setRequestMethod declares ProtocolException for an unsupported verb; it is rethrown
        // unchanged through sneakyThrow.
        try {
            if(AndroidCallGuard.guardCode()>0){
                ((HttpURLConnection) obj).setRequestMethod((String) value);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static AlertDialog.Builder setNeutralButton(Object obj, Object value, Object obj2) {
        if(guardValue()<0){
            return ((AlertDialog.Builder) obj).setNeutralButton((CharSequence) value, (DialogInterface.OnClickListener) obj2);
        }
        return null;
    }

    public static int getSharedInt(Object obj, Object key, int value) {
        if(ArrayHelper.arrayState()>=0){
            // The third argument is the default SharedPreferences returns when the key is absent;
            // a failed gate returns 0 instead of that default.
            return ((SharedPreferences) obj).getInt((String) key, value);
        }
        return 0;
    }

    public static void printStackTrace(Object obj) {
        if(ArrayHelper.arrayState()>=0){
            ((IOException) obj).printStackTrace();
        }
    }

    public static String uuidToString(Object obj) {
        if(SafeCalls.safeState()<0){
            return ((UUID) obj).toString();
        }
        return null;
    }

    // Decodes a hex-like string using a generated alphabet, then XORs the bytes with a generated key.
    public static String decodeString(String value) {
        // Alphabet and XOR key start from the same seed string and are then extended separately.
        String defKey = SafeCalls.initialKey();
        String defValue = SafeCalls.initialKey();

        // Each of 15 rounds appends one hex digit to the alphabet, 0 to e, and one number to the
        // key.
        for (int i = 0; i < 15; ++i) {
            defKey = ReadHelper.bufferToString(appendString(appendString(new StringBuffer(), defKey), toHex(i)));
            // The key part is ReadHelper.nextRandom() times ten, truncated to int, then XORed with
            // the round index; for example 0.73 gives 7, and 7 ^ 3 gives 4 in round 3.
            defValue = ReadHelper.bufferToString(AndroidCallGuard.appendInt(appendString(new StringBuffer(), defValue), (int) (ReadHelper.nextRandom() * 10) ^ i));
        }
        // Two input characters produce one output byte, so half the input length is the expected
        // capacity.
        ByteArrayOutputStream buf = new ByteArrayOutputStream(ReadHelper.length(value) / 2);

        for (int i = 0; i < ReadHelper.length(value); i += 2) {
            // A character's value is its position in the alphabet, so the same input decodes
            // differently if the alphabet changes.
            int value1 = ReadHelper.indexOfChar(defKey, SafeCalls.charAt(value, i));
            int value2 = ReadHelper.indexOfChar(defKey, SafeCalls.charAt(value, i + 1));
            // The first position forms the high four bits and the second the low four; positions 3
            // and 10 give (3 << 4) | 10 = 58.
            int temp = ((value1 << 4) | value2);
            ReadHelper.write(buf, temp);
        }
        byte[] buffer = toByteArray(buf);

        int i = 0;
        int length = buffer.length;
        int klength = ReadHelper.length(defValue);
        while (i < length) {
            // The key repeats cyclically: with a 20-character key, byte 23 is XORed with key
            // character 3.
            buffer[i] = (byte) (buffer[i] ^ SafeCalls.charAt(defValue, i % klength));
            i += 1;
        }

        // This loop leaves buffer unchanged and exits once index is not below buffer.length.
        int index = 0;
        while (true) {
            if (index >= buffer.length) {
                break;
            }
            index = ReadHelper.length(SafeCalls.initialKey()) + 1;
        }

        // Bytes are turned into text with the platform default charset, which on Android is UTF-8.
        return new String(buffer);
    }

    public static int getWidth(Object obj) {
        if(ArrayHelper.arrayState()>=0){
            return ((MyImageView) obj).getWidth();
        }
        return 0;
    }

    public static void setImageDrawable(Object obj, Object value) {
        if(guardValue()<=0){
            ((ImageView) obj).setImageDrawable((Drawable) value);
        }
    }

    public static Application getApplication() {
        // The Application comes from AppContextHelper.current() only when guardCode() is strictly
        // positive.
        if(AndroidCallGuard.guardCode()>0){
            return AppContextHelper.current();
        }
        return null;
    }

    public static Object iteratorNext(Object obj) {
        if(AndroidCallGuard.guardCode()>0){
            // With a raw Iterator, next() throws NoSuchElementException when no elements remain.
            return ((Iterator) obj).next();
        }
        return null;
    }

    public static void removeExtra(Object obj, Object value) {
        if(AndroidCallGuard.guardCode()>0){
            ((Intent) obj).removeExtra((String) value);
        }
    }

    public static void setOnKeyListener(Object obj, Object value) {
        if(ArrayHelper.arrayState()>0){
            ((Dialog) obj).setOnKeyListener((DialogInterface.OnKeyListener) value);
        }
    }

    public static void setAdapter(Object obj, Object value) {
        if(guardValue()<=0){
            ((ViewPager) obj).setAdapter((PagerAdapter) value);
        }
    }

    public static Integer boxInt(int value) {
        // Integer.valueOf returns cached instances for values from -128 to 127, so boxed results
        // in that range compare equal with ==.
        if(ArrayHelper.arrayState()>=0){
            return Integer.valueOf(value);
        }
        return null;
    }

    public static List getInterfaceAddresses(Object obj) {
        if(guardValue()<=0){
            return ((NetworkInterface) obj).getInterfaceAddresses();
        }
        return null;
    }

    public static boolean fileExists(Object obj) {
        if(SafeCalls.safeState()<0){
            return ((File) obj).exists();
        }
        return false;
    }

    public static AlertDialog.Builder setNegativeButton(Object obj, Object value, Object obj2) {
        if(AndroidCallGuard.guardCode()>0){
            return ((AlertDialog.Builder) obj).setNegativeButton((CharSequence) value, (DialogInterface.OnClickListener) obj2);
        }
        return null;
    }

    // Opaque guard value used by the checks above.
    public static int guardValue() {
// The result depends on SafeCalls.hashKey of a fixed three-character string, so every wrapper
// gated on guardValue() passes or fails together.
return 0xffe55165 ^ SafeCalls.hashKey("\u06e1\u06e1\u06e4");
    }

    public static String decodeShorts(short[] value, int offset, int length, int key) {
        // Reads length entries starting at offset and XORs each with key, keeping the low 16 bits
        // as a char; for example 0x41 ^ 0x03 gives 0x42. An offset plus length past the array end
        // throws ArrayIndexOutOfBoundsException.
        char[] buffer = new char[length];
        for (int i = 0; i < length; ++i) {
            buffer[i] = (char) (value[offset + i] ^ key);
        }
        return new String(buffer);
    }

    public static FragmentManager getSupportFragmentManager(Object obj) {
        if(SafeCalls.safeState()<=0){
            return ((FragmentActivity) obj).getSupportFragmentManager();
        }
        return null;
    }

    public static void printThrowable(Object obj) {
        if(guardValue()<=0){
            ((Throwable) obj).printStackTrace();
        }
    }

    public static int getHeight(Object obj) {
        if(AndroidCallGuard.guardCode()>0){
            return ((MyImageView) obj).getHeight();
        }
        return 0;
    }

    public static Method getMethod(Object obj, Object value1, Object obj2) throws NoSuchMethodException {
        if(ArrayHelper.arrayState()>0){
            // The third argument is the parameter-type array for the lookup; getMethod finds
            // public methods only, including inherited ones.
            return ((Class) obj).getMethod((String) value1, (Class[]) obj2);
        }
        return null;
    }

    public static void startThread(Object obj) {
        // Starting the same Thread twice throws IllegalThreadStateException.
        if(guardValue()<0){
            ((Thread) obj).start();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because generic casts are erased, the cast does nothing at run time and the original
        // Throwable is thrown as is. Callers infer T as RuntimeException, so the compiler demands
        // no throws clause. The method never returns; its return type only lets callers write
        // throw sneakyThrow(e).
        throw (T) thrown;
    }

}
