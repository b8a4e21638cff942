/*
 * Lets the user crop the shared Globale.bitmap to a fixed square and hands the result on to
 * Frame_Activity. onCreateView logs a "Crop_page" screen view, binds the crop view and its
 * buttons, and sets the 1:1 ratio. Crop stores the cropped bitmap in Globale.bitmapfinal and a
 * copy transformed by the view's matrix in Globale.bitmapcrop. It then starts Frame_Activity and
 * finishes the host. Rotate turns the crop view in 90-degree steps, and back starts Start_Activity
 * without finishing the host. Globale.bitmap must be set before this view is created.
 */
package com.telrinia.carphotoeditor.india.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.telrinia.carphotoeditor.india.Frame_Activity;
import com.telrinia.carphotoeditor.india.Globale;
import com.telrinia.carphotoeditor.india.GoogleAnalyticsApplication;
import com.telrinia.carphotoeditor.india.R;
import com.telrinia.carphotoeditor.india.Start_Activity;
import com.theartofdev.edmodo.cropper.CropImageView;

public class Crop_fragment extends Fragment {
    /**
     * Each onCreateView replaces it with the newly inflated view.
     */
    public CropImageView mCropImageView;
    View rootview;
    Tracker mTracker;
    ImageView crop_btn, rotate_btn, crop_back;
    TextView txtcrop;
    private Typeface font01;

    public Crop_fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootview = inflater.inflate(R.layout.crop_fragment, container, false);
        // The host's Application must be a GoogleAnalyticsApplication, or this cast throws.
        GoogleAnalyticsApplication application = (GoogleAnalyticsApplication) getActivity().getApplication();
        mTracker = application.getDefaultTracker();
        mTracker.setScreenName("Crop_page");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        mCropImageView = (CropImageView) rootview.findViewById(R.id.cropImageView);
        crop_btn = (ImageView) rootview.findViewById(R.id.cropbtn);
        rotate_btn = (ImageView) rootview.findViewById(R.id.rotatebtn);
        crop_back = (ImageView) rootview.findViewById(R.id.crop_back);
        txtcrop = (TextView) rootview.findViewById(R.id.txtcrop);
        // Fails with a RuntimeException if this font file is missing from the assets folder.
        font01 = Typeface.createFromAsset(getActivity().getAssets(), "ic_app_font1.otf");
        txtcrop.setTypeface(font01);


        // Square crop area as wide as the screen
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Both arguments are equal, so only the 1:1 ratio matters, e.g. 1080 by 1080.
        int widthPixels = displayMetrics.widthPixels;
        mCropImageView.setFixedAspectRatio(true);
        mCropImageView.setAspectRatio(widthPixels, widthPixels);
        mCropImageView.setImageBitmap(Globale.bitmap);

        crop_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getMatrix is the view's own transform, which includes the rotation added by
                // rotate_btn. For example, after one tap the 90-degree turn is applied to the
                // cropped pixels, so a 400x300 crop becomes 300x400 in bitmapcrop.
                Matrix m = mCropImageView.getMatrix();
                Globale.bitmapfinal = mCropImageView.getCroppedImage();
                Globale.bitmapcrop = Bitmap.createBitmap(Globale.bitmapfinal , 0, 0, Globale.bitmapfinal .getWidth(), Globale.bitmapfinal .getHeight(), m, true);
                Intent i = new Intent(getActivity(), Frame_Activity.class);
                startActivity(i);
                // Finishing the host drops the crop screen from the back stack, so back from
                // Frame_Activity does not return here.
                getActivity().finish();
            }
        });

        rotate_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rotates the crop view as a whole, frame included, and angles add up with each
                // tap: 90, 180, 270, 360.
                mCropImageView.setRotation(mCropImageView.getRotation() + 90);
            }
        });

        crop_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), Start_Activity.class);
                // The host is not finished here, unlike after cropping, so it stays on the back
                // stack beneath Start_Activity.
                startActivity(intent);
            }
        });


        return rootview;
    }


}
