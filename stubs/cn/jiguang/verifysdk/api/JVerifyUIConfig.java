// Stand-in for the JVerification SDK: the sign-in screen settings, kept by name (settings()).
package cn.jiguang.verifysdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JVerifyUIConfig {
    final Map<String, Object> settings;
    final List<View> customViews;

    JVerifyUIConfig(Builder b) {
        settings = new LinkedHashMap<>(b.settings);
        customViews = new ArrayList<>(b.customViews);
    }

    public Map<String, Object> settings() {
        return settings;
    }

    public static class Builder {
        final Map<String, Object> settings = new LinkedHashMap<>();
        final List<View> customViews = new ArrayList<>();

        private Builder put(String key, Object value) {
            settings.put(key, value);
            return this;
        }

        /**
         * finish and callback are dropped here, so a click on this view reaches nothing, unlike
         * the JVerification SDK, which calls the callback.
         */
        public Builder addCustomView(View view, boolean finish, JVerifyUIClickCallback callback) {
            customViews.add(view);
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }

        public Builder setDialogTheme(int width, int height, int offsetX, int offsetY, boolean isBottom) {
            return put("dialogTheme", width + "x" + height + "+" + offsetX + "+" + offsetY + " " + isBottom);
        }

        public Builder setLogoHidden(boolean v) {
            return put("logoHidden", v);
        }

        public Builder setNumFieldOffsetY(int v) {
            return put("numFieldOffsetY", v);
        }

        public Builder setNumberColor(int v) {
            return put("numberColor", v);
        }

        public Builder setNumberSize(int v) {
            return put("numberSize", v);
        }

        public Builder setSloganOffsetY(int v) {
            return put("sloganOffsetY", v);
        }

        public Builder setSloganTextColor(int v) {
            return put("sloganTextColor", v);
        }

        public Builder setLogBtnOffsetY(int v) {
            return put("logBtnOffsetY", v);
        }

        public Builder setPrivacyOffsetY(int v) {
            return put("privacyOffsetY", v);
        }

        public Builder setLogBtnImgPath(String v) {
            return put("logBtnImgPath", v);
        }

        public Builder setPrivacyState(boolean v) {
            return put("privacyState", v);
        }

        public Builder setLogBtnText(String v) {
            return put("logBtnText", v);
        }

        public Builder setLogBtnHeight(int v) {
            return put("logBtnHeight", v);
        }

        public Builder setLogBtnWidth(int v) {
            return put("logBtnWidth", v);
        }

        public Builder setAppPrivacyColor(int base, int link) {
            return put("appPrivacyColor", base + "," + link);
        }

        public Builder setPrivacyCheckboxHidden(boolean v) {
            return put("privacyCheckboxHidden", v);
        }

        public Builder setPrivacyCheckboxInCenter(boolean v) {
            return put("privacyCheckboxInCenter", v);
        }

        public Builder setPrivacyCheckboxSize(int v) {
            return put("privacyCheckboxSize", v);
        }

        public Builder setPrivacyText(String a, String b, String c, String d) {
            return put("privacyText", a + b + c + d);
        }

        public Builder setPrivacyTextCenterGravity(boolean v) {
            return put("privacyTextCenterGravity", v);
        }

        public Builder setPrivacyTextSize(int v) {
            return put("privacyTextSize", v);
        }

        public Builder setLogoOffsetY(int v) {
            return put("logoOffsetY", v);
        }

        public Builder setLogoImgPath(String v) {
            return put("logoImgPath", v);
        }

        public Builder setNavTransparent(boolean v) {
            return put("navTransparent", v);
        }

        public Builder setNavReturnImgPath(String v) {
            return put("navReturnImgPath", v);
        }

        public Builder setCheckedImgPath(String v) {
            return put("checkedImgPath", v);
        }

        public Builder setUncheckedImgPath(String v) {
            return put("uncheckedImgPath", v);
        }

        public Builder setLogBtnTextColor(int v) {
            return put("logBtnTextColor", v);
        }
    }
}
