package com.torremex.hccraftsman.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Screens of one multi-step flow, closed together by finishActivity().
 */
public class CacheUtils {
    /**
     * Activities stay referenced here until finishActivity clears the list.
     */
    public static List<Activity> activityList = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public static void finishActivity() {
        for (Activity activity : activityList) {
            // Skips screens that are already finishing.
            if (!activity.isFinishing()) activity.finish();
        }
        activityList.clear();
    }
}
