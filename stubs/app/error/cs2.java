package app.error;

import android.content.Context;

/** Stand-in: makes the sent form of an ad request of Google Mobile Ads (here the request itself). */
public class cs2 {
    public static final cs2 a = new cs2();

    public j1 a(Context context, j1 request) {
        return request;
    }
}
