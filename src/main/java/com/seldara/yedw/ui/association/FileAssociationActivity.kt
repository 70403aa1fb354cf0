package com.seldara.yedw.ui.association

import androidx.activity.viewModels
import app.listeners.ObserverDispatcher
import app.util3.ToastUtils
import com.seldara.yedw.base.BaseActivity
import com.seldara.yedw.databinding.ActivityFileAssociationBinding
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding

/** Opens a file handed to the app (a replace-rule JSON file or a book file). */
class FileAssociationActivity : BaseActivity<ActivityFileAssociationBinding>() {

    override val binding by viewBinding(ActivityFileAssociationBinding::inflate)
    val viewModel by viewModels<FileAssociationViewModel>()

    override fun initData() {
        viewModel.importReplaceRuleLive.observe(this, ObserverDispatcher(this, 0))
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
