/*
 * Loads all read records, sorted with ReadTimeComparator.
 */
package app.about.ui

import com.seldara.yedw.data.appDb

class LoadReadRecordsCoroutine {

    suspend operator fun invoke() = appDb.readRecordDao.all.sortedWith(ReadTimeComparator())

}
