/*
 * Places a loaded native express ad into the reader's ad container, and empties the container when
 * the user closes the ad. A new load destroys the view held before it keeps the new one, so the
 * activity holds one view at a time.
 */
package app.ui.menu

import android.view.View
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError
import com.seldara.yedw.ui.book.read.ReadBookActivity
import log.Logger

/** The ad inside a short page: the loaded view goes into the page's ad container; closed, it leaves. */
class NativeAdListener(private val activity: ReadBookActivity) : NativeExpressAD.NativeExpressADListener {

    override fun onADLoaded(views: List<NativeExpressADView>) {
        // An empty list returns here and leaves the container and the held view as they were.
        val adView = views.firstOrNull() ?: return
        activity.nativeExpressAdView?.destroy()
        activity.nativeExpressAdView = adView
        adView.setMediaListener(activity.adMediaListener)
        activity.nativeAdLoaded = true
        activity.binding.adContainer.removeAllViews()
        activity.binding.adContainer.addView(adView)
        activity.binding.adContainer.visibility = View.VISIBLE
        // Render runs only after the view is in the container.
        adView.render()
    }

    override fun onRenderFail(view: NativeExpressADView) {}
    override fun onRenderSuccess(view: NativeExpressADView) {}
    override fun onADExposure(view: NativeExpressADView) {}
    override fun onADClicked(view: NativeExpressADView) {}

    override fun onADClosed(view: NativeExpressADView) {
        activity.binding.adContainer.removeAllViews()
        // The closed view is not destroyed here. It stays in nativeExpressAdView until the next
        // load destroys it, and nativeAdLoaded stays true.
        activity.binding.adContainer.visibility = View.GONE
    }

    override fun onADLeftApplication(view: NativeExpressADView) {}

    override fun onNoAD(error: AdError) {
        Logger.debug("native ad: no ad ${error.errorCode}")
    }
}
