package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.ActivitySearchBinding;
import app.ui.list.items.SearchItem;

import com.kossanstudiogames.maestromcpe.modelGame.RawResourceDto;
import com.kossanstudiogames.maestromcpe.viewgame.SearchActivityGame;

import e.s.x;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import k.t.b.k_2;

/**
 * Turns each list of raw resources into selectable resource rows, hands them to the adapter in a
 * coroutine, and stops the refresh spinner.
 */
public final class SearchResultsObserver<T> implements x {

    public final SearchActivityGame searchActivity;

    public SearchResultsObserver(SearchActivityGame searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override // e.s.x
    public void d(Object obj) {
        List<? extends RawResourceDto> list2 = (List<? extends RawResourceDto>) obj;
        k_2.b(list2, "rawResDtos");
        ArrayList arrayList = new ArrayList(e.v.b.a.x0.a.p(list2, 10));
        Iterator<? extends RawResourceDto> it = list2.iterator();
        while (it.hasNext()) {
            arrayList.add(new SearchItem.ResourceItem(it.next(), true));
        }
        List items = k.p.h_2.q(arrayList);
        // An empty result still shows one row: the empty-list placeholder
        if (((ArrayList) items).isEmpty()) {
            ((ArrayList) items).add(SearchItem.LoadingItem.INSTANCE);
        }
        // The spinner stops right after the coroutine is launched, not after the new list is
        // shown.
        g.e.b.d.a.P0(e.s.q.a(this.searchActivity), null, null, new SubmitResultsCoroutine(this, items, null), 3, null);
        ActivitySearchBinding binding = this.searchActivity.binding;
        // The binding must be set before any result arrives; otherwise this throws.
        if (binding == null) {
            k_2.k("binding");
            throw null;
        }
        SwipeRefreshLayout swipeRefreshLayout = binding.swrItem;
        k_2.b(swipeRefreshLayout, "binding.swrItem");
        swipeRefreshLayout.setRefreshing(false);
    }
}
