/* Working replacement for XPopup: the builder hands back the custom popup, which show() puts in a dialog. */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    public static class Builder {
        public Builder(Context context) { }

        public BasePopupView asCustom(BasePopupView popupView) { return popupView; }
    }
}
