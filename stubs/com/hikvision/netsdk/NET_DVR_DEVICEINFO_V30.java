// Stand-in for the Hikvision HCNetSDK: device information filled in by login.
package com.hikvision.netsdk;

public class NET_DVR_DEVICEINFO_V30 {
    public byte[] sSerialNumber = new byte[48];
    public byte byAlarmInPortNum, byAlarmOutPortNum, byDiskNum, byDVRType, byChanNum, byStartChan,
            byAudioChanNum, byIPChanNum, byZeroChanNum, byStartDChan, byHighDChanNum;
    public short wDevType;
}
