package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class for accessing SharedPreferences
 */
public final class PagePrefs {
    /**
     * SharedPreferences object to access saved values
     */
    public final SharedPreferences sp;

    /**
     * Android SharedPreferences editor class, to modify the saved value
     */
    public final SharedPreferences.Editor spe;

    /**
     * Opens the private "page_pref" store and keeps one shared editor, so edits from every caller
     * pile up until applied or committed.
     */
    public PagePrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        sp = context.getSharedPreferences("page_pref", Context.MODE_PRIVATE);
        spe = sp.edit();
    }

}
