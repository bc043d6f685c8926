/*
 * Queues one system download per file of a resource, picking the destination by extension and
 * checking that each path stays inside its target folder. Every file emits DownloadStarted with
 * the queued id, or with null when building or queuing the request failed.
 */
package app.viewmodel.resource

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import app.model.AppUtilsKt.addonExtensions
import app.model.AppUtilsKt.archiveExtensions
import app.model.AppUtilsKt.getFileExtension
import com.karumi.dexter.R
import com.kossanstudiogames.maestromcpe.modelGame.Resource
import java.io.File

fun ResourceViewModel.startFileDownloadCoroutine(resource: Resource) {
    resource.files.forEach {
        // Derived from the resource, not the file, so every file of one resource takes the same
        // branch.
        val cache = getFileExtension(resource) !in addonExtensions && getFileExtension(resource) !in archiveExtensions
        // A failed require or any other exception is caught below, so the loop goes on with the
        // next file.
        val fileDwnl = try {
            val uri = Uri.parse("${baseUrlWrapper.url}storage/upload/files/$it")
            val request = DownloadManager.Request(uri)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                .setTitle(resource.name)
                .setDescription("Downloading ${resource.name}")
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true)

            // Other files go to the public Pictures folder, addons and archives to the app's cache uri
            if (cache) {
                val actor =
                    externalCacheUri.context.getString(R.string.app_name) + "/" + it
                val picturesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath.toString()
                val directory = File(picturesPath, actor)
                // A file name with .. segments that resolves outside the app-named folder fails
                // here and throws.
                require(isWithin(File(picturesPath, externalCacheUri.context.getString(R.string.app_name)), directory))
                if (!directory.exists()) {
                    // Only parent folders are created; the file itself is left to the download.
                    directory.parentFile?.mkdirs()
                }
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, actor)
            } else {
                val destination = Uri.withAppendedPath(
                    externalCacheUri.uri,
                    "${resource.name}/${it}"
                )
                require(isWithin(File(externalCacheUri.uri.path.orEmpty()), File(destination.path.orEmpty())))
                request.setDestinationUri(destination)
            }

            val manager: DownloadManager = externalCacheUri.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            manager.enqueue(request)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }

        emit(ResourceViewModel.Event.DownloadStarted(fileDwnl))
    }
}

private fun isWithin(base: File, target: File): Boolean {
    // The trailing separator stops plain prefix matches: base /a/b becomes /a/b/, so /a/bc/x is
    // rejected while /a/b/x passes, and a target equal to the base is rejected too.
    val basePath = base.canonicalPath.trimEnd(File.separatorChar) + File.separator
    return target.canonicalPath.startsWith(basePath)
}
