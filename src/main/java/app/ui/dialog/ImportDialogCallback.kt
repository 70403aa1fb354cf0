package app.ui.dialog

/** What the book-source screen's import popup hands on: import from a web address or a local file. */
interface ImportDialogCallback {
    fun onNetworkImport(defaultText: String?)
    fun onLocalImport()
}
