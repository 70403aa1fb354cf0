package com.seldara.yedw.ui.association

import android.net.Uri
import androidx.activity.viewModels
import app.listeners.ObserverDispatcher
import app.util3.ToastUtils
import association.SaveFileTask
import com.seldara.yedw.base.BaseActivity
import com.seldara.yedw.databinding.ActivityFileAssociationBinding
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding
import core.AppSettings
import kotlinx.coroutines.launch

/**
 * Opens a file handed to the app: a replace-rule JSON file goes to the rule import, a book file
 * onto the shelf (copied into the import folder when one is set).
 */
class FileAssociationActivity : BaseActivity<ActivityFileAssociationBinding>() {

    override val binding by viewBinding(ActivityFileAssociationBinding::inflate)
    val viewModel by viewModels<FileAssociationViewModel>()

    override fun initData() {
        viewModel.importReplaceRuleLive.observe(this, ObserverDispatcher(this, 0))
        viewModel.bookFileLive.observe(this) { uri ->
            val dir = AppSettings.bookImportPath()
            if (dir.isNullOrEmpty()) viewModel.importBook(uri)
            else launch { SaveFileTask(Uri.parse(dir), this@FileAssociationActivity, uri).invoke(this) }
        }
        viewModel.importBookLive.observe(this) {
            ToastUtils.toast(this, "已加入书架")
            finish()
        }
        viewModel.errorLive.observe(this) {
            ToastUtils.toast(this, it)
            finish()
        }
        intent.data?.let { viewModel.handleUri(it) } ?: finish()
    }
}
