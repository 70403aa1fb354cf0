/*
 * Fills the read record screen by loading the sorted records off the main thread and splitting
 * them by age. Recent records go to the list adapter and older ones to the grid adapter. Each list
 * is then shown, or its empty-state text is shown instead.
 */
package app.about.ui

import com.seldara.yedw.data.entities.ReadRecord
import com.seldara.yedw.ui.about.ReadRecordActivity
import com.seldara.yedw.utils.gone
import com.seldara.yedw.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.ParseException
import java.text.SimpleDateFormat

class ReadRecordInitCoroutine(private val activity: ReadRecordActivity) {

    suspend operator fun invoke() {
        // Only the database read runs on the IO dispatcher; the rest resumes on the caller's
        // context, where the views are touched.
        val list = withContext(Dispatchers.IO) {
            LoadReadRecordsCoroutine().invoke()
        }
        val sevenRecord = arrayListOf<ReadRecord>()
        val oldRecord = arrayListOf<ReadRecord>()
        // Fewer than 7 whole days puts a record in the recent list; e.g. a record 6 days 23 hours
        // old gives 6 and counts as recent.
        list.forEach { readRecord ->
            if (getDaysBetweenTimes(readRecord.readTime) < 7) {
                sevenRecord.add(readRecord)
            } else {
                oldRecord.add(readRecord)
            }
        }
        (activity.listAdapter).setItems(sevenRecord)
        (activity.gridAdapter).setItems(oldRecord)
        if (sevenRecord.isEmpty()) {
            activity.binding.tvSevenNoData.visible()
            activity.binding.recyclerView.gone()
        } else {
            activity.binding.tvSevenNoData.gone()
            activity.binding.recyclerView.visible()
        }
        if (oldRecord.isEmpty()) {
            activity.binding.tvNoData.visible()
            activity.binding.rvGengzao.gone()
        } else {
            activity.binding.tvNoData.gone()
            activity.binding.rvGengzao.visible()
        }
    }

    // Whole days from the given time until now, both cut to seconds through the date format
    private fun getDaysBetweenTimes(time1: Long): Long {
        val time2 = System.currentTimeMillis()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            val date1 = sdf.format(time2)
            val date2 = sdf.format(time1)
            val date1Date = sdf.parse(date1)
            val date2Date = sdf.parse(date2)
            val differenceInMilliseconds = date1Date.time - date2Date.time
            // Integer division drops the remainder, so 47 hours gives 1 day.
            val days = differenceInMilliseconds / (1000 * 60 * 60 * 24)
            return days
        } catch (e: ParseException) {
            e.printStackTrace()
            return 0
        }
    }

}
