/*
 * Callback that opens an UpdateDialog over the fragment, passing its four strings as arguments.
 */
package app.about.ui

import android.os.Bundle
import com.seldara.yedw.ui.about.AboutFragment
import com.seldara.yedw.ui.about.UpdateDialog
import core.ConfigStore

class ShowUpdateDialog(private val fragment: AboutFragment) :
    (String, String, String, String) -> Unit {

    override fun invoke(newVersion: String, updateBody: String, url: String, name: String) {
        ConfigStore.showDialogFragment(
            fragment,
            UpdateDialog().apply {
                // Fragment arguments survive re-creation, unlike constructor values; these keys
                // must match the ones the dialog reads.
                arguments = Bundle().apply {
                    putString("newVersion", newVersion)
                    putString("updateBody", updateBody)
                    putString("url", url)
                    putString("name", name)
                }
            }
        )
    }
}
