package com.torremex.hccraftsman.emp.emphaikang;

import android.content.Context;
import android.view.SurfaceView;

import com.hikvision.netsdk.HCNetSDK;
import com.hikvision.netsdk.NET_DVR_PREVIEWINFO;

/**
 * Full-screen surface for one NVR channel preview; m_iPreviewHandle is -1 while not previewing.
 */
public class FullPlaySurfaceView extends SurfaceView {

    /**
     * Holds whatever NET_DVR_RealPlay_V40 returned. It is -1 before any preview and after a
     * successful stop.
     */
    public int m_iPreviewHandle = -1;
    private int mWidth, mHeight;

    public FullPlaySurfaceView(Context context) {
        super(context);
    }

    public void setParam(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The setParam size applies only when both values are positive; otherwise normal measuring
        // is used.
        if (mWidth > 0 && mHeight > 0) {
            setMeasuredDimension(mWidth, mHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void startPreview(int iUserID, int iChan) {
        NET_DVR_PREVIEWINFO info = new NET_DVR_PREVIEWINFO();
        info.lChannel = iChan;
        info.dwStreamType = 0;
        info.bBlocked = 1;
        info.hHwnd = getHolder();
        // The SDK result is stored as is, whether or not the preview started.
        m_iPreviewHandle = HCNetSDK.getInstance().NET_DVR_RealPlay_V40(iUserID, info, null);
    }

    public void stopPreview() {
        // The handle is reset only when the stop call succeeds. After a failed stop it keeps its
        // value, so stopPreview can be called again.
        if (m_iPreviewHandle >= 0 && HCNetSDK.getInstance().NET_DVR_StopRealPlay(m_iPreviewHandle)) {
            m_iPreviewHandle = -1;
        }
    }
}
