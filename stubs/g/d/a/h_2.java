package g.d.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * Stand-in: the shortened name of Glide's RequestBuilder. It hands each step on to a real one.
 */
public final class h_2<T> extends g.d.a.q.a {
    private RequestBuilder<T> builder;

    /**
     * The glide and context arguments are ignored, unlike Glide's RequestBuilder, which uses both.
     */
    public h_2(Glide glide, i_2 requestManager, Class<T> type, Context context) {
        builder = requestManager.manager.as(type);
    }

    /** load(url) */
    public h_2<T> B(String url) {
        builder = builder.load(url);
        return this;
    }

    /** into(view) */
    public ViewTarget<ImageView, T> A(ImageView view) {
        return builder.into(view);
    }

    /** transform(strategy, transformation) */
    @Override
    public g.d.a.q.a q(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
        builder = builder.downsample(strategy).transform(transformation);
        return this;
    }
}
