package speakengine

import android.content.DialogInterface
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import app.util3.AlertBuilder
import com.google.gson.Gson
import com.seldara.yedw.data.appDb
import com.seldara.yedw.ui.book.read.config.SpeakEngineDialog

/** The export alert of the online speak engines: writes them into the picked folder and shows the file. */
class SpeakEngineExportAlert(
    private val uri: Uri,
    private val dialog: SpeakEngineDialog,
) : (AlertBuilder<DialogInterface>) -> Unit {

    override fun invoke(alert: AlertBuilder<DialogInterface>) {
        alert.setMessage(exportTo(uri))
        alert.okButton()
    }

    private fun exportTo(treeUri: Uri): String {
        val context = dialog.requireContext()
        val dir = DocumentFile.fromTreeUri(context, treeUri) ?: return treeUri.toString()
        val fileName = "exportHttpTTS.json"
        dir.findFile(fileName)?.delete()
        val file = dir.createFile("application/json", fileName) ?: return treeUri.toString()
        context.contentResolver.openOutputStream(file.uri)!!.use {
            it.write(Gson().toJson(appDb.httpTTSDao.getAll()).toByteArray())
        }
        return file.uri.toString()
    }
}
