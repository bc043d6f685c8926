package g.d.a.m.w.c;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Stand-in: the shortened name of Glide's DownsampleStrategy; c is CENTER_OUTSIDE.
 */
public final class l_2 {
    public static final DownsampleStrategy c = DownsampleStrategy.CENTER_OUTSIDE;

    private l_2() {
    }
}
