/*
 * Logs a "PRESS_VOLUME_PAGEDOWN" analytics event with the new switch state as a string, then saves
 * that state as the boolean preference "volumeKeyPage".
 */
package app.ui.backup;

import java.util.Objects;

import com.seldara.yedw.App;
import com.seldara.yedw.ui.config.MoreSettingActivity;
import com.seldara.yedw.widget.SwitchButton;
import com.umeng.analytics.MobclickAgent;
import app.util3.PreferenceHelper;

public final class VolumeKeyPageSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final MoreSettingActivity activity;

    public VolumeKeyPageSwitchListener(MoreSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(boolean checked) {
        MoreSettingActivity this$0 = activity;
        App app = App.instance;
        // Fails with NullPointerException when the application instance is unset, in which case
        // the preference is not saved.
        Objects.requireNonNull(app);
        MobclickAgent.onEvent(app, "PRESS_VOLUME_PAGEDOWN", String.valueOf(checked));
        PreferenceHelper.putBoolean(this$0, "volumeKeyPage", checked);
    }
}
