/*
 * Callback handed a raw OkGo Response whose body is a String.
 */
package com.torremex.hccraftsman.listener;

import com.lzy.okgo.model.Response;

public interface SelectTypeListener {
    void onTypeInfoList(Response<String> response);
}
