package com.torremex.hccraftsman.emp.emputils;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {
    public static final SimpleDateFormat DATE_FORMATER = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat DATE_SIMPLE_FORMATER = new SimpleDateFormat("yyyy-MM");
    public static final SimpleDateFormat DATE_TIME_FORMATER = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static boolean isEmpty(String str) {
        // The text "null" in any case and blank strings also count as empty, matching how server
        // fields arrive.
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    public static int toInt(String str) {
        try {
            // Parses as a double first, so "3.9" becomes 3 (truncated). Empty or unparseable input
            // gives 0.
            return isEmpty(str) ? 0 : (int) Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double toDouble(String str) {
        try {
            return isEmpty(str) ? 0 : Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static float toFloat(String str) {
        return (float) toDouble(str);
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 rounds to the nearest pixel. For example, 10dp at density 2.75 gives 27.5,
        // plus 0.5, which becomes 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    //毫秒时间戳字符串按格式转日期文本
    public static String timeStamp2Date(String millis, String format) {
        if (isEmpty(millis)) return "";
        try {
            // millis is milliseconds since the epoch. An empty format falls back to full date and
            // time, and non-numeric input gives "".
            return new SimpleDateFormat(TextUtils.isEmpty(format) ? "yyyy-MM-dd HH:mm:ss" : format).format(new Date(Long.parseLong(millis.trim())));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    public static String keepTwoPoint(double value) {
        // valueOf goes through the shortest decimal string, so 2.675 becomes "2.68" rather than
        // the binary 2.674…; toPlainString never uses exponent form.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String keepBigDecimalTwoPoint(BigDecimal value) {
        return value == null ? "0.00" : value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static boolean isMobileNumber(String phone) {
        // Matches exactly eleven digits starting with 1. Spaces and a leading + are rejected.
        return phone != null && phone.matches("1\\d{10}");
    }

    public static String getFromAssets(Context context, String fileName) {
        // Reads the whole asset as UTF-8. Any failure returns "", never null.
        try (InputStream is = context.getAssets().open(fileName)) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int len;
            while ((len = is.read(buf)) != -1) bos.write(buf, 0, len);
            return bos.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String dir(Context context, String name) {
        File base = context.getExternalFilesDir(null);
        // Falls back to internal files when external storage is unavailable, so the method always
        // returns a path under the app's own storage.
        File dir = new File(base == null ? context.getFilesDir() : base, name);
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getFacePath(Context context) {
        return dir(context, "face");
    }

    public static String getCameraPath(Context context) {
        return dir(context, "camera");
    }

    public static String getHikvisionCapturePath(Context context) {
        return dir(context, "hikvision/capture");
    }

    public static String getHikvisionLogPath(Context context) {
        return dir(context, "hikvision/log");
    }

    public static String getFileDownloadPath(Context context) {
        return dir(context, "download");
    }

    //取url最后一段作为文件名(去掉查询参数)
    public static String getFileName(String url) {
        if (isEmpty(url)) return "";
        String s = url.split("[?#]")[0];
        return s.substring(s.lastIndexOf('/') + 1);
    }

    //文件扩展名(小写，不含点)
    public static String getFileType(String url) {
        String name = getFileName(url);
        int i = name.lastIndexOf('.');
        // "A.PDF" becomes "pdf". A name without a dot gives "".
        return i < 0 ? "" : name.substring(i + 1).toLowerCase();
    }
}
