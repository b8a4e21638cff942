/*
 * Drives Frame_Activity under Robolectric against a local TestServer, which answers the app's HTTP
 * requests through the JVM proxy setting and records each requested path. The tests cover tile
 * taps storing a zero-based "fr_id" and opening the editor, the offline path, both back routes to
 * the start screen, loading served frame images onto tiles, and an empty answer. Each test builds
 * a fresh server in setUp and stops it in tearDown, so proxy settings do not carry over between
 * tests.
 */
package com.telrinia.carphotoeditor.india;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.TransitionDrawable;
import android.net.ConnectivityManager;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import java.io.ByteArrayOutputStream;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FrameActivityTest {
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call reads the next one.
     */
    private static String startedClass(ShadowActivity shadow) {
        return shadow.getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void tappingTile15StoresFrId14AndOpensEditor() throws Exception {
        Frame_Activity frames = Robolectric.buildActivity(Frame_Activity.class).setup().get();
        // The frame list is not served here, so the dialog closes on the request's error.
        TestServer.waitFor(() -> !ShadowProgressDialog.getLatestDialog().isShowing());
        // Tile 15 is the fifteenth of thirty, and the stored value is one less, 14, the same
        // zero-based index Edit_Activity uses in frame_list.
        frames.findViewById(R.id.li_frame15).performClick();
        assertEquals(14, PreferenceUtil.getData(frames).getInt("fr_id", -1));
        assertEquals(Edit_Activity.class.getName(), startedClass(shadowOf(frames)));
        assertTrue(frames.isFinishing());
    }

    @Test
    public void offlineShowsToastNoProgressAndTilesIgnoreTaps() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Set before the activity is built so its first network check already sees no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        Frame_Activity frames = Robolectric.buildActivity(Frame_Activity.class).setup().get();
        assertNull(ShadowProgressDialog.getLatestDialog());
        assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
        frames.findViewById(R.id.li_frame1).performClick();
        assertNull(shadowOf(frames).getNextStartedActivity());
        // No request reached the server, so the offline path never fetched the frame list.
        assertTrue(server.requested.isEmpty());
    }

    @Test
    public void backArrowAndBackKeyOpenStartScreen() {
        Frame_Activity frames = Robolectric.buildActivity(Frame_Activity.class).setup().get();
        frames.findViewById(R.id.frm_back).performClick();
        assertEquals(Start_Activity.class.getName(), startedClass(shadowOf(frames)));
        assertTrue(frames.isFinishing());

        Frame_Activity other = Robolectric.buildActivity(Frame_Activity.class).setup().get();
        // A second activity is used because the first is already finishing.
        other.onBackPressed();
        assertEquals(Start_Activity.class.getName(), startedClass(shadowOf(other)));
        assertTrue(other.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void servedFramesFillIdListInOrderAndLoadOntoTiles() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap green = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        green.compress(Bitmap.CompressFormat.PNG, 100, png);
        StringBuilder json = new StringBuilder("[");
        List<String> images = new ArrayList<>();
        for (int k = 1; k <= 30; k++) {
            images.add("/frames/s" + k + ".png");
            server.bodies.put("/frames/s" + k + ".png", png.toByteArray());
            // Each object pairs an id of 100 plus k with its image path: k = 1 gives id "101" and
            // path /frames/s1.png, and the server holds the same green 8×8 PNG at every path.
            json.append(k > 1 ? "," : "").append("{\"id\":\"").append(100 + k)
                    .append("\",\"image_path\":\"http://carframes.example/frames/s").append(k).append(".png\"}");
        }
        server.serve("/android/getcarphotoframes.php", json.append("]").toString());
        Frame_Activity frames = Robolectric.buildActivity(Frame_Activity.class).setup().get();
        // The ids keep the served order, so index 0 is "101" and index 29 is "130".
        TestServer.waitFor(() -> frames.frame_id_list.size() == 30);
        assertEquals("101", frames.frame_id_list.get(0));
        assertEquals("130", frames.frame_id_list.get(29));
        TestServer.waitFor(() -> server.requested.containsAll(images));
        // The thirtieth tile ends with a fade drawable whose second layer holds the decoded image;
        // pixel (4,4) of the 8×8 bitmap being green shows the served bytes reached the tile.
        TestServer.waitFor(() -> frames.frame_30.getDrawable() instanceof TransitionDrawable
                && ((GlideBitmapDrawable) ((TransitionDrawable) frames.frame_30.getDrawable()).getDrawable(1)).getBitmap().getPixel(4, 4) == Color.GREEN);
    }

    @Test
    public void emptyServerAnswerShowsFramesNotFound() throws Exception {
        // An empty array, with no frames at all, should end in a toast rather than any tiles.
        server.serve("/android/getcarphotoframes.php", "[]");
        Robolectric.buildActivity(Frame_Activity.class).setup();
        TestServer.waitFor(() -> "Frame Not Founds".equals(ShadowToast.getTextOfLatestToast()));
    }
}
