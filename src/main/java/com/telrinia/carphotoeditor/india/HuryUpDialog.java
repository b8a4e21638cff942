package com.telrinia.carphotoeditor.india;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class HuryUpDialog {

    public void showDialog(Activity activity, String text01, String text02, final String applink) {
        final Dialog dialog = new Dialog(activity);
        // Back presses and outside taps cannot close it, so the two buttons are the only way out.
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.hurryup_dialog);

        // Final copy that the anonymous click listener below can capture.
        final Activity activity_dialog=activity;
        TextView textview01 = (TextView) dialog.findViewById(R.id.text01);
        TextView textview02 = (TextView) dialog.findViewById(R.id.text02);

        Button button1 = (Button) dialog.findViewById(R.id.button01);
        Button button2 = (Button) dialog.findViewById(R.id.button02);

        textview01.setText(text01);
        textview02.setText(text02);

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Prefer the store app; fall back to the store's web page
                try {
                    Intent intentPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + applink));
                    activity_dialog.startActivity(intentPlayStore);
                } catch (ActivityNotFoundException anfe) {
                    // If no browser handles this intent either, its ActivityNotFoundException is
                    // not caught here.
                    Intent intentWebPlayStore = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/" + applink));
                    activity_dialog.startActivity(intentWebPlayStore);
                }
                dialog.dismiss();


            }
        });

        dialog.show();
    }
}
