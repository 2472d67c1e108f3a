// Stand-in for uCrop (com.yalantis.ucrop): the crop request code and the result URI.
package com.yalantis.ucrop;

import android.content.Intent;
import android.net.Uri;

public class UCrop {
    public static final int REQUEST_CROP = 69;

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
    }
}
