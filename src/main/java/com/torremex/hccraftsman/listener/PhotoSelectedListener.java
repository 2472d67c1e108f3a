/*
 * Callback receiving a list of CommonPicture items together with an int type.
 */
package com.torremex.hccraftsman.listener;

import com.torremex.hccraftsman.model.CommonPicture;

import java.util.List;

public interface PhotoSelectedListener {
    void onPhotoSelected(int type, List<CommonPicture> data);
}
