// Stand-in for the Hikvision HCNetSDK: digital channel online states (command 6126).
package com.hikvision.netsdk;

public class NET_DVR_DIGITAL_CHANNEL_STATE extends NET_DVR_CONFIG {
    public byte[] byDigitalChanState = new byte[256];
}
