/*
 * Shows the finished edited image held in the shared static Globale.bitmapdone and lets the user
 * save it to a gallery folder, share it through a chooser, open a social page, rate the app or go
 * back to the start screen. When the view is created it loads an interstitial ad that shows as
 * soon as it arrives, sends an analytics screen view, loads a native ad, starts Flurry and posts a
 * request whose JSON reply can open a message dialog. The view setup, the save handler and the
 * share handler all read Globale.bitmapdone, so it must be set before this fragment's view is
 * created. Flurry sessions start in onStart and end in onPause and onStop.
 */
package com.telrinia.carphotoeditor.india.fragment;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.error.AuthFailureError;
import com.android.volley.error.VolleyError;
import com.android.volley.request.StringRequest;
import com.android.volley.toolbox.Volley;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.telrinia.carphotoeditor.india.Globale;
import com.telrinia.carphotoeditor.india.GoogleAnalyticsApplication;
import com.telrinia.carphotoeditor.india.HuryUpDialog;
import com.telrinia.carphotoeditor.india.ProjectUtils;
import com.telrinia.carphotoeditor.india.R;
import com.telrinia.carphotoeditor.india.Start_Activity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is the click listener only for the social, rate and home buttons; save and share
 * get their own anonymous listeners inside onCreateView.
 */
public class Share_fragment extends Fragment implements View.OnClickListener {
    ImageView face_btn, rate_btn, save, share, home_btn, imagefetch;
    View rootview;
    NativeExpressAdView mAdView;
    boolean adsbool = false;
    TextView s_save, s_share, s_facebook, s_rateus;
    Typeface font07;
    private ProjectUtils utils;
    private ArrayList<HashMap<String, String>> favourite_list = new ArrayList<HashMap<String, String>>();
    Tracker mTracker;

    /**
     * Filled from the last element of the server's JSON array in webservise. The ishurry flag
     * makes sure the dialog opens at most once per parsed response.
     */
    private String hurryTitle, hurryMsg, hurryLink;
    boolean ishurry = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false because the fragment manager adds the
        // returned view to the container itself.
        rootview = inflater.inflate(R.layout.share_fragment, container, false);
        utils = new ProjectUtils(getActivity());
        // The progress dialog appears only when a network connection exists, because without one
        // the interstitial cannot load and nothing would dismiss it.
        if (utils.haveNetworkConnection()) {
            utils.showDialog();
        }
        // Declared final so the anonymous listener below can call show on this same instance.
        final InterstitialAd interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequestInt = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequestInt);
        // The progress dialog is hidden when the interstitial finishes loading, and the ad is then
        // shown at once, or when it fails to load. Without a network connection the dialog was
        // never shown, so the hide does nothing visible.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                utils.hideDialog();
                interstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                utils.hideDialog();
            }
        });
        // The cast needs the app's Application class to be GoogleAnalyticsApplication; any other
        // class throws ClassCastException here.
        GoogleAnalyticsApplication application = (GoogleAnalyticsApplication) getActivity().getApplication();
        mTracker = application.getDefaultTracker();
        mTracker.setScreenName("Share_page");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        face_btn = (ImageView) rootview.findViewById(R.id.share_face_btn);
        rate_btn = (ImageView) rootview.findViewById(R.id.share_rate_btn);
        save = (ImageView) rootview.findViewById(R.id.share_save_btn);
        share = (ImageView) rootview.findViewById(R.id.share_shr_btn);
        home_btn = (ImageView) rootview.findViewById(R.id.home_btn);

        imagefetch = (ImageView) rootview.findViewById(R.id.imageshare);

        mAdView = (NativeExpressAdView) rootview.findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        // All four labels get the same font from the assets folder. Each assignment loads a fresh
        // Typeface into font07.
        s_save = (TextView) rootview.findViewById(R.id.ss_save);
        font07 = Typeface.createFromAsset(getActivity().getAssets(), "ic_font_quick.otf");
        s_save.setTypeface(font07);

        s_share = (TextView) rootview.findViewById(R.id.ss_share);
        font07 = Typeface.createFromAsset(getActivity().getAssets(), "ic_font_quick.otf");
        s_share.setTypeface(font07);

        s_facebook = (TextView) rootview.findViewById(R.id.ss_facebook);
        font07 = Typeface.createFromAsset(getActivity().getAssets(), "ic_font_quick.otf");
        s_facebook.setTypeface(font07);

        s_rateus = (TextView) rootview.findViewById(R.id.ss_rateus);
        font07 = Typeface.createFromAsset(getActivity().getAssets(), "ic_font_quick.otf");
        s_rateus.setTypeface(font07);

        // Only the argument 2 sends a request; any other value makes webservise do nothing.
        webservise(2);

        new FlurryAgent.Builder().build(getActivity(), getResources().getString(R.string.FLURRY_API_KEY));

        // Globale.bitmapdone is static state set elsewhere. If it is null, the preview is simply
        // empty, but save and share would fail when they compress it.
        imagefetch.setImageBitmap(Globale.bitmapdone);

        face_btn.setOnClickListener(this);
        rate_btn.setOnClickListener(this);
        home_btn.setOnClickListener(this);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The folder sits directly under the external storage root, so writing there needs
                // storage write permission.
                File mainFolder = new File(Environment.getExternalStorageDirectory() + File.separator + "CarPhotoFrames");

                // The folder is created and scanned only on the first save. Later saves find it
                // already present and skip this block.
                if (!mainFolder.exists() && !mainFolder.isDirectory()) {
                    mainFolder.mkdirs();
                    mainFolder.setExecutable(true);
                    mainFolder.setReadable(true);
                    mainFolder.setWritable(true);

                    MediaScannerConnection.scanFile(getActivity(),
                            new String[]{mainFolder.toString()}, null, null);
                }

                // The pattern is day, month, four-digit year, then hour on the 24-hour clock (HH),
                // minutes and seconds.
                SimpleDateFormat sf = new SimpleDateFormat("ddMMyyyyHHmmss");

                // The name holds 14 digits of timestamp with one-second precision. Two saves
                // within the same second therefore produce the same name, and the second
                // FileOutputStream overwrites the first file.
                File file = new File(Environment.getExternalStorageDirectory() + "/CarPhotoFrames", "CarPhotoFrames_" + sf.format(Calendar.getInstance().getTime()) + ".jpg");

                try {
                    // The image is written as JPEG at quality 100. If opening or writing fails,
                    // the stack trace is printed and the handler returns early with no toast, so
                    // the user gets no message.
                    FileOutputStream out = new FileOutputStream(file);
                    Globale.bitmapdone.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }

                // Register the saved image with the media store so it shows up in the gallery
                ContentValues values = new ContentValues();
                // sf.format runs again here, so the title and description use a second reading of
                // the clock. They can be one second later than the timestamp in the file name.
                values.put(MediaStore.Images.ImageColumns.TITLE, "CarPhotoFrames" + sf.format(Calendar.getInstance().getTime()));
                values.put(MediaStore.Images.ImageColumns.DESCRIPTION, "CarPhotoFrames" + sf.format(Calendar.getInstance().getTime()));
                values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());

                // BUCKET_ID is the hash of the lowercased folder path. BUCKET_DISPLAY_NAME is the
                // lowercased folder name.
                values.put(MediaStore.Images.ImageColumns.BUCKET_ID, file.getParentFile().toString().toLowerCase(Locale.US).hashCode());
                values.put(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, file.getParentFile().getName().toLowerCase(Locale.US));

                // The "_data" column tells the media store the absolute path of the file just
                // written, so the gallery entry points at it.
                values.put("_data", file.getAbsolutePath());

                ContentResolver cr = getActivity().getContentResolver();
                cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // The media store insert and this toast run only when the write above succeeded.
                Toast.makeText(getActivity(), "image save", Toast.LENGTH_SHORT).show();


            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This text goes into EXTRA_TEXT next to the image, for targets that accept a
                // caption.
                String applink = "Look my photo after using Car Photo Frames app by #photoapps  https://share.example/carframes";

                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                // Every share writes to the same fixed file name in the storage root, replacing
                // the previous share's image.
                File file1 = new File(Environment.getExternalStorageDirectory() + File.separator + "temporary_file.jpg");
                try {
                    FileOutputStream out = new FileOutputStream(file1);
                    Globale.bitmapdone.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();
                } catch (FileNotFoundException e) {

                    e.printStackTrace();
                    return;
                } catch (IOException e) {

                    e.printStackTrace();
                    return;
                }

                // The stream extra is a fixed file: URI string written out here rather than built
                // from file1.
                sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///sdcard/temporary_file.jpg"));
                sharingIntent.putExtra(Intent.EXTRA_TEXT, applink);
                sharingIntent.setType("image/*");
                // Wrapping the intent in a chooser makes the system ask for a target app on each
                // share instead of reusing a default.
                startActivity(Intent.createChooser(sharingIntent, "Share Image"));
            }
        });
        return rootview;
    }

    // Fetches the "hurry up" message from the server and shows it in a dialog
    private void webservise(int i) {
        // Any argument other than 2 skips the whole request.
        if(i==2)
        {    StringRequest stringRequest = new StringRequest(Request.Method.POST,getString(R.string.hurry),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        // Set on every successful response, so each new reply can open the dialog
                        // once. It is reset to false right after the dialog is shown.
                        ishurry=true;
                        try {
                            JSONArray jsonArray = new JSONArray(s);
                            if (jsonArray.length() > 0) {
                                // Each pass overwrites the three fields, so only the last element
                                // counts. With two objects in the array, the dialog shows the
                                // second one's title, description and link.
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    JSONObject jobj = jsonArray.getJSONObject(j);
                                    // getString throws JSONException when a key is missing. The
                                    // catch below then prints the trace and no dialog is shown.
                                    hurryTitle = jobj.getString("title");
                                    hurryMsg = jobj.getString("description");
                                    hurryLink = jobj.getString("link");
                                }

                                // The dialog opens only for a non-empty array. An empty array
                                // parses but leaves the fields untouched and shows nothing.
                                if(ishurry){
                                    HuryUpDialog huryUpDialog = new HuryUpDialog();
                                    huryUpDialog.showDialog(getActivity(),hurryTitle,hurryMsg,hurryLink);
                                    ishurry=false;
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    // Network and server errors are ignored. No dialog or message appears, and the
                    // fragment works as before.
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Returning null means the POST carries no form parameters.
                return null;
            }
        };

        // A new request queue is created on each call instead of sharing one.
        RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
        requestQueue.add(stringRequest);}

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.home_btn:

                // Finishing the host activity after starting Start_Activity removes it from the
                // back stack, so Back does not return to this screen.
                Intent i1 = new Intent(getActivity(), Start_Activity.class);
                startActivity(i1);
                getActivity().finish();

                break;

            case R.id.share_face_btn:
                try {
                    // The page opens in whatever app handles an https view intent, usually a
                    // browser.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/carframes/"));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/carframes/"));
                    startActivity(intent);
                }
                break;

            case R.id.share_rate_btn:
                try {
                    // The market: scheme opens a store app. If no app handles it,
                    // ActivityNotFoundException is thrown and the catch opens the same app path on
                    // the store's website.
                    Intent intentPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + getResources().getString(R.string.strUriApp00)));
                    startActivity(intentPlayStore);
                } catch (ActivityNotFoundException anfe) {
                    Intent intentWebPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + getResources().getString(R.string.strUriApp00)));
                    startActivity(intentWebPlayStore);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The session uses the same API key resource that the Flurry builder in onCreateView was
        // given.
        FlurryAgent.onStartSession(getActivity(), getResources().getString(R.string.FLURRY_API_KEY));
    }

    @Override
    public void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause always runs before onStop, so a normal pause followed by a stop asks Flurry to
        // end the session twice.
        FlurryAgent.onEndSession(getActivity());
    }
}
