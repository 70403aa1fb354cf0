package app.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import com.dongnan.novel.R
import com.seldara.yedw.base.BaseActivity
import com.seldara.yedw.data.bean.UpdateBean

/**
 * Tells of a newer version: update starts the download, and once it is done (安装) installs it; a
 * forced update can't be put off.
 */
class UpdateDialog(private val activity: Activity, private val updateInfo: UpdateBean) :
    Dialog(activity, R.style.CustomDialog) {

    interface Listener {
        fun startUpdate()
        fun suppressUpdatePrompt(dialog: UpdateDialog)
    }

    @JvmField
    var confirmListener: Listener? = null

    /** The update button; its text turns to 安装 once the download is done. */
    @JvmField
    var installButton: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_update)
        setCancelable(!updateInfo.force)
        findViewById<TextView>(R.id.tv_update_content)!!.text = "发现新版本 ${updateInfo.lastVersion}"
        installButton = findViewById<TextView>(R.id.tv_update)!!.apply {
            setOnClickListener {
                if (text == "安装") {
                    (activity as BaseActivity<*>).installApk()
                    return@setOnClickListener
                }
                isEnabled = false
                confirmListener?.startUpdate()
            }
        }
        findViewById<TextView>(R.id.tv_update_later)!!.apply {
            visibility = if (updateInfo.force) android.view.View.GONE else android.view.View.VISIBLE
            setOnClickListener { confirmListener?.suppressUpdatePrompt(this@UpdateDialog) }
        }
    }
}
