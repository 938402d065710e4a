/*
 * Starts MainActivity under Robolectric and checks that the URL its bridge's web view last loaded
 * is the local HTTPS origin.
 */
package com.torsavio.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchLoadsLocalServer() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The web view's shadow records the last requested URL, so no page has to load for this
        // check.
        assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
    }
}
