// Stand-in for the Hikvision HCNetSDK: talk-back audio (never called: the device sends none).
package com.hikvision.netsdk;

public interface VoiceDataCallBack {
    void fVoiceDataCallBack(int lVoiceComHandle, byte[] pRecvDataBuffer, int dwBufSize, int byAudioFlag);
}
