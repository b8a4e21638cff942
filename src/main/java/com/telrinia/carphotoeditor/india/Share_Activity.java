/*
 * Shows the share layout with the support action bar hidden and keeps no state; the editor stores
 * its rendered picture in Globale.bitmapdone just before starting this screen.
 */
package com.telrinia.carphotoeditor.india;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

/**
 * Holds Share_fragment, which finishes this activity when it leaves.
 */
public class Share_Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        ActionBar actionBar = getSupportActionBar();
        actionBar.hide();
    }
}
