package com.telrinia.carphotoeditor.india;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preference file. Frame_Activity writes "fr_id" through putData and Edit_Activity
 * reads it through getData.
 */
public class PreferenceUtil {
    private static final String PREF_NAME = "carphotoframes";

    public static SharedPreferences getData(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor putData(Context context) {
        return getData(context).edit();
    }
}
