/*
 * Listens to one interstitial ad as both its ad listener and its media listener, and the reader
 * activity holds that ad. Most callbacks do nothing. A missing ad is only logged, and closing the
 * ad destroys it and clears the activity's interstitialAd field.
 */
package app.ui.menu

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.comm.util.AdError
import com.seldara.yedw.ui.book.read.ReadBookActivity
import log.Logger

/** The reader's page interstitial: loaded on LOAD_PAGE_AD, shown on SHOW_PAGE_AD, released when closed. */
class InterstitialAdListener(private val activity: ReadBookActivity) :
    UnifiedInterstitialADListener, UnifiedInterstitialMediaListener {

    override fun onADReceive() {}
    override fun onVideoCached() {}

    override fun onNoAD(error: AdError) {
        Logger.debug("interstitial: no ad ${error.errorCode}")
    }

    override fun onADOpened() {}
    override fun onADExposure() {}
    override fun onADClicked() {}
    override fun onADLeftApplication() {}

    override fun onADClosed() {
        // The ad is destroyed before the field is cleared, because afterwards the activity no
        // longer holds it to release. The ?. skips a field that is already null.
        activity.interstitialAd?.destroy()
        activity.interstitialAd = null
    }

    override fun onRenderSuccess() {}
    override fun onRenderFail() {}

    override fun onVideoInit() {}
    override fun onVideoLoading() {}
    override fun onVideoReady(duration: Long) {}
    override fun onVideoStart() {}
    override fun onVideoPause() {}
    override fun onVideoComplete() {}
    override fun onVideoError(error: AdError) {}
    override fun onVideoPageOpen() {}
    override fun onVideoPageClose() {}
}
