package app.model

/** Whether a book-source check is running. */
object CheckSourceState {
    @JvmField
    var checking = false
}
