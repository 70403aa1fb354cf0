package com.seldara.yedw.ui.book.source.manage

import android.app.Application
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import android.widget.Toast
import com.google.gson.GsonBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.seldara.yedw.base.BaseViewModel
import com.seldara.yedw.data.bean.SearchSourceBean
import com.seldara.yedw.data.appDb
import com.seldara.yedw.data.entities.BookSource
import com.seldara.yedw.model.analyzeRule.AnalyzeUrl
import java.io.File

/** The book-source manage screen's work on the stored sources. */
class BookSourceViewModel(application: Application) : BaseViewModel(application) {

    /** Moves the sources before all others (lowest customOrder first). */
    fun topSource(vararg sources: BookSource) {
        execute {
            var order = (appDb.bookSourceDao.all.minOfOrNull { it.customOrder } ?: 0) - sources.size
            sources.forEach { it.customOrder = order++ }
            appDb.bookSourceDao.insert(*sources)
        }
    }

    /** Moves the sources after all others. */
    fun bottomSource(vararg sources: BookSource) {
        execute {
            var order = appDb.bookSourceDao.all.maxOfOrNull { it.customOrder } ?: 0
            sources.forEach { it.customOrder = ++order }
            appDb.bookSourceDao.insert(*sources)
        }
    }

    /** The source lists load again from the stored sources (UP_BOOK_SOURCE with no key). */
    fun refresh() {
        LiveEventBus.get<SearchSourceBean>("UP_BOOK_SOURCE").post(SearchSourceBean())
    }

    fun update(vararg sources: BookSource) {
        execute { appDb.bookSourceDao.insert(*sources) }
    }

    fun enableSelection(sources: List<BookSource>) {
        execute { appDb.bookSourceDao.insert(*sources.map { it.copy(enabled = true) }.toTypedArray()) }
    }

    fun disableSelection(sources: List<BookSource>) {
        execute { appDb.bookSourceDao.insert(*sources.map { it.copy(enabled = false) }.toTypedArray()) }
    }

    fun delete(vararg sources: BookSource) {
        execute { appDb.bookSourceDao.delete(*sources) }
    }

    fun deleteSource(source: BookSource) = delete(source)

    /** Stores the sources in a picked file. */
    fun importSource(uri: Uri, context: Context) {
        execute {
            context.contentResolver.openInputStream(uri)!!.use { it.readBytes().toString(Charsets.UTF_8) }
        }.onSuccess { importSource(it, context) }
            .onError { Toast.makeText(context, "导入失败：${it.localizedMessage}", Toast.LENGTH_SHORT).show() }
    }

    /** Stores the sources in JSON text (one source or an array) or at the http(s) address it holds. */
    fun importSource(text: String, context: Context) {
        execute {
            val trimmed = text.trim()
            val json = if (trimmed.startsWith("http", true)) {
                AnalyzeUrl(trimmed).getStrResponseAwait().body ?: ""
            } else trimmed
            val sources = if (json.trim().startsWith("[")) BookSource.fromJsonArray(json)
            else listOfNotNull(BookSource.fromJson(json))
            appDb.bookSourceDao.insert(*sources.toTypedArray())
            sources.size
        }.onSuccess { Toast.makeText(context, "成功导入${it}个书源", Toast.LENGTH_SHORT).show() }
            .onError { Toast.makeText(context, "导入失败：${it.localizedMessage}", Toast.LENGTH_SHORT).show() }
    }

    /**
     * Writes all sources as a JSON array to bookSource.json in the picked folder (or to the picked
     * file); gives the written file's uri.
     */
    fun exportSource(uri: Uri) = execute {
        val json = GsonBuilder().setPrettyPrinting().create().toJson(appDb.bookSourceDao.all)
        val file = when {
            uri.scheme == "file" -> Uri.fromFile(File(uri.path!!, "bookSource.json"))
            DocumentsContract.isTreeUri(uri) -> DocumentFile.fromTreeUri(context, uri)!!.let {
                it.findFile("bookSource.json") ?: it.createFile("application/json", "bookSource.json")
            }!!.uri
            else -> uri
        }
        context.contentResolver.openOutputStream(file, "wt")!!.use { it.write(json.toByteArray()) }
        file
    }
}
