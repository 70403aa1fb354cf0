// Stand-in for Tencent Bugly's upgrade module (Beta): its settings are kept, and no upgrade is
// ever found, so the listeners are never told of one.
package com.tencent.bugly.beta;

import com.tencent.bugly.beta.download.DownloadTask;
import com.tencent.bugly.beta.upgrade.UpgradeListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;

public class Beta {
    public static boolean autoInit;
    public static boolean autoCheckUpgrade;
    public static long initDelay;
    public static long upgradeCheckPeriod;
    public static boolean autoDownloadOnWifi;
    public static boolean showInterruptedStrategy;
    public static String strUpgradeDialogCancelBtn;
    public static UpgradeListener upgradeListener;
    public static UpgradeStateListener upgradeStateListener;

    public static UpgradeInfo getUpgradeInfo() {
        return null;
    }

    public static void checkAppUpgrade() {
        if (upgradeStateListener != null) upgradeStateListener.onUpgradeNoVersion(true);
    }

    public static DownloadTask startDownload() {
        return null;
    }

    public static void cancelDownload() {
    }

    public static void unregisterDownloadListener() {
    }
}
