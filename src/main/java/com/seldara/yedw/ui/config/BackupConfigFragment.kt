package com.seldara.yedw.ui.config

import androidx.fragment.app.Fragment

/**
 * The backup settings as a fragment (the screen itself is BackupConfigActivity). Its callers
 * (backup/restore runners, the WebDAV password field, the backup folder picker) use only the
 * fragment's context and the companion value.
 */
class BackupConfigFragment : Fragment() {

    companion object {
        const val INIT_FLAG = 0
        /** INIT_FLAG under the names app.base.ClickDispatcher, androidcompat.CallbackHandler and androidx.room.q_2 read. */
        const val initFlag = INIT_FLAG
        const val REQUEST_CODE = INIT_FLAG
        const val initMarker = INIT_FLAG
    }
}
