/*
 * Callback handing back the DictInfo list obtained for a dictType string.
 */
package com.torremex.hccraftsman.listener;

import com.torremex.hccraftsman.model.DictInfo;

import java.util.List;

public interface DictInfoListener {
    void onGetDictInfoList(String dictType, List<DictInfo> data);
}
