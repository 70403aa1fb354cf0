/*
 * Displays reading records through two instances of one row adapter: a vertical list and a
 * four-column grid. initialize attaches the layout managers and adapters, and each onResume
 * launches ReadRecordInitCoroutine with this activity in the activity's coroutine scope. Each row
 * binds a record's book name, chapter title and cover. A tap on a row launches
 * ReadRecordClickCoroutine for that record. showConfirmDialog wraps TipDialog for code that needs
 * a confirmation.
 */
package com.seldara.yedw.ui.about

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.about.ui.MultiClickListener
import app.about.ui.ReadRecordInitCoroutine
import app.ui.dialog.TipDialog
import com.bumptech.glide.Glide
import com.seldara.yedw.base.BaseActivity
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.base.adapter.RecyclerAdapter
import com.seldara.yedw.data.entities.ReadRecord
import com.seldara.yedw.databinding.ActivityReadRecordBinding
import com.seldara.yedw.databinding.ItemReadRecordBinding
import com.dongnan.novel.R
import kotlinx.coroutines.launch

class ReadRecordActivity : BaseActivity<ActivityReadRecordBinding>() {
    /**
     * Each lazy creates its RecordAdapter on first use, which is in initialize unless other code
     * reaches these public fields earlier.
     */
    val listAdapter by lazy { RecordAdapter(this) }
    val gridAdapter by lazy { RecordAdapter(this) }
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityReadRecordBinding.inflate(layoutInflater)
    }

    override fun getViewBinding(): ActivityReadRecordBinding {
        return binding
    }

    override fun bindEvents() {
        getViewBinding().ivBack.setOnClickListener { finish() }
    }
    /**
     * 初始化UI
     */
    override fun initialize(savedInstanceState: Bundle?) {
        val binding = getViewBinding()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = listAdapter
        // Each grid row holds four cells, so 10 records fill three rows of 4, 4 and 2.
        binding.rvGengzao.layoutManager = GridLayoutManager(this, 4)
        binding.rvGengzao.adapter = gridAdapter
        binding.tvClear.setOnClickListener(MultiClickListener(this, 0))
    }

    override fun onResume() {
        super.onResume()
        // 在Activity的协程作用域内启动一个协程
        launch {
            ReadRecordInitCoroutine(this@ReadRecordActivity)()    //初始化阅读记录
        }
    }

    override fun isImmersive(): Boolean {
        return true
    }

    /** A TipDialog with [listener]; [confirmText] is on the confirm button (the clear-all confirmation). */
    fun showConfirmDialog(message: String, confirmText: String, cancelText: String, listener: TipDialog.TipActionListener) {
        // The listener is set before show(), so it is already attached when the dialog appears.
        val dialog = TipDialog(this, message, confirmText, cancelText)
        dialog.listener = listener
        dialog.show()
    }

    /**
     * An inner class, so rows can use the enclosing activity for Glide and for launching click
     * coroutines.
     */
    inner class RecordAdapter(context: ReadRecordActivity) :
        RecyclerAdapter<ReadRecord, ItemReadRecordBinding>(
            this@ReadRecordActivity,
        ) {

        override fun getViewBinding(parent: ViewGroup): ItemReadRecordBinding {
            return ItemReadRecordBinding.inflate(inflater, parent, false)
        }

        override fun convert(
            holder: ItemViewHolder,
            binding: ItemReadRecordBinding,
            item: ReadRecord,
            payloads: MutableList<Any>
        ) {
            val activity: Activity = this@ReadRecordActivity
            binding.tvName.text = item.bookName
            binding.tvAuther.text = item.durChapterTitle
            // No Glide load is started for a finishing activity. The default cover serves as both
            // placeholder and error image, so a failed load still shows a cover.
            if (!activity.isFinishing) {
                Glide.with(activity)
                    .load(item.coverUrl)
                    .placeholder(R.drawable.image_cover_default)
                    .error(R.drawable.image_cover_default)
                .into(binding.ivCover)
            }
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemReadRecordBinding) {
            val activity = this@ReadRecordActivity
            binding.root.setOnClickListener {
                // layoutPosition is read at click time rather than bind time, so the record
                // matches the row's current position. If getItem gives null, the click does
                // nothing.
                getItem(holder.layoutPosition)?.let { item ->
                    activity.launch(block = ReadRecordClickCoroutine(activity, item))
                }
            }
        }

    }

}
