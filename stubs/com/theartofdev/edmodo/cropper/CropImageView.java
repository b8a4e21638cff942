// Stand-in for com.theartofdev.edmodo.cropper.CropImageView (not served): hands on to
// com.edmodo.cropper.CropImageView, which has the same calls.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.util.AttributeSet;

public class CropImageView extends com.edmodo.cropper.CropImageView {

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
