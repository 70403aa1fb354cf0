package support

import app.util3.toastOnUi
import com.seldara.yedw.App

/** Upgrade check states: a check the user asked for that finds no new version says so. */
class UpgradeStateListener(private val app: App) : com.tencent.bugly.beta.upgrade.UpgradeStateListener {

    override fun onUpgradeFailed(isManual: Boolean) {}

    override fun onUpgradeSuccess(isManual: Boolean) {}

    override fun onUpgradeNoVersion(isManual: Boolean) {
        if (isManual) app.toastOnUi("已是最新版本")
    }

    override fun onUpgrading(isManual: Boolean) {}

    override fun onDownloadCompleted(isManual: Boolean) {}
}
