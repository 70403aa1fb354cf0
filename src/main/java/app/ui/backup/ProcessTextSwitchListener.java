/*
 * Stores the process-text switch state as the boolean preference "process_text" on each change,
 * with no activity result set and no event posted.
 */
package app.ui.backup;

import com.seldara.yedw.ui.config.SettingActivity;
import com.seldara.yedw.widget.SwitchButton;
import app.util3.PreferenceHelper;

public final class ProcessTextSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public ProcessTextSwitchListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(boolean checked) {
        SettingActivity this$0 = activity;
        PreferenceHelper.putBoolean(this$0, "process_text", checked);
    }
}
