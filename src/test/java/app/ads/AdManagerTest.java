/*
 * Robolectric tests that drive the App's shared AdManager through its interstitial, rewarded and
 * banner paths and its app-open registration. setUp runs the androidx startup provider, builds a
 * bare activity and takes the AdManager plus a ConfigPrefs on the same app. Each test feeds four
 * AdModels through init and writes an AD_RULE JSON and a click counter with set, then reads the
 * callback's result as a string. Public static fill flags, set to true in places, change what
 * later calls report. idle drains the main looper and also asserts that no fragment is left on the
 * activity.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import app.model.ConfigPrefs;

import com.facebook.ads.AdView;
import com.google.gson.Gson;
import com.kossanstudiogames.maestromcpe.App;
import com.kossanstudiogames.maestromcpe.modelGame.AdModel;

import java.util.Arrays;
import java.util.Date;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private AppCompatActivity activity;
    private AdManager ads;
    private ConfigPrefs prefs;
    private String got;

    @Before
    public void setUp() {
        // Starts androidx startup's InitializationProvider under this authority, so its
        // initializers run before the activity is built.
        Robolectric.setupContentProvider(InitializationProvider.class,
                "com.kossanstudiogames.modminecraft.maestromcpe.androidx-startup");
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        App app = (App) RuntimeEnvironment.getApplication();
        // Robolectric creates a fresh Application for each test, so this AdManager and its models
        // start empty every time.
        ads = app.getAdManager();
        prefs = new ConfigPrefs(app);
    }

    private void init() {
        // One model per network name; apart from the AdMob one, each leaves several fields null.
        ads.initAdModels(Arrays.asList(new AdModel("AdMob", "o", "b", "i", "r", "n"),
                new AdModel("Fan", null, "fb", "fi", null, null),
                new AdModel("Unity", null, "ub", "ui", "ur", null),
                new AdModel("MoPub", null, "mb", "mi", "mr", null)));
    }

    private void set(String adRule, String counter, int count) {
        // commit writes synchronously, so AdManager reads the new rule and count on its very next
        // call.
        prefs.spe.putString("AD_RULE", adRule).putInt(counter, count).commit();
    }

    /** Runs the interstitial; gives what the callback got, once the main looper is idle and no dialog is left. */
    private String interstitial(boolean force) {
        got = null;
        // The dismiss callback appends to got and the result callback overwrites it. So "true
        // hidden" means the result arrived first and the dismissal after; the opposite order would
        // leave just the result.
        ads.showInterstitial(activity, activity.getSupportFragmentManager(), () -> got += " hidden", force,
                r -> { got = "" + r; return Unit.INSTANCE; });
        idle();
        return got;
    }

    private String rewarded() {
        got = null;
        ads.showRewardedAd(activity, activity.getSupportFragmentManager(),
                (r, failed) -> { got = r + "," + failed; return Unit.INSTANCE; });
        idle();
        return got;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        // Any dialog fragment shown while loading must have been removed by the time the looper is
        // idle.
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }

    private String lock(long hoursAgo, long minutesAgo) {
        // Stores a Gson-serialized Date in the past; for lock(2, 0) that is now minus 120 × 60,000
        // = 7,200,000 ms.
        String json = new Gson().toJson(new Date(System.currentTimeMillis() - (hoursAgo * 60 + minutesAgo) * 60_000));
        prefs.spe.putString("ADMOB_BANNER_TIME_LOCKED", json).commit();
        return json;
    }

    @Test
    public void interstitialGateAndBackups() {
        init();
        g.e.b.c.a.a0.a.fill = true;
        set("{\"interval\":3}", "CLICK_COUNT", 1);
        assertEquals("false", interstitial(false)); // count 1 of 3: no ad asked for
        assertEquals("true", interstitial(true)); // forced: the AdMob ad is shown and dismissed
        set("{\"interval\":3}", "CLICK_COUNT", 3);
        assertEquals("false", interstitial(false)); // no fill, no backup named
        set("{\"interstitialBackup\":\"Fan\"}", "CLICK_COUNT", 0);
        // With Fan named as the interstitial backup, the unforced call still reports false.
        assertEquals("false", interstitial(false));
        set("{\"interstitialBackup\":\"StartApp\"}", "CLICK_COUNT", 0);
        assertEquals("true hidden", interstitial(false)); // the failed load tells the screen's listener
        set("{\"interstitialBackup\":\"Unity\"}", "CLICK_COUNT", 0);
        assertEquals("false", interstitial(false)); // the placement is not ready
        set("{\"interstitialBackup\":\"MoPub\"}", "CLICK_COUNT", 0);
        assertEquals("false", interstitial(false));
        // The MoPub path is checked through its log line, since its callback reports only false.
        assertTrue(ShadowLog.getLogsForTag("MoPub").stream().anyMatch(l -> l.msg.equals("Interstitial ad is loading.")));
    }

    @Test
    public void rewardedReportsLoadFailureAndReward() {
        init();
        // Before any fill flag is set, the rewarded load fails: no reward, failed true.
        assertEquals("false,true", rewarded());
        g.e.b.c.a.f0.b.fill = true;
        // With the flag set, the reward arrives and failure is false.
        assertEquals("true,false", rewarded());
        set("{\"rewardBackup\":\"MoPub\"}", "CLICK_COUNT", 0);
        // A named rewardBackup takes over even with the flag set, and MoPub reports a failed load.
        assertEquals("false,true", rewarded());
        set("{\"rewardBackup\":\"Unity\"}", "CLICK_COUNT", 0);
        assertEquals("false,true", rewarded()); // the placement is not ready
    }

    @Test
    public void bannerGateAndBackup() {
        init();
        FrameLayout box = new FrameLayout(activity);
        set("{\"bannerBackup\":\"Fan\",\"maxClick\":3}", "BANNER_CLICK_COUNT", 1);
        String old = lock(0, 30);
        ads.showBanner(activity, box); // count 1 of 3: the backup at once, the lock renewed
        assertTrue(box.getChildAt(0) instanceof AdView);
        // In the below-maximum case the stored lock time is rewritten, so it no longer equals the
        // JSON written before.
        assertNotEquals(old, prefs.sp.getString("ADMOB_BANNER_TIME_LOCKED", ""));

        set("{\"bannerBackup\":\"Fan\",\"maxClick\":3}", "BANNER_CLICK_COUNT", 3);
        old = lock(2, 0); // the second hour of the lock: closed
        ads.showBanner(activity, box);
        // At the maximum count inside the lock window, the lock time is renewed again.
        assertNotEquals(old, prefs.sp.getString("ADMOB_BANNER_TIME_LOCKED", ""));

        g.e.b.c.a.i_2.fill = true;
        // 24 h 30 min back is (24 × 60 + 30) × 60,000 = 88,200,000 ms.
        old = lock(24, 30); // the first hour of a new day: open
        ads.showBanner(activity, box);
        idle();
        assertTrue(box.getChildAt(0) instanceof g.e.b.c.a.i_2);
        View admob = box.getChildAt(0);
        ads.showBanner(activity, box); // open, no fill: the backup takes the AdMob banner's place
        idle();
        assertNotSame(admob, box.getChildAt(0));
        assertTrue(box.getChildAt(0) instanceof AdView);
        // Unlike the two earlier cases, the open-window path leaves the stored lock time
        // untouched.
        assertEquals(old, prefs.sp.getString("ADMOB_BANNER_TIME_LOCKED", ""));
    }

    @Test
    public void initAdModelsRegistersAppOpenAds() {
        // The process lifecycle is a LifecycleRegistry, so its observer count can be read before
        // and after init.
        LifecycleRegistry lifecycle = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        int observers = lifecycle.getObserverCount();
        init();
        // init adds exactly one observer to the process lifecycle.
        assertEquals(observers + 1, lifecycle.getObserverCount());
        // A second activity brings the process to the foreground with that observer attached; idle
        // then requires the first activity to have no fragment left.
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        idle();
    }
}
