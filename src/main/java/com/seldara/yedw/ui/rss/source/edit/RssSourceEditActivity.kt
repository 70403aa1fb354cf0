/*
 * Edits one rss source. onCreate wires the scan and save buttons, then asks RssSourceEditViewModel
 * to load the source named by the sourceUrl extra, and upView fills the three fields once it is
 * found. Save builds a new source from the loaded one and hands it to the view model. The screen
 * returns RESULT_OK and closes only after that save succeeds.
 */
package com.seldara.yedw.ui.rss.source.edit

import android.app.Activity
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.base.ClickDispatcher
import com.dongnan.novel.R
import com.seldara.yedw.data.entities.RssSource
import com.seldara.yedw.ui.qrcode.QrCodeResult

/** Edits an rss source (url, name, group), or takes one from a scanned code, and saves it. */
class RssSourceEditActivity : AppCompatActivity() {

    val viewModel by viewModels<RssSourceEditViewModel>()

    private val qrCodeResult = registerForActivityResult(QrCodeResult()) {
        ClickDispatcher(this, 0).onActivityResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rss_source_edit)
        findViewById<TextView>(R.id.tv_scan)!!.setOnClickListener { qrCodeResult.launch(null) }
        findViewById<TextView>(R.id.tv_save)!!.setOnClickListener {
            // copy keeps every field of the loaded source except the three trimmed form values. If
            // loading has not ended, it copies the blank RssSource instead.
            val source = viewModel.rssSource.copy(
                sourceUrl = findViewById<EditText>(R.id.et_source_url)!!.text.toString().trim(),
                sourceName = findViewById<EditText>(R.id.et_source_name)!!.text.toString().trim(),
                sourceGroup = findViewById<EditText>(R.id.et_source_group)!!.text.toString().trim(),
            )
            viewModel.save(source) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        viewModel.initData(intent.getStringExtra("sourceUrl")) { upView(it) }
    }

    fun upView(source: RssSource) {
        findViewById<EditText>(R.id.et_source_url)!!.setText(source.sourceUrl)
        findViewById<EditText>(R.id.et_source_name)!!.setText(source.sourceName)
        findViewById<EditText>(R.id.et_source_group)!!.setText(source.sourceGroup)
    }
}
