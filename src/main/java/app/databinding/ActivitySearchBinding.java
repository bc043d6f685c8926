/*
 * Inflates the search layout and keeps its query field, search button, pager, pull-to-refresh
 * wrapper, results list and ad frame as final fields, each looked up once in the private
 * constructor. Callers build it only through inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.kossanstudiogames.modminecraft.maestromcpe.R;

/**
 * Views of activity_search.
 */
public final class ActivitySearchBinding {
    public final View root;
    public final EditText etSearch;
    public final Button btnSearch;
    public final ViewPager viewPager;
    public final SwipeRefreshLayout swrItem;
    public final RecyclerView rvItem;
    public final FrameLayout adContainer;

    private ActivitySearchBinding(View root) {
        this.root = root;
        etSearch = root.findViewById(R.id.etSearch);
        btnSearch = root.findViewById(R.id.btnSearch);
        viewPager = root.findViewById(R.id.viewPager);
        swrItem = root.findViewById(R.id.swrItem);
        rvItem = root.findViewById(R.id.rvItem);
        adContainer = root.findViewById(R.id.adContainer);
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        // It is inflated without a parent and not attached, so the returned root stays detached
        // until the caller sets it as content.
        return new ActivitySearchBinding(inflater.inflate(R.layout.activity_search, null, false));
    }
}
