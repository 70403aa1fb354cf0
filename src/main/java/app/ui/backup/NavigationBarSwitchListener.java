/*
 * Records a "MY_SETTINGS_NAVIGATION_CLICK" analytics event with the new switch state as a string,
 * stores that state as "immNavigationBar", then calls postRecreateEvent on the settings activity.
 */
package app.ui.backup;

import java.util.Objects;

import com.seldara.yedw.App;
import com.seldara.yedw.ui.config.SettingActivity;
import com.seldara.yedw.widget.SwitchButton;
import com.umeng.analytics.MobclickAgent;
import app.util3.PreferenceHelper;

public final class NavigationBarSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public NavigationBarSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(boolean checked) {
        SettingActivity this$0 = activity;
        App app = App.instance;
        // Throws NullPointerException when the application instance is unset, before anything is
        // logged or saved.
        Objects.requireNonNull(app);
        MobclickAgent.onEvent(app, "MY_SETTINGS_NAVIGATION_CLICK", String.valueOf(checked));
        PreferenceHelper.putBoolean(this$0, "immNavigationBar", checked);
        this$0.postRecreateEvent();
    }
}
