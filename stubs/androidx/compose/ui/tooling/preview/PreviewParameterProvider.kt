// Stand-in for androidx.compose.ui:ui-tooling-preview, which the registry here does not serve: the
// one interface app.preview.PreviewValues reads (the values a preview is shown with).
package androidx.compose.ui.tooling.preview

interface PreviewParameterProvider<T> {
    val values: Sequence<T>
    val count: Int get() = values.count()
}
