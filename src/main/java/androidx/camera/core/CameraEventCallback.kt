/*
 * Routes callbacks from several unrelated listener interfaces into one class. The constructor
 * stores a target object b and a selector a, and each overridden method casts b to the type that
 * selector expects, then forwards to it. A mismatched pair of a and b is not caught at
 * construction; it fails with ClassCastException only when the callback fires. The banner-click
 * and refresh callbacks ignore a, while the switch, file-result, listener and completer callbacks
 * branch on it, and any value not matched falls to the else branch.
 */
package androidx.camera.core

import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.impl.CameraRepository
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.booksource.manage.UriEditDialog
import com.seldara.yedw.App
import com.seldara.yedw.data.bean.CustomBookBean
import com.seldara.yedw.help.ReadBookConfig
import com.seldara.yedw.ui.book.read.config.ReadSettingDialog
import com.seldara.yedw.ui.book.read.config.SpeakEngineDialog
import com.seldara.yedw.ui.book.search.SearchActivity
import com.seldara.yedw.ui.book.source.manage.BookSourceActivity
import com.seldara.yedw.ui.config.SettingActivity
import com.seldara.yedw.ui.document.HandleFileContract
import com.seldara.yedw.ui.main.jingxuan.JingXuanFeMaleFragment
import com.seldara.yedw.ui.rss.article.RssArticlesFragment
import com.seldara.yedw.widget.SwitchButton
import com.dongnan.novel.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.youth.banner.listener.OnBannerListener
import core.AppSettings
import app.ui.backup.BackupSuccessHandler
import app.ui.backup.PathBackupTask
import app.ui.backup.SettingBackupErrorHandler
import app.ui.backup.UriBackupTask
import coroutine.AppScope as Coroutine
import app.util3.alert
import app.util3.getPrefBoolean
import app.util3.setPrefBoolean
import speakengine.SpeakEngineExportAlert
import app.util3.isContentScheme
import app.util3.putPrefBoolean

class k(
    @JvmField val b: Any?,
    // selects which of the merged callback bodies runs
    @JvmField val a: Int
) : CallbackToFutureAdapter.Resolver<Void>,
    ActivityResultCallback<HandleFileContract.FileResult>,
    OnBannerListener<Any?>,
    SwipeRefreshLayout.OnRefreshListener,
    z6.o_2.a_2<Any>,
    f9.a_2.a_3,
    SwitchButton.OnCheckedChangeListener {

    /**
     * Opens a search for the clicked bean's title and then records an analytics event. data must
     * be a CustomBookBean, and the fragment must still be attached, since requireActivity throws
     * otherwise.
     */
    override fun OnBannerClick(data: Any?, position: Int) {
        val fragment = b as JingXuanFeMaleFragment
        val bean = data as CustomBookBean
        val activity = fragment.requireActivity()
        SearchActivity.start(activity, bean.title, true)
        // The !! makes this throw NullPointerException if the application instance has not been
        // set yet.
        MobclickAgent.onEvent(App.instance!!, "BOOK_JINGXUAN_BANNER")
    }

    override fun onRefresh() {
        val fragment = b as RssArticlesFragment
        fragment.loadArticles()
    }

    override fun onCheckedChanged(checked: Boolean) {
        // Selector 0 drives the reading dialog's switch, and any other value drives the settings
        // screen's switch.
        when (a) {
            0 -> {
                val dialog = b as ReadSettingDialog
                dialog.setPrefBoolean("hideNavigationBar", checked)
                // Reading the stored value back, with false as the fallback, keeps the in-memory
                // config equal to what was persisted rather than to the raw switch state.
                ReadBookConfig.hideNavigationBar = dialog.getPrefBoolean("hideNavigationBar", false)
                LiveEventBus.get<Boolean>("upConfig").post(true)
                // The safe call skips the recreate when the dialog is no longer attached to an
                // activity.
                dialog.activity?.recreate()
            }
            else -> {
                val activity = b as SettingActivity
                activity.putPrefBoolean("showDiscovery", checked)
                LiveEventBus.get<Boolean>("notifyMain").post(true)
            }
        }
    }

    override fun invoke(listener: Any) {
        when (a) {
            // Selector 8 passes field n of the stored b to the listener's U, while every other
            // selector ignores b and calls D on the listener.
            8 -> {
                val state = b as i5.y0_2
                val target = listener as i5.a1_2.b_2
                target.U(state.n)
            }
            else -> (listener as j5.t_2).D()
        }
    }

    override fun onActivityResult(result: HandleFileContract.FileResult) {
        // In every branch a result without a uri does nothing.
        when (a) {
            2 -> {
                val dialog = b as SpeakEngineDialog
                val uri = result.uri
                if (uri != null) {
                    val block = SpeakEngineExportAlert(uri, dialog)
                    val activity = dialog.requireActivity()
                    activity.alert(R.string.export_success, null, block)
                }
            }
            3 -> {
                val activity = b as BookSourceActivity
                val uri = result.uri
                if (uri != null) {
                    activity.alert(R.string.export_success, null, UriEditDialog(uri, activity))
                }
            }
            else -> {
                val activity = b as SettingActivity
                val uri = result.uri
                if (uri != null) {
                    // Content-scheme uris are saved as their full string and backed up through the
                    // uri task. Any other uri is saved by its file path instead, and a uri whose
                    // path is null is dropped.
                    if (uri.isContentScheme()) {
                        // The backup path is stored before the task starts, so it stays set even
                        // if the backup then fails.
                        AppSettings.backupPath = uri.toString()
                        val task = Coroutine.async(block = UriBackupTask(uri))
                        task.success = Coroutine.Callback(null, BackupSuccessHandler())
                        task.error = Coroutine.Callback(null, SettingBackupErrorHandler(activity))
                    } else {
                        val path = uri.path
                        if (path != null) {
                            AppSettings.backupPath = path
                            val task = Coroutine.async(block = PathBackupTask(path))
                            task.success = Coroutine.Callback(null, BackupSuccessHandler())
                            task.error = Coroutine.Callback(null, SettingBackupErrorHandler(activity))
                        }
                    }
                }
            }
        }
    }

    /**
     * The returned object is the resolver's tag, which CallbackToFutureAdapter uses only when
     * describing the future.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any? {
        return when (a) {
            0 -> CameraX.k(b as CameraX, completer)
            else -> CameraRepository.a(b as CameraRepository, completer)
        }
    }
}
