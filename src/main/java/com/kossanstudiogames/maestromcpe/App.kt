package com.kossanstudiogames.maestromcpe

import android.app.Application
import app.ads.AdManager
import app.ads.FanAdsHelper
import app.ads.MoPubAdsHelper
import app.ads.StartAppAdsHelper
import app.ads.UnityAdsHelper
import app.model.ConfigPrefs

/** The Application: it holds the one AdManager that the screens use (Java: getAdManager()). */
class App : Application() {
    val adManager: AdManager by lazy {
        AdManager(this, this, ConfigPrefs(this), FanAdsHelper(null, this), UnityAdsHelper(null, this),
            StartAppAdsHelper(this), MoPubAdsHelper(null, this))
    }
}
