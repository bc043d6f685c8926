package g.d.a.s;

import com.bumptech.glide.util.Util;

/**
 * Stand-in: the shortened name of Glide's Util; h() tells whether this is a background thread.
 */
public final class j_2 {
    private j_2() {
    }

    public static boolean h() {
        return Util.isOnBackgroundThread();
    }
}
