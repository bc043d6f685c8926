/*
 * Wires the search screen together. onCreate inflates the binding and builds one
 * SearchResultsObserver. That observer both watches the view model's search results and backs the
 * ResourceLoadHandler used as every row's click, and the click, editor-action and refresh
 * listeners all receive the activity itself. The lazily created ResourceViewModel and AdManager
 * reach Java code through the companion's static getters. A query goes from the edit text through
 * performSearch into submitSearchQueryCoroutine, and a completed Unity rewarded placement unlocks
 * the cached item, whose CachedItemUnlocked event then opens the detail screen.
 */
package com.kossanstudiogames.maestromcpe.viewgame

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import app.databinding.ActivitySearchBinding
import app.model.ConfigPrefs
import app.ui.RefreshListener
import app.ui.ResourceLoadHandler
import app.ui.SearchClickListener
import app.ui.SearchEditorActionListener
import app.ui.SearchObserver
import app.ui.SearchResultsObserver
import app.viewmodel.resource.ResourceViewModel
import app.viewmodel.resource.setCachedItemUnlockedCoroutine
import app.viewmodel.resource.submitSearchQueryCoroutine
import com.kossanstudiogames.maestromcpe.App
import com.kossanstudiogames.maestromcpe.modelGame.RawResourceDto
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener
import com.unity3d.ads.UnityAds
import kotlinx.coroutines.launch
import search.list.SearchResultsAdapter
import search.list.TabPagerAdapter

/**
 * The browse and search screen: the category tabs, the search field and its results.
 */
class SearchActivityGame : AppCompatActivity() {
    /**
     * Set in onCreate before anything reads it; the listeners and performSearch read etSearch
     * through it, so they must not run before onCreate.
     */
    lateinit var binding: ActivitySearchBinding
    lateinit var searchAdapter: SearchResultsAdapter
    lateinit var resourceLoadHandler: ResourceLoadHandler
    /**
     * The cast requires the application object to be App and throws otherwise; the lazy delegate
     * resolves it once, on first use.
     */
    val adManager: AdManager by lazy { (application as App).adManager }
    /**
     * The AndroidViewModelFactory hands the Application to the view model, and scoping it to this
     * activity means a recreated activity gets the same instance back.
     */
    val resourceViewModel: ResourceViewModel by lazy { ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[ResourceViewModel::class.java] }

    /** A StartApp interstitial that ends hands on like an ad not shown. */
    @JvmField
    val adListener = AdDisplayListener { resourceViewModel.onAction(ResourceViewModel.Action.AdNotShown) }

    fun getViewModel() = resourceViewModel

    /** A row's click, for the lists of this screen and its tabs. */
    @Suppress("UNCHECKED_CAST")
    fun rowClick() = resourceLoadHandler as (RawResourceDto) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val resultsObserver = SearchResultsObserver<Any>(this)
        // The same observer instance later observes searchResults, so the handler and the live
        // data share it.
        resourceLoadHandler = ResourceLoadHandler(resultsObserver)
        // rowClick() reads resourceLoadHandler, so the handler must be assigned on the previous
        // line first or the lateinit read throws.
        searchAdapter = SearchResultsAdapter(adManager, resourceViewModel.baseUrlWrapper, rowClick())
        searchAdapter.setupRecyclerView(binding.rvItem)
        // Tied to this activity's lifecycle: updates arrive only while it is started, and the
        // observer is removed on destroy.
        resourceViewModel.searchResults.observe(this, resultsObserver)
        resourceViewModel.navigation.observe(this, SearchObserver<Any>(this))
        binding.btnSearch.setOnClickListener(SearchClickListener(this))
        binding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.swrItem.setOnRefreshListener(RefreshListener(this))
        // A null tabConfig, as when no config has been stored yet, gives a pager with no tabs.
        binding.viewPager.adapter = TabPagerAdapter(supportFragmentManager, ConfigPrefs(this).tabConfig)
        // a Unity rewarded ad reports no item: its end unlocks the selected one, whose detail opens
        UnityAds.setListener { placementId, completed ->
            if (completed && placementId == adManager.unityAds.adModel?.rewarded)
                // Launched on lifecycleScope, so the unlock is cancelled if the activity is
                // destroyed first.
                lifecycleScope.launch { resourceViewModel.setCachedItemUnlockedCoroutine() }
        }
        // Events of any other type fail the safe cast and are ignored here.
        resourceViewModel.events.observe(this) { event ->
            (event.contentIfNotHandled as? ResourceViewModel.Event.CachedItemUnlocked)?.let {
                startActivity(DetailActivityGame.newIntent(this, it.resource))
            }
        }
        adManager.showBanner(this, binding.adContainer)
        // The first catalogue load starts with the swipe spinner already showing.
        binding.swrItem.isRefreshing = true
        resourceViewModel.refresh()
    }

    companion object {
        @JvmStatic
        fun getSearchViewModel(activity: SearchActivityGame) = activity.resourceViewModel

        @JvmStatic
        fun getAdManager(activity: SearchActivityGame) = activity.adManager

        @JvmStatic
        fun getAdsManager(activity: SearchActivityGame) = activity.adManager

        @JvmStatic
        fun getSearchAdapter(activity: SearchActivityGame) = activity.searchAdapter

        @JvmStatic
        fun performSearch(activity: SearchActivityGame) {
            // The text is read before the launch, so edits made while the coroutine runs do not
            // change this query; empty text submits an empty query.
            val query = activity.binding.etSearch.text.toString()
            activity.lifecycleScope.launch { activity.resourceViewModel.submitSearchQueryCoroutine(query) }
        }
    }
}
