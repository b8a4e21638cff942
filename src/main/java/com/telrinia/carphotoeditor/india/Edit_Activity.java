/*
 * Overlays a chosen frame picture on the cropped photo and bakes the two into one bitmap. onCreate
 * fills frame_list with the thirty frame drawables and shows the cropped photo. It then applies
 * the stored "fr_id" through onClickItem, which the horizontal strip also calls on each tap.
 * frame_res holds the current frame's drawable id and is read by the done button. That button
 * draws photo then frame into a new bitmap, stores it in Globale.bitmapdone and opens the share
 * screen.
 */
package com.telrinia.carphotoeditor.india;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Editor: shows Globale.bitmapcrop with the frame stored under "fr_id" laid over it, lets the user
 * switch frames from a strip, and on done renders both into Globale.bitmapdone.
 */
public class Edit_Activity extends AppCompatActivity implements Recycle_adapter.ViewHolder.ItemClickListener {
    ImageView edit_image, edit_frame;
    RecyclerView frame_recycle;
    Button done_btn;
    /**
     * Drawable ids in Frame_Activity's tile order, so fr_id k is R.drawable.f(k+1).
     */
    ArrayList<Integer> frame_list = new ArrayList<Integer>();
    int frame_res;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();

        // Looked up by name, so index 0 holds f1 and index 29 holds f30; this must run before
        // onClickItem below reads the list.
        for (int k = 1; k <= 30; k++) {
            frame_list.add(getResources().getIdentifier("f" + k, "drawable", getPackageName()));
        }
        edit_image = (ImageView) findViewById(R.id.edit_image);
        edit_image.setImageBitmap(Globale.bitmapcrop);
        edit_frame = (ImageView) findViewById(R.id.edit_frame);
        // Applies the saved frame before the strip exists; a missing "fr_id" falls back to 0, the
        // first frame, and any value outside 0 to 29 makes the list lookup throw.
        onClickItem(PreferenceUtil.getData(this).getInt("fr_id", 0));

        frame_recycle = (RecyclerView) findViewById(R.id.edit_strip);
        frame_recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        frame_recycle.setAdapter(new Recycle_adapter(this, frame_list));

        done_btn = (Button) findViewById(R.id.edit_done);
        done_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The frame is stretched over the whole photo, as it is shown on screen.
                Bitmap done = Bitmap.createBitmap(Globale.bitmapcrop.getWidth(), Globale.bitmapcrop.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(done);
                // The photo goes down first so the frame covers it; with a 120×120 crop the result
                // is 120×120 and the frame is stretched to fill all of it.
                canvas.drawBitmap(Globale.bitmapcrop, 0, 0, null);
                Drawable frame = ContextCompat.getDrawable(Edit_Activity.this, frame_res);
                frame.setBounds(0, 0, done.getWidth(), done.getHeight());
                frame.draw(canvas);
                Globale.bitmapdone = done;
                startActivity(new Intent(Edit_Activity.this, Share_Activity.class));
            }
        });
    }

    @Override
    public void onClickItem(int idx) {
        frame_res = frame_list.get(idx);
        edit_frame.setImageResource(frame_res);
    }
}
