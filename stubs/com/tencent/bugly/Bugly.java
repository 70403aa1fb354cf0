// Stand-in for Tencent Bugly's entry point: init keeps the context; nothing is reported.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static Context applicationContext;

    public static void init(Context context, String appId, boolean isDebug) {
        applicationContext = context;
    }
}
