// Stand-in for the Ezviz (EZOpenSDK) player: the camera is present but sends no picture. Live play
// reports 102 (success) and playback 205 (success) to the handler and draw nothing; when the device
// is absent (system property "hcgj.device.absent" = "true") they report 103 / 206 with an ErrorInfo.
package com.videogo.openapi;

import android.os.Handler;
import android.view.SurfaceHolder;


import java.util.Calendar;

public class EZPlayer {
    public static final int MSG_REALPLAY_PLAY_SUCCESS = 102, MSG_REALPLAY_PLAY_FAIL = 103,
            MSG_REMOTEPLAYBACK_PLAY_SUCCUSS = 205, MSG_REMOTEPLAYBACK_PLAY_FAIL = 206;
    private Handler handler;
    private SurfaceHolder holder;
    private Calendar osdTime;

    EZPlayer() {
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void setSurfaceHold(SurfaceHolder holder) {
        this.holder = holder;
    }

    private boolean report(int ok, int fail) {
        boolean present = !EZOpenSDK.deviceAbsent();
        if (handler != null) {
            handler.obtainMessage(present ? ok : fail, present ? null : EZOpenSDK.absentError()).sendToTarget();
        }
        return present;
    }

    public boolean startRealPlay() {
        return report(MSG_REALPLAY_PLAY_SUCCESS, MSG_REALPLAY_PLAY_FAIL);
    }

    public boolean stopRealPlay() {
        return true;
    }

    public boolean startPlayback(Calendar start, Calendar end) {
        boolean ok = report(MSG_REMOTEPLAYBACK_PLAY_SUCCUSS, MSG_REMOTEPLAYBACK_PLAY_FAIL);
        osdTime = ok ? (Calendar) start.clone() : null;
        return ok;
    }

    public boolean seekPlayback(Calendar time) {
        if (osdTime != null) osdTime = (Calendar) time.clone();
        return report(MSG_REMOTEPLAYBACK_PLAY_SUCCUSS, MSG_REMOTEPLAYBACK_PLAY_FAIL);
    }

    public boolean pausePlayback() {
        return osdTime != null;
    }

    public boolean resumePlayback() {
        return osdTime != null;
    }

    public boolean stopPlayback() {
        osdTime = null;
        return true;
    }

    public Calendar getOSDTime() {
        return osdTime;
    }

    public boolean release() {
        handler = null;
        holder = null;
        return true;
    }
}
