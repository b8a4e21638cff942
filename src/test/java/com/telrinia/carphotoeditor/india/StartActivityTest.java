/*
 * Tests Start_Activity under Robolectric: the gallery pick round trip into Globale.bitmap and the
 * crop screen, and the app market served by a local TestServer, shown both in the grid and in the
 * Back dialog. The server's proxy settings route the app's HTTP requests to it for the length of
 * each test.
 */
package com.telrinia.carphotoeditor.india;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        // Cleared so the cancelled-pick check can prove nothing was decoded.
        Globale.bitmap = null;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedPhotoOpensCropScreenAndCancelledPickOpensNothing() throws Exception {
        Start_Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(start);
        start.findViewById(R.id.start_pick).performClick();
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());

        // A cancelled result must neither start a screen nor set the bitmap.
        shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());
        assertNull(Globale.bitmap);

        // The gallery answers with a 200x120 photo, left half red, right half blue.
        Bitmap photo = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(photo).drawRect(0, 0, 100, 120, red);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The shadow resolver hands these PNG bytes to openInputStream for this uri.
        shadowOf(start.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));

        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(200, Globale.bitmap.getWidth());
        assertEquals(120, Globale.bitmap.getHeight());
        // x = 10 lies in the red left half and x = 190 in the blue right half, so the checks show
        // the image was decoded whole and not mirrored.
        assertEquals(Color.RED, Globale.bitmap.getPixel(10, 60));
        assertEquals(Color.BLUE, Globale.bitmap.getPixel(190, 60));
        // Only after a successful decode does the crop screen start.
        assertEquals(Crop_Activity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void servedAppsShowInGridAndLeaveDialogOpenTheirLinksAndLeaveFinishes() throws Exception {
        // The appmarket path answers with two apps, One and Two, in that order.
        server.serve("/android/appmarket.php", "[" + app("One") + "," + app("Two") + "]");
        Start_Activity start = Robolectric.buildActivity(Start_Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(start);
        RecyclerView grid = (RecyclerView) start.findViewById(R.id.start_market);
        // Waits for the response to be parsed and the grid to lay out both rows.
        TestServer.waitFor(() -> grid.getChildCount() == 2);
        assertEquals("App Two", ((TextView) grid.getChildAt(1).findViewById(R.id.appmarket_recy_appname)).getText().toString());

        grid.getChildAt(1).performClick();
        // The row's link "details?id=app.two" is opened with the market scheme in front.
        assertEquals(Uri.parse("market://details?id=app.two"), shadow.getNextStartedActivity().getData());

        start.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        // The Back dialog lists the same two entries from app_list.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("App One", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.appmarket_list_appname)).getText().toString());
        // Tapping row 0 opens the first app's link.
        shadowOf(list).performItemClick(0);
        assertEquals(Uri.parse("market://details?id=app.one"), shadow.getNextStartedActivity().getData());

        // A fresh Back dialog, whose positive Leave button finishes the activity.
        start.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(start::isFinishing);
    }

    /**
     * Builds one served entry with all five keys; "Two" gives the title "App Two" and the link
     * "details?id=app.two".
     */
    private static String app(String name) {
        return "{\"image_path\":\"http://carframes.example/apps/" + name + ".png\",\"rate_image\":\"http://carframes.example/apps/rate.png\","
                + "\"image_title\":\"App " + name + "\",\"tagline\":\"Try " + name + "\",\"link\":\"details?id=app." + name.toLowerCase() + "\"}";
    }
}
