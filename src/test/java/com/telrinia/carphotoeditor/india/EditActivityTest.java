/*
 * Checks Edit_Activity under Robolectric: that it shows the shared cropped photo with the stored
 * frame, that strip taps swap the frame, and that done renders photo plus frame and starts the
 * share screen.
 */
package com.telrinia.carphotoeditor.india;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EditActivityTest {
    private Edit_Activity edit;
    private ImageView frame;

    @Before
    public void setUp() {
        Globale.bitmapcrop = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
        Globale.bitmapdone = null;
        // Written before the activity is built, since onCreate reads it; "fr_id" 4 selects the
        // fifth drawable, f5.
        PreferenceUtil.putData(RuntimeEnvironment.getApplication()).putInt("fr_id", 4).apply();
        edit = Robolectric.buildActivity(Edit_Activity.class).setup().get();
        frame = (ImageView) edit.findViewById(R.id.edit_frame);
    }

    @Test
    public void showsStoredFrameOverPhotoAndStripTapSwitchesIt() {
        assertSame(Globale.bitmapcrop, ((BitmapDrawable) ((ImageView) edit.findViewById(R.id.edit_image)).getDrawable()).getBitmap());
        assertEquals(R.drawable.f5, shadowOf(frame.getDrawable()).getCreatedFromResId());

        RecyclerView strip = (RecyclerView) edit.findViewById(R.id.edit_strip);
        // Lets the RecyclerView lay out its children so getChildAt returns a row.
        ShadowLooper.idleMainLooper();
        assertEquals(30, strip.getAdapter().getItemCount());
        // The third row has index 2, which maps to f3.
        strip.getChildAt(2).performClick();
        assertEquals(R.drawable.f3, shadowOf(frame.getDrawable()).getCreatedFromResId());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void doneRendersFramedPhotoAndOpensShareScreen() {
        // Filled after setUp but before the click, so the render reads a blue photo.
        Globale.bitmapcrop.eraseColor(Color.BLUE);
        edit.findViewById(R.id.edit_done).performClick();
        assertEquals(120, Globale.bitmapdone.getWidth());
        assertEquals(120, Globale.bitmapdone.getHeight());
        // Expects the photo to show through at the centre, under the frame's open area.
        assertEquals(Color.BLUE, Globale.bitmapdone.getPixel(60, 60));
        // Near the top-left the result should match the frame's own corner pixel, since the frame
        // is stretched over the whole 120×120 picture and drawn last.
        assertEquals(BitmapFactory.decodeResource(edit.getResources(), R.drawable.f5).getPixel(0, 0), Globale.bitmapdone.getPixel(2, 2));
        assertEquals(Share_Activity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
    }
}
