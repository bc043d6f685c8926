package app.ads

import android.util.Log
import app.ui.ProgressDialogFragment
import com.facebook.ads.InterstitialAd
import com.mopub.common.SdkInitializationListener
import com.mopub.mobileads.MoPubInterstitial
import com.mopub.mobileads.MoPubRewardedAds
import com.mopub.mobileads.MoPubView
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import com.startapp.sdk.adsbase.adlisteners.AdEventListener

// Backup networks' listeners: each closes the loading dialog it is given; a loaded ad is shown,
// and the callback gets true when it closes, false when the load fails.

class FanAdListener(
    private val fanAds: FanAdsHelper,
    private val dialog: ProgressDialogFragment,
    private val callback: (Boolean) -> Unit
) : InterstitialAd.Listener {
    override fun onLoaded() {
        dialog.dismiss()
        fanAds.interstitialAd.show()
    }

    override fun onError() {
        dialog.dismiss()
        callback(false)
    }

    override fun onDismissed() = callback(true)
}

/**
 * AdManager has already reported; a loaded ad is shown with the screen's display listener, which
 * a failed load tells at once.
 */
class StartAppAdListener(
    private val dialog: ProgressDialogFragment,
    private val ad: StartAppAd,
    private val displayListener: AdDisplayListener
) : AdEventListener {
    override fun onLoaded() {
        dialog.dismiss()
        ad.showAd(displayListener)
    }

    override fun onFailed() {
        dialog.dismiss()
        displayListener.onHidden()
    }
}

class MoPubInterstitialListener(
    private val dialog: ProgressDialogFragment,
    private val callback: (Boolean) -> Unit
) : MoPubInterstitial.Listener {
    override fun onLoaded(interstitial: MoPubInterstitial) {
        dialog.dismiss()
        interstitial.show()
    }

    override fun onFailed() {
        dialog.dismiss()
        callback(false)
    }

    override fun onDismissed() = callback(true)
}

/** Reports (rewarded, false) when the shown ad closes, (false, true) when the load fails. */
class MoPubRewardListener(
    private val mopubAds: MoPubAdsHelper,
    private val callback: (Boolean, Boolean) -> Unit,
    private val dialog: ProgressDialogFragment
) : MoPubRewardedAds.Listener {
    private var rewarded = false

    override fun onLoaded() {
        dialog.dismiss()
        MoPubRewardedAds.showRewardedAd(mopubAds.adModel?.rewarded)
    }

    override fun onFailed() {
        dialog.dismiss()
        callback(false, true)
    }

    override fun onRewarded() {
        rewarded = true
    }

    override fun onClosed() = callback(rewarded, false)
}

class MoPubBannerListener : MoPubView.BannerAdListener {
    override fun onFailed() {
        Log.d("MoPub", "Banner failed to load.")
    }
}

object MoPubInitListener : SdkInitializationListener {
    override fun onInitialized() {
        Log.d("MoPub", "SDK initialized.")
    }
}
