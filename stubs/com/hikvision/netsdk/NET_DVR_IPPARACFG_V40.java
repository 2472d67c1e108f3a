// Stand-in for the Hikvision HCNetSDK: IP channel configuration (command 1062).
package com.hikvision.netsdk;

public class NET_DVR_IPPARACFG_V40 extends NET_DVR_CONFIG {
    public int dwAChanNum, dwDChanNum, dwStartDChan;
}
