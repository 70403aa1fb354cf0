package com.seldara.yedw.ui.book.audio

import androidx.activity.viewModels
import app.listeners.ChangedObserver
import com.seldara.yedw.base.BaseActivity
import com.seldara.yedw.databinding.ActivityAudioPlayBinding
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding

/** Plays an audio book from the shelf (opened with its bookUrl). */
class AudioPlayActivity : BaseActivity<ActivityAudioPlayBinding>() {

    companion object {
        const val NONE = 0
        const val INIT_FLAG = 0
    }

    override val binding by viewBinding(ActivityAudioPlayBinding::inflate)
    val viewModel by viewModels<AudioPlayViewModel>()

    /** The speed button's state: true after it sped the player up. */
    @JvmField
    var speedUp = false

    override fun initData() {
        viewModel.titleData.observe(this, ChangedObserver(this, 1))
        viewModel.initData(intent)
    }
}
