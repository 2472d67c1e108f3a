/*
 * Shows a two-column grid of still snapshots from the cameras of one network video recorder, taken
 * through the Hikvision HCNetSDK. The first load runs once through the main handler: it copies the
 * recorder's address and credentials, logs in, builds playMonitorList from the backend camera list
 * with recorder channel numbers, then asks for camera and storage permissions. Once they are
 * granted, the capture folder is emptied and each camera's index is queued to a background
 * HandlerThread, which saves one JPEG per channel and posts back to mUIHandler to refresh the
 * grid. The login handle m_iLogID, the list and the mWorkering flag are shared by both threads.
 * Pull-to-refresh repeats a round, onStop pauses it, onStart resumes it while mPending is above
 * zero, and onDestroy quits the thread and logs out.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.MonitorVideoDetailActivity;
import com.torremex.hccraftsman.emp.empadapter.MonitorVideoGridAdapter;
import com.torremex.hccraftsman.emp.emphaikang.PlaySurfaceView;
import com.torremex.hccraftsman.emp.emplistener.MyClickListener;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.MonitorInfo;
import com.torremex.hccraftsman.emp.empmodel.RecorderDevice;
import com.torremex.hccraftsman.emp.empmodel.RecorderDeviceData;
import com.torremex.hccraftsman.emp.emppermission.PermissionTool;
import com.torremex.hccraftsman.emp.emputils.DeleteFileUtil;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.emp.empview.ItemDivider;
import com.hikvision.netsdk.ExceptionCallBack;
import com.hikvision.netsdk.HCNetSDK;
import com.hikvision.netsdk.NET_DVR_DEVICEINFO_V30;
import com.hikvision.netsdk.NET_DVR_DIGITAL_CHANNEL_STATE;
import com.hikvision.netsdk.NET_DVR_IPPARACFG_V40;
import com.hikvision.netsdk.NET_DVR_JPEGPARA;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MonitorVideoGridFragment extends Fragment
{
    /**
     * Set by the first handled message, so setRecordDeviceInfo, and with it login and capture,
     * runs at most once per instance however often sendMessage is called.
     */
    private boolean IS_LOADED = false;
    @BindView(R.id.video_recyclerview)
    XRecyclerView videoRecyclerview;
    //视图
    private View mView;
    //数据适配器
    private MonitorVideoGridAdapter adapter;
    //位于第几个Tab
    private static int mSerial;
    /**
     * Index of this page among the tabs, set by setTabPos; onCreateView starts the load only when
     * it equals the serial given to the constructor.
     */
    private int mTabPos = 0;
    /**
     * Limits the automatic start in onCreateView to the first time the view is created, not later
     * re-creations.
     */
    private boolean isFirst = true;
    private RecorderDeviceData recorderDeviceData;
    private RecorderDevice recorderDevice;

    /**
     * Connection details copied from the recorder device in setRecordDeviceInfo and passed as they
     * are to NET_DVR_Login_V30.
     */
    private String ip;
    private int port;
    private String username;
    private String psd;
    private String projectId;

    /**
     * Kept so the next round or onDestroy can quit it; its being non-null also tells onStart that
     * a round has been started before.
     */
    private HandlerThread handlerThread;
    /**
     * True while a round may publish results; cleared in onStop and onDestroy, and checked by the
     * worker before and after each capture and by mUIHandler before touching views.
     */
    private boolean mWorkering;
    private int mPending; // captures of the current round not yet shown
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * The framework recreates fragments through this no-argument constructor; then the device data
     * stays null and setRecordDeviceInfo does nothing.
     */
    public MonitorVideoGridFragment()
    {
    }

    /**
     * serial is the tab position that should load as soon as its view exists; recorderDeviceData
     * supplies the recorder and its cameras.
     */
    public MonitorVideoGridFragment(int serial, RecorderDeviceData recorderDeviceData, String projectId)
    {
        this.mSerial = serial;
        this.recorderDeviceData = recorderDeviceData;
        this.projectId = projectId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    /**
     * Bound to the looper of the thread that constructs the fragment, so the load it starts can
     * touch views and show dialogs; message contents are ignored.
     */
    private Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED)
            {
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
                setRecordDeviceInfo();
            }
        }
    };

    /**
     * Public so callers can start the load; after the first handled message, further calls do
     * nothing because of IS_LOADED.
     */
    public void sendMessage()
    {
        Message msg = handler.obtainMessage();
        msg.sendToTarget();
    }

    public void setTabPos(int pos)
    {
        this.mTabPos = pos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        LogUtil.e("tag", "onCreateView()方法执行");
        mView = inflater.inflate(R.layout.empfragment_monitor_video_grid, container, false);
        ButterKnife.bind(this, mView);
        initView();
        // Posting through the handler instead of calling directly makes the load run after
        // onCreateView has returned the bound view.
        if (isFirst && mTabPos == mSerial)
        {
            isFirst = false;
            sendMessage();
        }

        return mView;
    }

    private void initView()
    {
        adapter = new MonitorVideoGridAdapter(getActivity(), myClickListener);
        videoRecyclerview.setAdapter(adapter);
        // Two columns scrolling vertically with a five-dp white divider; load-more is off, so only
        // pull-to-refresh starts new work.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        mLayoutManager.setOrientation(GridLayoutManager.VERTICAL);

        videoRecyclerview.addItemDecoration(new ItemDivider()
                .setDividerWith(Utils.dip2px(getActivity(), 5.0f)).setDividerColor(Color.WHITE));

        videoRecyclerview.setLayoutManager(mLayoutManager);
        videoRecyclerview.setLoadingMoreEnabled(false);
        OtherUtils.setXRecyclerViewAttr(videoRecyclerview);
        //下拉刷新时重新申请权限并截图
        videoRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener()
        {
            @Override
            public void onRefresh()
            {
                // Without a login, retry it; if it still fails, end the spinner here because no
                // capture round will. A successful videoLogin asks for permissions itself. With a
                // login held, a refresh just repeats the permission request and capture.
                if (m_iLogID < 0)
                {
                    videoLogin();
                    if (m_iLogID < 0)
                    {
                        videoRecyclerview.refreshComplete();
                        loadingLayout.showEmpty();
                    }
                }
                else requestSDPermission();
            }

            @Override
            public void onLoadMore()
            {
            }
        });

        adapter.setOnItemClickListener(new MonitorVideoGridAdapter.OnRecyclerViewItemClickListener()
        {
            @Override
            public void onItemClick(View view, MonitorInfo item)
            {
                if (item != null)
                {
                    // item.position is the entry's index in playMonitorList, set in testCount, so
                    // the detail screen opens the same entry.
                    goToFullPlayPage(item.position);
                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Tapping the empty view retries through the same onRefresh path.
                videoRecyclerview.refresh();
            }
        });

        // Stays on the loading view until mUIHandler shows content or a failure path shows the
        // empty view.
        loadingLayout.showLoading();
    }

    private void goToFullPlayPage(int position)
    {
        // Without a login handle the detail screen has nothing to play, so the tap is only logged.
        if (m_iLogID < 0)
        {
            LogUtil.e("==========", "====请先登录====");
            return;
        }
        Intent intent = new Intent(getActivity(), MonitorVideoDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putCharSequence("projectId", projectId);
        bundle.putInt("serial", position); //当前播放窗口的位置
        // The cast holds because playMonitorList is only ever the ArrayList created at its
        // declaration.
        bundle.putParcelableArrayList("playMonitorList", (ArrayList<MonitorInfo>) playMonitorList); //播放窗体集合
        bundle.putInt("m_iLogID", m_iLogID); //用户登录ID
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void setRecordDeviceInfo()
    {
        // With no device nothing happens; with a device but no cameras the user is told there is
        // nothing to preview and no login is tried.
        if (recorderDeviceData != null && recorderDeviceData.device != null)
        {
            recorderDevice = recorderDeviceData.device;
            ip = recorderDevice.ip;
            port = recorderDevice.ports;
            username = recorderDevice.username;
            psd = recorderDevice.password;
            if (recorderDeviceData.camera != null && recorderDeviceData.camera.size() > 0)
            {
                jkBackMonitorList = recorderDeviceData.camera;
                videoLogin();
            }
            else
                tipDialog();
        }
    }

    //登录摄像头
    public void videoLogin()
    {
        try
        {
            // Only logs in when no handle is held, so a call while logged in starts no new round.
            if (m_iLogID < 0)
            {
                // login on the device
                m_iLogID = loginNormalDevice();
                if (m_iLogID < 0)
                {
                    LogUtil.e("This device logins failed!");
                    ToastUtil.show(getActivity(), "摄像头链接失败!");
                    loadingLayout.showEmpty();
                    return;
                }
                else LogUtil.e("m_iLogID=" + m_iLogID);
                // get instance of exception callback and set 获取异常回调实例
                ExceptionCallBack oexceptionCbf = getExceptiongCbf();
                // Any failure from here on returns before requestSDPermission, keeping the login
                // but taking no snapshots.
                if (oexceptionCbf == null)
                {
                    LogUtil.e("ExceptionCallBack object is failed!");
                    return;
                }

                //回调异常
                if (!HCNetSDK.getInstance().NET_DVR_SetExceptionCallBack(oexceptionCbf))
                {
                    LogUtil.e("NET_DVR_SetExceptionCallBack is failed!");
                    return;
                }

                requestSDPermission();
            }

        } catch (Exception err)
        {
            LogUtil.e("error:" + "logoin: " + err.toString());
        }
    }

    /**
     * 申请存储权限后拍照
     */
    private void capture_photo()
    {
        // Every call starts a new HandlerThread, for example on each pull-to-refresh. The previous
        // thread is quit first, and all rounds share the mWorkering flag.
        mWorkering = true;
        // An empty list queues nothing, so a single message goes straight to mUIHandler to end the
        // refresh and show the empty view.
        mPending = playMonitorList.size();
        if (playMonitorList.isEmpty())
            mUIHandler.sendEmptyMessage(0);

        if (handlerThread != null)
            handlerThread.quit();
        handlerThread = new HandlerThread("downloadImage");
        handlerThread.start();
        // Index i is queued as message what = i and handled one at a time in order on the worker;
        // three cameras give messages 0, 1, 2.
        Handler mChildHandler = new Handler(handlerThread.getLooper(), new ChildCallback());
        for (int i = 0; i < playMonitorList.size(); i++)
            mChildHandler.sendEmptyMessage(i);
    }

    /**
     * 异常消息回调处理
     * ExceptionCallBack 回调函数实现
     */
    private ExceptionCallBack getExceptiongCbf()
    {
        // Only logs the exception type; m_iLogID is not changed when the device reports a problem.
        ExceptionCallBack oExceptionCb = new ExceptionCallBack()
        {
            public void fExceptionCallBack(int iType, int iUserID, int iHandle)
            {
                LogUtil.e("recv exception, type:" + iType);
            }
        };

        return oExceptionCb;
    }

    private NET_DVR_DEVICEINFO_V30 m_oNetDvrDeviceInfoV30 = null;
    private boolean m_bInsideDecode = true;
    private boolean m_bNeedDecode = true;
    private boolean m_bMultiPlay = false;
    private boolean m_bStopPlayback = false;

    /**
     * -1 means not logged in; every use tests for a negative value.
     */
    private int m_iLogID = -1;     // return by NET_DVR_Login_v30
    private int m_iPlayID = -1;
    private int m_iPlaybackID = -1;
    private int m_iPort = -1;
    private int m_iStartChan = 0;   // 摄像头的开始播放的通道
    private int m_iChanNum = 0;     // 摄像头的通道数量

    private List<MonitorInfo> jkBackMonitorList = new ArrayList<>();//摄像头的播放集合，从后台获取
    /**
     * Rebuilt by testCount on each login, read by index on the worker thread, and handed to the
     * adapter and the detail screen.
     */
    private List<MonitorInfo> playMonitorList = new ArrayList<>();  //用来播放的集合
    private PlaySurfaceView playView[];


    /**
     * Returns the SDK login handle, or -1 after a toast. On success it records the channel range,
     * rebuilds playMonitorList via testCount and then sizes playView to that list, so testCount
     * must run first.
     */
    private int loginNormalDevice()
    {
        // get instance
        m_oNetDvrDeviceInfoV30 = new NET_DVR_DEVICEINFO_V30();
        if (null == m_oNetDvrDeviceInfoV30)
        {
            LogUtil.e("HKNetDvrDeviceInfoV30 new is failed!");
            return -1;
        }

        // call NET_DVR_Login_v30 to login on
        int iLogID = HCNetSDK.getInstance().NET_DVR_Login_V30(this.ip, this.port, this.username, this.psd, m_oNetDvrDeviceInfoV30);
        if (iLogID < 0)
        {
            ToastUtil.show(getActivity(), "摄像头登录时链接失败!");
            LogUtil.e("NET_DVR_Login is failed!Err:" + HCNetSDK.getInstance().NET_DVR_GetLastError());
            return -1;
        }

        //获取模拟通道数
        if (m_oNetDvrDeviceInfoV30.byChanNum > 0)
        {
            m_iStartChan = m_oNetDvrDeviceInfoV30.byStartChan;
            m_iChanNum = m_oNetDvrDeviceInfoV30.byChanNum;
        }
        //获取数字通道数
        else if (m_oNetDvrDeviceInfoV30.byIPChanNum > 0)
        {
            m_iStartChan = m_oNetDvrDeviceInfoV30.byStartDChan;
            m_iChanNum = m_oNetDvrDeviceInfoV30.byIPChanNum + m_oNetDvrDeviceInfoV30.byHighDChanNum * 256;
        }

        LogUtil.e("m_iStartChan=" + m_iStartChan);
        LogUtil.e("m_iChanNum=" + m_iChanNum);

        // sSerialNumber is a fixed-size byte array; trim strips characters up to space, which
        // covers trailing zero bytes.
        LogUtil.e("设备序列号:" + (new String(m_oNetDvrDeviceInfoV30.sSerialNumber)).trim() + "," +
                "报警输入个数:" + m_oNetDvrDeviceInfoV30.byAlarmInPortNum + "," +
                "报警输出个数:" + m_oNetDvrDeviceInfoV30.byAlarmOutPortNum + "," +
                "硬盘个数" + m_oNetDvrDeviceInfoV30.byDiskNum + "," +
                "设备类型:" + m_oNetDvrDeviceInfoV30.byDVRType + "," +
                "设备模拟通道个数:" + m_oNetDvrDeviceInfoV30.byChanNum + "," +
                "模拟通道起始通道号:" + m_oNetDvrDeviceInfoV30.byStartChan + "," +
                "设备语音通道数:" + m_oNetDvrDeviceInfoV30.byAudioChanNum + "," +
                "设备最大数字通道个数，低 8 位:" + m_oNetDvrDeviceInfoV30.byIPChanNum + "," +
                "零通道个数:" + m_oNetDvrDeviceInfoV30.byZeroChanNum + "," +
                "设备类型:" + m_oNetDvrDeviceInfoV30.wDevType + "," +
                "起始数字通道号:" + m_oNetDvrDeviceInfoV30.byStartDChan + "," +
                "数字通道个数，高 8 位:" + m_oNetDvrDeviceInfoV30.byHighDChanNum + "," +
                "");

        LogUtil.e("登陆后数据m_iStartChan:" + m_iStartChan + ",m_iChanNum:" + m_iChanNum);

        testCount(iLogID);

        // init channel play view array
        int iCount = playMonitorList.size();
        playView = new PlaySurfaceView[iCount];
        LogUtil.e("NET_DVR_Login is Successful!");
        return iLogID;
    }

    /**
     * Reads the IP channel parameters for the first digital channel and maps each backend camera
     * onto a recorder channel. Backend numbers count from 1 relative to that start: dwStartDChan
     * 33 with monitor.chanl 2 gives 33 + 2 - 1 = 34.
     */
    private void testCount(int loginID)
    {
        NET_DVR_IPPARACFG_V40 m_strIpparaCfg = new NET_DVR_IPPARACFG_V40();
        // 1062: 获取IP通道参数
        HCNetSDK.getInstance().NET_DVR_GetDVRConfig(loginID, 1062, 0, m_strIpparaCfg);

        LogUtil.e("dwStartDChan", m_strIpparaCfg.dwStartDChan + "");
        LogUtil.e("Hik_An_CHANNEL_NUM", m_strIpparaCfg.dwAChanNum + "");
        LogUtil.e("Hik_Di_CHANNEL_NUM", m_strIpparaCfg.dwDChanNum + "");

        NET_DVR_DIGITAL_CHANNEL_STATE di_State = new NET_DVR_DIGITAL_CHANNEL_STATE();//数字通道在线状态
        // 6126: 获取数字通道状态
        HCNetSDK.getInstance().NET_DVR_GetDVRConfig(loginID, 6126, -1, di_State);
        byte[] byDigitalChanState = di_State.byDigitalChanState;

        int chanl = 0;
        // Cleared first so a repeated login does not add duplicates; entries are new objects, so
        // imagePath set later leaves jkBackMonitorList unchanged.
        playMonitorList.clear();
        for (int i = 0; i < jkBackMonitorList.size(); i++)
        {
            MonitorInfo monitor = jkBackMonitorList.get(i);

            MonitorInfo entity = new MonitorInfo();
            entity.chanl = m_strIpparaCfg.dwStartDChan + monitor.chanl - 1;
            entity.name = monitor.name;
            entity.position = chanl;
            entity.ip = monitor.ip;
            entity.type = monitor.type;
            playMonitorList.add(entity);
            chanl++;

        }
    }


    //没有可预览的监控时提示
    private void tipDialog()
    {
        // Not cancelable, so the single button, which only dismisses it, is the way out.
        new MaterialDialog.Builder(getActivity())
                .title("温馨提示")
                .content("您没有可以预览的监控，请联系管理员添加！")
                .positiveText("我知道了")
                .cancelable(false)
                .onPositive(new MaterialDialog.SingleButtonCallback()
                {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which)
                    {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 请求权限
     */

    private void requestSDPermission()
    {

        XXPermissions.with(this)
                .permission("android.permission.CAMERA")
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback()
                {
                    @Override
                    public void onGranted(List<String> permissions, boolean all)
                    {
                        // Earlier snapshots are deleted before each round so old files do not pile
                        // up; new ones get timestamp names.
                        DeleteFileUtil.delete(getActivity(), Utils.getHikvisionCapturePath(getActivity()));
                        capture_photo();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never)
                    {
                        ToastUtil.show(getActivity(), "权限被拒绝，无法读取相册！");
                        // Only a permanent denial opens the settings dialog; an ordinary one shows
                        // just the toast.
                        if (XXPermissions.isPermanentDenied(getActivity(), permissions))
                        {
                            PermissionTool.showSettingDialog(getActivity(), permissions);
                        }
                    }
                });
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Resumes an interrupted round: a thread was started, no round is running and captures are
        // outstanding. The new round queues every camera again and resets mPending to the full
        // count.
        if (handlerThread != null && !mWorkering && mPending > 0)
            capture_photo();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // Queued worker messages still arrive while stopped but skip capturing and posting.
        mWorkering = false;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        mWorkering = false;
        // Logging out releases the SDK session; the reset keeps later checks from using the old
        // handle.
        if (handlerThread != null)
            handlerThread.quit();
        if (m_iLogID >= 0)
        {
            HCNetSDK.getInstance().NET_DVR_Logout_V30(m_iLogID);
            m_iLogID = -1;
        }
    }

    MyClickListener myClickListener = new MyClickListener()
    {
        @Override
        public void MyClickListeners(View view, int position)
        {
            switch (view.getId())
            {
                case R.id.tv_playback:
                    if (m_iLogID >= 0)
                    {

                    }
                    break;
            }
        }
    };

    /**
     * Runs on handlerThread, one message per camera index, so the blocking SDK capture never holds
     * the UI thread. mWorkering is checked again after the capture so a round stopped meanwhile
     * posts nothing; the file path is stored on the entry and the media scanner is told before the
     * UI is notified.
     */
    class ChildCallback implements Handler.Callback
    {
        @Override
        public boolean handleMessage(Message msg)
        {
            try
            {
                if (mWorkering)
                {
                    NET_DVR_JPEGPARA desPicPara = new NET_DVR_JPEGPARA();
                    desPicPara.wPicSize = 2;
                    desPicPara.wPicQuality = 2;

                    MonitorInfo monitorInfo = playMonitorList.get(msg.what);

                    // Files are named by the current millisecond time inside the folder emptied in
                    // requestSDPermission.
                    String imgPath = Utils.getHikvisionCapturePath(getActivity()) + "/" + System.currentTimeMillis() + ".jpg";
                    boolean bRet = HCNetSDK.getInstance().NET_DVR_CaptureJPEGPicture(m_iLogID, monitorInfo.chanl, desPicPara, imgPath);
                    if (mWorkering)
                    {
                        if (bRet)
                        {
                            LogUtil.e("成功：" + imgPath);
                            monitorInfo.imagePath = imgPath;

                            MediaScannerConnection.scanFile(
                                    LastHcgjApplication.getInstance(),
                                    new String[]{imgPath}, new String[]{"image/jpeg"}, null);
                        }
                        else LogUtil.e("失败：" + imgPath);

                        // Failed captures are posted too, so the counter and refresh state advance
                        // for every camera.
                        Message message = new Message();
                        message.what = msg.what;
                        mUIHandler.sendMessage(message);
                    }
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            // Returning false lets the Handler's own handleMessage run, which does nothing for
            // this plain Handler.
            return false;
        }
    }

    /**
     * Each message, one per finished camera or the single one for an empty list, ends the spinner
     * and hands the whole list to the adapter so newly set imagePath values appear; the message
     * index is not read.
     */
    private Handler mUIHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            //截图完成后刷新列表
            if (mWorkering)
            {
                // Floored at zero because the empty-list message arrives with mPending already 0.
                if (mPending > 0)
                    mPending--;
                videoRecyclerview.refreshComplete();
                if (playMonitorList.size() > 0)
                    loadingLayout.showContent();
                else loadingLayout.showEmpty();


                adapter.setItems(playMonitorList);
            }
        }
    };

}
