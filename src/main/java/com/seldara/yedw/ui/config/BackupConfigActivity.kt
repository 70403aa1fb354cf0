/*
 * Builds a settings screen for backing up and restoring configuration, either to local files
 * picked through the system document picker or through WebDAV credentials typed into the form.
 * Four activity-result launchers each open a file picker, and each hands the chosen URI to its own
 * backup or restore dialog. initView wires the clicks, the tab switch and text watchers that save
 * each WebDAV field to preferences on every edit. initData adds the local backup and restore
 * dialogs and fills the form from saved preferences.
 */
package com.seldara.yedw.ui.config

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.seldara.yedw.App
import com.seldara.yedw.base.BaseActivity
import com.seldara.yedw.databinding.ActivityBackupConfigBinding
import com.seldara.yedw.ui.document.HandleFileContract
import com.seldara.yedw.ui.document.launch
import com.seldara.yedw.utils.viewbindingdelegate.viewBinding
import com.dongnan.novel.R
import app.ui.click.MultiClickListener
import app.util3.PreferenceHelper
import app.util3.toastOnUi
import core.AppSettings

class BackupConfigActivity : BaseActivity<ActivityBackupConfigBinding>() {

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity is started. A cancelled pick gives a null result or URI, and then no dialog
     * opens. The other three launchers follow the same pattern.
     */
    @JvmField
    val restorePathLauncher = registerForActivityResult(HandleFileContract()) {
        it?.uri?.let {
            ConfigFileRestoreDialog(it,0).show(supportFragmentManager, "restore")
        }
    }
    /**
     * Started by a plain tap on webDavRestore. The picked URI goes to the file-based backup
     * dialog.
     */
    @JvmField
    val backupPathLauncher = registerForActivityResult(HandleFileContract()) {
        it?.uri?.let {
            ConfigFileBackupDialog(it,0).show(supportFragmentManager, "backup")
        }
    }
    /**
     * Started only after confirming the SelectActionDialog shown on a long press of webDavRestore.
     */
    @JvmField
    val backupUriLauncher = registerForActivityResult(HandleFileContract()) {
        it?.uri?.let {
            ConfigUriBackupDialog(it,0).show(supportFragmentManager, "backup")
        }
    }
    /**
     * Started after confirming the SelectActionDialog shown by backupUri. The picked URI goes to
     * the URI-based restore dialog.
     */
    @JvmField
    val restoreUriLauncher = registerForActivityResult(HandleFileContract()) {
        it?.uri?.let {
            ConfigUriRestoreDialog(it,0).show(supportFragmentManager, "restore")
        }
    }

    override fun onCreateState(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Opens the URI restore dialog with a null URI, so no file picker is involved on this
        // path.
        binding.webDavBackup.setOnClickListener {
            toastOnUi("查询是否有历史备份")
            ConfigUriRestoreDialog(null,0).show(supportFragmentManager, "restore")
        }
        binding.tvTab1.setOnClickListener(MultiClickListener(this, 10))
        // Shows the second panel and hides the first, and enlarges the second tab's label from 14
        // to 16. Text size unit 1 is scaled pixels. tvTab1's own listener does not reverse this
        // layout.
        binding.tvTab2.setOnClickListener {
            binding.tvTab1.setTextSize(1, 14f)
            binding.iv12.visibility = android.view.View.GONE
            binding.lin1.visibility = android.view.View.GONE
            binding.tvTab2.setTextSize(1, 16f)
            binding.iv22.visibility = android.view.View.VISIBLE
            binding.lin2.visibility = android.view.View.VISIBLE
        }
        // Returning true consumes the long press, so the plain click listener set on the same view
        // below does not also fire.
        binding.webDavRestore.setOnLongClickListener {
            SelectActionDialog()
                .setActionText(R.string.backup)
                .setOnClickListener {
                    backupUriLauncher.launch()
                }.show(supportFragmentManager, "selectBackup")
            true
        }
         binding.backupUri.setOnClickListener {
            SelectActionDialog()
                .setActionText(R.string.recovery_keep)
                .setOnClickListener {
                    restoreUriLauncher.launch()
                }.show(supportFragmentManager, "selectRestore")
        }
        binding.restoreIgnore.setOnClickListener {
            RestoreIgnoreDialog().show(supportFragmentManager, "restoreIgnore")
        }
        binding.webDavRestore.setOnClickListener {
            backupPathLauncher.launch()
        }
        binding.importOld.setOnClickListener {
            restorePathLauncher.launch()
        }
        // afterTextChanged writes the whole field text on every edit, so the stored value always
        // matches what is on screen.
        binding.webDavUrl.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int,
                count: Int, after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?, start: Int,
                before: Int, count: Int
            ) {


            }

            override fun afterTextChanged(s: Editable?) {
                PreferenceHelper.putPrefString(this@BackupConfigActivity, "web_dav_url", s.toString())
            }
        })
       // Same save-on-edit pattern, stored under the account key.
       val s= binding.webDavAccount
        s.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int,
                count: Int, after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?, start: Int,
                before: Int, count: Int
            ) {


            }

            override fun afterTextChanged(s: Editable?) {
                PreferenceHelper.putPrefString(this@BackupConfigActivity, "web_dav_account", s.toString())
            }
        })
       // Same save-on-edit pattern, stored under the password key.
       val p= binding.webDavPassword
        p.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int,
                count: Int, after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?, start: Int,
                before: Int, count: Int
            ) {


            }

            override fun afterTextChanged(s: Editable?) {
                PreferenceHelper.putPrefString(this@BackupConfigActivity, "web_dav_password", s.toString())
            }
        })
        // The directory is saved under the key "webDavDir", but initData reads it back through
        // AppSettings.webDavDir() rather than PreferenceHelper.
        binding.webDavDir.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int,
                count: Int, after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?, start: Int,
                before: Int, count: Int
            ) {


            }

            override fun afterTextChanged(s: Editable?) {
                PreferenceHelper.putPrefString(this@BackupConfigActivity, "webDavDir", s.toString())
            }
        })
        // Saves the switch state as soon as it changes, using the application context.
        binding.syncBookProgress.setOnCheckedChangeListener { _, isChecked ->
            PreferenceHelper.putPrefBoolean(App.instance, "syncBookProgress", isChecked)
        }

    }

    /**
     * Each setText below fires the watchers added in initView if they are already attached, which
     * writes the same value straight back to preferences.
     */
    override fun initData() {
        binding.tv11.setOnClickListener {
            RestoreDialog(0).show(supportFragmentManager, "restore")

        }
        binding.tv21.setOnClickListener {
            BackupDialog(0).show(supportFragmentManager, "backup")

        }
        // The null default leaves a field untouched when nothing was saved, so the layout's own
        // initial text stays in place.
        val url = PreferenceHelper.getPrefString(this, "web_dav_url", null)
        if (url != null) binding.webDavUrl.setText(url)
        val account = PreferenceHelper.getPrefString(this, "web_dav_account", null)
        if (account != null) binding.webDavAccount.setText(account)
        val password = PreferenceHelper.getPrefString(this, "web_dav_password", null)
        if (password != null) binding.webDavPassword.setText(password)
        val webDavDir = AppSettings.webDavDir()
        if (webDavDir != null) binding.webDavDir.setText(webDavDir)
        // When the preference has never been written, progress sync defaults to on.
        binding.syncBookProgress.isChecked = PreferenceHelper.getPrefBoolean(App.instance, "syncBookProgress", true)
        PreferenceHelper.getPrefString(this, "backupUri", null)
    }

    /**
     * The binding is inflated lazily from the layout and is read by both initView and initData.
     */
    override val binding by viewBinding(ActivityBackupConfigBinding::inflate)

    override fun shouldSetStatusBar(): Boolean {
        return true
    }

    companion object {
        const val DEFAULT_VALUE = 0

    }

}
