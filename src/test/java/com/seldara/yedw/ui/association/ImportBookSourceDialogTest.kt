package com.seldara.yedw.ui.association

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ImportBookSourceDialogTest {

    private fun show(text: String): ImportBookSourceDialog {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = ImportBookSourceDialog(text, false)
        dialog.show(activity.supportFragmentManager, "import")
        shadowOf(Looper.getMainLooper()).idle()
        val deadline = System.currentTimeMillis() + 20000
        while (dialog.binding.loadingView.visibility == View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return dialog
    }

    @Test
    fun sourcesAreListedAndTheSelectionFollowsTheChecks() {
        val dialog = show(
            """[{"bookSourceUrl":"http://a.test","bookSourceName":"甲书站"},
               {"bookSourceUrl":"http://b.test","bookSourceName":"乙书站"}]"""
        )
        val list = dialog.binding.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("取消全选(2/2)", dialog.binding.tvFooterLeft.text.toString())

        val box = list.findViewHolderForAdapterPosition(1)!!.itemView as CheckBox
        assertEquals("乙书站", box.text.toString())
        box.isPressed = true
        box.performClick()
        assertEquals(listOf(true, false), dialog.viewModel.selectStatus)
        assertEquals("全选(1/2)", dialog.binding.tvFooterLeft.text.toString())

        // A check set from code (not a press) leaves the selection alone.
        box.isPressed = false
        box.isChecked = true
        assertEquals(listOf(true, false), dialog.viewModel.selectStatus)
    }

    @Test
    fun textWithNoSourceShowsWrongFormat() {
        val dialog = show("not a source")
        assertEquals(View.VISIBLE, dialog.binding.tvMsg.visibility)
        assertEquals("格式错误", dialog.binding.tvMsg.text.toString())
    }
}
