package com.seldara.yedw.ui.book.group

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.seldara.yedw.data.entities.BookGroup

/** Edits one shelf group; its delete button removes the group (ClickDispatcher2 kind 2). */
class GroupEditDialog() : DialogFragment() {

    constructor(bookGroup: BookGroup?) : this() {
        arguments = Bundle().apply {
            bookGroup?.let {
                putLong("groupId", it.groupId)
                putString("groupName", it.groupName)
                putInt("order", it.order)
                putBoolean("show", it.show)
            }
        }
    }

    /** The group being edited, null for a new one. */
    val bookGroup: BookGroup?
        get() = arguments?.takeIf { it.containsKey("groupId") }?.let {
            BookGroup(it.getLong("groupId"), it.getString("groupName") ?: "", it.getInt("order"), it.getBoolean("show"))
        }
}
