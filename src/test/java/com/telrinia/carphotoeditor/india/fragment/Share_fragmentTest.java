/*
 * Runs Share_Activity under Robolectric and checks, through the shadows, the observable results of
 * its buttons and of the hurry-up dialog: files on external storage, MediaStore insert rows,
 * toasts, started intents and shown dialogs. Each test builds a fresh activity with open() after
 * setUp has started a TestServer and seeded Globale.bitmapdone. Hurry-up answers come from that
 * server on another thread, so those tests poll with TestServer.waitFor before asserting. The
 * started-intent assertions read getNextStartedActivity, which consumes intents in the order they
 * were started.
 */
package com.telrinia.carphotoeditor.india.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.telrinia.carphotoeditor.india.Globale;
import com.telrinia.carphotoeditor.india.HuryUpDialog;
import com.telrinia.carphotoeditor.india.R;
import com.telrinia.carphotoeditor.india.Share_Activity;
import com.telrinia.carphotoeditor.india.Start_Activity;
import com.telrinia.carphotoeditor.india.TestServer;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProgressDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Share_fragmentTest {
    /**
     * Path under which the tests serve hurry-up answers from TestServer; tests that don't call
     * serve leave it unconfigured.
     */
    private static final String HURRY = "/android/hurryup.php";
    private TestServer server;
    private Share_Activity host;
    private ShadowActivity shadow;

    @Before
    public void setUp() throws Exception {
        // A new server for each test, stopped again in tearDown, so one test's served answers
        // can't reach the next.
        server = new TestServer();
        // Set before any test calls open(), so the bitmap is in place when Share_Activity is
        // created.
        Globale.bitmapdone = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void open() {
        // setup() drives the activity through create, start and resume, so the fragment's views
        // and click handlers exist on return.
        host = Robolectric.buildActivity(Share_Activity.class).setup().get();
        shadow = shadowOf(host);
    }

    /**
     * Picks the hurry-up dialog out of every dialog shown so far by the presence of its title
     * view; null means none is shown, which tests use both as a wait condition and as an
     * assertion.
     */
    private Dialog hurryDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.text01) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void saveWritesJpegAddsMediaStoreRowAndToasts() {
        open();
        assertTrue(ShadowProgressDialog.getLatestDialog().isShowing());
        host.findViewById(R.id.share_save_btn).performClick();
        // Exactly one file is expected, so the folder must hold nothing from before this test.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "CarPhotoFrames").listFiles();
        assertEquals(1, saved.length);
        // The name is the prefix, an underscore, exactly 14 digits and ".jpg"; any other digit
        // count fails the match.
        assertTrue(saved[0].getName().matches("CarPhotoFrames_\\d{14}\\.jpg"));
        ShadowContentResolver.InsertStatement row = shadowOf(host.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.getUri());
        // The row's _data column must carry the absolute path of the file just written, tying the
        // insert to the saved file.
        assertEquals(saved[0].getAbsolutePath(), row.getContentValues().getAsString("_data"));
        assertEquals("image save", ShadowToast.getTextOfLatestToast());
    }

    /** Keeps the interstitial's listener, so that a test can tell it the ad failed to load. */
    @Implements(InterstitialAd.class)
    public static class ShadowInterstitialAd {
        /**
         * Static so that the test body can reach the listener registered while open() built the
         * activity; it is only overwritten, never reset, so it keeps whatever listener was set
         * last.
         */
        static AdListener listener;

        @Implementation
        protected void setAdListener(AdListener adListener) {
            listener = adListener;
        }
    }

    @Test
    @Config(shadows = ShadowInterstitialAd.class)
    public void interstitialThatFailsToLoadClosesTheProgressDialog() {
        open();
        assertTrue(ShadowProgressDialog.getLatestDialog().isShowing());
        // Reports a no-fill failure straight to the registered listener, without any real ad
        // request.
        ShadowInterstitialAd.listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        assertFalse(ShadowProgressDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failedWritesAddNoRowShowNoToastAndShareNothing() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        storage.mkdirs();
        // A plain file named CarPhotoFrames is made so the folder of that name can't be created
        // for saving.
        assertTrue(new File(storage, "CarPhotoFrames").createNewFile());
        // A directory named temporary_file.jpg is made so the share file can't be written as a
        // file.
        assertTrue(new File(storage, "temporary_file.jpg").mkdir());
        open();
        host.findViewById(R.id.share_save_btn).performClick();
        assertTrue(shadowOf(host.getContentResolver()).getInsertStatements().isEmpty());
        assertNull(ShadowToast.getTextOfLatestToast());
        host.findViewById(R.id.share_shr_btn).performClick();
        // null here means the share button started no chooser after its write failed.
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void shareWritesTemporaryFileAndOffersChooser() {
        open();
        host.findViewById(R.id.share_shr_btn).performClick();
        assertTrue(new File(Environment.getExternalStorageDirectory(), "temporary_file.jpg").length() > 0);
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // The stream extra is a file URI under /sdcard, not a content URI.
        assertEquals(Uri.parse("file:///sdcard/temporary_file.jpg"), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://share.example/carframes"));
    }

    @Test
    public void rateAndSocialOpenTheirLinksAndHomeReturnsToStart() {
        open();
        host.findViewById(R.id.share_rate_btn).performClick();
        // Each getNextStartedActivity call takes the oldest unread intent, so the three checks
        // must follow the three clicks in the same order.
        assertEquals(Uri.parse("market://details?id=com.telrinia.carphotoeditor.india"), shadow.getNextStartedActivity().getData());
        host.findViewById(R.id.share_face_btn).performClick();
        assertEquals(Uri.parse("https://social.example/carframes/"), shadow.getNextStartedActivity().getData());
        host.findViewById(R.id.home_btn).performClick();
        assertEquals(Start_Activity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(host.isFinishing());
    }

    @Test
    public void withoutTheStoreAppStoreLinksOpenItsWebPage() throws Exception {
        // With checkActivities on, an intent that no registered activity resolves is treated as
        // unresolvable, so the market: link has no handler and only the https filter added below
        // matches.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName browser = new ComponentName("web.browser", "web.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        packages.addActivityIfNotPresent(browser);
        packages.addIntentFilterForActivity(browser, web);
        open();
        host.findViewById(R.id.share_rate_btn).performClick();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.telrinia.carphotoeditor.india"), shadow.getNextStartedActivity().getData());
        // The dialog's button02 is expected to take the same fallback, building the web page from
        // the store link it was given.
        new HuryUpDialog().showDialog(host, "Title", "Text", "details?id=app.new");
        hurryDialog().findViewById(R.id.button02).performClick();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=app.new"), shadow.getNextStartedActivity().getData());
    }

    @Test
    public void hurryUpShowsLastMessageThatOnlyItsButtonsClose() throws Exception {
        // Two messages are served; the dialog must show the second, so the last element wins.
        server.serve(HURRY, "[{\"title\":\"Old\",\"description\":\"Old text\",\"link\":\"details?id=old\"},"
                + "{\"title\":\"New frames\",\"description\":\"Get them now\",\"link\":\"details?id=app.new\"}]");
        open();
        TestServer.waitFor(() -> hurryDialog() != null);
        Dialog dialog = hurryDialog();
        assertEquals("New frames", ((TextView) dialog.findViewById(R.id.text01)).getText().toString());
        assertEquals("Get them now", ((TextView) dialog.findViewById(R.id.text02)).getText().toString());
        // Pressing back must leave the dialog up; only its buttons close it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.button02).performClick();
        // button02 prefixes the message's link with the market: scheme and opens it.
        assertEquals(Uri.parse("market://details?id=app.new"), shadow.getNextStartedActivity().getData());
        assertFalse(dialog.isShowing());

        new HuryUpDialog().showDialog(host, "Title", "Text", "details?id=app.new");
        Dialog again = hurryDialog();
        again.findViewById(R.id.button01).performClick();
        assertFalse(again.isShowing());
        // button01 only closes the dialog; null shows it started nothing.
        assertNull(shadow.getNextStartedActivity());
    }

    @Test
    public void emptyHurryUpAnswerShowsNoDialog() throws Exception {
        server.serve(HURRY, "[]");
        open();
        Share_fragment fragment = (Share_fragment) host.getSupportFragmentManager().findFragmentById(R.id.share_fragment);
        // With an empty array no dialog ever appears to wait for, so the test waits for ishurry to
        // turn true before checking that none was shown.
        TestServer.waitFor(() -> fragment.ishurry);
        assertNull(hurryDialog());
    }
}
