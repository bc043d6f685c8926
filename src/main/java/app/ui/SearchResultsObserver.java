/*
 * Turns each new list of raw resources for the search screen into list rows: every resource
 * becomes a selectable ResourceItem, and an empty list becomes one placeholder row. The rows go to
 * a SubmitResultsCoroutine launched on the activity's lifecycle scope, and then the
 * swipe-to-refresh spinner is stopped. The observer reads the activity's binding, so it must fire
 * only after that binding is set.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.ActivitySearchBinding;
import app.ui.list.items.SearchItem;

import com.kossanstudiogames.maestromcpe.modelGame.RawResourceDto;
import com.kossanstudiogames.maestromcpe.viewgame.SearchActivityGame;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsObserver<T> implements Observer {

    public final SearchActivityGame outer;

    public SearchResultsObserver(SearchActivityGame searchActivity) {
        this.outer = searchActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        List<? extends RawResourceDto> list2 = (List<? extends RawResourceDto>) obj;
        Intrinsics.checkNotNullExpressionValue(list2, "rawResDtos");
        // Presizes the row list to the incoming size; for three resources the list gets capacity 3
        // and ends with three ResourceItem rows in input order.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
        Iterator<? extends RawResourceDto> it = list2.iterator();
        while (it.hasNext()) {
            arrayList.add(new SearchItem.ResourceItem(it.next(), true));
        }
        List items = kotlin.collections.CollectionsKt.toMutableList(arrayList);
        // An empty result still shows one row: the empty-list placeholder
        if (((ArrayList) items).isEmpty()) {
            ((ArrayList) items).add(SearchItem.LoadingItem.INSTANCE);
        }
        // The launch only schedules the coroutine, so the spinner below is turned off without
        // waiting for the rows to be submitted.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.outer), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitResultsCoroutine(this, items, null));
        ActivitySearchBinding binding = this.outer.binding;
        // A null binding means the activity has not set it yet; this throws an
        // uninitialized-property exception instead of continuing.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SwipeRefreshLayout swipeRefreshLayout = binding.swrItem;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.swrItem");
        swipeRefreshLayout.setRefreshing(false);
    }
}
