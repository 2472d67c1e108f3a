// Stand-in for the Hikvision HCNetSDK: live preview request.
package com.hikvision.netsdk;

public class NET_DVR_PREVIEWINFO {
    public int lChannel, dwStreamType, bBlocked;
}
