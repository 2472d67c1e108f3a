// Stand-in for the Ezviz open SDK, with no cloud: cameras answer as present with no picture; with
// system property "hcgj.device.absent" = "true" calls throw BaseException (device offline).
package com.videogo.openapi;

import android.app.Application;

import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;

public class EZOpenSDK {
    private static EZOpenSDK instance;
    private String accessToken;

    static boolean deviceAbsent() {
        return "true".equals(System.getProperty("hcgj.device.absent"));
    }

    static ErrorInfo absentError() {
        return new ErrorInfo(120007, "设备不在线");
    }

    private static void checkDevice() throws BaseException {
        if (deviceAbsent()) throw new BaseException(absentError());
    }

    public static void showSDKLog(boolean show) {
    }

    public static void enableP2P(boolean enable) {
    }

    public static boolean initLib(Application application, String appKey) {
        if (instance == null) instance = new EZOpenSDK();
        return true;
    }

    public static EZOpenSDK getInstance() {
        if (instance == null) instance = new EZOpenSDK();
        return instance;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setVideoLevel(String deviceSerial, int cameraNo, int level) throws BaseException {
        checkDevice();
    }

    public boolean controlPTZ(String deviceSerial, int cameraNo, EZConstants.EZPTZCommand command,
                              EZConstants.EZPTZAction action, int speed) throws BaseException {
        checkDevice();
        return true;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer();
    }

    public EZPlayer createPlayerWithUrl(String url) {
        return new EZPlayer();
    }
}
