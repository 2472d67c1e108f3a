// Stand-in for the Hikvision HCNetSDK: live preview request.
package com.hikvision.netsdk;

import android.view.SurfaceHolder;

public class NET_DVR_PREVIEWINFO {
    public int lChannel, dwStreamType, bBlocked;
    public SurfaceHolder hHwnd;
}
