// Working replacement for XXPermissions (com.hjq.permissions): checks the platform permissions and
// asks for the missing ones through a headless fragment of the calling activity.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.getActivity());
    }

    public XXPermissions permission(String... names) {
        for (String p : names) if (!permissions.contains(p)) permissions.add(p);
        return this;
    }

    static boolean granted(Context c, String p) {
        return ContextCompat.checkSelfPermission(c, p) == PackageManager.PERMISSION_GRANTED
                || Build.VERSION.SDK_INT >= 33 && Arrays.asList(Permission.Group.STORAGE).contains(p);
    }

    public static boolean isPermanentDenied(Context context, List<String> permissions) {
        if (!(context instanceof Activity)) return false;
        for (String p : permissions)
            if (!granted(context, p) && !ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, p)) return true;
        return false;
    }

    public void request(OnPermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        for (String p : permissions) if (!granted(context, p)) denied.add(p);
        if (denied.isEmpty()) callback.onGranted(new ArrayList<>(permissions), true);
        else if (context instanceof FragmentActivity && !((FragmentActivity) context).isFinishing()) {
            RequestFragment f = new RequestFragment();
            f.permissions = permissions;
            f.callback = callback;
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(f, null).commitAllowingStateLoss();
        } else report(context, permissions, callback);
    }

    static void report(Context c, List<String> all, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        for (String p : all) (granted(c, p) ? granted : denied).add(p);
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        callback.onDenied(denied, isPermanentDenied(c, denied));
        if (!granted.isEmpty()) callback.onGranted(granted, false);
    }

    public static class RequestFragment extends Fragment {
        List<String> permissions;
        OnPermissionCallback callback;

        @Override
        public void onCreate(android.os.Bundle state) {
            super.onCreate(state);
            if (callback == null) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            else requestPermissions(permissions.toArray(new String[0]), 1);
        }

        @Override
        public void onRequestPermissionsResult(int code, String[] names, int[] results) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback != null) report(requireActivity(), permissions, callback);
            callback = null;
        }
    }
}
