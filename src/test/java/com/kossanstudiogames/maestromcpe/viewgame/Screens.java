package com.kossanstudiogames.maestromcpe.viewgame;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.prefs.PagePrefs;

import backend.BackendServer;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Test helpers: the backend stand-in on a free port, and idling the main looper. */
final class Screens {
    static BackendServer backend() throws Exception {
        BackendServer server = BackendServer.start(0, new File("stubs/backend/data"));
        System.setProperty("backend.url", server.url());
        return server;
    }

    /** Stores the stand-in's catalogue as the app would after a refresh. */
    static PagePrefs storeCatalogue() throws Exception {
        PagePrefs prefs = new PagePrefs(RuntimeEnvironment.getApplication());
        prefs.saveResources(Files.readString(new File("stubs/backend/data/resources.json").toPath()));
        return prefs;
    }

    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
