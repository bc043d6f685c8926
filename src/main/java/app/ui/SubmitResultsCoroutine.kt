package app.ui

import androidx.paging.PagingData
import app.ui.list.items.SearchItem
import com.kossanstudiogames.maestromcpe.viewgame.SearchActivityGame
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine body that SearchResultsObserver launches: hands the rows to the screen's list.
 */
class SubmitResultsCoroutine(
    private val observer: SearchResultsObserver<*>,
    private val items: List<SearchItem>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        SearchActivityGame.getSearchAdapter(observer.outer).submitData(PagingData.from(items))
}
