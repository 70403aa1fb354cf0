package com.seldara.yedw.ui.book.group

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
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
class GroupEditDialogTest {

    private fun editAndSave(group: BookGroup?, name: String) {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = GroupEditDialog(group)
        dialog.show(activity.supportFragmentManager, "edit")
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireView().findViewById<EditText>(R.id.et_group_name)!!.setText(name)
        dialog.requireView().findViewById<TextView>(R.id.tv_ok)!!.performClick()
        val deadline = System.currentTimeMillis() + 20000
        while (appDb.bookGroupDao.getAll().none { it.groupName == name } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
    }

    @Test
    fun aRenamedGroupKeepsItsFlagAndANewOneTakesTheNextFreeFlag() {
        appDb.bookGroupDao.insert(BookGroup(groupId = 1, groupName = "玄幻"), BookGroup(groupId = 4, groupName = "都市"))
        editAndSave(BookGroup(groupId = 1, groupName = "玄幻"), "仙侠")
        editAndSave(null, "历史")
        assertEquals(
            mapOf(1L to "仙侠", 2L to "历史", 4L to "都市"),
            appDb.bookGroupDao.getAll().associate { it.groupId to it.groupName }
        )
    }
}
