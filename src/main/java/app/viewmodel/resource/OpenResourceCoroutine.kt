/*
 * Opens a resource's file with handling chosen by its file extension, and wraps that step in a
 * suspend function object that a listener can launch as a coroutine body.
 */
package app.viewmodel.resource

import android.content.Context
import app.model.AppUtilsKt.addonExtensions
import app.model.AppUtilsKt.archiveExtensions
import app.model.AppUtilsKt.getFileExtension
import com.kossanstudiogames.maestromcpe.modelGame.Resource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun ResourceViewModel.openResourceCoroutine(resource: Resource, activityContext: Context) {

    val ex = getFileExtension(resource)

    // The addon branch is tested first, so an extension found in both lists is opened uncached.
    when (ex) {

        in addonExtensions -> {
            openResourceFile(context = activityContext, resource, cache = false)

        }
        in archiveExtensions -> {
            // Archives are uncached in the provider config before being opened with cache = true.
            fileProviderConfig.uncacheResource(resource)
            openResourceFile(context = activityContext, resource, cache = true)

        }
        else -> {
            // Any other extension is cached in the provider config first.
            fileProviderConfig.cacheResource(resource)
            openResourceFile(context = activityContext, resource, cache = true)

        }
    }
}

/**
 * The coroutine body that DownloadClickListener launches: opens the item's file.
 */
class OpenResourceCoroutine(
    private val viewModel: ResourceViewModel,
    private val resource: Resource,
    private val activityContext: Context,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.openResourceCoroutine(resource, activityContext)
}
