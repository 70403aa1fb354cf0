package support

import com.seldara.yedw.App
import com.tencent.bugly.beta.UpgradeInfo

/** When the upgrade check finds a version, the upgrade screen opens. */
class UpgradeListener(private val app: App) : com.tencent.bugly.beta.upgrade.UpgradeListener {

    override fun onUpgrade(ret: Int, upgradeInfo: UpgradeInfo?, isManual: Boolean, isSilence: Boolean) {
        if (upgradeInfo != null) {
            app.openUpgrade(upgradeInfo)
        }
    }
}
