/*
 * Saves the hide-status-bar switch state under "hideStatusBar", copies it into ReadBookConfig, and
 * marks the activity result so the caller can see that the reading config changed.
 */
package app.ui.backup;

import com.seldara.yedw.help.ReadBookConfig;
import com.seldara.yedw.ui.config.MoreSettingActivity;
import com.seldara.yedw.widget.SwitchButton;
import app.util3.PreferenceHelper;

public final class HideStatusBarSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final MoreSettingActivity activity;

    public HideStatusBarSwitchListener(MoreSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(boolean checked) {
        MoreSettingActivity this$0 = activity;
        PreferenceHelper.putBoolean(this$0, "hideStatusBar", checked);
        // The value passed on is read back from preferences with a default of false, not taken
        // from checked.
        ReadBookConfig.INSTANCE.setHideStatusBar(PreferenceHelper.getBoolean(this$0, "hideStatusBar", false));
        this$0.getIntent().putExtra("UP_CONFIG", true);
        // A result code of -1 is RESULT_OK, and the UP_CONFIG flag travels on the activity's own
        // intent.
        this$0.setResult(-1, this$0.getIntent());
    }
}
