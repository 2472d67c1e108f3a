// Stand-in for the Hikvision HCNetSDK: live stream data (never called: the device has no picture).
package com.hikvision.netsdk;

public interface RealPlayCallBack {
    void fRealDataCallBack(int iRealHandle, int iDataType, byte[] pDataBuffer, int iDataSize);
}
