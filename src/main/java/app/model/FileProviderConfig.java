package app.model;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class FileProviderConfig {

    /**
     * Context to get provider authority name
     */
    public final Context context;

    /**
     * Authority of the provider
     */
    public final String authority;

    /**
     * Creates the provider configuration for the given context.
     * @param context Context
     */
    public FileProviderConfig(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Authority is the package name plus ".provider". For example, package "p.q" gives
        // "p.q.provider".
        this.authority = context.getPackageName() + ".provider";
    }

}
