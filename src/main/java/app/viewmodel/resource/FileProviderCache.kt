package app.viewmodel.resource

import android.os.Environment
import app.model.FileProviderConfig
import com.karumi.dexter.R
import com.kossanstudiogames.maestromcpe.modelGame.Resource
import java.io.File

/** The folder that the FileProvider shares opened copies from. */
fun FileProviderConfig.sharedFolder() = File(context.cacheDir, "shared")

/**
 * Copies the item's files from their download folder, Pictures/<app name>/, into the shared
 * folder.
 */
fun FileProviderConfig.cacheResource(resource: Resource) {
    val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
    resource.files.forEach {
        File(pictures, context.getString(R.string.app_name) + "/" + it)
            .copyTo(File(sharedFolder(), "${resource.name}/$it"), overwrite = true)
    }
}

/**
 * Moves the item's files out of the external cache, where they were downloaded, into the shared
 * folder. A file already moved stays where it is.
 */
fun FileProviderConfig.uncacheResource(resource: Resource) {
    resource.files.forEach {
        val downloaded = File(context.externalCacheDir, "${resource.name}/$it")
        if (downloaded.exists()) {
            downloaded.copyTo(File(sharedFolder(), "${resource.name}/$it"), overwrite = true)
            downloaded.delete()
        }
    }
}
