/*
 * Robolectric tests of MainActivity against the local BackendServer. They cover the config it
 * fetches and stores, the consent form, and the logged outcomes of the messaging token and in-app
 * review. start builds the activity and waits until ConfigPrefs holds a tab config; logged looks
 * for one exact message under a tag in ShadowLog. The static formAvailable and reviewAvailable
 * flags turn the consent and review paths on, and tearDown sets both back to false so the next
 * test starts with them off.
 */
package com.kossanstudiogames.maestromcpe.viewgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import app.model.ConfigPrefs;

import backend.BackendServer;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.kossanstudiogames.maestromcpe.App;
import com.kossanstudiogames.modminecraft.maestromcpe.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Screens.backend();
    }

    @After
    public void tearDown() {
        server.stop();
        g.e.b.c.f.e.w1.formAvailable = false;
        g.e.b.e.a.g.a.reviewAvailable = false;
    }

    private MainActivity start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // idleUntil gives up after 10,000 ms without failing, so a config that never arrives shows
        // up only in the assertions that follow.
        Screens.idleUntil(() -> new ConfigPrefs(activity).getTabConfig() != null);
        return activity;
    }

    private static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // The match is exact equality, not a substring test.
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void startLoadsTheConfigAndLeadsToSearch() throws Exception {
        MainActivity activity = start();
        ConfigPrefs prefs = new ConfigPrefs(activity);
        // The server's stored config turns the Skins tab on.
        assertTrue(prefs.getTabConfig().isActiveSkins());
        assertEquals("Fan", prefs.getAdRule().getInterstitialBackup());
        // After the config load, the shared AdManager's AdMob model carries the name "AdMob".
        assertEquals("AdMob", ((App) activity.getApplication()).getAdManager().admobModel.getName());
        activity.findViewById(R.id.btnBrowse).performClick();
        // The browse button's click starts SearchActivityGame directly.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivityGame.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void consentFormShowsOnlyWhenAvailable() throws Exception {
        start();
        // With formAvailable false, no dialog is shown.
        assertNull(ShadowDialog.getLatestDialog());
        g.e.b.c.f.e.w1.formAvailable = true;
        start();
        // The latest dialog belongs to the second activity, started after the flag was set.
        Dialog form = ShadowDialog.getLatestDialog();
        assertNotNull(form);
        assertTrue(form.isShowing());
    }

    @Test
    public void messagingAndReviewReportTheirOutcome() throws Exception {
        start();
        // Fetching the messaging token fails here, and the failure is logged under the
        // MainActivity tag.
        assertTrue(logged("MainActivity", "Fetching FCM registration token failed"));
        assertTrue(logged("review", "failed to load"));
        // Without a review, the success message is never logged.
        assertFalse(logged("review", "sukses"));

        g.e.b.e.a.g.a.reviewAvailable = true;
        MainActivity activity = start();
        Intent review = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), review.getComponent().getClassName());
        // The review flow passes its confirmation intent as the confirmation_intent extra.
        assertNotNull(review.getParcelableExtra("confirmation_intent"));
        // Building the wrapper activity completes the flow, after which "sukses" is logged.
        Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, review).setup();
        Screens.idleUntil(() -> logged("review", "sukses"));
        assertTrue(logged("review", "sukses"));
    }
}
