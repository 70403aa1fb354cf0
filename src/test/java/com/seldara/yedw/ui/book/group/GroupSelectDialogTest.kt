package com.seldara.yedw.ui.book.group

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dongnan.novel.R
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.BookGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GroupSelectDialogTest {

    @Test
    fun checkedGroupsMakeTheGroupFlags() {
        appDb.openHelper.writableDatabase.execSQL("DELETE FROM book_groups")
        appDb.openHelper.writableDatabase.execSQL(
            "INSERT INTO book_groups (groupId, groupName, `order`, show) VALUES (?, ?, ?, ?), (?, ?, ?, ?)",
            arrayOf<Any>(1L, "玄幻", 0, 1, 2L, "都市", 1, 1)
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = GroupSelectDialog(2L)
        dialog.show(activity.supportFragmentManager, "group")
        shadowOf(Looper.getMainLooper()).idle()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        val deadline = System.currentTimeMillis() + 20000
        while (list.adapter!!.itemCount < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.cb_group)!!
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<CheckBox>(R.id.cb_group)!!
        assertEquals("玄幻", first.text.toString())
        assertEquals(false, first.isChecked)
        assertEquals(true, second.isChecked)

        first.isPressed = true
        first.performClick()
        assertEquals(3L, dialog.groupId)
        second.isPressed = true
        second.performClick()
        assertEquals(1L, dialog.groupId)

        // A row's 编辑 opens the group's editor.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_edit)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val editor = dialog.childFragmentManager.fragments.filterIsInstance<GroupEditDialog>().single()
        assertEquals("都市", editor.requireView().findViewById<android.widget.EditText>(R.id.et_group_name)!!.text.toString())
    }
}
