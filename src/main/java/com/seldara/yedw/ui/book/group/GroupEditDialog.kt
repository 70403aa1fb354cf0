package com.seldara.yedw.ui.book.group

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import app.listeners.ClickDispatcher2
import app.listeners2.MenuClickListener
import app.ui.listeners2.SwitchClickListener
import com.bumptech.glide.Glide
import com.dongnan.novel.R
import com.seldara.yedw.base.BaseDialogFragment
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.BookGroup
import com.seldara.yedw.utils.SelectImageContract
import coroutine.AppScope

/**
 * Edits one shelf group (a new one when none is given): its name and cover image (tap the cover
 * to pick one, SwitchClickListener 1); cancel = MenuClickListener 0, delete = ClickDispatcher2 2.
 */
class GroupEditDialog() : BaseDialogFragment(R.layout.dialog_group_edit) {

    constructor(bookGroup: BookGroup?) : this() {
        arguments = Bundle().apply {
            bookGroup?.let {
                putLong("groupId", it.groupId)
                putString("groupName", it.groupName)
                putInt("order", it.order)
                putBoolean("show", it.show)
                putString("cover", it.cover)
            }
        }
    }

    /** The group being edited, null for a new one. */
    val bookGroup: BookGroup?
        get() = arguments?.takeIf { it.containsKey("groupId") }?.let {
            BookGroup(
                it.getLong("groupId"), it.getString("groupName") ?: "", it.getInt("order"),
                it.getBoolean("show"), it.getString("cover")
            )
        }

    /** The cover shown, saved with the group on OK. */
    private var cover: String? = null

    @JvmField
    val launcher = registerForActivityResult(SelectImageContract()) { result ->
        result.uri?.let {
            cover = it.toString()
            upCover()
        }
    }

    override fun onViewCreated(view: View) {
        cover = bookGroup?.cover
        view.findViewById<EditText>(R.id.et_group_name)!!.setText(bookGroup?.groupName)
        view.findViewById<View>(R.id.iv_cover)!!.setOnClickListener(SwitchClickListener(this, 1))
        view.findViewById<View>(R.id.tv_cancel)!!.setOnClickListener(MenuClickListener(this, 0))
        view.findViewById<View>(R.id.tv_delete)!!.setOnClickListener(ClickDispatcher2(this, 2))
        view.findViewById<View>(R.id.tv_ok)!!.setOnClickListener { save() }
        upCover()
    }

    private fun upCover() {
        val imageView = view?.findViewById<ImageView>(R.id.iv_cover) ?: return
        Glide.with(imageView).load(cover).into(imageView)
    }

    /** Stores the name and cover; a new group takes the lowest group flag no group has yet. */
    private fun save() {
        val name = requireView().findViewById<EditText>(R.id.et_group_name)!!.text.toString().trim()
        val old = bookGroup
        val cover = cover
        AppScope.launch {
            val group = old?.copy(groupName = name, cover = cover) ?: run {
                val used = appDb.bookGroupDao.getAll().fold(0L) { flags, g -> flags or g.groupId }
                var id = 1L
                while (id and used != 0L) id = id shl 1
                BookGroup(groupId = id, groupName = name, cover = cover)
            }
            appDb.bookGroupDao.insert(group)
        }
        dismissAllowingStateLoss()
    }
}
