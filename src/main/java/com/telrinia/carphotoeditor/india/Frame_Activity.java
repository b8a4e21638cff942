/*
 * Shows a grid of 30 car photo frames, lets the user pick one and passes the choice on to
 * Edit_Activity. onCreate binds the views in init and fills an ordered list of 30 bundled
 * drawables in frameload. When a network connection is reported, it paints those drawables into
 * the tiles with frameitem and posts a request in webservise, whose JSON answer repaints the same
 * tiles with server images. A tap on tile N sends an analytics event, stores N minus one under the
 * preference key "fr_id", starts Edit_Activity and finishes this screen; both the on-screen back
 * image and the system back key open Start_Activity instead. The tile views, the drawable list and
 * the ProjectUtils dialog are shared across these methods, so init and frameload must run before
 * frameitem or webservise touch them.
 */
package com.telrinia.carphotoeditor.india;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.error.AuthFailureError;
import com.android.volley.error.VolleyError;
import com.android.volley.request.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Implements View.OnClickListener itself so that one onClick can serve all 30 tile containers,
 * telling them apart by view id. The back image uses its own anonymous listener instead.
 */
public class Frame_Activity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Analytics tracker taken from the application object in onCreate. onClick sends events
     * through it, and onCreate assigns it before any tile listener is registered, so it is set by
     * the time a tap can arrive.
     */
    Tracker mTracker;
    /**
     * Clickable containers for tiles 1 to 30, bound in init to li_frame1 to li_frame30. Their ids
     * are the switch cases in onClick, and they only get this activity as a listener when the
     * second network check in onCreate passes.
     */
    LinearLayout lin_frame1, lin_frame2, lin_frame3, lin_frame4, lin_frame5, lin_frame6,
            lin_frame7, lin_frame8, lin_frame9, lin_frame10, lin_frame11, lin_frame12,
            lin_frame13, lin_frame14, lin_frame15, lin_frame16, lin_frame17, lin_frame18,
            lin_frame19, lin_frame20, lin_frame21, lin_frame22, lin_frame23, lin_frame24,
            lin_frame25, lin_frame26, lin_frame27, lin_frame28, lin_frame29, lin_frame30;
    /**
     * Image views inside the tiles, bound in init. frameitem fills them from bundled drawables and
     * webservise later loads server images into the same views. Glide drops an earlier request on
     * a view when a new one targets it, so the server image takes the place of the bundled one.
     */
    RoundedImageView frame_1, frame_2, frame_3, frame_4, frame_5, frame_6,
            frame_7, frame_8, frame_9, frame_10, frame_11, frame_12,
            frame_13, frame_14, frame_15, frame_16, frame_17, frame_18,
            frame_19, frame_20, frame_21, frame_22, frame_23, frame_24,
            frame_25, frame_26, frame_27, frame_28, frame_29, frame_30;
    /**
     * Helper created in onCreate with this activity. It supplies the network check, the progress
     * dialog shown before the request and hidden in every reply path, and the toasts.
     */
    ProjectUtils utils;
    /**
     * Ordered drawable resource ids built by frameload. Index i feeds frame_(i+1) and equals the
     * fr_id value stored when tile i+1 is tapped, so the order here must stay aligned with the
     * layout and with onClick.
     */
    ArrayList<Integer> frame_drawable_list;
    /**
     * Server ids appended in response order by webservise. It is created at declaration so the
     * response handler can add to it without a null check, and this class only ever adds to it.
     */
    ArrayList<String> frame_id_list = new ArrayList<String>();

    /**
     * Five native ad slots, each bound and given its own newly built AdRequest near the end of
     * onCreate. The field names skip 3: mAdView4 is bound to adView4 and loaded with adRequest3.
     */
    NativeExpressAdView mAdView;
    NativeExpressAdView mAdView1;
    NativeExpressAdView mAdView2;
    NativeExpressAdView mAdView4;
    NativeExpressAdView mAdView5;
    /**
     * Back arrow from the layout; its listener leaves for Start_Activity the same way
     * onBackPressed does.
     */
    ImageView fm_back;

    //Typeface
    TextView c_frame, t1, t2, t3, t4, t5, t6, t7, t8, t9, t10,
            t11, t12, t13, t14, t15, t16, t17, t18, t19, t20,
            t21, t22, t23, t24, t25, t26, t27, t28, t29, t30;

    /**
     * Both font fields end up holding a Typeface built from the same asset, ic_app_font1.otf.
     * font01 serves the heading and t1, and font02 serves t2 to t30.
     */
    private  Typeface font01;
    private Typeface font02;


    /**
     * Runs setup in a fixed order: layout, hidden action bar, helpers and views, analytics screen
     * hit, frame list and tiles, network request, click wiring, back button, ads, then fonts. The
     * online or offline decision is made twice, once for loading and once for click wiring.
     * Offline, frameitem is skipped, so no bundled images are loaded into the tiles.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before init. Every findViewById in this class looks inside
        // it and would return null otherwise.
        setContentView(R.layout.activity_frame_);
        // getSupportActionBar returns null when the theme provides no action bar, so the hide()
        // call below depends on the activity's theme having one.
        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();

        // Created before the network checks and the dialog call below, which all go through it.
        utils = new ProjectUtils(this);
        // Binds the 60 tile views. frameitem, webservise and the listener wiring below all
        // dereference those fields, so this call must stay ahead of them.
        init();
        // The cast requires the running Application object to be a GoogleAnalyticsApplication; any
        // other Application class throws ClassCastException here.
        GoogleAnalyticsApplication application = (GoogleAnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();
        // Sets the screen name on the tracker before sending, so this screen view is reported as
        // "Frameactivity_page". The name stays set on the tracker, so the event hits sent later
        // from onClick carry it too.
        mTracker.setScreenName("Frameactivity_page");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        // Fills frame_drawable_list with exactly 30 entries. frameitem reads indexes 0 to 29, so
        // this call must come first.
        frameload();
        // The online branch paints the bundled drawables first, so the tiles have content while
        // the request is in flight. The server images then replace them as they arrive.
        if (utils.haveNetworkConnection()) {
            frameitem();
            // The progress dialog stays up until webservise gets its answer or its error.
            utils.showDialog();
            // The argument 1 selects the only branch webservise has. Any other value would post
            // nothing and leave the dialog shown above open.
            webservise(1);
        } else {
            // Offline path: a toast explains why the tiles are empty.
            utils.showtoast("Please Check Internet Connection");

        }
        // on click method call

        if (utils.haveNetworkConnection()) {
            // Each tile forwards to onClick, which routes by the tile's view id. Tiles are wired
            // here whether or not the server request later succeeds, so taps also work with the
            // bundled images alone.
            lin_frame1.setOnClickListener(this);
            lin_frame2.setOnClickListener(this);
            lin_frame3.setOnClickListener(this);
            lin_frame4.setOnClickListener(this);
            lin_frame5.setOnClickListener(this);
            lin_frame6.setOnClickListener(this);
            lin_frame7.setOnClickListener(this);
            lin_frame8.setOnClickListener(this);
            lin_frame9.setOnClickListener(this);
            lin_frame10.setOnClickListener(this);
            lin_frame11.setOnClickListener(this);
            lin_frame12.setOnClickListener(this);
            lin_frame13.setOnClickListener(this);
            lin_frame14.setOnClickListener(this);
            lin_frame15.setOnClickListener(this);
            lin_frame16.setOnClickListener(this);
            lin_frame17.setOnClickListener(this);
            lin_frame18.setOnClickListener(this);
            lin_frame19.setOnClickListener(this);
            lin_frame20.setOnClickListener(this);
            lin_frame21.setOnClickListener(this);
            lin_frame22.setOnClickListener(this);
            lin_frame23.setOnClickListener(this);
            lin_frame24.setOnClickListener(this);
            lin_frame25.setOnClickListener(this);
            lin_frame26.setOnClickListener(this);
            lin_frame27.setOnClickListener(this);
            lin_frame28.setOnClickListener(this);
            lin_frame29.setOnClickListener(this);
            lin_frame30.setOnClickListener(this);
        } else {
            // Reached when the network check fails at this point. The tiles are left without
            // listeners, so tapping them does nothing.
            utils.showtoast("Please Check Internet Connection");
        }

        //Back button returns to the start screen
        fm_back = (ImageView) findViewById(R.id.frm_back);
        // An anonymous listener rather than the shared onClick, because the back image's id is not
        // one of the switch cases there.
        fm_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Start_Activity with an explicit intent and no extras.
                Intent i=new Intent(Frame_Activity.this,Start_Activity.class);
                startActivity(i);
                // Finishing removes this screen from the back stack, so going back from
                // Start_Activity does not land here again.
                finish();
            }
        });

        //ADMOB
        // admob1
        mAdView = (NativeExpressAdView) findViewById(R.id.adView);
        // A default request with no targeting. Each ad view gets its own built request instead of
        // sharing one.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        mAdView1 = (NativeExpressAdView) findViewById(R.id.adView1);
        AdRequest adRequest1 = new AdRequest.Builder()
                .build();
        mAdView1.loadAd(adRequest1);

        mAdView2 = (NativeExpressAdView) findViewById(R.id.adView2);
        AdRequest adRequest2 = new AdRequest.Builder()
                .build();
        mAdView2.loadAd(adRequest2);

        mAdView4 = (NativeExpressAdView) findViewById(R.id.adView4);
        AdRequest adRequest3 = new AdRequest.Builder()
                .build();
        mAdView4.loadAd(adRequest3);

        mAdView5 = (NativeExpressAdView) findViewById(R.id.adView5);
        AdRequest adRequest4 = new AdRequest.Builder()
                .build();
        mAdView5.loadAd(adRequest4);

        //Typeface
        c_frame = (TextView) findViewById(R.id.c_frame);
        // The heading and all 30 captions get the same asset font. Each block below builds a new
        // Typeface object from that asset rather than reusing this one.
        font01 = Typeface.createFromAsset(getApplicationContext().getAssets(), "ic_app_font1.otf");
        c_frame.setTypeface(font01);

        // t1 to t30 are the captions bound to f_txt1 to f_txt30, in the same order as tiles 1 to
        // 30.
        t1 = (TextView) findViewById(R.id.f_txt1);
        font01=Typeface.createFromAsset(getApplicationContext().getAssets(), "ic_app_font1.otf");
        t1.setTypeface(font01);

        t2 = (TextView) findViewById(R.id.f_txt2);
        // From here on the result goes into font02, but the asset is the same, so t2 to t30 look
        // the same as t1 and the heading.
        font02 = Typeface.createFromAsset(getApplicationContext().getAssets(), "ic_app_font1.otf");
        t2.setTypeface(font02);

        t3 = (TextView) findViewById(R.id.f_txt3);
        font02 = Typeface.createFromAsset(getApplicationContext().getAssets(), "ic_app_font1.otf");
        t3.setTypeface(font02);

        t4 = (TextView) findViewById(R.id.f_txt4);
        font02 = Typeface.createFromAsset(getApplicationContext().getAssets(), "ic_app_font1.otf");
        t4.setTypeface(font02);

        t5 = (TextView) findViewById(R.id.f_txt5);
        font02 = Typeface.createFromAsset(getApplicationContext().getAssets(), "ic_app_font1.otf");
        t5.setTypeface(font02);

        t6 = (TextView) findViewById(R.id.f_txt6);
        font02 = Typeface.createFromAsset(getApplicationContext().getAssets(), "ic_app_font1.otf");
        t6.setTypeface(font02);

        t7 = (TextView) findViewById(R.id.f_txt7);
        font02 = Typeface.createFromAsset(getApplicationContext().getAssets(), "ic_app_font1.otf");
        t7.setTypeface(font02);

        t8 = (TextView) findViewById(R.id.f_txt8);
        font02 = Typeface.createFromAsset(getApplicationContext().getAssets(), "ic_app_font1.otf");
        t8.setTypeface(font02);

        t9 = (TextView) findViewById(R.id.f_txt9);
        font02 = Typeface.createFromAsset(getApplicationContext().getAssets(), "ic_app_font1.otf");
        t9.setTypeface(font02);

        t10 = (TextView) findViewById(R.id.f_txt10);
        font02 = Typeface.createFromAsset(getApplicationContext().getAssets(), "ic_app_font1.otf");
        t10.setTypeface(font02);

        t11 = (TextView) findViewById(R.id.f_txt11);
        font02 = Typeface.createFromAsset(getApplicationContext().getAssets(), "ic_app_font1.otf");
        t11.setTypeface(font02);

        t12 = (TextView) findViewById(R.id.f_txt12);
        font02 = Typeface.createFromAsset(getApplicationContext().getAssets(), "ic_app_font1.otf");
        t12.setTypeface(font02);

        t13 = (TextView) findViewById(R.id.f_txt13);
        font02 = Typeface.createFromAsset(getApplicationContext().getAssets(), "ic_app_font1.otf");
        t13.setTypeface(font02);

        t14 = (TextView) findViewById(R.id.f_txt14);
        font02 = Typeface.createFromAsset(getApplicationContext().getAssets(), "ic_app_font1.otf");
        t14.setTypeface(font02);

        t15 = (TextView) findViewById(R.id.f_txt15);
        font02 = Typeface.createFromAsset(getApplicationContext().getAssets(), "ic_app_font1.otf");
        t15.setTypeface(font02);

        t16 = (TextView) findViewById(R.id.f_txt16);
        font02 = Typeface.createFromAsset(getApplicationContext().getAssets(), "ic_app_font1.otf");
        t16.setTypeface(font02);

        t17 = (TextView) findViewById(R.id.f_txt17);
        font02 = Typeface.createFromAsset(getApplicationContext().getAssets(), "ic_app_font1.otf");
        t17.setTypeface(font02);

        t18 = (TextView) findViewById(R.id.f_txt18);
        font02 = Typeface.createFromAsset(getApplicationContext().getAssets(), "ic_app_font1.otf");
        t18.setTypeface(font02);

        t19 = (TextView) findViewById(R.id.f_txt19);
        font02 = Typeface.createFromAsset(getApplicationContext().getAssets(), "ic_app_font1.otf");
        t19.setTypeface(font02);

        t20 = (TextView) findViewById(R.id.f_txt20);
        font02 = Typeface.createFromAsset(getApplicationContext().getAssets(), "ic_app_font1.otf");
        t20.setTypeface(font02);

        t21 = (TextView) findViewById(R.id.f_txt21);
        font02 = Typeface.createFromAsset(getApplicationContext().getAssets(), "ic_app_font1.otf");
        t21.setTypeface(font02);

        t22 = (TextView) findViewById(R.id.f_txt22);
        font02 = Typeface.createFromAsset(getApplicationContext().getAssets(), "ic_app_font1.otf");
        t22.setTypeface(font02);

        t23 = (TextView) findViewById(R.id.f_txt23);
        font02 = Typeface.createFromAsset(getApplicationContext().getAssets(), "ic_app_font1.otf");
        t23.setTypeface(font02);

        t24 = (TextView) findViewById(R.id.f_txt24);
        font02 = Typeface.createFromAsset(getApplicationContext().getAssets(), "ic_app_font1.otf");
        t24.setTypeface(font02);

        t25 = (TextView) findViewById(R.id.f_txt25);
        font02 = Typeface.createFromAsset(getApplicationContext().getAssets(), "ic_app_font1.otf");
        t25.setTypeface(font02);

        t26 = (TextView) findViewById(R.id.f_txt26);
        font02 = Typeface.createFromAsset(getApplicationContext().getAssets(), "ic_app_font1.otf");
        t26.setTypeface(font02);

        t27 = (TextView) findViewById(R.id.f_txt27);
        font02 = Typeface.createFromAsset(getApplicationContext().getAssets(), "ic_app_font1.otf");
        t27.setTypeface(font02);

        t28 = (TextView) findViewById(R.id.f_txt28);
        font02 = Typeface.createFromAsset(getApplicationContext().getAssets(), "ic_app_font1.otf");
        t28.setTypeface(font02);

        t29 = (TextView) findViewById(R.id.f_txt29);
        font02 = Typeface.createFromAsset(getApplicationContext().getAssets(), "ic_app_font1.otf");
        t29.setTypeface(font02);

        // Last caption; after this, font02 holds the Typeface built for t30.
        t30 = (TextView) findViewById(R.id.f_txt30);
        font02 = Typeface.createFromAsset(getApplicationContext().getAssets(), "ic_app_font1.otf");
        t30.setTypeface(font02);
    }

    // frame item
    private void  frameitem(){
        //call image
        Glide.with(getApplicationContext()).load(frame_drawable_list.get(0)).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_1);
        // In frameitem, each line, like the one above for frame_1, loads the drawable at list
        // index N-1 into frame_N. Glide shows a half-size thumbnail first, then cross-fades to the
        // full image, and DiskCacheStrategy.ALL caches both the source and the resized result.
        // Requests are tied to the application context, so Glide does not pause or cancel them
        // with this activity's lifecycle.
        Glide.with(getApplicationContext()).load(frame_drawable_list.get(1)).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_2);
        Glide.with(getApplicationContext()).load(frame_drawable_list.get(2)).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_3);
        Glide.with(getApplicationContext()).load(frame_drawable_list.get(3)).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_4);
        Glide.with(getApplicationContext()).load(frame_drawable_list.get(4)).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_5);
        Glide.with(getApplicationContext()).load(frame_drawable_list.get(5)).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_6);
        Glide.with(getApplicationContext()).load(frame_drawable_list.get(6)).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_7);
        Glide.with(getApplicationContext()).load(frame_drawable_list.get(7)).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_8);
        Glide.with(getApplicationContext()).load(frame_drawable_list.get(8)).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_9);
        Glide.with(getApplicationContext()).load(frame_drawable_list.get(9)).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_10);
        Glide.with(getApplicationContext()).load(frame_drawable_list.get(10)).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_11);
        Glide.with(getApplicationContext()).load(frame_drawable_list.get(11)).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_12);
        Glide.with(getApplicationContext()).load(frame_drawable_list.get(12)).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_13);
        Glide.with(getApplicationContext()).load(frame_drawable_list.get(13)).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_14);
        Glide.with(getApplicationContext()).load(frame_drawable_list.get(14)).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_15);
        Glide.with(getApplicationContext()).load(frame_drawable_list.get(15)).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_16);
        Glide.with(getApplicationContext()).load(frame_drawable_list.get(16)).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_17);
        Glide.with(getApplicationContext()).load(frame_drawable_list.get(17)).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_18);
        Glide.with(getApplicationContext()).load(frame_drawable_list.get(18)).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_19);
        Glide.with(getApplicationContext()).load(frame_drawable_list.get(19)).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_20);
        Glide.with(getApplicationContext()).load(frame_drawable_list.get(20)).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_21);
        Glide.with(getApplicationContext()).load(frame_drawable_list.get(21)).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_22);
        Glide.with(getApplicationContext()).load(frame_drawable_list.get(22)).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_23);
        Glide.with(getApplicationContext()).load(frame_drawable_list.get(23)).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_24);
        Glide.with(getApplicationContext()).load(frame_drawable_list.get(24)).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_25);
        Glide.with(getApplicationContext()).load(frame_drawable_list.get(25)).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_26);
        Glide.with(getApplicationContext()).load(frame_drawable_list.get(26)).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_27);
        Glide.with(getApplicationContext()).load(frame_drawable_list.get(27)).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_28);
        Glide.with(getApplicationContext()).load(frame_drawable_list.get(28)).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_29);
        // Last tile: index 29 into frame_30, the highest index the 30-entry list has.
        Glide.with(getApplicationContext()).load(frame_drawable_list.get(29)).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_30);


    }

    /* call frame  */
    private void frameload(){
        // In frameload, a new list is built on every call, so it replaces any earlier list rather
        // than appending to it. The add order is the tile order: f1 at index 0 through f30 at
        // index 29.
        frame_drawable_list = new ArrayList<Integer>();
        frame_drawable_list.add(R.drawable.f1);
        frame_drawable_list.add(R.drawable.f2);
        frame_drawable_list.add(R.drawable.f3);
        frame_drawable_list.add(R.drawable.f4);
        frame_drawable_list.add(R.drawable.f5);
        frame_drawable_list.add(R.drawable.f6);
        frame_drawable_list.add(R.drawable.f7);
        frame_drawable_list.add(R.drawable.f8);
        frame_drawable_list.add(R.drawable.f9);
        frame_drawable_list.add(R.drawable.f10);
        frame_drawable_list.add(R.drawable.f11);
        frame_drawable_list.add(R.drawable.f12);
        frame_drawable_list.add(R.drawable.f13);
        frame_drawable_list.add(R.drawable.f14);
        frame_drawable_list.add(R.drawable.f15);
        frame_drawable_list.add(R.drawable.f16);
        frame_drawable_list.add(R.drawable.f17);
        frame_drawable_list.add(R.drawable.f18);
        frame_drawable_list.add(R.drawable.f19);
        frame_drawable_list.add(R.drawable.f20);
        frame_drawable_list.add(R.drawable.f21);
        frame_drawable_list.add(R.drawable.f22);
        frame_drawable_list.add(R.drawable.f23);
        frame_drawable_list.add(R.drawable.f24);
        frame_drawable_list.add(R.drawable.f25);
        frame_drawable_list.add(R.drawable.f26);
        frame_drawable_list.add(R.drawable.f27);
        frame_drawable_list.add(R.drawable.f28);
        frame_drawable_list.add(R.drawable.f29);
        // Thirtieth entry. frameitem and onClick use fixed indexes 0 to 29, so adding or removing
        // a drawable here also needs matching changes there.
        frame_drawable_list.add(R.drawable.f30);

    }
    /**
     * Binds the 30 tile containers and 30 image views from the inflated layout into fields. It
     * only looks views up and attaches nothing; listeners and images are left to onCreate and
     * frameitem.
     */
    private void init(){

        // Container ids use the li_frame prefix; these are also the ids onClick switches on.
        lin_frame1 = (LinearLayout) findViewById(R.id.li_frame1);
        lin_frame2 = (LinearLayout) findViewById(R.id.li_frame2);
        lin_frame3 = (LinearLayout) findViewById(R.id.li_frame3);
        lin_frame4 = (LinearLayout) findViewById(R.id.li_frame4);
        lin_frame5 = (LinearLayout) findViewById(R.id.li_frame5);
        lin_frame6 = (LinearLayout) findViewById(R.id.li_frame6);
        lin_frame7 = (LinearLayout) findViewById(R.id.li_frame7);
        lin_frame8 = (LinearLayout) findViewById(R.id.li_frame8);
        lin_frame9 = (LinearLayout) findViewById(R.id.li_frame9);
        lin_frame10 = (LinearLayout) findViewById(R.id.li_frame10);
        lin_frame11 = (LinearLayout) findViewById(R.id.li_frame11);
        lin_frame12 = (LinearLayout) findViewById(R.id.li_frame12);
        lin_frame13 = (LinearLayout) findViewById(R.id.li_frame13);
        lin_frame14 = (LinearLayout) findViewById(R.id.li_frame14);
        lin_frame15 = (LinearLayout) findViewById(R.id.li_frame15);
        lin_frame16 = (LinearLayout) findViewById(R.id.li_frame16);
        lin_frame17 = (LinearLayout) findViewById(R.id.li_frame17);
        lin_frame18 = (LinearLayout) findViewById(R.id.li_frame18);
        lin_frame19 = (LinearLayout) findViewById(R.id.li_frame19);
        lin_frame20 = (LinearLayout) findViewById(R.id.li_frame20);
        lin_frame21 = (LinearLayout) findViewById(R.id.li_frame21);
        lin_frame22 = (LinearLayout) findViewById(R.id.li_frame22);
        lin_frame23 = (LinearLayout) findViewById(R.id.li_frame23);
        lin_frame24 = (LinearLayout) findViewById(R.id.li_frame24);
        lin_frame25 = (LinearLayout) findViewById(R.id.li_frame25);
        lin_frame26 = (LinearLayout) findViewById(R.id.li_frame26);
        lin_frame27 = (LinearLayout) findViewById(R.id.li_frame27);
        lin_frame28 = (LinearLayout) findViewById(R.id.li_frame28);
        lin_frame29 = (LinearLayout) findViewById(R.id.li_frame29);
        lin_frame30 = (LinearLayout) findViewById(R.id.li_frame30);

        // Image view ids use the frame prefix. The RoundedImageView cast requires the layout to
        // declare these views with that class, or a ClassCastException is thrown.
        frame_1 = (RoundedImageView) findViewById(R.id.frame1);
        frame_2 = (RoundedImageView) findViewById(R.id.frame2);
        frame_3 = (RoundedImageView) findViewById(R.id.frame3);
        frame_4 = (RoundedImageView) findViewById(R.id.frame4);
        frame_5 = (RoundedImageView) findViewById(R.id.frame5);
        frame_6 = (RoundedImageView) findViewById(R.id.frame6);
        frame_7 = (RoundedImageView) findViewById(R.id.frame7);
        frame_8 = (RoundedImageView) findViewById(R.id.frame8);
        frame_9 = (RoundedImageView) findViewById(R.id.frame9);
        frame_10 = (RoundedImageView) findViewById(R.id.frame10);
        frame_11 = (RoundedImageView) findViewById(R.id.frame11);
        frame_12 = (RoundedImageView) findViewById(R.id.frame12);
        frame_13 = (RoundedImageView) findViewById(R.id.frame13);
        frame_14 = (RoundedImageView) findViewById(R.id.frame14);
        frame_15 = (RoundedImageView) findViewById(R.id.frame15);
        frame_16 = (RoundedImageView) findViewById(R.id.frame16);
        frame_17 = (RoundedImageView) findViewById(R.id.frame17);
        frame_18 = (RoundedImageView) findViewById(R.id.frame18);
        frame_19 = (RoundedImageView) findViewById(R.id.frame19);
        frame_20 = (RoundedImageView) findViewById(R.id.frame20);
        frame_21 = (RoundedImageView) findViewById(R.id.frame21);
        frame_22 = (RoundedImageView) findViewById(R.id.frame22);
        frame_23 = (RoundedImageView) findViewById(R.id.frame23);
        frame_24 = (RoundedImageView) findViewById(R.id.frame24);
        frame_25 = (RoundedImageView) findViewById(R.id.frame25);
        frame_26 = (RoundedImageView) findViewById(R.id.frame26);
        frame_27 = (RoundedImageView) findViewById(R.id.frame27);
        frame_28 = (RoundedImageView) findViewById(R.id.frame28);
        frame_29 = (RoundedImageView) findViewById(R.id.frame29);
        frame_30 = (RoundedImageView) findViewById(R.id.frame30);


    }

    /**
     * Shared handler for the 30 tile containers. Every case follows the same four steps: send an
     * analytics event named after the tile, write the tile's zero-based index under fr_id, start
     * Edit_Activity, and finish this activity. A view whose id matches no case falls through the
     * switch and nothing happens.
     */
    @Override
    public void onClick(View v) {

        // Switching on getId works because R.id values are compile-time constants in an
        // application module.
        switch (v.getId()) {
            case R.id.li_frame1:
                // Category and action both carry the one-based tile number, so tile 1 reports
                // "Frame1" and "Frame1 selected".
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Frame1")
                        .setAction("Frame1 selected")
                        .build());

                Intent in = new Intent(Frame_Activity.this, Edit_Activity.class);
                // Tile 1 stores 0. The value is written before startActivity, so it is already in
                // place when Edit_Activity is launched.
                PreferenceUtil.putData(getApplicationContext()).putInt("fr_id", 0).apply();
                startActivity(in);
                // Finishing here means this screen is not left beneath Edit_Activity in the back
                // stack.
                finish();
                break;
            case R.id.li_frame2:
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Frame2")
                        .setAction("Frame2 selected")
                        .build());
                Intent in1 = new Intent(Frame_Activity.this, Edit_Activity.class);
                // Tile 2 stores 1. The same offset of one holds for every later case, up to tile
                // 30 storing 29.
                PreferenceUtil.putData(getApplicationContext()).putInt("fr_id", 1).apply();
                startActivity(in1);
                finish();
                break;
            case R.id.li_frame3:
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Frame3")
                        .setAction("Frame3 selected")
                        .build());
                Intent in2 = new Intent(Frame_Activity.this, Edit_Activity.class);
                PreferenceUtil.putData(getApplicationContext()).putInt("fr_id", 2).apply();
                startActivity(in2);
                finish();
                break;
            case R.id.li_frame4:
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Frame4")
                        .setAction("Frame4 selected")
                        .build());
                Intent in3 = new Intent(Frame_Activity.this, Edit_Activity.class);
                PreferenceUtil.putData(getApplicationContext()).putInt("fr_id", 3).apply();
                startActivity(in3);
                finish();
                break;
            case R.id.li_frame5:
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Frame5")
                        .setAction("Frame5 selected")
                        .build());
                Intent in4 = new Intent(Frame_Activity.this, Edit_Activity.class);
                PreferenceUtil.putData(getApplicationContext()).putInt("fr_id", 4).apply();
                startActivity(in4);
                finish();
                break;
            case R.id.li_frame6:
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Frame6")
                        .setAction("Frame6 selected")
                        .build());
                Intent in5 = new Intent(Frame_Activity.this, Edit_Activity.class);
                PreferenceUtil.putData(getApplicationContext()).putInt("fr_id", 5).apply();
                startActivity(in5);
                finish();
                break;
            case R.id.li_frame7:
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Frame7")
                        .setAction("Frame7 selected")
                        .build());
                Intent in6 = new Intent(Frame_Activity.this, Edit_Activity.class);
                PreferenceUtil.putData(getApplicationContext()).putInt("fr_id", 6).apply();
                startActivity(in6);
                finish();
                break;
            case R.id.li_frame8:
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Frame8")
                        .setAction("Frame8 selected")
                        .build());
                Intent in7 = new Intent(Frame_Activity.this, Edit_Activity.class);
                PreferenceUtil.putData(getApplicationContext()).putInt("fr_id", 7).apply();
                startActivity(in7);
                finish();
                break;
            case R.id.li_frame9:
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Frame9")
                        .setAction("Frame9 selected")
                        .build());
                Intent in8 = new Intent(Frame_Activity.this, Edit_Activity.class);
                PreferenceUtil.putData(getApplicationContext()).putInt("fr_id", 8).apply();
                startActivity(in8);
                finish();
                break;
            case R.id.li_frame10:
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Frame10")
                        .setAction("Frame10 selected")
                        .build());
                Intent in9 = new Intent(Frame_Activity.this, Edit_Activity.class);
                PreferenceUtil.putData(getApplicationContext()).putInt("fr_id", 9).apply();
                startActivity(in9);
                finish();
                break;
            case R.id.li_frame11:
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Frame11")
                        .setAction("Frame11 selected")
                        .build());
                Intent in10 = new Intent(Frame_Activity.this, Edit_Activity.class);
                PreferenceUtil.putData(getApplicationContext()).putInt("fr_id", 10).apply();
                startActivity(in10);
                finish();
                break;
            case R.id.li_frame12:
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Frame12")
                        .setAction("Frame12 selected")
                        .build());
                Intent in11 = new Intent(Frame_Activity.this, Edit_Activity.class);
                PreferenceUtil.putData(getApplicationContext()).putInt("fr_id", 11).apply();
                startActivity(in11);
                finish();
                break;
            case R.id.li_frame13:
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Frame13")
                        .setAction("Frame13 selected")
                        .build());
                Intent in12 = new Intent(Frame_Activity.this, Edit_Activity.class);
                PreferenceUtil.putData(getApplicationContext()).putInt("fr_id", 12).apply();
                startActivity(in12);
                finish();
                break;
            case R.id.li_frame14:
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Frame14")
                        .setAction("Frame14 selected")
                        .build());
                Intent in13 = new Intent(Frame_Activity.this, Edit_Activity.class);
                PreferenceUtil.putData(getApplicationContext()).putInt("fr_id", 13).apply();
                startActivity(in13);
                finish();
                break;
            case R.id.li_frame15:
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Frame15")
                        .setAction("Frame15 selected")
                        .build());
                Intent in14 = new Intent(Frame_Activity.this, Edit_Activity.class);
                PreferenceUtil.putData(getApplicationContext()).putInt("fr_id", 14).apply();
                startActivity(in14);
                finish();

                break;
            case R.id.li_frame16:
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Frame16")
                        .setAction("Frame16 selected")
                        .build());
                Intent in15 = new Intent(Frame_Activity.this, Edit_Activity.class);
                PreferenceUtil.putData(getApplicationContext()).putInt("fr_id", 15).apply();
                startActivity(in15);
                finish();
                break;
            case R.id.li_frame17:
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Frame17")
                        .setAction("Frame17 selected")
                        .build());
                Intent in16 = new Intent(Frame_Activity.this, Edit_Activity.class);
                PreferenceUtil.putData(getApplicationContext()).putInt("fr_id", 16).apply();
                startActivity(in16);
                finish();
                break;
            case R.id.li_frame18:
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Frame18")
                        .setAction("Frame18 selected")
                        .build());
                Intent in17 = new Intent(Frame_Activity.this, Edit_Activity.class);
                PreferenceUtil.putData(getApplicationContext()).putInt("fr_id", 17).apply();
                startActivity(in17);
                finish();
                break;
            case R.id.li_frame19:
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Frame19")
                        .setAction("Frame19 selected")
                        .build());
                Intent in18 = new Intent(Frame_Activity.this, Edit_Activity.class);
                PreferenceUtil.putData(getApplicationContext()).putInt("fr_id", 18).apply();
                startActivity(in18);
                finish();
                break;
            case R.id.li_frame20:
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Frame20")
                        .setAction("Frame20 selected")
                        .build());
                Intent in19 = new Intent(Frame_Activity.this, Edit_Activity.class);
                PreferenceUtil.putData(getApplicationContext()).putInt("fr_id", 19).apply();
                startActivity(in19);
                finish();
                break;
            case R.id.li_frame21:
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Frame21")
                        .setAction("Frame21 selected")
                        .build());
                Intent in20 = new Intent(Frame_Activity.this, Edit_Activity.class);
                PreferenceUtil.putData(getApplicationContext()).putInt("fr_id", 20).apply();
                startActivity(in20);
                finish();
                break;
            case R.id.li_frame22:
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Frame22")
                        .setAction("Frame22 selected")
                        .build());
                Intent in21 = new Intent(Frame_Activity.this, Edit_Activity.class);
                PreferenceUtil.putData(getApplicationContext()).putInt("fr_id", 21).apply();
                startActivity(in21);
                finish();
                break;
            case R.id.li_frame23:
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Frame23")
                        .setAction("Frame23 selected")
                        .build());
                Intent in22 = new Intent(Frame_Activity.this, Edit_Activity.class);
                PreferenceUtil.putData(getApplicationContext()).putInt("fr_id", 22).apply();
                startActivity(in22);
                finish();
                break;
            case R.id.li_frame24:
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Frame24")
                        .setAction("Frame24 selected")
                        .build());
                Intent in23 = new Intent(Frame_Activity.this, Edit_Activity.class);
                PreferenceUtil.putData(getApplicationContext()).putInt("fr_id", 23).apply();
                startActivity(in23);
                finish();
                break;
            case R.id.li_frame25:
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Frame25")
                        .setAction("Frame25 selected")
                        .build());
                Intent in24 = new Intent(Frame_Activity.this, Edit_Activity.class);
                PreferenceUtil.putData(getApplicationContext()).putInt("fr_id", 24).apply();
                startActivity(in24);
                finish();
                break;
            case R.id.li_frame26:
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Frame26")
                        .setAction("Frame26 selected")
                        .build());
                Intent in25 = new Intent(Frame_Activity.this, Edit_Activity.class);
                PreferenceUtil.putData(getApplicationContext()).putInt("fr_id", 25).apply();
                startActivity(in25);
                finish();
                break;
            case R.id.li_frame27:
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Frame27")
                        .setAction("Frame27 selected")
                        .build());
                Intent in26 = new Intent(Frame_Activity.this, Edit_Activity.class);
                PreferenceUtil.putData(getApplicationContext()).putInt("fr_id", 26).apply();
                startActivity(in26);
                finish();
                break;
            case R.id.li_frame28:
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Frame28")
                        .setAction("Frame28 selected")
                        .build());
                Intent in27 = new Intent(Frame_Activity.this, Edit_Activity.class);
                PreferenceUtil.putData(getApplicationContext()).putInt("fr_id", 27).apply();
                startActivity(in27);
                finish();
                break;
            case R.id.li_frame29:
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Frame29")
                        .setAction("Frame29 selected")
                        .build());
                Intent in28 = new Intent(Frame_Activity.this, Edit_Activity.class);
                PreferenceUtil.putData(getApplicationContext()).putInt("fr_id", 28).apply();
                startActivity(in28);
                finish();
                break;
            // Last case. Nothing is computed from the view, so a tile added beyond 30 would need
            // its own container id, case and fr_id value here.
            case R.id.li_frame30:
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Frame30")
                        .setAction("Frame30 selected")
                        .build());
                Intent in29 = new Intent(Frame_Activity.this, Edit_Activity.class);
                // Highest stored value is 29, matching the last index of frame_drawable_list.
                PreferenceUtil.putData(getApplicationContext()).putInt("fr_id", 29).apply();
                startActivity(in29);
                finish();
                break;

        }
    }

    /**
     * Posts one request. On a JSON array answer, it records each entry's id and loads the
     * image_path of entries 0 to 29 into frame_1 to frame_30. The progress dialog opened by
     * onCreate is hidden on every path a reply can take: success, empty array, parse error and
     * network error. Only i == 1 does anything; other values return without sending a request.
     */
    private void webservise(int i) {
        if (i == 1) {
            // A POST to a fixed address. The body of the answer is treated as a bare JSON array of
            // objects, each read for its id and image_path fields.
            StringRequest stringRequest = new StringRequest(Request.Method.POST, "http://carframes.example/android/getcarphotoframes.php",
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // Volley delivers this callback on the main thread, so the views below
                            // can be changed directly. The raw body is logged at error level under
                            // "Frame_list".
                            Log.e("Frame_list", response);
                            // Hidden as soon as any body arrives and before parsing, so the dialog
                            // does not outlast a reply even when parsing throws.
                            utils.hideDialog();
                            try {
                                // Throws JSONException if the body is not a JSON array, for
                                // example an object or an HTML page. The catch below then only
                                // hides the dialog, and the tiles keep the bundled drawables.
                                JSONArray jsonArray = new JSONArray(response);
                                if (jsonArray.length() > 0) {
                                    // Collects the id of every entry, including any beyond the
                                    // thirtieth. An entry without an id throws here and skips all
                                    // the image loading below.
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        String id = jsonArray.getJSONObject(i).getString("id");
                                        frame_id_list.add(id);
                                    }

                                    // From here each entry is read by a fixed index. With fewer
                                    // than 30 entries, getJSONObject throws at the first missing
                                    // index. For 12 entries, frame_1 to frame_12 get server
                                    // images, reading index 12 throws, and frame_13 to frame_30
                                    // keep their bundled drawables.
                                    String ImgUrl1 = jsonArray.getJSONObject(0).getString("image_path");
                                    Log.e("image url", ImgUrl1);
                                    // Uses the same thumbnail, cross-fade and cache settings as
                                    // frameitem, so the server image takes over from the bundled
                                    // drawable in the same way.
                                    Glide.with(getApplicationContext()).load(ImgUrl1).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_1);

                                    // Entries 1 to 28 follow the same pattern for frame_2 to
                                    // frame_29: read image_path, log it, load it.
                                    String ImgUrl2 = jsonArray.getJSONObject(1).getString("image_path");
                                    Log.e("image url", ImgUrl2);
                                    Glide.with(getApplicationContext()).load(ImgUrl2).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_2);

                                    String ImgUrl3 = jsonArray.getJSONObject(2).getString("image_path");
                                    Log.e("image url", ImgUrl3);
                                    Glide.with(getApplicationContext()).load(ImgUrl3).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_3);

                                    String ImgUrl4 = jsonArray.getJSONObject(3).getString("image_path");
                                    Log.e("image url", ImgUrl4);
                                    Glide.with(getApplicationContext()).load(ImgUrl4).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_4);

                                    String ImgUrl5 = jsonArray.getJSONObject(4).getString("image_path");
                                    Log.e("image url", ImgUrl5);
                                    Glide.with(getApplicationContext()).load(ImgUrl5).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_5);

                                    String ImgUrl6 = jsonArray.getJSONObject(5).getString("image_path");
                                    Log.e("image url", ImgUrl6);
                                    Glide.with(getApplicationContext()).load(ImgUrl6).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_6);

                                    String ImgUrl7 = jsonArray.getJSONObject(6).getString("image_path");
                                    Log.e("image url", ImgUrl7);
                                    Glide.with(getApplicationContext()).load(ImgUrl7).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_7);

                                    String ImgUrl8 = jsonArray.getJSONObject(7).getString("image_path");
                                    Log.e("image url", ImgUrl8);
                                    Glide.with(getApplicationContext()).load(ImgUrl8).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_8);

                                    String ImgUrl9 = jsonArray.getJSONObject(8).getString("image_path");
                                    Log.e("image url", ImgUrl9);
                                    Glide.with(getApplicationContext()).load(ImgUrl9).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_9);

                                    String ImgUrl10 = jsonArray.getJSONObject(9).getString("image_path");
                                    Log.e("image url", ImgUrl10);
                                    Glide.with(getApplicationContext()).load(ImgUrl10).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_10);

                                    String ImgUrl11 = jsonArray.getJSONObject(10).getString("image_path");
                                    Log.e("image url", ImgUrl11);
                                    Glide.with(getApplicationContext()).load(ImgUrl11).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_11);

                                    String ImgUrl12 = jsonArray.getJSONObject(11).getString("image_path");
                                    Log.e("image url", ImgUrl12);
                                    Glide.with(getApplicationContext()).load(ImgUrl12).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_12);

                                    String ImgUrl13 = jsonArray.getJSONObject(12).getString("image_path");
                                    Log.e("image url", ImgUrl13);
                                    Glide.with(getApplicationContext()).load(ImgUrl13).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_13);

                                    String ImgUrl14 = jsonArray.getJSONObject(13).getString("image_path");
                                    Log.e("image url", ImgUrl14);
                                    Glide.with(getApplicationContext()).load(ImgUrl14).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_14);

                                    String ImgUrl15 = jsonArray.getJSONObject(14).getString("image_path");
                                    Log.e("image url", ImgUrl15);
                                    Glide.with(getApplicationContext()).load(ImgUrl15).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_15);

                                    String ImgUrl16 = jsonArray.getJSONObject(15).getString("image_path");
                                    Log.e("image url", ImgUrl16);
                                    Glide.with(getApplicationContext()).load(ImgUrl16).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_16);

                                    String ImgUrl17 = jsonArray.getJSONObject(16).getString("image_path");
                                    Log.e("image url", ImgUrl17);
                                    Glide.with(getApplicationContext()).load(ImgUrl17).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_17);

                                    String ImgUrl18 = jsonArray.getJSONObject(17).getString("image_path");
                                    Log.e("image url", ImgUrl18);
                                    Glide.with(getApplicationContext()).load(ImgUrl18).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_18);

                                    String ImgUrl19 = jsonArray.getJSONObject(18).getString("image_path");
                                    Log.e("image url", ImgUrl19);
                                    Glide.with(getApplicationContext()).load(ImgUrl19).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_19);

                                    String ImgUrl20 = jsonArray.getJSONObject(19).getString("image_path");
                                    Log.e("image url", ImgUrl20);
                                    Glide.with(getApplicationContext()).load(ImgUrl20).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_20);

                                    String ImgUrl21 = jsonArray.getJSONObject(20).getString("image_path");
                                    Log.e("image url", ImgUrl21);
                                    Glide.with(getApplicationContext()).load(ImgUrl21).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_21);

                                    String ImgUrl22 = jsonArray.getJSONObject(21).getString("image_path");
                                    Log.e("image url", ImgUrl22);
                                    Glide.with(getApplicationContext()).load(ImgUrl22).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_22);

                                    String ImgUrl23 = jsonArray.getJSONObject(22).getString("image_path");
                                    Log.e("image url", ImgUrl23);
                                    Glide.with(getApplicationContext()).load(ImgUrl23).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_23);

                                    String ImgUrl24 = jsonArray.getJSONObject(23).getString("image_path");
                                    Log.e("image url", ImgUrl24);
                                    Glide.with(getApplicationContext()).load(ImgUrl24).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_24);

                                    String ImgUrl25 = jsonArray.getJSONObject(24).getString("image_path");
                                    Log.e("image url", ImgUrl25);
                                    Glide.with(getApplicationContext()).load(ImgUrl25).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_25);

                                    String ImgUrl26 = jsonArray.getJSONObject(25).getString("image_path");
                                    Log.e("image url", ImgUrl26);
                                    Glide.with(getApplicationContext()).load(ImgUrl26).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_26);

                                    String ImgUrl27 = jsonArray.getJSONObject(26).getString("image_path");
                                    Log.e("image url", ImgUrl27);
                                    Glide.with(getApplicationContext()).load(ImgUrl27).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_27);

                                    String ImgUrl28 = jsonArray.getJSONObject(27).getString("image_path");
                                    Log.e("image url", ImgUrl28);
                                    Glide.with(getApplicationContext()).load(ImgUrl28).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_28);

                                    String ImgUrl29 = jsonArray.getJSONObject(28).getString("image_path");
                                    Log.e("image url", ImgUrl29);
                                    Glide.with(getApplicationContext()).load(ImgUrl29).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_29);

                                    // Index 29 is the last one read, so entries from index 30 on
                                    // are never shown.
                                    String ImgUrl30 = jsonArray.getJSONObject(29).getString("image_path");
                                    Log.e("image url", ImgUrl30);
                                    Glide.with(getApplicationContext()).load(ImgUrl30).thumbnail(0.5f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(frame_30);


                                } else {
                                    // Reached for an empty array "[]". No ids are added, the tiles
                                    // keep the bundled drawables and a toast reports that nothing
                                    // was found.
                                    utils.hideDialog();
                                    utils.showtoast("Frame Not Founds");
                                }

                            } catch (JSONException e) {
                                // Parse failures, including a missing field or a short array, only
                                // print the stack trace. Images already loaded before the failing
                                // index stay in place.
                                e.printStackTrace();
                                utils.hideDialog();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network, timeout and HTTP error replies only close the dialog. No message is
                    // shown, and the bundled drawables remain.
                    utils.hideDialog();
                }
            }) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    // Returning null supplies no form fields, so the POST goes out without
                    // parameters.
                    return null;
                }
            };
            // A new queue is created on each call, using the application context so the queue does
            // not hold a reference to this activity.
            RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
            // Adding the request sends it asynchronously. webservise returns at once, and the
            // result arrives in one of the listeners above.
            requestQueue.add(stringRequest);
        }
    }

    /**
     * Overrides the system back key without calling super, so back always opens Start_Activity
     * instead of returning to whatever screen lies below.
     */
    @Override
    public void onBackPressed() {
        Intent in = new Intent(Frame_Activity.this, Start_Activity.class);
        startActivity(in);
        // Matches the back image's listener: this screen is finished rather than kept under
        // Start_Activity.
        finish();
    }
}
