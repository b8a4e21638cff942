/*
 * Tests the crop screen through its host Crop_Activity. The crop button fills Globale.bitmapfinal
 * and Globale.bitmapcrop, opens the frame screen and finishes the host. Rotate turns the cropping
 * view, and the back arrow opens the start screen.
 */
package com.telrinia.carphotoeditor.india.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.View;

import com.telrinia.carphotoeditor.india.Crop_Activity;
import com.telrinia.carphotoeditor.india.Frame_Activity;
import com.telrinia.carphotoeditor.india.Globale;
import com.telrinia.carphotoeditor.india.R;
import com.telrinia.carphotoeditor.india.Start_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Crop_fragmentTest {
    private Crop_Activity host;

    @Before
    public void setUp() {
        // A 300×200 source and cleared outputs are set before the host is built, so the crop
        // result comes from this run only.
        Globale.bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        Globale.bitmapfinal = null;
        Globale.bitmapcrop = null;
        host = Robolectric.buildActivity(Crop_Activity.class).setup().get();
    }

    @Test
    public void cropStoresBothBitmapsOpensFramesAndFinishesHost() {
        host.findViewById(R.id.cropbtn).performClick();
        assertNotNull(Globale.bitmapfinal);
        assertNotNull(Globale.bitmapcrop);
        assertEquals(Frame_Activity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(host.isFinishing());
    }

    @Test
    public void rotateTurnsTheView90DegreesATap() {
        View cropper = host.findViewById(R.id.cropImageView);
        host.findViewById(R.id.rotatebtn).performClick();
        // Each tap adds 90 degrees: 90 after one tap, 180 after two.
        assertEquals(90f, cropper.getRotation(), 0f);
        host.findViewById(R.id.rotatebtn).performClick();
        assertEquals(180f, cropper.getRotation(), 0f);
    }

    @Test
    public void backArrowOpensStartScreen() {
        host.findViewById(R.id.crop_back).performClick();
        assertEquals(Start_Activity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Unlike crop, going back starts the start screen but leaves the host running.
        assertFalse(host.isFinishing());
    }
}
