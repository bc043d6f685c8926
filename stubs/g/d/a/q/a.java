package g.d.a.q;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Stand-in: the shortened name of Glide's request options, with the one step the code calls.
 */
public abstract class a {
    public abstract a q(DownsampleStrategy strategy, Transformation<Bitmap> transformation);
}
