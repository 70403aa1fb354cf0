/*
 * Handles the two import choices offered to the book source screen. A network import opens an
 * ImportBookSourceDialog prefilled with the given text. A local import starts the activity's file
 * launcher, configured by FileImportOptions to accept txt and json files. Each path logs its own
 * analytics click event first.
 */
package app.booksource.manage

import app.ui.dialog.ImportDialogCallback
import app.util3.DialogUtils
import com.seldara.yedw.App
import com.seldara.yedw.ui.association.ImportBookSourceDialog
import com.seldara.yedw.ui.book.source.manage.BookSourceActivity
import com.seldara.yedw.ui.document.HandleFileContract
import com.umeng.analytics.MobclickAgent

class ImportSourceCallback(
    private val activity: BookSourceActivity
) : ImportDialogCallback {

    override fun onNetworkImport(defaultText: String?) {
        // A null defaultText does nothing at all: no event is logged and no dialog is shown.
        defaultText?.let { defaultText ->
            MobclickAgent.onEvent(App.instance!!, "NETWORK_IMPORT_SHUYUAN_CLICK")
            val dialog = ImportBookSourceDialog(defaultText, false)
            DialogUtils.showDialogFragment(activity, dialog)
        }
    }

    override fun onLocalImport() {
        MobclickAgent.onEvent(App.instance!!, "LOCAL_IMPORT_SHUYUAN_CLICK")
        activity.fileLauncher.launch(FileImportOptions)
    }

    /**
     * Passed as the configuration lambda to fileLauncher.launch, which applies it to the launch
     * options.
     */
    object FileImportOptions : (HandleFileContract.LaunchOptions) -> Unit {
        override fun invoke(options: HandleFileContract.LaunchOptions) {
            options.mode = 1
            options.extensions = arrayOf("txt", "json")
        }
    }
}
