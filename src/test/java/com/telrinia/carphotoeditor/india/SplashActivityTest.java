/*
 * Checks that the splash screen hides its action bar, waits before opening the start screen, and
 * then finishes.
 */
package com.telrinia.carphotoeditor.india;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void splashOpensStartScreenAfterItsDelayAndFinishes() throws Exception {
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(splash);
        assertTrue(splash.getSupportActionBar() != null && !splash.getSupportActionBar().isShowing());
        // Right after setup nothing has started yet, so the move to the start screen is delayed.
        assertNull(shadow.peekNextStartedActivity());

        // peek leaves the intent in place for the get call on the next line.
        TestServer.waitFor(() -> shadow.peekNextStartedActivity() != null);
        assertEquals(Start_Activity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
