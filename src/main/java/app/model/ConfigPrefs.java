/*
 * Reads two JSON values from the private "config" preferences file and turns them into an AdRule
 * and a TabConfig with Gson. The preferences and one editor are opened once in the constructor and
 * kept; any parse failure is swallowed and comes back as a null result, so callers must handle
 * null.
 */
package app.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.kossanstudiogames.maestromcpe.modelGame.AdRule;
import com.kossanstudiogames.maestromcpe.modelGame.TabConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class for accessing SharedPreferences
 */
public final class ConfigPrefs {
    /**
     * SharedPreferences object to access saved values
     */
    public final SharedPreferences sp;

    /**
     * Android SharedPreferences editor class, to modify the saved value
     */
    public final SharedPreferences.Editor spe;

    public ConfigPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        sp = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        spe = sp.edit();
    }

    public final AdRule getAdRule() {
        // A missing key yields the empty default, for which Gson returns null, so both "never
        // saved" and "bad JSON" give a null rule.
        String jsonStr = sp.getString("AD_RULE", "");
        AdRule rule = null;
        if (jsonStr == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(jsonStr, "sp.getString(AD_RULE, \"\")!!");
        try {
            rule = new Gson().fromJson(jsonStr, AdRule.class);
        } catch (Exception e) {
            // unparsable JSON leaves the rule null
        }
        return rule;
    }
    /**
     * Same pattern as getAdRule for the "APP_CONFIG" key; a null result means absent or
     * unparsable.
     */
    public final TabConfig getTabConfig() {
        TabConfig config = null;
        String jsonStr = sp.getString("APP_CONFIG", "");
        if (jsonStr == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(jsonStr, "sp.getString(APP_CONFIG, \"\")!!");
        try {
            config = new Gson().fromJson(jsonStr, TabConfig.class);
        } catch (Exception e) {
            // unparsable JSON leaves the config null
        }
        return config;
    }
}
