/*
 * Fills the file picker's launch options with a title string from the activity's resources and
 * mode 2.
 */
package app.ui.backup

import com.seldara.yedw.ui.config.SettingActivity
import com.seldara.yedw.ui.document.HandleFileContract
import np.NPFog
import com.dongnan.novel.R

/**
 * 设置文件选择器的标题和模式
 */
class SettingScopeLauncher(private val activity: SettingActivity) 
    : ((HandleFileContract.LaunchOptions) -> Unit) {
    
    override fun invoke(options: HandleFileContract.LaunchOptions) {
        // The resource id passes through NPFog.d before the lookup.
        options.title = activity.getString(NPFog.d(R.string.scope_content))
        options.mode = 2
    }
}
