/*
 * Observer on the detail screen that, for each new Resource, sets the toolbar title to its name,
 * copies its image list into the pager adapter, and tells the adapter to redraw.
 */
package app.ui;

import androidx.appcompat.widget.Toolbar;

import search.list.ImagePagerAdapter;

import com.kossanstudiogames.maestromcpe.modelGame.Resource;
import com.kossanstudiogames.maestromcpe.viewgame.DetailActivityGame;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer for resource updates
 * @param <T> observed value type
 */
public final class ResourceObserver<T> implements Observer {
    /**
     * Observer activity to get {@link DetailActivityGame#pagerAdapter}
     *
     */
    public final DetailActivityGame activity;

    public ResourceObserver(DetailActivityGame activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object object) {
        Resource resource = (Resource)object;
        Toolbar tb = DetailActivityGame.getBinding(activity).tb;
        Intrinsics.checkNotNullExpressionValue(tb, "binding.tb");
        tb.setTitle(resource.getName());
        // pagerAdapter is read through getValue(), so the adapter must be available whenever a
        // resource arrives.
        ImagePagerAdapter adapter = (ImagePagerAdapter)activity.pagerAdapter.getValue();

        List<String> _images = resource.getImages();
        Intrinsics.checkNotNullParameter(_images, "_images");
        List<String> imageNames = adapter.imageNames;
        Intrinsics.checkNotNullParameter(imageNames, "$this$replaceWithNewData");
        Intrinsics.checkNotNullParameter(_images, "newData");
        // The adapter's own list is cleared and refilled in place rather than replaced, so the
        // adapter keeps the same list reference; a null image list throws at the check above.
        imageNames.clear();
        imageNames.addAll(_images);
        adapter.notifyDataSetChanged();
    }
}
