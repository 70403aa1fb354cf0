package com.seldara.yedw.ui.book.read.config

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.activity.result.ActivityResultLauncher
import app.callback.CallbackDispatcher
import app.callback.DialogResultDispatcher
import app.listeners.ActionClickListener
import app.ui.listeners2.ViewClickHandler
import com.dongnan.novel.R
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.seldara.yedw.App
import com.seldara.yedw.base.BaseDialogFragment
import com.seldara.yedw.databinding.DialogReadBgTextBinding
import com.seldara.yedw.help.ReadBookConfig
import com.seldara.yedw.ui.document.HandleFileContract
import com.seldara.yedw.utils.SelectImageContract
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding
import reader.config.callbacks.BgImageViewFactory
import reader.config.callbacks.SeekBarAlphaListener
import java.io.File
import java.util.zip.ZipInputStream

/**
 * The selected reading style's text and background: font weight, background picture and alpha,
 * the preset list, deleting the style, and export/import of the style as a zip holding config.json
 * (and the background picture when it has one).
 */
class BgTextConfigDialog : BaseDialogFragment(R.layout.dialog_read_bg_text) {

    val binding by viewBinding(DialogReadBgTextBinding::bind)

    /** Export file name of a style without a name. */
    @JvmField
    val defaultFileName = "readConfig.zip"

    /** The import picker's entry that asks for an address instead of a file. */
    @JvmField
    val urlMarker = "网络导入"

    @JvmField
    val selectBgImageLauncher: ActivityResultLauncher<Int?> =
        registerForActivityResult(SelectImageContract()) { result ->
            result.uri?.let { setBgImage(it) }
        }

    private val importLauncher = registerForActivityResult(HandleFileContract()) {
        DialogResultDispatcher(this, 0).onActivityResult(it)
    }

    private val exportLauncher = registerForActivityResult(HandleFileContract()) {
        CallbackDispatcher(this, 0).onActivityResult(it)
    }

    override fun onViewCreated(view: View) {
        val config = ReadBookConfig.durConfig
        binding.run {
            tvName.text = config.name
            textFontWeightConverter.applyFontWeight(config.textBold)
            flBgImage.addView(BgImageViewFactory(this@BgTextConfigDialog).invoke(flBgImage).root)
            seekBarAlpha.progress = config.bgAlpha
            seekBarAlpha.setOnSeekBarChangeListener(SeekBarAlphaListener())
            tvRestore.setOnClickListener(ActionClickListener(this@BgTextConfigDialog, 8))
            tvDelete.setOnClickListener(ViewClickHandler(this@BgTextConfigDialog, 5))
            tvImport.setOnClickListener {
                importLauncher.launch { it.mode = 1; it.extensions = arrayOf("zip") }
            }
            tvExport.setOnClickListener { exportLauncher.launch(null) }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        ReadBookConfig.save()
    }

    /** Copies the picked picture into filesDir/bg and makes it the style's background. */
    private fun setBgImage(uri: android.net.Uri) {
        val ctx = requireContext()
        val file = File(File(ctx.filesDir, "bg").apply { mkdirs() }, "bg_${System.currentTimeMillis()}")
        ctx.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        ReadBookConfig.durConfig.setCurBg(2, file.absolutePath)
        ReadBookConfig.upBg()
        LiveEventBus.get<Boolean>("upConfig").post(false)
    }

    /**
     * Reads an exported style (zip with config.json, and the background picture when it names one
     * by file name) and puts it in place of the selected style.
     */
    fun importConfig(bytes: ByteArray) {
        var config: ReadBookConfig.Config? = null
        val bgDir = File(App.instance.filesDir, "bg").apply { mkdirs() }
        ZipInputStream(bytes.inputStream()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                if (entry.name == "config.json") {
                    config = Gson().fromJson(zip.readBytes().decodeToString(), ReadBookConfig.Config::class.java)
                } else if (!entry.isDirectory) {
                    File(bgDir, File(entry.name).name).outputStream().use { zip.copyTo(it) }
                }
                entry = zip.nextEntry
            }
        }
        val imported = config ?: throw IllegalStateException("config.json not found")
        if (imported.bgType == 2) imported.bgStr = File(bgDir, File(imported.bgStr).name).absolutePath
        ReadBookConfig.durConfig = imported
        LiveEventBus.get<Boolean>("upConfig").post(true)
    }
}
