package app.ui.list.items

import com.kossanstudiogames.maestromcpe.modelGame.RawResourceDto

/**
 * A row of the results list: an item, a native ad, or the empty-list placeholder.
 */
sealed class SearchItem {
    data class ResourceItem(@JvmField val dto: RawResourceDto, @JvmField val selectable: Boolean) : SearchItem()
    object AdItem : SearchItem()
    object LoadingItem : SearchItem()
}
