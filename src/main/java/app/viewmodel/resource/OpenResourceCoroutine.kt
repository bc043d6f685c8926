package app.viewmodel.resource

import android.content.Context
import app.model.addonExtensions
import app.model.archiveExtensions
import app.model.getFileExtension
import com.kossanstudiogames.maestromcpe.modelGame.Resource

suspend fun ResourceViewModel.openResourceCoroutine(resource: Resource, activityContext: Context) {

    val ex = resource.getFileExtension()

    // Addons open with cache = false. Archives and other types open with cache = true, and each
    // cached branch calls fileProviderConfig before opening.
    when (ex) {

        addonExtensions -> {
            openResourceFile(context = activityContext, resource, cache = false)

        }
        archiveExtensions -> {
            fileProviderConfig.uncacheResource(resource)
            openResourceFile(context = activityContext, resource, cache = true)

        }
        else -> {
            fileProviderConfig.cacheResource(resource)
            openResourceFile(context = activityContext, resource, cache = true)

        }
    }
}
