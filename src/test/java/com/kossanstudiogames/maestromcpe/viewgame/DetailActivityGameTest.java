/*
 * Robolectric tests of DetailActivityGame against a local BackendServer. They cover the title and
 * picture pager, the download through the storage permission screen and DownloadManager, the
 * denied-permission toast, and where files go and how they open by resource kind. Items come from
 * the catalogue that Screens.storeCatalogue saves into PagePrefs, opened through
 * DetailActivityGame.newIntent. Downloads are checked on the requests ShadowDownloadManager
 * records, and opened files on the data URI of the started ACTION_VIEW intent. setUp clears
 * FileProvider's root cache and tearDown stops the server, so each test gets its own server and
 * provider paths.
 */
package com.kossanstudiogames.maestromcpe.viewgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.viewmodel.resource.OpenResourceCoroutine;
import app.viewmodel.resource.ResourceViewModel;
import app.viewmodel.resource.StartFileDownloadCoroutineKt;

import backend.BackendServer;

import com.karumi.dexter.DexterActivity;
import com.kossanstudiogames.maestromcpe.modelGame.Resource;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityGameTest {
    private BackendServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Starts the server on a free port and sets the backend.url system property to its address
        // for the app to read.
        server = Screens.backend();
        // FileProvider keeps the folders of the first test's app; each test has its own
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so it must be made accessible and is read with a null
        // instance.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Resource item(String name) throws Exception {
        // Takes the first match; a name with no match throws IndexOutOfBoundsException.
        return Screens.storeCatalogue().searchResources(name).get(0);
    }

    private DetailActivityGame open(String name) throws Exception {
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(DetailActivityGame.class, DetailActivityGame.newIntent(app, item(name))).setup().get();
    }

    private ShadowDownloadManager downloads() {
        return shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
    }

    @Test
    public void showsNameAndPictures() throws Exception {
        DetailActivityGame activity = open("Sky Island");
        assertEquals("Sky Island", activity.binding.tb.getTitle().toString());
        // Sky Island lists two pictures, so the pager has two pages.
        assertEquals(2, activity.binding.pager.getAdapter().getCount());
        // Pictures load asynchronously, so this waits for the first page's ImageView to hold a
        // drawable.
        Screens.idleUntil(() -> activity.getSupportFragmentManager().getFragments().size() > 0
                && ((ImageView) activity.getSupportFragmentManager().getFragments().get(0).getView()).getDrawable() != null);
        Fragment page = activity.getSupportFragmentManager().getFragments().get(0);
        // A page's image URL is the server address plus storage/upload/images/ plus the file name.
        assertEquals(server.url() + "storage/upload/images/sky_island.png", page.getArguments().getString("ARG_IMAGE"));
        assertNotNull(((ImageView) page.getView()).getDrawable());
    }

    @Test
    public void downloadAfterPermissionThenOpen() throws Exception {
        // With the permission already granted, the click goes on to the download; the permission
        // activity is still started and is drained further down.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DetailActivityGame activity = open("Zombie Addon");
        List<Long> ids = new ArrayList<>();
        // The cast assumes every event in this test is a DownloadStarted; any other event would
        // throw here.
        activity.getResourceViewModel().getEvents().observeForever(
                e -> ids.add(((ResourceViewModel.Event.DownloadStarted) e.content).getId()));
        activity.binding.btnDownload.performClick();
        Screens.idleUntil(() -> ids.size() == 1);
        assertEquals(1, downloads().getRequestCount());
        DownloadManager.Request request = downloads().getRequest(ids.get(0));
        assertEquals(Uri.parse(server.url() + "storage/upload/files/zombie_addon.mcpack"), shadowOf(request).getUri());
        File target = new File(shadowOf(request).getDestination().getPath());
        // Archives go to the external cache folder, in a subfolder named after the resource.
        assertEquals(new File(app.getExternalCacheDir(), "Zombie Addon/zombie_addon.mcpack"), target);
        // Once the download has started, the same button reads Open.
        assertEquals("Open", activity.binding.btnDownload.getText().toString());

        // the download manager would write the file; then the open action sends it to the game
        target.getParentFile().mkdirs();
        assertTrue(target.createNewFile());
        // Drains the started-activity queue, so the next intent read is the one sent by the open
        // action.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the permission screen
        }
        activity.binding.btnDownload.performClick();
        Screens.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The space in "Zombie Addon" is encoded as %20, and the path sits under the downloads
        // root of the packageName.provider authority.
        assertEquals("content://" + app.getPackageName() + ".provider/downloads/Zombie%20Addon/zombie_addon.mcpack",
                view.getData().toString());
    }

    @Test
    public void deniedPermissionShowsToastAndNoDownload() throws Exception {
        DetailActivityGame activity = open("Zombie Addon");
        activity.binding.btnDownload.performClick();
        Screens.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Without a grant, the click starts DexterActivity to ask for the permission.
        Intent dexter = shadowOf(app).getNextStartedActivity();
        DexterActivity permissionScreen = Robolectric.buildActivity(DexterActivity.class, dexter).setup().get();
        // -1 is PackageManager.PERMISSION_DENIED; the request code plays no part in the result.
        permissionScreen.onRequestPermissionsResult(42, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{-1});
        Screens.idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Storage permission is needed to download.", ShadowToast.getTextOfLatestToast());
        // A denial records no DownloadManager request.
        assertEquals(0, downloads().getRequestCount());

        // once denied, a second try asks the system again instead of waiting on a rationale
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        activity.binding.btnDownload.performClick();
        Screens.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        permissionScreen = Robolectric.buildActivity(DexterActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The second click leads to a real permission request on the new permission screen.
        assertNotNull(shadowOf(permissionScreen).getLastRequestedPermission());
    }

    @Test
    public void downloadFolderByKindRefusesEscapingNamesAndOpensByKind() throws Exception {
        DetailActivityGame activity = open("Knight Skin");
        ResourceViewModel viewModel = activity.getResourceViewModel();
        List<Long> started = new ArrayList<>();
        viewModel.getEvents().observeForever(e -> started.add(((ResourceViewModel.Event.DownloadStarted) e.content).getId()));
        Resource skin = item("Knight Skin");
        // Names the escaping resource's two files "../../x.png" and "y.png", under category Skins
        // with id 9.
        Resource escaping = new Resource(skin.getImages(), null, 1, false, "Bad", Arrays.asList("../../x.png", "y.png"),
                null, 9, "Skins", null, null);
        StartFileDownloadCoroutineKt.startFileDownloadCoroutine(viewModel, skin);
        StartFileDownloadCoroutineKt.startFileDownloadCoroutine(viewModel, escaping);
        // Three DownloadStarted events arrive; the second, for "../../x.png", carries a null id.
        assertEquals(3, started.size());
        assertNotNull(started.get(0));
        assertNull(started.get(1));
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Skins are saved to the public Pictures folder under "Mod Browser".
        assertEquals(new File(pictures, "Mod Browser/knight_skin.png").getPath(),
                shadowOf(downloads().getRequest(started.get(0))).getDestination().getPath());

        // a picture is copied from Pictures into the shared folder; an archive is moved there
        File picture = new File(pictures, "Mod Browser/knight_skin.png");
        assertTrue(picture.createNewFile());
        // Opening a picture yields a URI under the provider's shared root, with the space encoded
        // as %20.
        assertEquals("content://" + app.getPackageName() + ".provider/shared/Knight%20Skin/knight_skin.png", opened(activity, skin));
        // The picture is copied, so the file in Pictures remains.
        assertTrue(picture.exists());
        Resource archive = item("Smooth Textures");
        File zip = new File(app.getExternalCacheDir(), "Smooth Textures/smooth_textures.zip");
        zip.getParentFile().mkdirs();
        assertTrue(zip.createNewFile());
        assertEquals("content://" + app.getPackageName() + ".provider/shared/Smooth%20Textures/smooth_textures.zip", opened(activity, archive));
        // The archive is moved: it is gone from the external cache and now sits in cacheDir/shared
        // under the resource's name.
        assertTrue(!zip.exists() && new File(app.getCacheDir(), "shared/Smooth Textures/smooth_textures.zip").exists());
    }

    private String opened(DetailActivityGame activity, Resource resource) throws Exception {
        // runBlocking runs the open action to completion on this thread, so the started intent is
        // already recorded when read.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                new OpenResourceCoroutine(activity.getResourceViewModel(), resource, activity, null));
        // Fails with a NullPointerException if the action started no activity.
        return shadowOf(activity).getNextStartedActivity().getData().toString();
    }
}
