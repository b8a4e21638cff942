package com.telrinia.carphotoeditor.india;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * The application class. Every screen sends its analytics through the one tracker made here.
 */
public class GoogleAnalyticsApplication extends Application {
    private Tracker mTracker;

    /**
     * Makes the tracker on the first call and returns the same one after that.
     */
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            mTracker = analytics.newTracker(getString(R.string.ga_tracking_id));
        }
        return mTracker;
    }
}
