package a3

/** Which way a page turn goes; NONE is a turn that was not started or was cancelled. */
enum class PageDirection {
    NONE, PREV, NEXT
}
