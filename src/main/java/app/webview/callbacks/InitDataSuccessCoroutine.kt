/*
 * Suspending adapter that runs the supplied success callback once per invoke.
 */
package app.webview.callbacks

class InitDataSuccessCoroutine(private val success: () -> Unit) {

    suspend operator fun invoke() {
        success.invoke()
    }
}
