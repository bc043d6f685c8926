/*
 * Shows banner, interstitial and rewarded ads. Each request first tries the ad built from
 * admobModel's ids, and falls back to the network named in the matching backup field of
 * getAdRule() when that attempt's failure override runs. initAdModels has to run first: it hands
 * each network helper its AdModel, registers AppOpenAds and starts the MoPub SDK. Click counters
 * and a banner timestamp in the shared preferences decide whether a banner or interstitial is
 * tried at all. Callers learn the result only through the callbacks they pass in.
 */
package app.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.RemoteException
import android.util.Log
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ProcessLifecycleOwner
import app.model.ConfigPrefs
import app.ui.ProgressDialogFragment
import com.google.gson.Gson
import com.kossanstudiogames.maestromcpe.App
import com.kossanstudiogames.maestromcpe.adsnormal.AppOpenAds
import com.kossanstudiogames.maestromcpe.modelGame.AdModel
import com.kossanstudiogames.maestromcpe.modelGame.AdType
import com.mopub.common.MoPub
import com.mopub.common.SdkConfiguration
import com.mopub.common.logging.MoPubLog
import com.mopub.mobileads.MoPubInterstitial
import com.mopub.mobileads.MoPubRewardedAds
import com.mopub.mobileads.MoPubView
import com.startapp.sdk.adsbase.StartAppAd
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import app.error.cs2
import app.error.i1
import app.error.j1
import app.error.jj
import app.error.nj
import java.util.Date
import java.util.HashMap
import kotlin.jvm.internal.Ref

/**
 * Each show method builds its own views, loading dialog and listeners on every call. The helpers
 * passed in carry the per-network AdModel that initAdModels assigns.
 */
class AdManager(
    private val application: Application,
    @JvmField val context: Context,
    private val appPreference: ConfigPrefs,
    private val fanAds: FanAdsHelper,
    val unityAds: UnityAdsHelper,
    private val startAppAds: StartAppAdsHelper,
    private val mopubAds: MoPubAdsHelper,
) {

    companion object{
        /**
         * One LayoutParams instance is shared by every banner added with it: full width, height
         * wrapping the ad view.
         */
        @JvmField
        val FULL_WIDTH_PARAMS = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }
    var interstitialAd: g.e.b.c.a.c0.b? = null
    /**
     * Its banner, interstitial, rewarded and appOpen ids feed every first-choice request below.
     * While it is null those ids are null too.
     */
    @JvmField var admobModel: AdModel? = null


    fun initAdModels(adModels: List<AdModel>){
        // The AdMob model and AppOpenAds are set up only while admobModel is still null, so a
        // later call with a new list keeps the first AdMob model.
        if(admobModel == null){
            admobModel = adModels.firstOrNull { it.name == AdType.AdMob.name }
            AppOpenAds((application as App)).run {
                // A fixed unit id is used when there is no AdMob model or it has no appOpen id.
                val id = admobModel?.appOpen ?:"ca-app-pub-3940256099942544/3419835294"
                // The same AppOpenAds object is registered both for activity lifecycle callbacks
                // and as an observer of the process lifecycle.
                application.registerActivityLifecycleCallbacks(this)
                ProcessLifecycleOwner.get().lifecycle.addObserver(this)
                adUnitId = id
                Log.d("AppOpenAd", id)
            }
        }


        // The Fan and Unity models are replaced on every call, and become null when the list has
        // no entry of that name.
        fanAds.adModel = adModels.firstOrNull { it.name == AdType.Fan.name }
        unityAds.adModel = adModels.firstOrNull { it.name == AdType.Unity.name }

        val mopubModel = adModels.firstOrNull { it.name == AdType.MoPub.name }
        mopubModel?.let {
            mopubAds.adModel = it
            val mediatedNetworks = HashMap<String, String>()
            mediatedNetworks["native"] = "true"
            // The MoPub model's interstitial id seeds the SDK configuration. The `!!` throws if a
            // MoPub model exists without one.
            val configBuilder = SdkConfiguration.Builder(mopubAds.adModel?.interstitial!!)
                .withMediatedNetworkConfiguration(mediatedNetworks.javaClass.name,mediatedNetworks)
                .withLogLevel(MoPubLog.LogLevel.DEBUG)
                .withLegitimateInterestAllowed(false)
                .build()
            MoPub.initializeSdk(mopubAds.context, configBuilder, MoPubInitListener)
        }
    }


    fun showBanner(activity: Activity, adContainer: FrameLayout){
        // Shows the backup banner for whichever network the rule's bannerBackup names. Every
        // branch clears the container before adding its view, so only one banner is present.
        class BannerShowAction(
            private val activity: Activity,
            private val adContainer: FrameLayout): Function0<Unit> {
            override fun invoke() {
                showBannerAd()
            }

            fun showBannerAd() {
                // The rule is read again on every call. A null rule or an unknown name matches no
                // branch, and the container is left as it was.
                val bannerBackup = appPreference.getAdRule()?.bannerBackup
                if(bannerBackup == AdType.Fan.name){
                    fanAds.run {
                        adContainer.removeAllViews()
                        val adView = AdView(
                            context,
                            adModel?.banner,
                            AdSize.BANNER_HEIGHT_50
                        )

                        adContainer.addView(adView, FULL_WIDTH_PARAMS)

                        // Request an ad
                        adView.loadAd()
                    }

                }
                else if (bannerBackup == AdType.Unity.name){
                    unityAds.run {
                        // The Unity banner takes its size from
                        // UnityBannerSize.getDynamicSize(context) and is created before the
                        // container is cleared.
                        val bannerView = BannerView(
                            activity,
                            adModel?.banner,
                            UnityBannerSize.getDynamicSize(context))
                        adContainer.removeAllViews()
                        adContainer.addView(bannerView, FULL_WIDTH_PARAMS)
                        bannerView.load()
                    }
                }
                else if(bannerBackup == AdType.StartApp.name){
                    BannerStandard(activity).run {
                        adContainer.removeAllViews()
                        adContainer.addView(this, FULL_WIDTH_PARAMS)
                        showBanner()
                    }
                }
                else if(bannerBackup == AdType.MoPub.name){

                    // The MoPub banner is added without FULL_WIDTH_PARAMS. Its ad unit is set only
                    // when the model has a banner id.
                    MoPubView(mopubAds.context).run {
                        Log.d("MoPub", "Loading Banner")
                        mopubAds.adModel?.banner?.let { setAdUnitId(it) }
                        setAdSize(MoPubView.MoPubAdSize.HEIGHT_50)
                        adContainer.removeAllViews()
                        adContainer.addView(this)
                        loadAd()
                        setBannerAdListener(MoPubBannerListener())
                    }
                }
            }
        }

        val showAction = BannerShowAction(activity, adContainer)
        var shouldShowAd = false
        // The first-choice banner is considered only when the click count is a multiple of
        // maxClick (5 with no rule). For example, 10 clicks with maxClick 5 gives 0 and goes on to
        // the time check, while 7 gives 2 and goes straight to the backup.
        if (appPreference.sp.getInt("BANNER_CLICK_COUNT",0) % (appPreference.getAdRule()?.maxClick ?: 5) == 0){
            val currentDate = Date().time
            var lastAds = 0L
            try {
                // If the stored string is empty or cannot be read as a Date, the catch leaves
                // lastAds at 0, so the difference becomes the full current epoch time.
                lastAds = Gson().fromJson(appPreference.sp.getString("ADMOB_BANNER_TIME_LOCKED","") ?: "", Date::class.java).time
            }catch (e: Exception){}
            val diffInMilli = currentDate - lastAds
            // Whole hours since the stamp, modulo 24, must be 0. For example, 30 minutes ago gives
            // 0 hours and shows the first-choice banner, while 5 hours ago gives 5 and falls to
            // the backup.
            if(((diffInMilli / 1_000) / 60) / 60 % 24 == 0L){
                shouldShowAd = true
            }
        }
        // When either check fails, the current time is stored as the new stamp before the backup
        // banner is shown. The next time check therefore measures from this moment.
        if(!shouldShowAd) {
            val currentDate = Date().time
            appPreference.spe.putString(
                "ADMOB_BANNER_TIME_LOCKED",
                Gson().toJson(Date(currentDate))
            ).commit()
            showAction.showBannerAd()
            return
        }
        // The first-choice banner view uses admobModel's banner id and the size g.e.b.c.a.g_2.n.
        val adView = g.e.b.c.a.i_2(context).apply {
            setAdUnitId(admobModel?.banner)
            setAdSize(g.e.b.c.a.g_2.n)
            setAdListener(object : g.e.b.c.a.c(){
                // The view enters the container only inside override f. Until then the container
                // keeps whatever it held before.
                override fun f() {
                    adContainer.removeAllViews()
                    adContainer.addView(this@apply, FULL_WIDTH_PARAMS)
                }

                // Override d turns to the backup banner chosen by bannerBackup.
                override fun d(p0: g.e.b.c.a.m_2) {
                    showAction.showBannerAd()
                }

                // Override h raises BANNER_CLICK_COUNT by one, which moves the modulo check at the
                // next showBanner.
                override fun h() {
                    appPreference.spe
                        .putInt("BANNER_CLICK_COUNT", appPreference.sp.getInt("BANNER_CLICK_COUNT",0) + 1)
                        .commit()
                }

            })

        }
        // An exception while building or passing the request is printed and swallowed. No backup
        // banner is shown in that case.
        try {
            g.e.b.c.a.f.a()
            .let {
                adView.a(g.e.b.c.a.f(it))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The click interval is checked first. A loading dialog is then shown, and the ad built from
     * admobModel's interstitial id is tried before the network named by interstitialBackup.
     * forceShow skips only the interval check.
     */
    fun showInterstitial(activity: Activity, fm: FragmentManager, startAppListener: AdDisplayListener, forceShow: Boolean = false, adShowCallback: (result: Boolean) -> Unit) {
        // For example, CLICK_COUNT 20 with interval 10 continues, while 23 returns false at once.
        // This method never changes CLICK_COUNT.
        if (appPreference.sp.getInt("CLICK_COUNT", 0) % (appPreference.getAdRule()?.interval ?: 10) != 0 && !forceShow) {
            adShowCallback(false)
            return
        }
        val adbRequest = g.e.b.c.a.f(g.e.b.c.a.f.a())
        // The dialog cannot be cancelled by the user. Each branch below either dismisses it
        // directly or hands it to a listener that receives it.
        val adLoadingDialog = ProgressDialogFragment()
        adLoadingDialog.run {
            isCancelable = false
            showsDialog = true
            // commitAllowingStateLoss lets the dialog be added even after the activity has saved
            // its state.
            fm.beginTransaction()
                .add(this, "")
                .commitAllowingStateLoss()
        }

        // Override a logs p0.b_4 and picks a backup network. Override b receives the loaded object
        // and shows it.
        g.e.b.c.a.a0.a.a(activity, admobModel?.interstitial , adbRequest, object :
            g.e.b.c.a.a0.b() {
            override fun a(p0: g.e.b.c.a.m_2) {
                Log.d("interestial ad", p0.b_4)
                when (appPreference.getAdRule()?.interstitialBackup) {
                    AdType.Fan.name -> {
                        fanAds.run {
                            val fanInterstitialAdListener = FanAdListener(fanAds, adLoadingDialog, adShowCallback)
                            fanAds.interstitialAd.loadAd(
                                fanAds.interstitialAd.buildLoadAdConfig()
                                    .withAdListener(fanInterstitialAdListener)
                                    .build()
                            )
                        }
                    }
                    AdType.Unity.name -> {
                        unityAds.run {
                            // Unity is only asked whether the interstitial id is ready; nothing is
                            // loaded here. If it is not ready, the dialog closes and the caller
                            // gets false.
                            if (UnityAds.isReady((adModel?.interstitial))) {
                                adLoadingDialog.dismiss()
                                UnityAds.show(activity, adModel?.interstitial)
                                adShowCallback(true)
                            } else {
                                adLoadingDialog.dismiss()
                                adShowCallback(false)
                            }
                        }
                    }
                    AdType.StartApp.name -> {
                        startAppAds.run {
                            val ad = StartAppAd(context)
                            val adStartAppListener = StartAppAdListener(adLoadingDialog, ad, startAppListener)
                            ad.loadAd(adStartAppListener)
                            // true is reported as soon as the load is requested, before
                            // StartAppAdListener sees any result.
                            adShowCallback(true)
                        }

                    }
                    AdType.MoPub.name -> {
                        var interstitial: MoPubInterstitial? = null
                        mopubAds.run {
                            // A MoPubInterstitial is created only when the model has an
                            // interstitial id. Otherwise the load and listener calls below do
                            // nothing.
                            interstitial = adModel?.interstitial?.let { MoPubInterstitial(activity, it) }
                            Log.d("MoPub", "Interstitial ad is loading.")
                            interstitial?.load()
                            val mopubInterstitialListener = MoPubInterstitialListener(adLoadingDialog, adShowCallback)
                            interstitial?.setInterstitialAdListener(mopubInterstitialListener)
                        }

                    }
                    else -> {
                        // A null rule or an unmatched backup name closes the dialog and reports
                        // false.
                        adLoadingDialog.dismiss()
                        adShowCallback(false)
                    }
                }
            }

            override fun b(p0: Any) {
                // The cast throws if the callback receives any other type.
                val admobInterstitialAd = p0 as g.e.b.c.a.a0.a
                Log.d("interestial ad", "Ad was loaded.")
                // The dialog is dismissed before the ad is shown, so the two never overlap.
                adLoadingDialog.dismiss()
                admobInterstitialAd.b(object : g.e.b.c.a.l_2() {
                    override fun a() {
                        Log.d("interestial ad", "Ad was dismissed.")
                        // The caller learns the outcome only through adShowCallback: true after the ad
                        // is dismissed, false if it fails to show.
                        adShowCallback(true)
                    }

                    override fun b(p0: g.e.b.c.a.a) {
                        adShowCallback(false)
                        Log.d("interestial ad", "Ad failed to show.")
                    }

                    override fun c() {
                        Log.d("interestial ad", "Ad showed fullscreen content.")
                    }
                })
                // The listener is attached before d(activity) is called, so it is already in place
                // for the overrides above.
                admobInterstitialAd.d((activity))
            }

        })
    }

    /**
     * Shows the rewarded ad held in the shared Ref and reports (rewarded, isLoadFailed) to the
     * caller. The reward flag is written by RewardEarnedListener and read once the override that
     * logs dismissal runs.
     */
    class RewardedShowAction(
        private val loadingDialog: ProgressDialogFragment,
        private val rewardedAdRef: Ref.ObjectRef<g.e.b.c.a.f0.b?>,
        private val activity: Activity,
        private val adShowCallback: (rewarded:Boolean, isLoadFailed:Boolean) -> Unit
    ): Function0<Unit> {

        /**
         * Stays false unless RewardEarnedListener.c runs before the dismissal override.
         */
        private var rewarded = false
        fun showRewardedAdFlow() {
            // Reset at the start of every show, so a reward from an earlier showing is not
            // reported again.
            rewarded = false
            loadingDialog.dismiss()
            if (rewardedAdRef.element != null) {
                rewardedAdRef.element!!.a(object : g.e.b.c.a.l_2(){
                    override fun a() {
                        Log.d("rewarded ad", "Ad was dismissed.")
                        // The Ref is cleared after use, so a later call on the same action reports
                        // (false, true) rather than reusing the spent ad.
                        rewardedAdRef.element = null
                        adShowCallback(rewarded, false)
                    }

                    override fun b(p0: g.e.b.c.a.a) {
                        Log.d("rewarded ad", "Ad failed to show.")
                        rewardedAdRef.element = null
                        adShowCallback(false, true)
                    }

                    override fun c() {
                        Log.d("rewarded ad", "Ad showed fullscreen content.")
                    }
                })
                rewardedAdRef.element!!.b(
                    activity,
                    RewardEarnedListener()
                )
            } else {
                // An empty Ref means nothing was loaded. That is the case whenever this is called
                // from a load-failure branch, and the caller gets (false, true).
                adShowCallback(false, true)
            }
        }

        override fun invoke() {
            showRewardedAdFlow()
        }

        /**
         * It is an inner class so that c can set the enclosing action's rewarded flag.
         */
        inner class RewardEarnedListener : g.e.b.c.a.p{
            override fun c(rewardItem: g.e.b.c.a.f0.a) {
                Log.d("rewarded ad", "User earned the reward.")
                rewarded = true
            }
        }

    }

    /**
     * The load callback and RewardedShowAction share one Ref. The loaded ad is stored in it and
     * shown at once, and when loading fails the network named by rewardBackup is tried.
     */
    fun showRewardedAd(
        activity: Activity,
        fm: FragmentManager,
        adShowCallback: (isRewarded:Boolean, isLoadFailed:Boolean) -> Unit
    ) {

        // The Ref starts empty and is filled only by the loaded override b.
        val rewardedAdRef = Ref.ObjectRef<g.e.b.c.a.f0.b?>()
        val adLoadingDialog = ProgressDialogFragment()
        adLoadingDialog.run {
            isCancelable = false
            showsDialog = true
            fm.beginTransaction()
                .add(this, "")
                .commitAllowingStateLoss()
        }

        val showAction = RewardedShowAction(adLoadingDialog, rewardedAdRef, activity, adShowCallback)
        val adRequest = i1().run {
            d.add("B3EEABB8EE11C2BE770B684D95219ECB")
            j1(this)
        }
        val adContext = context
        val adUnitId = admobModel?.rewarded
        val loadCallback = object : g.e.b.c.a.f0.c() {
            override fun b(p0: Any) {
                val admobRewardedAd = p0 as g.e.b.c.a.f0.b
                Log.d("rewarded ad", "loaded")
                rewardedAdRef.element = admobRewardedAd
                // The ad is shown as soon as it is stored. The loading dialog is dismissed inside
                // showRewardedAdFlow.
                showAction.showRewardedAdFlow()
            }

            override fun a(p0: g.e.b.c.a.m_2) {
                // A null rule or any other name goes to showRewardedAdFlow, which finds the Ref
                // empty and reports (false, true).
                when(appPreference.getAdRule()?.rewardBackup){
                    AdType.MoPub.name -> {
                        mopubAds.run {
                            val mopubListener = MoPubRewardListener(this, adShowCallback, adLoadingDialog)
                            MoPubRewardedAds.setRewardedAdListener(mopubListener)
                            // The MoPub load starts only when the model has a rewarded id. Closing
                            // the dialog and calling the caller back are left to
                            // MoPubRewardListener.
                            mopubAds.adModel?.rewarded?.let { MoPubRewardedAds.loadRewardedAd(it) }
                        }
                        Log.d("MoPub", "Reward ad is loading.")
                    }
                    AdType.Unity.name -> {
                        unityAds.run {
                            if(adModel != null){
                                // When Unity is not ready, or there is no Unity model, the
                                // empty-Ref path reports (false, true).
                                if(UnityAds.isReady(adModel?.rewarded)){
                                    UnityAds.show(activity, adModel?.rewarded)
                                    adLoadingDialog.dismiss()
                                } else showAction.showRewardedAdFlow()

                            } else showAction.showRewardedAdFlow()
                        }
                    }
                    else -> showAction.showRewardedAdFlow()
                }
            }
        }
        // These checks throw NullPointerException with the given message before the loader is
        // built. adUnitId is null whenever there is no AdMob model or it has no rewarded id.
        java.util.Objects.requireNonNull(adContext, "Context cannot be null.")
        java.util.Objects.requireNonNull(adUnitId, "AdUnitId cannot be null.")
        java.util.Objects.requireNonNull(loadCallback, "LoadCallback cannot be null.")
        val rewardedAdLoader = jj(adContext, adUnitId)
        try {
            // The request and the load callback, wrapped together with the loader, are passed to
            // I0 on the loader's field a. The safe call skips this when a is null.
            rewardedAdLoader.a?.I0(cs2.a.a(rewardedAdLoader.b, adRequest), nj(loadCallback, rewardedAdLoader))
        } catch (e: RemoteException) {
            // A RemoteException from that call is caught here and passed to M2 with the message.
            // It does not reach the caller.
            g.e.b.c.c.k.e_2.M2("#007 Could not call remote method.", e)
        }
    }
}
