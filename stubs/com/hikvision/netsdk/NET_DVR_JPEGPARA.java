// Stand-in for the Hikvision HCNetSDK: snapshot size and quality.
package com.hikvision.netsdk;

public class NET_DVR_JPEGPARA {
    public short wPicSize, wPicQuality;
}
