// Stand-in for the Hikvision HCNetSDK, with no native library: answers as an NVR that is present
// (32 online IP channels from channel 33) but gives no picture: previews return a handle and draw
// nothing, snapshots fail. With system property "hcgj.device.absent" = "true" login returns -1
// and the last error is 7 (cannot connect).
package com.hikvision.netsdk;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

public class HCNetSDK {
    private static final HCNetSDK INSTANCE = new HCNetSDK();
    private static final int CHANNELS = 32, START_DCHAN = 33;
    private final Set<Integer> users = new HashSet<>();
    private ExceptionCallBack exceptionCallBack;
    private int lastError, nextHandle;

    public static HCNetSDK getInstance() {
        return INSTANCE;
    }

    public boolean NET_DVR_Init() {
        return true;
    }

    public boolean NET_DVR_Cleanup() {
        users.clear();
        return true;
    }

    public boolean NET_DVR_SetLogToFile(int level, String dir, boolean autoDelete) {
        return true;
    }

    public boolean NET_DVR_SetExceptionCallBack(ExceptionCallBack callBack) {
        exceptionCallBack = callBack;
        return true;
    }

    public int NET_DVR_GetLastError() {
        return lastError;
    }

    public synchronized int NET_DVR_Login_V30(String ip, int port, String user, String password, NET_DVR_DEVICEINFO_V30 info) {
        if ("true".equals(System.getProperty("hcgj.device.absent"))) {
            lastError = 7;
            return -1;
        }
        byte[] serial = "DS-STANDIN-NVR".getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(serial, 0, info.sSerialNumber, 0, serial.length);
        info.byIPChanNum = CHANNELS;
        info.byStartDChan = START_DCHAN;
        info.byStartChan = 1;
        lastError = 0;
        int id = nextHandle++;
        users.add(id);
        return id;
    }

    public boolean NET_DVR_Logout_V30(int userId) {
        return users.remove(userId);
    }

    public boolean NET_DVR_GetDVRConfig(int userId, int command, int channel, NET_DVR_CONFIG config) {
        if (!users.contains(userId)) {
            lastError = 47;
            return false;
        }
        if (config instanceof NET_DVR_IPPARACFG_V40) {
            NET_DVR_IPPARACFG_V40 c = (NET_DVR_IPPARACFG_V40) config;
            c.dwDChanNum = CHANNELS;
            c.dwStartDChan = START_DCHAN;
        } else if (config instanceof NET_DVR_DIGITAL_CHANNEL_STATE) {
            for (int i = 0; i < CHANNELS; i++) ((NET_DVR_DIGITAL_CHANNEL_STATE) config).byDigitalChanState[i] = 1;
        }
        // Other structures come back unchanged yet reported as read, and command and channel are
        // ignored; the SDK fills each from the device.
        return true;
    }

    public boolean NET_DVR_CaptureJPEGPicture(int userId, int channel, NET_DVR_JPEGPARA para, String path) {
        lastError = users.contains(userId) ? 23 : 47;
        return false;
    }

    public synchronized int NET_DVR_RealPlay_V40(int userId, NET_DVR_PREVIEWINFO info, RealPlayCallBack callBack) {
        if (!users.contains(userId)) {
            lastError = 47;
            return -1;
        }
        return nextHandle++;
    }

    public boolean NET_DVR_StopRealPlay(int handle) {
        // Any handle counts as stopped here, even -1 or one already stopped; the SDK returns false
        // for a handle it does not know.
        return true;
    }

    public boolean NET_DVR_PTZControl_Other(int userId, int channel, int command, int stop) {
        return users.contains(userId);
    }

    public boolean NET_DVR_PTZControl(int lRealHandle, int dwPTZCommand, int dwStop) {
        lastError = "true".equals(System.getProperty("hcgj.device.absent")) ? 7 : lRealHandle < 0 ? 12 : 0;
        return lastError == 0;
    }

    public synchronized int NET_DVR_StartVoiceCom_MR_V30(int userId, int voiceChannel, VoiceDataCallBack callBack) {
        return users.contains(userId) ? nextHandle++ : -1;
    }

    public boolean NET_DVR_StopVoiceCom(int handle) {
        return true;
    }
}
