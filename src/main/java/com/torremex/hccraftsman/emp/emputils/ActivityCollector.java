package com.torremex.hccraftsman.emp.emputils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

//打开的Activity登记表
public class ActivityCollector {
    public static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        // The contains check keeps each Activity listed once.
        if (!activities.contains(activity)) activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAll() {
        // Iterates over a copy, because finishing may call removeActivity and change the list.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) activity.finish();
        }
        activities.clear();
    }
}
