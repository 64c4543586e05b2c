package com.norrebex.gradientmusic;

import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not part of the test run: starts the app in Robolectric from the launcher intent and prints the
 * screen that shows and its visible texts (see README). -Dcatalog_url points the app's catalogue setting
 * at a catalogue server.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        String catalogUrl = System.getProperty("catalog_url");
        if (catalogUrl != null) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("catalog_url", catalogUrl).commit();
        }
        MainActivity activity = AppStartTest.launch();
        Fragment screen = AppStartTest.screen(activity);
        System.out.println("Screen: " + (screen == null ? "none" : screen.getClass().getSimpleName()));
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
