package app.dialogs

import app.ui.dialog.TipDialog
import com.seldara.yedw.ui.main.MainActivity

/** The shelf's stop-caching confirmation: confirming tells the shelf to stop caching (MAIN_DOWNLOAD_ALL false). */
class ChoiceDialogHelper : TipDialog.TipActionListener by MainActivity.PostOnConfirm("MAIN_DOWNLOAD_ALL", false)
