package com.seldara.yedw.constant

/** Extra names the search screen reads from its starting intent. */
object ConstKey {
    /** The word to search for. */
    const val KEY_SEARCH_KEYS = "key"

    /** true: go straight to the results of that word. */
    const val KEY_SEARCH_KEYS_COMPLETE = "isJump"

    /** Which page started the search. */
    const val KEY_SOURCE = "source"
}
