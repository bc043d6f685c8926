/*
 * Forwards every click on its view to SearchActivityGame.performSearch for the activity passed at
 * construction, starting a search; it holds no other state.
 */
package app.ui;

import android.view.View;

import com.kossanstudiogames.maestromcpe.viewgame.SearchActivityGame;

public final class SearchClickListener implements View.OnClickListener {

    public final SearchActivityGame searchActivity;

    public SearchClickListener(SearchActivityGame searchActivityGame) {
        this.searchActivity = searchActivityGame;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchActivityGame.performSearch(this.searchActivity);
    }
}
