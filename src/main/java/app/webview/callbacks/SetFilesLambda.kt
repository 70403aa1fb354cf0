/*
 * Applies the given list of integer-valued option items as the files of a file-handling launch.
 */
package app.webview.callbacks

import com.seldara.yedw.ui.document.HandleFileContract

import widget.OptionItem

class SetFilesLambda(private val default: ArrayList<OptionItem<Int>>) : Function1<HandleFileContract.LaunchOptions, Unit> {

    @Override
    override fun invoke(launch: HandleFileContract.LaunchOptions) {
        launch.files = default
    }
}
