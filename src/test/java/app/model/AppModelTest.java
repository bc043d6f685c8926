/*
 * Robolectric tests for ConfigPrefs' JSON-backed getters and for the AppUtilsKt conversions from
 * RawResourceDto to Resource and ResourceProperties; dto builds a fixed DTO in which only the id,
 * the rewarded flag and the single file name vary.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.kossanstudiogames.maestromcpe.modelGame.RawResourceDto;
import com.kossanstudiogames.maestromcpe.modelGame.Resource;
import com.kossanstudiogames.maestromcpe.modelGame.ResourceProperties;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppModelTest {

    static RawResourceDto dto(int id, boolean rewarded, String file) {
        return new RawResourceDto(Arrays.asList("a.png"), "u", 1, rewarded, "Castle", Arrays.asList(file),
                "c", id, "Maps", "1.0", "desc", false, true);
    }

    @Test
    public void configPrefsReadsStoredJsonAndGivesNullForBadOrMissing() {
        ConfigPrefs prefs = new ConfigPrefs(RuntimeEnvironment.getApplication());
        // On fresh preferences, both getters give null for a missing key.
        assertNull(prefs.getAdRule());
        assertNull(prefs.getTabConfig());
        prefs.spe.putString("AD_RULE", "{\"bannerBackup\":\"Fan\",\"maxClick\":3,\"interval\":4}")
                .putString("APP_CONFIG", "{\"isActiveMaps\":true,\"isActiveSkins\":false}").commit();
        assertEquals("Fan", prefs.getAdRule().getBannerBackup());
        // The interval is read as a boxed Integer, hence the Integer.valueOf(4) comparison.
        assertEquals(Integer.valueOf(4), prefs.getAdRule().getInterval());
        assertTrue(prefs.getTabConfig().isActiveMaps());
        assertFalse(prefs.getTabConfig().isActiveSkins());
        prefs.spe.putString("AD_RULE", "{not json").commit();
        // Malformed JSON gives null instead of throwing.
        assertNull(prefs.getAdRule());
        // the store is the "config" preferences file
        assertTrue(RuntimeEnvironment.getApplication()
                .getSharedPreferences("config", Context.MODE_PRIVATE).contains("APP_CONFIG"));
    }

    @Test
    public void resourceConversionsAndFileExtension() {
        Resource resource = AppUtilsKt.toResource(dto(7, true, "pack.v2.mcpack"));
        assertEquals(7, resource.getId());
        assertEquals("Castle", resource.getName());
        // Only the text after the last dot counts: "pack.v2.mcpack" gives "mcpack", not
        // "v2.mcpack".
        assertEquals("mcpack", AppUtilsKt.getFileExtension(resource));
        ResourceProperties properties = AppUtilsKt.toResourceProperty(resource);
        // The rewarded flag passed to dto carries through both conversions.
        assertTrue(properties.getRewarded());
        assertFalse(properties.getUnlocked());
        // The category comes from the DTO's "Maps" argument.
        assertEquals("Maps", properties.getCategory());
    }
}
