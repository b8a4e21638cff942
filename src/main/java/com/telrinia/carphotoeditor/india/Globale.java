/*
 * Static bitmaps and an int that screens share through class fields rather than intents.
 */
package com.telrinia.carphotoeditor.india;

import android.graphics.Bitmap;

public class Globale {
    public static Bitmap bitmap;
    public static Bitmap bitmapfinal;
    public static Bitmap bitmapcrop;
    public static Bitmap bitmapdone;
    public static int bunId;
}
