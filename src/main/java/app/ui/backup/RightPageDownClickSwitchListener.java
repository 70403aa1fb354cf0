/*
 * Rewrites all eight reader tap-zone actions whenever the right-page-down switch changes, after
 * logging a "CLICK_RIGHT_PAGEDOWN" analytics event. Turning it on stores 1 for the left column and
 * top center and 2 for the right column and bottom center. Turning it off swaps those values,
 * storing 2 and 1.
 */
package app.ui.backup;

import java.util.Objects;

import com.seldara.yedw.App;
import com.seldara.yedw.ui.config.MoreSettingActivity;
import com.seldara.yedw.widget.SwitchButton;
import com.umeng.analytics.MobclickAgent;
import app.util3.PreferenceHelper;

public final class RightPageDownClickSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final MoreSettingActivity activity;

    public RightPageDownClickSwitchListener(MoreSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(boolean checked) {
        MoreSettingActivity this$0 = activity;
        App app = App.instance;
        // Throws NullPointerException before any preference is written if the application instance
        // is unset.
        Objects.requireNonNull(app);
        MobclickAgent.onEvent(app, "CLICK_RIGHT_PAGEDOWN", String.valueOf(checked));
        // Holds the value 2, which only the off branch uses for the three left zones and top
        // center.
        int action = 2;
        if (checked) {
            PreferenceHelper.putInt(this$0, 1, "clickActionTopLeft");
            PreferenceHelper.putInt(this$0, 1, "clickActionMiddleLeft");
            PreferenceHelper.putInt(this$0, 1, "clickActionBottomLeft");
            PreferenceHelper.putInt(this$0, 1, "clickActionTopCenter");
            PreferenceHelper.putInt(this$0, 2, "clickActionTopRight");
            PreferenceHelper.putInt(this$0, 2, "clickActionMiddleRight");
            PreferenceHelper.putInt(this$0, 2, "clickActionBottomRight");
            PreferenceHelper.putInt(this$0, 2, "clickActionBottomCenter");
            // Returning early keeps the off-branch writes below from overwriting the values just
            // stored.
            return;
        }
        PreferenceHelper.putInt(this$0, action, "clickActionTopLeft");
        PreferenceHelper.putInt(this$0, action, "clickActionMiddleLeft");
        PreferenceHelper.putInt(this$0, action, "clickActionBottomLeft");
        PreferenceHelper.putInt(this$0, action, "clickActionTopCenter");
        PreferenceHelper.putInt(this$0, 1, "clickActionTopRight");
        PreferenceHelper.putInt(this$0, 1, "clickActionMiddleRight");
        PreferenceHelper.putInt(this$0, 1, "clickActionBottomRight");
        PreferenceHelper.putInt(this$0, 1, "clickActionBottomCenter");
    }
}
