package app.network;

import android.content.Context;

import com.kossanstudiogames.modminecraft.maestromcpe.R;

/**
 * Address of the backend: the backend_url setting, or the system property backend.url when it is
 * set.
 */
public final class BaseUrlWrapper {

    public final String url;

    public BaseUrlWrapper(Context context) {
        this.url = System.getProperty("backend.url", context.getString(R.string.backend_url));
    }

    public final String getImageUrl(String name) {
        return url + "storage/upload/images/" + name;
    }
}
