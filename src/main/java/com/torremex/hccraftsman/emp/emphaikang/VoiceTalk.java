package com.torremex.hccraftsman.emp.emphaikang;

import com.hikvision.netsdk.HCNetSDK;

/**
 * NVR voice talk: one talk session at a time, on voice channel 1 of the logged-in device.
 */
public class VoiceTalk {

    /**
     * Static, so a new start overwrites the handle and only the latest session can be stopped.
     */
    private static int m_iVoiceHandle = -1;

    public static int startVoiceTalk(int iLogID) {
        if (iLogID < 0) {
            return -1;
        }
        // The audio data callback is empty, so incoming voice data is ignored.
        m_iVoiceHandle = HCNetSDK.getInstance().NET_DVR_StartVoiceCom_MR_V30(iLogID, 1, (handle, data, size, flag) -> {
        });
        return m_iVoiceHandle;
    }

    public static boolean stopVoiceTalk() {
        if (m_iVoiceHandle < 0 || !HCNetSDK.getInstance().NET_DVR_StopVoiceCom(m_iVoiceHandle)) {
            return false;
        }
        // Cleared only after a successful stop.
        m_iVoiceHandle = -1;
        return true;
    }
}
