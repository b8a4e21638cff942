// Plain stand-in for the Flurry analytics SDK (no served version has onStartSession(Context,
// String)): it records nothing and sends nothing.
package com.flurry.android;

import android.content.Context;

public final class FlurryAgent {

    public static void onStartSession(Context context, String apiKey) {
    }

    public static void onEndSession(Context context) {
    }

    public static class Builder {
        public void build(Context context, String apiKey) {
        }
    }
}
