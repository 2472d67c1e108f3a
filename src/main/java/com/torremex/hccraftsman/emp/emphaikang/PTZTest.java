package com.torremex.hccraftsman.emp.emphaikang;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hikvision.netsdk.HCNetSDK;

/**
 * PTZ commands on a live preview handle. dwStop 0 starts a movement, 1 stops it.
 */
public class PTZTest {

    private static final int PAN_AUTO = 29;

    public static void Test_PTZControlAutoPan(int iPlayID, int stop) {
        Click_PTZControl(iPlayID, PAN_AUTO, stop);
    }

    public static void Click_PTZControl(int iPlayID, int command, int stop) {
        // A negative play id skips the SDK call but still logs, reporting the SDK's last error.
        if (iPlayID < 0 || !HCNetSDK.getInstance().NET_DVR_PTZControl(iPlayID, command, stop)) {
            Log.e("PTZTest", "PTZControl " + command + " failed: " + HCNetSDK.getInstance().NET_DVR_GetLastError());
        }
    }

    /** One tap: start the command, stop it half a second later. */
    public static void Click_PTZControl(int iPlayID, int command) {
        Click_PTZControl(iPlayID, command, 0);
        // Stop is posted on the main looper 500 ms later with the same id and command. It runs
        // even if the preview has ended by then.
        new Handler(Looper.getMainLooper()).postDelayed(() -> Click_PTZControl(iPlayID, command, 1), 500);
    }
}
