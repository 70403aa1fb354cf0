/*
 * Opens SearchGroupDialog on a bare FragmentActivity with two groups, 玄幻 preselected and no
 * sources attached. It taps the second group's check and then OK. The listener must receive 都市,
 * not the group that was preselected.
 */
package app.ui.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dongnan.novel.R
import com.seldara.yedw.data.entities.BookSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchGroupDialogTest {

    @Test
    fun theCheckedGroupReachesTheListenerOnOk() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = SearchGroupDialog(activity, linkedSetOf("玄幻", "都市"), hashMapOf<String, List<BookSource>>(), "玄幻")
        var chosen: String? = null
        dialog.setOnSelectListener { chosen = it }
        dialog.show()
        // Idling runs the work that show() posted, so the dialog's views exist before they are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val list = dialog.findViewById<RecyclerView>(R.id.rv_search_group)!!
        // Measuring and laying out the list by hand makes the RecyclerView bind its rows, so a
        // view holder exists at position 1.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)

        // The check icon of the second group (SourceGroupAdapter) makes it the dialog's choice.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.divider)!!.performClick()
        dialog.findViewById<View>(R.id.tv_group_ok)!!.performClick()
        assertEquals("都市", chosen)
    }
}
