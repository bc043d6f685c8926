/*
 * Each subclass fixes one category string. Its fragment builds a bare RecyclerView, wires a
 * results adapter from the hosting search screen's ad manager, image base address and click
 * handler, then follows the screen's search results, filtering every change to its category and
 * resubmitting it with an ad row at the end.
 */
package app.ui.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import app.ui.list.items.SearchItem
import com.kossanstudiogames.maestromcpe.viewgame.SearchActivityGame
import kotlinx.coroutines.launch
import search.list.SearchResultsAdapter

/**
 * A category tab of the search screen: the screen's results of [category], then a native ad row.
 * A row's click goes to the screen's click handler.
 */
abstract class TabFragment(private val category: String) : Fragment() {
    lateinit var adapter: SearchResultsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast throws if the fragment is hosted by any other activity.
        val screen = requireActivity() as SearchActivityGame
        val list = RecyclerView(inflater.context)
        adapter = SearchResultsAdapter(screen.adManager, screen.resourceViewModel.baseUrlWrapper, screen.rowClick())
        adapter.setupRecyclerView(list)
        screen.resourceViewModel.searchResults.observe(viewLifecycleOwner) { results ->
            val rows = results.filter { it.category == category }.map { SearchItem.ResourceItem(it, true) }
            // The ad row is appended even when no item matches, so an empty tab still shows one
            // row.
            viewLifecycleOwner.lifecycleScope.launch { adapter.submitData(PagingData.from(rows + SearchItem.AdItem)) }
        }
        return list
    }
}

class MapsTabFragment : TabFragment("Maps")
class AddOnsTabFragment : TabFragment("Addons")
class TexturesTabFragment : TabFragment("Texture")
class SkinsTabFragment : TabFragment("Skins")
