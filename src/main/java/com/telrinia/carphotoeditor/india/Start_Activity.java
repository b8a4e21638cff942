/*
 * Entry screen that hands a gallery photo on to cropping and shows other apps to try. The pick
 * button asks the gallery for an image, and onActivityResult decodes the returned stream into
 * Globale.bitmap and opens Crop_Activity. Separately, webservise posts to a URL from resources,
 * parses the JSON answer into app_list and refreshes the three-column grid, whose adapter shares
 * that same list. Grid taps and the Back dialog's list both index app_list by position and go
 * through openLink.
 */
package com.telrinia.carphotoeditor.india;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Start screen: picks a photo from the gallery into Globale.bitmap and opens the crop screen. It
 * also shows the app market as a grid, and as a list when Back asks whether to leave.
 */
public class Start_Activity extends AppCompatActivity implements Appmarket_recy_adapter.ViewHolder.ItemClickListener {
    /**
     * Request code that onActivityResult matches to know the result came from the gallery pick.
     */
    private static final int PICK_IMAGE = 1;
    Button pick_btn;
    RecyclerView market_recycle;
    Appmarket_recy_adapter market_adapter;
    /**
     * Each entry maps the five keys read in webservise to strings. The grid adapter and the Back
     * dialog's adapter are given this same list, so rows appear once entries are added and the
     * adapter is notified.
     */
    private ArrayList<HashMap<String, String>> app_list = new ArrayList<HashMap<String, String>>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();

        pick_btn = (Button) findViewById(R.id.start_pick);
        pick_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, PICK_IMAGE);
            }
        });

        market_recycle = (RecyclerView) findViewById(R.id.start_market);
        market_recycle.setLayoutManager(new GridLayoutManager(this, 3));
        market_adapter = new Appmarket_recy_adapter(this, app_list);
        market_recycle.setAdapter(market_adapter);
        // Started after the adapter is attached, since the response handler notifies
        // market_adapter.
        webservise();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the user here.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK) {
            try {
                // Decodes the picked image at full size and stores it before the crop screen
                // starts, so that screen finds it already set. If the content resolver cannot open
                // the stream, the catch leaves the user here and no new screen opens.
                Globale.bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
                startActivity(new Intent(Start_Activity.this, Crop_Activity.class));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // Fetches the app market list and shows it in the grid
    private void webservise() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, getString(R.string.appmarket),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // Expects a JSON array of objects; two objects yield two entries, in
                            // their served order.
                            JSONArray jsonArray = new JSONArray(response);
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject jobj = jsonArray.getJSONObject(j);
                                HashMap<String, String> app = new HashMap<String, String>();
                                for (String key : new String[]{"image_path", "rate_image", "image_title", "tagline", "link"}) {
                                    // getString throws when a key is absent, which ends the loop:
                                    // entries already added stay, and later ones are dropped.
                                    app.put(key, jobj.getString(key));
                                }
                                app_list.add(app);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Outside the try, so whatever was parsed before an error still shows.
                        market_adapter.notifyDataSetChanged();
                    }
                },
                new Response.ErrorListener() {
                    // A failed request is ignored, and the grid simply stays empty.
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                    }
                });
        // Each call builds a new request queue from the application context.
        RequestQueue requestQueue = Volley.newRequestQueue(getApplicationContext());
        requestQueue.add(stringRequest);
    }

    @Override
    public void onClickItem(int idx) {
        // Grid positions match app_list indices because the adapter was built on that list.
        openLink(app_list.get(idx).get("link"));
    }

    // Prefer the store app; fall back to the store's web page
    private void openLink(String link) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + link)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + link)));
        }
    }

    /**
     * Back asks whether to leave, showing the app market as a list.
     */
    @Override
    public void onBackPressed() {
        // Does not call super, so Back alone never closes the screen; only Leave finishes it, Stay
        // just dismisses the dialog, and tapping a listed app opens its link.
        new AlertDialog.Builder(this)
                .setTitle("Leave Car Photo Frames?")
                .setAdapter(new Appmarket_list_adapter(this, app_list), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openLink(app_list.get(which).get("link"));
                    }
                })
                .setPositiveButton("Leave", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton("Stay", null)
                .show();
    }
}
