package com.torremex.hccraftsman.emp.emputils;

public class CameraUtil {
    //萤石接口错误码转提示
    public static String getCamerErrorCode(int errorCode) {
        // The code is only echoed in the message, not translated.
        return "摄像头操作失败，错误码：" + errorCode;
    }
}
