// Stand-in for the Baidu location SDK: start() delivers one fix on the main thread to the
// registered listeners, from system property "hcgj.location" ("lat,lng[,address]"); without it the
// fix has locType 167 (TypeServerError) and no coordinates.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LocationClient {
    private static final Pattern REGION = Pattern.compile("^(.+?(?:省|自治区))?(.+?(?:市|自治州|地区|盟))?(.+?(?:区|县|市|旗))?");
    private final List<Object> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public static void setAgreePrivacy(boolean agree) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDAbstractLocationListener l) {
        listeners.add(l);
    }

    public void registerLocationListener(BDLocationListener l) {
        listeners.add(l);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener l) {
        listeners.remove(l);
    }

    public void unRegisterLocationListener(BDLocationListener l) {
        listeners.remove(l);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        requestLocation();
    }

    public void restart() {
        start();
    }

    public void stop() {
        started = false;
    }

    public int requestLocation() {
        main.post(() -> {
            if (!started) return;
            BDLocation loc = locate();
            for (Object l : new ArrayList<>(listeners)) {
                if (l instanceof BDAbstractLocationListener) ((BDAbstractLocationListener) l).onReceiveLocation(loc);
                else ((BDLocationListener) l).onReceiveLocation(loc);
            }
        });
        return 0;
    }

    static BDLocation locate() {
        BDLocation loc = new BDLocation();
        String s = System.getProperty("hcgj.location");
        if (s == null) return loc;
        String[] p = s.split(",", 3);
        try {
            loc.latitude = Double.parseDouble(p[0].trim());
            loc.longitude = Double.parseDouble(p[1].trim());
        } catch (RuntimeException e) {
            loc.latitude = loc.longitude = Double.MIN_VALUE;
            return loc;
        }
        loc.locType = BDLocation.TypeNetWorkLocation;
        loc.radius = 30;
        if (p.length > 2) {
            loc.addrStr = p[2].trim();
            Matcher m = REGION.matcher(loc.addrStr);
            if (m.find()) {
                loc.province = m.group(1);
                loc.city = m.group(2) != null ? m.group(2) : m.group(1);
                loc.district = m.group(3);
            }
        }
        return loc;
    }
}
