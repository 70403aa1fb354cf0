package com.seldara.yedw.ui.config

import androidx.fragment.app.Fragment

/**
 * The backup settings as a fragment (the screen itself is BackupConfigActivity). Its callers
 * (backup/restore runners, the WebDAV password field, the backup folder picker) use only the
 * fragment's context.
 */
class BackupConfigFragment : Fragment()
