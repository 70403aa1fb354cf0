/*
 * Loads book sources from the database as a flow, sorts each emitted list by the fragment's
 * current sort settings, and pushes the result into the fragment's adapter. Source selection is
 * made by upBookSource, MappedSourceFlow wraps the database flow, and SortingCollector sorts every
 * list before it passes downstream. The comparators are shared by both sort directions. The
 * fragment's page and autoRefresh values are read again on every emission, so a change to them
 * only takes effect when the database emits next.
 */
package app.booksource.manage

import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.ui.book.source.manage.BookSourceDaoRuFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import app.log.AppLog
import app.util3.TextNormalizer

/**
 * Implements a suspend function type, so an instance can be handed straight to a coroutine builder
 * as its block.
 */
class UpBookSourceFlow(private val searchKey:String?,private val fragment: BookSourceDaoRuFragment) :
    suspend (CoroutineScope) -> Unit {

    /**
     * The given scope is not used; collection runs in the caller's coroutine until the flow ends
     * or is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) = upBookSource()

    suspend fun upBookSource() {
        // conflate keeps only the latest list while the collector is busy, so bursts of database
        // changes collapse into one update.
        MappedSourceFlow((when {
            // A null or empty key lists every source; otherwise the key is wrapped in % wildcards
            // before the search.
            searchKey.isNullOrEmpty() -> appDb.bookSourceDao.flowAll()
            else -> appDb.bookSourceDao.flowSearch("%${searchKey}%")
        }).conflate(), fragment)
            .catch {
                // Only failures from the upstream flow and its sorting are logged here; exceptions
                // thrown inside the collect block still propagate.
                AppLog.append("书源界面更新书源出错",it)
            }
            .collect{
                fragment.adapter.setItems(it)
                // Holds the collector for 500 ms after each update, which together with conflate
                // limits the adapter to about two refreshes per second.
                delay(500)
            }
    }


    object EnabledNameComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            // Negating the Boolean comparison puts enabled sources first, because true compares
            // greater than false; ties fall back to the name order.
            var c = -o1.enabled.compareTo(o2.enabled)
            if (c == 0) {
                c = TextNormalizer.compare(o1.bookSourceName, o2.bookSourceName)
            }
            return c
        }
    }

    object NameComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            return TextNormalizer.compare(o1.bookSourceName, o2.bookSourceName)
        }
    }

    class WeightComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            // compareValues orders a null weight before any non-null one.
            return compareValues(o1.weight, o2.weight)
        }
    }

    class UrlComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareValues(o1.bookSourceUrl, o2.bookSourceUrl)
        }
    }

    class RespondTimeComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareValues(o1.respondTime, o2.respondTime)
        }
    }

    class LastUpdateComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareValues(o1.lastUpdateTime, o2.lastUpdateTime)
        }
    }

    class ReverseLastUpdateComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            // The arguments are swapped, so the most recently updated sources come first.
            return compareValues(o2.lastUpdateTime, o1.lastUpdateTime)
        }
    }

    object ReverseNameComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            return TextNormalizer.compare(o2.bookSourceName, o1.bookSourceName)
        }
    }

    class ReverseWeightComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareValues(o2.weight, o1.weight)
        }
    }

    class ReverseUrlComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareValues(o2.bookSourceUrl, o1.bookSourceUrl)
        }
    }

    class ReverseRespondTimeComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            return compareValues(o2.respondTime, o1.respondTime)
        }
    }

    object ReverseEnabledNameComparator : Comparator<BookSource> {
        override fun compare(o1: BookSource, o2: BookSource): Int {
            // Without negation, disabled sources come first, while names among equal flags still
            // sort ascending.
            var c = o1.enabled.compareTo(o2.enabled)
            if (c == 0) {
                c = TextNormalizer.compare(o1.bookSourceName, o2.bookSourceName)
            }
            return c
        }
    }

    class MappedSourceFlow(private val upstream: Flow<List<BookSource>>,private val fragment: BookSourceDaoRuFragment):Flow<List<BookSource>>{
        override suspend fun collect(collector: FlowCollector<List<BookSource>>) {
            upstream.collect(SortingCollector(collector,fragment))
        }
        class SortingCollector(private val collector: FlowCollector<List<BookSource>>,private val fragment: BookSourceDaoRuFragment):FlowCollector<List<BookSource>>{
            /**
             * sortedWith returns a new stable-sorted list and leaves the emitted list untouched,
             * so equal elements keep their database order.
             */
            override suspend fun emit(value: List<BookSource>) {
                var sourceList=value
                // page holds the selected sort order as a numeric value
                if (fragment.autoRefresh) {
                    // For example, page 5 with autoRefresh true sorts newest updates first, and
                    // with autoRefresh false it sorts oldest first. A page value with no case here
                    // passes the list through unchanged.
                    when (fragment.page) {
                        4 -> sourceList=sourceList.sortedWith(WeightComparator())
                        2 -> sourceList=sourceList.sortedWith(NameComparator)
                        3 -> sourceList=sourceList.sortedWith(UrlComparator())
                        5 -> sourceList=sourceList.sortedWith(ReverseLastUpdateComparator())
                        7 -> sourceList=sourceList.sortedWith(RespondTimeComparator())
                        6 -> sourceList=sourceList.sortedWith(EnabledNameComparator)
                    }
                } else {
                    when (fragment.page) {
                        4 -> sourceList=sourceList.sortedWith(ReverseWeightComparator())
                        2 -> sourceList=sourceList.sortedWith(ReverseNameComparator)
                        3 -> sourceList=sourceList.sortedWith(ReverseUrlComparator())
                        5 -> sourceList=sourceList.sortedWith(LastUpdateComparator())
                        7 -> sourceList=sourceList.sortedWith(ReverseRespondTimeComparator())
                        6 -> sourceList=sourceList.sortedWith(ReverseEnabledNameComparator)
                        else ->  sourceList=sourceList.reversed()
                    }
                }
                collector.emit(sourceList)
            }
        }
    }
}
