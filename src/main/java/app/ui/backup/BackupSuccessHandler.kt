package app.ui.backup

import app.util3.ToastUtils
import com.seldara.yedw.App
import com.dongnan.novel.R

class BackupSuccessHandler {
    
    /**
     * Uses the application context, so no screen reference is held here.
     */
    suspend operator fun invoke() {
        ToastUtils.success(App.instance!!, R.string.backup_success)
    }
}
