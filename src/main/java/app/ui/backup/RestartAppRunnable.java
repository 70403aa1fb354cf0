/*
 * Restarts the app by launching its own launcher activity in a fresh task and then killing the
 * current process.
 */
package app.ui.backup;

import java.util.Objects;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.seldara.yedw.App;

public final class RestartAppRunnable implements Runnable {
    @Override
    public final void run() {
        Context context = App.instance;
        Objects.requireNonNull(context);
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(packageName);
        // If the package has no launch intent, nothing happens and the process keeps running.
        if (launchIntentForPackage != null) {
            // NEW_TASK | CLEAR_TOP | CLEAR_TASK
            launchIntentForPackage.addFlags(335577088);
            context.startActivity(launchIntentForPackage);
            // The kill comes after startActivity, so the new task is requested before this process
            // ends.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
