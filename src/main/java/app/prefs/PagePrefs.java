package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.model.AppUtilsKt;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kossanstudiogames.maestromcpe.modelGame.RawResourceDto;
import com.kossanstudiogames.maestromcpe.modelGame.Resource;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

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

    /**
     * Unlock flags of the items, one key per item id.
     */
    public final UnlockStore unlockStore = new UnlockStore(this);

    /**
     * Keeps the catalogue (a JSON list of items) loaded from the backend.
     */
    public final void saveResources(String json) {
        spe.putString("RESOURCES", json).commit();
    }

    /**
     * The stored items whose name or category holds the query, ignoring case; all of them for an
     * empty query.
     */
    public final List<Resource> searchResources(String query) {
        List<RawResourceDto> stored = new Gson().fromJson(sp.getString("RESOURCES", "[]"),
                new TypeToken<List<RawResourceDto>>() {}.getType());
        String needle = query.trim().toLowerCase(Locale.ROOT);
        List<Resource> found = new ArrayList<>();
        for (RawResourceDto dto : stored) {
            if (dto.getName().toLowerCase(Locale.ROOT).contains(needle)
                    || dto.getCategory().toLowerCase(Locale.ROOT).contains(needle)) {
                found.add(AppUtilsKt.toResource(dto));
            }
        }
        return found;
    }
}
