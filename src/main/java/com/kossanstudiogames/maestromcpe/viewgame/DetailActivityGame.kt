/*
 * Shows the one item passed in the launching intent: onCreate sets up the image pager, observes
 * its view model's selected item and events, puts the item into resourceLiveData and shows a
 * banner. The download button starts with DownloadButtonListener; once the view model emits
 * DownloadStarted with an id, ResourceStateObserver relabels it as open and points it at the item.
 * The StartApp listener feeds AdNotShown back, which here starts the download.
 */
package com.kossanstudiogames.maestromcpe.viewgame

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.ActivityItemDetailBinding
import app.model.Event
import app.ui.DownloadButtonListener
import app.ui.DownloadClickListener
import app.ui.ResourceObserver
import app.viewmodel.resource.ResourceViewModel
import com.kossanstudiogames.maestromcpe.App
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import com.kossanstudiogames.maestromcpe.modelGame.Resource
import com.kossanstudiogames.modminecraft.maestromcpe.R
import search.list.ImagePagerAdapter

/**
 * The detail screen of an item: its name, its pictures, and the download and open button.
 */
class DetailActivityGame : AppCompatActivity() {
    lateinit var binding: ActivityItemDetailBinding

    @JvmField
    val adManager = lazy { (application as App).adManager }

    @JvmField
    val pagerAdapter = lazy { ImagePagerAdapter(resourceViewModel.baseUrlWrapper, supportFragmentManager) }

    /**
     * Scoped to this activity, so it starts with no cached selection; onAction's AdNotShown branch
     * therefore starts the download of the shown item here instead of opening a detail screen.
     */
    val resourceViewModel: ResourceViewModel by lazy { ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[ResourceViewModel::class.java] }

    /** A StartApp interstitial that ends hands on like an ad not shown: the download starts. */
    @JvmField
    val adListener = AdDisplayListener { resourceViewModel.onAction(ResourceViewModel.Action.AdNotShown) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityItemDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.pager.adapter = pagerAdapter.value
        // The cast throws if the intent was not built by newIntent or lacks the item.
        val resource = intent.getSerializableExtra(EXTRA_RESOURCE) as Resource
        resourceViewModel.resourceLiveData.observe(this, ResourceObserver<Any>(this))
        resourceViewModel.events.observe(this, ResourceStateObserver(this, resource))
        binding.btnDownload.setOnClickListener(DownloadButtonListener(this))
        // Set after both observers are attached so ResourceObserver receives this item; this value
        // is also what AdNotShown later downloads.
        resourceViewModel.resourceLiveData.value = resource
        adManager.value.showBanner(this, binding.adContainer)
    }

    /** Once a file's download started, the button opens the item. */
    class ResourceStateObserver(@JvmField val outer: DetailActivityGame, @JvmField val resource: Resource) :
        Observer<Event<ResourceViewModel.Event>> {
        override fun onChanged(value: Event<ResourceViewModel.Event>) {
            val event = value.contentIfNotHandled
            // A start without an id leaves the button as it was.
            if (event is ResourceViewModel.Event.DownloadStarted && event.id != null) {
                outer.binding.btnDownload.setText(R.string.open)
                outer.binding.btnDownload.visibility = View.VISIBLE
                outer.binding.btnDownload.setOnClickListener(DownloadClickListener(this, resource))
            }
        }
    }

    companion object {
        private const val EXTRA_RESOURCE = "resource"

        @JvmStatic
        fun newIntent(context: Context, resource: Resource): Intent =
            Intent(context, DetailActivityGame::class.java).putExtra(EXTRA_RESOURCE, resource)

        @JvmStatic
        fun getBinding(activity: DetailActivityGame) = activity.binding
    }
}
