// Stand-in for the Hikvision HCNetSDK: device exception notifications.
package com.hikvision.netsdk;

public interface ExceptionCallBack {
    void fExceptionCallBack(int iType, int iUserID, int iHandle);
}
