/*
 * Observes navigation events from the search screen's view model and opens the detail activity for
 * an OpenDetail event.
 */
package app.ui;

import android.app.Activity;

import app.model.Event;
import app.viewmodel.resource.ResourceViewModel;

import com.kossanstudiogames.maestromcpe.viewgame.DetailActivityGame;
import com.kossanstudiogames.maestromcpe.viewgame.SearchActivityGame;

import androidx.lifecycle.Observer;

/**
 * Observer for navigation events of the search screen
 * @param <T> observed value type
 */
public final class SearchObserver<T> implements Observer {

    public final SearchActivityGame activity;

    @Override
    public final void onChanged(Object obj) {
        Event event = (Event)obj;
        if (event != null) {
            // Taking the content marks the event handled, so when the same Event is delivered
            // again, for example to a fresh observer after the activity is recreated, it returns
            // null and the detail screen is not opened twice.
            Object content = event.getContentIfNotHandled();
            if (content != null) {
                ResourceViewModel.Navigation navigation = (ResourceViewModel.Navigation)content;
                // Other Navigation types are ignored here.
                if (navigation instanceof ResourceViewModel.Navigation.OpenDetail) {
                    Activity host = activity;
                    host.startActivity(DetailActivityGame.newIntent(host,
                            ((ResourceViewModel.Navigation.OpenDetail)navigation).resource));
                }

            }
        }
    }

    public SearchObserver(SearchActivityGame activity) {
        super();
        this.activity = activity;
    }

}
