package app.viewmodel.resource

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.file.ExternalCacheUri
import app.model.FileProviderConfig
import app.network.BaseUrlWrapper
import app.prefs.PagePrefs
import com.kossanstudiogames.maestromcpe.modelGame.RawResourceDto
import com.kossanstudiogames.maestromcpe.modelGame.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.net.URL
import app.model.Event as OneShot

/**
 * State of the search and detail screens: the stored catalogue, the search results, the selected
 * item, and the navigation and download events.
 */
class ResourceViewModel(application: Application) : AndroidViewModel(application) {

    val prefs = PagePrefs(application)
    val baseUrlWrapper = BaseUrlWrapper(application)
    val externalCacheUri = ExternalCacheUri(application)
    val fileProviderConfig = FileProviderConfig(application)
    var query = ""
    val searchResults = SearchResults()
    val resourceLiveData = MutableLiveData<Resource>()
    var cachedResource: Resource? = null
    val navigation = MutableLiveData<OneShot<Navigation>>()
    val events = MutableLiveData<OneShot<Event>>()

    class SearchResults : MutableLiveData<List<RawResourceDto>>() {
        fun publish(results: List<RawResourceDto>) {
            value = results
        }
    }

    sealed class Action {
        object AdNotShown : Action()
        data class ResourceSelected(val resource: Resource) : Action()
    }

    sealed class Event {
        data class CachedItemUnlocked(val resource: Resource) : Event()
        data class DownloadStarted(val id: Long?) : Event()
    }

    sealed class Navigation {
        data class OpenDetail(@JvmField val resource: Resource) : Navigation()
    }

    fun emit(event: Event) {
        events.value = OneShot(event)
    }

    /**
     * A selection is kept until its ad is done; then the detail opens. With no selection (the
     * detail screen), the ad's end starts the download of the shown item.
     */
    fun onAction(action: Action) {
        when (action) {
            is Action.ResourceSelected -> {
                cachedResource = action.resource
                resourceLiveData.value = action.resource
            }
            Action.AdNotShown -> {
                val selected = cachedResource
                if (selected != null) {
                    navigation.value = OneShot(Navigation.OpenDetail(selected))
                } else {
                    resourceLiveData.value?.let { startFileDownloadCoroutine(it) }
                }
            }
        }
    }

    fun reset() {
        cachedResource = null
    }

    /**
     * Loads the catalogue from the backend into the store, then runs the current query again. When
     * the backend can't be reached, the stored catalogue stays.
     */
    fun refresh() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    prefs.saveResources(URL(baseUrlWrapper.url + "api/resources").readText())
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            submitSearchQueryCoroutine(query)
        }
    }

    /**
     * Sends a view intent for the item's first file: the cached copy, or the download in the
     * external cache.
     */
    fun openResourceFile(context: Context, resource: Resource, cache: Boolean) {
        val folder = if (cache) fileProviderConfig.sharedFolder() else File(externalCacheUri.uri.path.orEmpty())
        val file = File(folder, "${resource.name}/${resource.files[0]}")
        val uri = FileProvider.getUriForFile(context, fileProviderConfig.authority, file)
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }
}
