/*
 * Shows a splash layout with the action bar hidden, then after 2.5 seconds opens Start_Activity
 * and finishes itself.
 */
package com.telrinia.carphotoeditor.india;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

public class Splash_Activity extends AppCompatActivity {
    ImageView splash_image;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActionBar actionBar;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_);
        actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, and this call would
        // then throw.
        actionBar.hide();
        splash_image=(ImageView) findViewById(R.id.spalsh_image);

        // Show the splash briefly, then open the start screen
        Thread t = new Thread() {
            public void run() {
                try {
                    // The wait runs on a separate thread so the UI thread stays free. If the sleep
                    // is interrupted, the empty catch swallows it and Start_Activity is not
                    // opened.
                    sleep(2500);
                    Intent i = new Intent(getApplicationContext(), Start_Activity.class);
                    startActivity(i);
                    finish();
                } catch (Exception e) {
                }
            }
        };
        t.start();

    }
}
