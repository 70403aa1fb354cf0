/*
 * Orders read records by readTime, with the arguments swapped so the order is reversed.
 */
package app.about.ui

import com.seldara.yedw.data.entities.ReadRecord
import app.util3.DialogUtils

class ReadTimeComparator : Comparator<ReadRecord> {

    override fun compare(o1: ReadRecord, o2: ReadRecord): Int {
        return DialogUtils.compare(o2.readTime, o1.readTime)
    }
}
