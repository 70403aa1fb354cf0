package app.about.ui

import com.seldara.yedw.data.getAppDb

class LoadReadRecordsCoroutine {

    /**
     * Loads every read record, sorted by ReadTimeComparator.
     */
    suspend operator fun invoke() = getAppDb().readRecordDao.all.sortedWith(ReadTimeComparator())

}
