// Stand-in for the Hikvision HCNetSDK: PTZ command codes.
package com.hikvision.netsdk;

public class PTZCommand {
    public static final int LIGHT_PWRON = 2, WIPER_PWRON = 3, ZOOM_IN = 11, ZOOM_OUT = 12, FOCUS_NEAR = 13,
            FOCUS_FAR = 14, IRIS_OPEN = 15, IRIS_CLOSE = 16, TILT_UP = 21, TILT_DOWN = 22, PAN_LEFT = 23,
            PAN_RIGHT = 24, UP_LEFT = 25, UP_RIGHT = 26, DOWN_LEFT = 27, DOWN_RIGHT = 28, PAN_AUTO = 29;
}
