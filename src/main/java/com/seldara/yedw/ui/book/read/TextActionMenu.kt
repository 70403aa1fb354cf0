package com.seldara.yedw.ui.book.read

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.listeners2.AdapterClickListener
import app.ui.menu.TextActionMenuDismissListener
import app.util3.PreferenceHelper
import com.dongnan.novel.R
import com.seldara.yedw.base.adapter.ItemViewHolder
import com.seldara.yedw.base.adapter.RecyclerAdapter
import com.seldara.yedw.databinding.ItemTextBinding
import com.seldara.yedw.databinding.PopupActionMenuBinding

/**
 * The popup over selected text: copy, read aloud, replace, purify, share. The screen handles an
 * item first (TextActionCallback.onMenuItemSelected); the rest are handled by the item's click.
 */
@SuppressLint("RestrictedApi")
class TextActionMenu(@JvmField val context: Context, @JvmField val callBack: TextActionCallback) :
    PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    @JvmField
    val binding = PopupActionMenuBinding.inflate(LayoutInflater.from(context))
    @JvmField
    val adapter = Adapter(context)
    /**
     * The items the list shows; with the settings' 文字处理菜单 (process_text) on, the system's text
     * actions too, each handed the selected text.
     */
    @JvmField
    val menuItems: List<MenuItemImpl> = MenuBuilder(context).let { menu ->
        MenuInflater(context).inflate(R.menu.content_select_action, menu)
        if (PreferenceHelper.getPrefBoolean(context, "process_text", true)) {
            val textActions = Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
            context.packageManager.queryIntentActivities(textActions, 0).forEach {
                menu.add(it.loadLabel(context.packageManager)).intent =
                    Intent(textActions).setClassName(it.activityInfo.packageName, it.activityInfo.name)
            }
        }
        menu.visibleItems.toList()
    }
    private var tts: TextToSpeech? = null

    init {
        contentView = binding.root
        isTouchable = true
        isOutsideTouchable = false
        isFocusable = false
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.setItems(menuItems)
        setOnDismissListener(TextActionMenuDismissListener(this))
    }

    /**
     * Above the selection's start when there is room, else below its end; [windowHeight] is the
     * full screen height the positions are measured in.
     */
    fun show(view: View, windowHeight: Int, startX: Int, startTopY: Int, startBottomY: Int, endX: Int, endBottomY: Int) {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popupHeight = contentView.measuredHeight
        when {
            startTopY > popupHeight ->
                showAtLocation(view, Gravity.TOP or Gravity.START, startX, startTopY - popupHeight)
            endBottomY + popupHeight < windowHeight ->
                showAtLocation(view, Gravity.TOP or Gravity.START, endX, endBottomY)
            else ->
                showAtLocation(view, Gravity.TOP or Gravity.START, startX, startBottomY)
        }
    }

    /** Speaks the selected text with the system's speech engine. */
    fun readAloud(text: String) {
        val speech = tts
        if (speech != null) {
            speech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "select_text")
            return
        }
        tts = TextToSpeech(context) { status ->
            if (status == TextToSpeech.SUCCESS) {
                tts?.speak(text, TextToSpeech.QUEUE_FLUSH, null, "select_text")
            }
        }
    }

    inner class Adapter(context: Context) : RecyclerAdapter<MenuItemImpl, ItemTextBinding>(context) {

        override fun createBinding(parent: ViewGroup): ItemTextBinding =
            ItemTextBinding.inflate(inflater, parent, false)

        override fun bindItem(holder: ItemViewHolder, binding: ItemTextBinding, item: MenuItemImpl, payloads: MutableList<Any>) {
            binding.textView.text = item.title
        }

        override fun bindListeners(holder: ItemViewHolder, binding: ItemTextBinding) {
            binding.root.setOnClickListener(AdapterClickListener(this, holder, this@TextActionMenu, 1))
        }
    }

    /** The screen under the popup: the selection, its own handling of an item, the end of an action. */
    interface TextActionCallback {
        fun selectedText(): String
        fun onMenuItemSelected(itemId: Int): Boolean
        fun cancelSelect()
    }
}
