/*
 * Starts a search from the soft keyboard: when the text field reports the search action, it calls
 * SearchActivityGame.performSearch for the stored activity.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.kossanstudiogames.maestromcpe.viewgame.SearchActivityGame;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchActivityGame searchActivity;

    public SearchEditorActionListener(SearchActivityGame searchActivityGame) {
        this.searchActivity = searchActivityGame;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            SearchActivityGame.performSearch(this.searchActivity);
        }
        // Returns true for every action, not just search, so the field treats all editor actions
        // as handled and the other actions do nothing.
        return true;
    }
}
