/*
 * Reads and writes app settings in three private SharedPreferences files: "device", "app" and
 * "system_config". Each getter returns a fixed default when its key is absent. Setters use apply,
 * so the in-memory value changes at once while the disk write happens asynchronously.
 */
package app.util3;

import android.content.Context;
import android.content.SharedPreferences;

import com.seldara.yedw.App;

public final class AppPrefs {
    /**
     * Returns an empty string when nothing was stored.
     */
    public static String getDaoxuBook(Context context) {
        // The "device", "app" and "system_config" files are separate.
        return context.getSharedPreferences("device", Context.MODE_PRIVATE).getString("daoxu_book", "");
    }

    public static boolean isMaleLike(App context) {
        return context.getSharedPreferences("system_config", Context.MODE_PRIVATE).getBoolean("male_like", true);
    }

    public static boolean isListMode(Context context) {
        return context.getSharedPreferences("system_config", Context.MODE_PRIVATE).getBoolean("is_list", true);
    }
    /**
     * Defaults to 1, not 0, when the key was never written.
     */
    public static int getOpenTimes(Context context) {
        return context.getSharedPreferences("app", Context.MODE_PRIVATE).getInt("open_times", 1);
    }
    public static long getReadRealTime(Context context) {
        return context.getSharedPreferences("system_config", Context.MODE_PRIVATE).getLong("read_real_time", 0);
    }
    /**
     * The key carries the running version code, so each app version keeps its own total: with
     * versionCode 12 the key is "use_time12" and starts at 0.
     */
    public static long getUseTime(Context context) {
        SharedPreferences preferences=context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        return preferences.getLong("use_time"+App.instance.versionCode, 0);
    }



    public static void setDaoxuBook(Context context, String str) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("device", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("daoxu_book", str);
        edit.apply();
    }

    public static void setListMode(Context context, boolean isList) {
        context.getSharedPreferences("system_config", Context.MODE_PRIVATE).edit().putBoolean("is_list", isList).apply();
    }

    /**
     * Takes the key suffix from App.instance rather than from the given context, matching
     * getUseTime so both target the same key.
     */
    public static void setUseTime(Context context, long useTime) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("system_config", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putLong("use_time"+App.instance.versionCode, useTime);
        edit.apply();
    }
}
