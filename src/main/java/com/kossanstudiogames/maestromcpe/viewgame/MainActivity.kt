/*
 * The app's first screen: the browse button opens the search screen, and onCreate starts the
 * config load, asks for consent information, a messaging token, the news topic and a review flow,
 * each answered by its own listener. The config load reads JSON from the backend's api/config off
 * the main thread, hands the ad models to the shared AdManager and stores the ad rule and app
 * config as JSON text.
 */
package com.kossanstudiogames.maestromcpe.viewgame

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.model.ConfigPrefs
import app.network.BaseUrlWrapper
import app.ui.ConsentErrorListener
import app.ui.ConsentUpdateListener
import app.ui.ReviewFlowListener
import app.ui.SubscribeCompleteListener
import app.ui.TokenListener
import com.google.android.play.core.review.ReviewInfo
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.kossanstudiogames.maestromcpe.App
import com.kossanstudiogames.maestromcpe.modelGame.AdModel
import com.kossanstudiogames.modminecraft.maestromcpe.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.URL

/**
 * The launcher: loads the config from the backend, asks for consent, a messaging token and a
 * review, and leads to the search screen.
 */
class MainActivity : AppCompatActivity() {
    lateinit var consentInformation: g.e.b.f.b

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The button opens the search screen at once, whether or not the config load has finished.
        findViewById<Button>(R.id.btnBrowse)!!.setOnClickListener {
            startActivity(Intent(this, SearchActivityGame::class.java))
        }
        loadConfig()
        consentInformation = g.e.b.f.b.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(this, ConsentUpdateListener(this), ConsentErrorListener.INSTANCE)
        FirebaseMessaging.getToken().addOnCompleteListener(TokenListener.INSTANCE)
        FirebaseMessaging.subscribeToTopic("news").addOnCompleteListener(SubscribeCompleteListener<Void>(this))
        val reviewManager = g.e.b.e.a.g.a(this)
        reviewManager.requestReviewFlow().addOnCompleteListener(ReviewFlowListener<ReviewInfo>(this, reviewManager))
    }

    fun showConsentForm() {
        // The first callback shows the form it is given with an empty follow-up; the second does
        // nothing.
        g.e.b.f.c.loadConsentForm(this, { form -> form.show(this) {} }, {})
    }

    /**
     * The ad models go to the ad manager; the ad rule and the tab config are stored for
     * ConfigPrefs. Without the backend, the stored config stays.
     */
    private fun loadConfig() {
        lifecycleScope.launch {
            val json = withContext(Dispatchers.IO) {
                try {
                    URL(BaseUrlWrapper(this@MainActivity).url + "api/config").readText()
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
            } ?: return@launch
            // asJsonObject needs the body to be a JSON object; any other body throws here, before
            // the ad models or stored config change.
            val config = JsonParser.parseString(json).asJsonObject
            // The anonymous TypeToken subclass keeps the element type AdModel, which a plain List
            // class would lose to erasure.
            val adModels: List<AdModel> = Gson().fromJson(config["adModels"], object : TypeToken<List<AdModel>>() {}.type)
            (application as App).adManager.initAdModels(adModels)
            // toString writes each section back as compact JSON text; a missing key gives null,
            // which Kotlin's toString turns into the string "null".
            ConfigPrefs(this@MainActivity).spe
                .putString("AD_RULE", config["adRule"].toString())
                .putString("APP_CONFIG", config["appConfig"].toString())
                .commit()
        }
    }
}
