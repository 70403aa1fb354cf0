/*
 * Saves the select-text switch state as the boolean preference "selectText", then posts the same
 * value on the "selectText" LiveEventBus channel so that observers receive the change directly.
 */
package app.ui.backup;

import com.seldara.yedw.ui.config.MoreSettingActivity;
import com.seldara.yedw.widget.SwitchButton;
import com.jeremyliao.liveeventbus.LiveEventBus;
import app.util3.PreferenceHelper;

public final class SelectTextSwitchListener implements SwitchButton.OnCheckedChangeListener {
    public final MoreSettingActivity activity;

    public SelectTextSwitchListener(MoreSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(boolean checked) {
        MoreSettingActivity this$0 = activity;
        PreferenceHelper.putBoolean(this$0, "selectText", checked);
        Boolean valueOf = Boolean.valueOf(checked);
        LiveEventBus.get("selectText").post(valueOf);
    }
}
