/*
 * Remembers the last started activity through the activity callbacks and, on each onStart of the
 * lifecycle it observes, calls g.e.b.c.a.y.a.a with the app, adUnitId and a callback object. That
 * callback logs the text it gets in a, or in b casts what it gets and passes it the remembered
 * activity.
 */
package com.kossanstudiogames.maestromcpe.adsnormal

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.kossanstudiogames.maestromcpe.App

/**
 * Each time the app comes to the foreground, asks for an app-open ad and shows it over the current
 * activity if one loaded.
 */
class AppOpenAds(private val app: App) : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Null until someone sets it; whatever it holds is read afresh on every onStart.
     */
    var adUnitId: String? = null
    private var activity: Activity? = null

    override fun onStart(owner: LifecycleOwner) {
        g.e.b.c.a.y.a.a(app, adUnitId, g.e.b.c.a.f(g.e.b.c.a.f.a()), object : g.e.b.c.a.a0.b() {
            override fun a(p0: g.e.b.c.a.m_2) {
                Log.d("AppOpenAd", p0.b_4)
            }

            override fun b(p0: Any) {
                // With no remembered activity, what b received is dropped.
                activity?.let { (p0 as g.e.b.c.a.y.a).b(it) }
            }
        })
    }

    override fun onActivityStarted(activity: Activity) {
        this.activity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check keeps a newer activity tracked when an older one is destroyed later.
        if (this.activity === activity) this.activity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
