/*
 * Inflates the item detail layout and looks up its toolbar, image pager, download button and ad
 * frame once, in the private constructor, so callers use them as final fields; inflate is the only
 * way to build one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.kossanstudiogames.modminecraft.maestromcpe.R;

/**
 * Views of activity_item_detail.
 */
public final class ActivityItemDetailBinding {
    public final View root;
    public final Toolbar tb;
    public final ViewPager pager;
    public final Button btnDownload;
    public final FrameLayout adContainer;

    private ActivityItemDetailBinding(View root) {
        this.root = root;
        tb = root.findViewById(R.id.tb);
        pager = root.findViewById(R.id.pager);
        btnDownload = root.findViewById(R.id.btnDownload);
        adContainer = root.findViewById(R.id.adContainer);
    }

    public static ActivityItemDetailBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the caller must attach root itself, as DetailActivityGame does
        // with setContentView.
        return new ActivityItemDetailBinding(inflater.inflate(R.layout.activity_item_detail, null, false));
    }
}
