/*
 * Swipe-to-refresh callback that forwards each pull to the search view model of the given
 * SearchActivityGame.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kossanstudiogames.maestromcpe.viewgame.SearchActivityGame;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final SearchActivityGame activity;

    @Override
    public final void onRefresh() {
        // The view model is looked up through the activity's static accessor on every refresh
        // rather than cached here.
        SearchActivityGame.getSearchViewModel(activity).refresh();
    }

    public RefreshListener(SearchActivityGame activity) {
        super();
        this.activity = activity;
    }
}
