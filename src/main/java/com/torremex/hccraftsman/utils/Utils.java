package com.torremex.hccraftsman.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {
    public static final SimpleDateFormat DATE_TIME_FORMATER = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public static boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    public static double toDouble(String s) {
        try {
            // Null, blank or malformed text gives 0, which looks the same as a real 0.
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static float toFloat(String s) {
        return (float) toDouble(s);
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel: 10dp at density 2.75 is 27.5, which becomes 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Dims (alpha below 1) or restores the window behind a popup. */
    public static void changeBackground(Window window, float alpha) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        // Only exactly 1 restores the window; any other alpha dims it.
        if (alpha == 1f) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        window.setAttributes(lp);
    }

    /** Formats a time in milliseconds (as text); "" when it is not a number. */
    public static String timeStamp2Date(String millis, String format) {
        // isDigitsOnly rejects negative and decimal values. A digit string too long for a long
        // throws.
        if (TextUtils.isEmpty(millis) || !TextUtils.isDigitsOnly(millis)) return "";
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(Long.parseLong(millis)));
    }

    public static boolean isMobileNumber(String s) {
        // Eleven digits, starting with 1 and then 3-9, e.g. 13812345678; no country code or
        // spaces.
        return s != null && s.matches("^1[3-9]\\d{9}$");
    }

    public static boolean isFixedPhone(String s) {
        // An optional area code (0 plus 2-3 digits, optional dash), then 7-8 digits, e.g.
        // 010-12345678.
        return s != null && s.matches("^(0\\d{2,3}-?)?\\d{7,8}$");
    }

    public static String keepBigDecimalTwoPoint(BigDecimal value) {
        // HALF_UP turns 2.345 into "2.35"; toPlainString avoids exponent form.
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String keepTwoPoint(float value) {
        // The default locale may use a comma as the decimal separator.
        return String.format(Locale.getDefault(), "%.2f", value);
    }

    public static String xingID(String idCard) {
        return HideUtil.mask(idCard, 6, 4);
    }

    public static String idCardMask(String idCard) {
        return HideUtil.mask(idCard, 6, 4);
    }

    public static String idPhoneMask(String phone) {
        // Keeps the first 3 and last 4: 13812345678 becomes 138****5678.
        return HideUtil.mask(phone, 3, 4);
    }

    /** Keeps only Chinese characters, letters and the name dot (e.g. OCR noise around a name). */
    public static String replaceOther(String s) {
        // Digits, spaces and all punctuation except · are dropped as well.
        return s == null ? null : s.replaceAll("[^\\u4e00-\\u9fa5a-zA-Z·]", "");
    }

    public static String getFromAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // Reading stops when read returns -1 at the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            // The text is decoded as UTF-8; a failure to open or read the file gives "".
            return out.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Milliseconds as "mm:ss", or "HH:mm:ss" from one hour. */
    public static String generateTime(int millis) {
        // Seconds are rounded down: 3725000 ms gives "01:02:05" and 65000 ms gives "01:05".
        int s = millis / 1000;
        return s >= 3600 ? String.format(Locale.getDefault(), "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.getDefault(), "%02d:%02d", s / 60, s % 60);
    }

    /** Milliseconds as "x小时y分z秒" (hours left out when zero). */
    public static String generateTimeFormat(int millis) {
        int s = millis / 1000;
        // Minutes and seconds always show: 65000 gives "1分5秒" and 3725000 gives "1小时2分5秒".
        return (s >= 3600 ? s / 3600 + "小时" : "") + s / 60 % 60 + "分" + s % 60 + "秒";
    }

    public static void recycleBitmap(Bitmap bitmap) {
        // A null or already recycled bitmap is ignored.
        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
    }

    private static boolean installed(Context context, String packageName) {
        // The whole package list is scanned. From Android 11, it lists only the packages visible
        // to this app.
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            if (packageName.equals(info.packageName)) return true;
        }
        return false;
    }

    public static boolean isWeixinAvilible(Context context) {
        return installed(context, "com.tencent.mm");
    }

    public static boolean isAliPayInstalled(Context context) {
        return installed(context, "com.eg.android.AlipayGphone");
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /** The app's picture folder for camera files, created when missing. */
    public static String getCameraPath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The external pictures folder is used when there is one; otherwise a "camera" folder in
        // internal files.
        if (dir == null) dir = new File(context.getFilesDir(), "camera");
        // The mkdirs result is ignored; it is false for an existing folder too.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
