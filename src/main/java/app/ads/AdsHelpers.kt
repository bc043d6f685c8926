package app.ads

import android.content.Context
import com.facebook.ads.InterstitialAd
import com.kossanstudiogames.maestromcpe.modelGame.AdModel

// The backup networks' ad ids (set by AdManager.initAdModels) and context.

class FanAdsHelper(var adModel: AdModel?, val context: Context) {
    /** Made on first use, once initAdModels has set the model. */
    val interstitialAd by lazy { InterstitialAd(context, adModel?.interstitial) }
}

class UnityAdsHelper(var adModel: AdModel?, val context: Context)

class StartAppAdsHelper(val context: Context)

class MoPubAdsHelper(var adModel: AdModel?, val context: Context)
