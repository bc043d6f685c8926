package app.model.file;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalCacheUri {

    /**
     * Context to get external cache directory
     */
    public final Context context;

    /**
     * URI object of external cache directory path
     */
    public final Uri uri;

    /**
     * Creates the URI of the external cache directory for the given context.
     * @param context Context
     */
    public ExternalCacheUri(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Needs available external storage. getExternalCacheDir returns null otherwise, and
        // Uri.fromFile then throws.
        this.uri = Uri.fromFile(context.getExternalCacheDir());
    }

}
