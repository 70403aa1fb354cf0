package com.seldara.yedw.ui.book.audio

import androidx.activity.viewModels
import app.about.ui.ActionClickListener
import app.about.ui.MultiClickListener
import app.about.ui.SecondaryClickListener
import app.callback.DialogResultDispatcher
import app.listeners.ChangedObserver
import com.seldara.yedw.base.BaseActivity
import com.seldara.yedw.databinding.ActivityAudioPlayBinding
import com.seldara.yedw.ui.book.toc.TocActivityResult
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding

/** Plays an audio book from the shelf (opened with its bookUrl). */
class AudioPlayActivity : BaseActivity<ActivityAudioPlayBinding>() {

    override val binding by viewBinding(ActivityAudioPlayBinding::inflate)
    val viewModel by viewModels<AudioPlayViewModel>()

    /** Opens the book's table of contents; the picked chapter plays (DialogResultDispatcher 2). */
    @JvmField
    val bookUrlLauncher = registerForActivityResult(TocActivityResult()) {
        DialogResultDispatcher(this, 2).onActivityResult(it)
    }

    /** The speed button's state: true after it sped the player up. */
    @JvmField
    var speedUp = false

    override fun initView() {
        binding.ivBack.setOnClickListener(SecondaryClickListener(this, 2))
        binding.tvToc.setOnClickListener(MultiClickListener(this, 2))
        binding.ivPlay.setOnClickListener(app.ui.click.MultiClickListener(this, 0))
        binding.tvSpeed.setOnClickListener(ActionClickListener(this, 1))
    }

    override fun initData() {
        viewModel.titleData.observe(this, ChangedObserver(this, 1))
        viewModel.initData(intent)
    }
}
