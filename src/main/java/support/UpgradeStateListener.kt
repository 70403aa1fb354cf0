package support

import com.seldara.yedw.App

/** Upgrade check states; the app shows nothing for them. */
class UpgradeStateListener(private val app: App) : com.tencent.bugly.beta.upgrade.UpgradeStateListener {

    override fun onUpgradeFailed(isManual: Boolean) {}

    override fun onUpgradeSuccess(isManual: Boolean) {}

    override fun onUpgradeNoVersion(isManual: Boolean) {}

    override fun onUpgrading(isManual: Boolean) {}

    override fun onDownloadCompleted(isManual: Boolean) {}
}
