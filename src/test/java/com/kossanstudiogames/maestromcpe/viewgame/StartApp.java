/*
 * Runs the app under Robolectric against the local backend: builds MainActivity, waits for its
 * stored tab config, prints its visible text, clicks browse, then builds SearchActivityGame from
 * the intent that click started and prints it once rows are showing.
 */
package com.kossanstudiogames.maestromcpe.viewgame;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.ConfigPrefs;

import backend.BackendServer;

import com.kossanstudiogames.modminecraft.maestromcpe.R;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command, not a test: starts the backend stand-in and runs the app from its launcher on
 * Robolectric, writing what each screen shows to target/screen.txt. Run with the README's start
 * command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Shared by print() and run(); it collects every screen dump and is written out only at the
     * end of run().
     */
    private static final StringBuilder screen = new StringBuilder();

    /**
     * Walks depth-first. A view that is not VISIBLE is skipped with its whole subtree, and each
     * non-empty TextView (buttons included) adds one line, indented two spaces per level.
     */
    private static void print(String indent, View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            screen.append(indent).append(view.getClass().getSimpleName()).append(": ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(indent + "  ", ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Test
    public void run() throws Exception {
        BackendServer server = Screens.backend();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Screens.idleUntil(() -> new ConfigPrefs(main).getTabConfig() != null);
            screen.append("== Start screen (config from ").append(server.url()).append(": ").append(new ConfigPrefs(main).getTabConfig()).append(")\n");
            print("", main.getWindow().getDecorView());
            main.findViewById(R.id.btnBrowse).performClick();
            // Under Robolectric the click only records the intent, so the next activity is built
            // from it by hand; null here means the click started nothing.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertNotNull(next);
            SearchActivityGame search = Robolectric.buildActivity(SearchActivityGame.class, next).setup().get();
            // The adapter can hold items before the list has laid out any child views, so both
            // counts must be above zero before printing.
            Screens.idleUntil(() -> search.searchAdapter.getItemCount() > 0 && search.binding.rvItem.getChildCount() > 0);
            screen.append("== Search screen\n");
            print("", search.getWindow().getDecorView());
        } finally {
            server.stop();
            // Written in finally, so a partial dump survives a failed wait or assertion.
            Files.writeString(Paths.get("target/screen.txt"), screen);
        }
    }
}
