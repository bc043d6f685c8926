/*
 * Saves the query on the view model, then publishes the prefs search results as RawResourceDto
 * copies whose downloaded and unlocked flags come from toResourceProperty.
 */
package app.viewmodel.resource

import app.model.AppUtilsKt.toResourceProperty
import com.kossanstudiogames.maestromcpe.modelGame.RawResourceDto

suspend fun ResourceViewModel.submitSearchQueryCoroutine(query: String)
{
    // Set before searching, since the search on the next call reads this.query.
    this.query = query
    this.searchResults.publish(
        prefs.searchResources(this.query).map {
            val properties = toResourceProperty(it)
            RawResourceDto(
                images = it.images,
                updatedAt = it.updatedAt,
                userId = it.userId,
                rewarded = it.rewarded,
                name = it.name,
                files = it.files,
                createdAt = it.createdAt,
                id = it.id,
                category = it.category,
                version = it.version,
                desc = it.desc,
                isDownloaded = properties.downloaded,
                isUnlocked = properties.unlocked
            )
        })
}
