/*
 * Maps the orientation switch to a stored setting, "2" when on and "1" when off. It then sets the
 * SET_ORIENTATION flag on the activity's intent and returns that intent with result -1 (RESULT_OK)
 * for the caller.
 */
package app.ui.backup;

import com.seldara.yedw.ui.config.MoreSettingActivity;
import com.seldara.yedw.widget.SwitchButton;
import core.AppSettings;

public final class OrientationSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final MoreSettingActivity activity;

    public OrientationSwitchListener(MoreSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(boolean checked) {
        MoreSettingActivity this$0 = activity;
        if (checked) {
            AppSettings.setOrientation("2");
        } else {
            AppSettings.setOrientation("1");
        }
        this$0.getIntent().putExtra("SET_ORIENTATION", true);
        this$0.setResult(-1, this$0.getIntent());
    }
}
