/*
 * Counts the values a Compose preview parameter provider yields; getValueCount simply delegates to
 * countPreviewValues.
 */
package app.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

object PreviewValues {
    fun countPreviewValues(provider: PreviewParameterProvider<*>): Int {
        return provider.values.count()
    }

    fun getValueCount(provider: PreviewParameterProvider<*>): Int {
        return countPreviewValues(provider)
    }
}
