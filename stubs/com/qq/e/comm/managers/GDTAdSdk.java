// Stand-in for the GDT ad SDK's GDTAdSdk (com.qq.e): it keeps the app id and reports a start
// failure, so no ad ever loads.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    private static String appId;

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    public static void start(OnStartListener listener) {
        listener.onStartFailed(new IllegalStateException("no ad SDK in this build (app id " + appId + ")"));
    }
}
