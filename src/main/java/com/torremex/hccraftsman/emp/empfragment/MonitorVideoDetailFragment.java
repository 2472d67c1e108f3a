/*
 * Shows the live video of one camera channel inside a pager page and lets the user steer, zoom and
 * talk to that camera. When the view is created, a FullPlaySurfaceView is added to the container.
 * On the first creation, if this page's tab position equals mSerial, sendMessage goes through
 * handler to initTimer, whose one-shot task posts to loc_handler, and that starts the preview with
 * the login ID and channel given to the constructor. Rocker moves, the zoom buttons and the auto
 * pan button copy the surface view's m_iPreviewHandle into m_iPlayID and pass it to PTZTest. The
 * voice button first requests the record-audio permission and then toggles VoiceTalk.
 * onDestroyView cancels the timer, stops the preview and ends any running talk.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.MonitorVideoDetailActivity;
import com.torremex.hccraftsman.emp.emphaikang.FullPlaySurfaceView;
import com.torremex.hccraftsman.emp.emphaikang.PTZTest;
import com.torremex.hccraftsman.emp.emphaikang.VoiceTalk;
import com.torremex.hccraftsman.emp.emppermission.PermissionTool;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kongqw.rockerlibrary.view.RockerView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MonitorVideoDetailFragment extends Fragment {
    /**
     * Static, so it is shared by every instance: each call of the five-argument constructor
     * overwrites it, and onCreateView compares it with mTabPos to decide whether this page starts
     * loading on its own.
     */
    private static int mSerial;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.rockerView)
    RockerView rockerView;
    @BindView(R.id.rocker_iv)
    ImageView rockerIv;
    @BindView(R.id.rocker_close_iv)
    ImageView rockerCloseIv;
    @BindView(R.id.layout_rocker)
    LinearLayout layoutRocker;
    @BindView(R.id.Sur_Player)
    SurfaceView SurPlayer;
    @BindView(R.id.go_zoombig_btn)
    TextView goZoombigBtn;
    @BindView(R.id.go_zoomsmall_btn)
    TextView goZoomsmallBtn;
    @BindView(R.id.auto_pan_btn)
    TextView autoPanBtn;
    @BindView(R.id.tool_control_layout)
    LinearLayout toolControlLayout;
    @BindView(R.id.tools_control_iv)
    ImageView toolsControlIv;
    @BindView(R.id.monitor_name_tv)
    TextView monitorNameTv;
    @BindView(R.id.layout_bottom_menu)
    LinearLayout layoutBottomMenu;
    @BindView(R.id.play_voice_btn)
    TextView playVoiceBtn;
    private FullPlaySurfaceView playSurfaceView;
    /**
     * Loading overlay, looked up by id in initView rather than bound; loc_handler hides it once a
     * preview has been started.
     */
    private View load_layout;
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * False until loc_handler first runs, so that first run is the only one that goes through
     * preview() and its login checks.
     */
    private boolean IS_LOADED = false;
    private int mTabPos = 0;
    /**
     * Limits the self-start in onCreateView to at most once per instance, even when the view is
     * created again.
     */
    private boolean isFirst = true;
    private boolean m_bTalkOn = false;
    /**
     * Value last sent to Test_PTZControlAutoPan by the auto pan button; it starts at 1 and flips
     * between 1 and 0 on each press.
     */
    private int autoPanFlag = 1;
    private boolean isMenuToolsShow = false;
    /**
     * Refreshed from playSurfaceView.m_iPreviewHandle before each PTZ call; it is -1 until the
     * first such call, and preview() starts a preview only while it is negative.
     */
    private int m_iPlayID = -1;
    private String monitorName;                     //监控点名称
    private int m_iPlaybackID = -1;
    private int m_iLogID = -1;
    private int m_iStartChan = 0;
    private boolean isQiuJi; // 是否有巡航
    /**
     * Index 0 to 7 of the latest rocker direction as set by setDirection, or -1 after a touch
     * starts; each delayed direction task checks it before sending anything.
     */
    private int rockerDicection = -1;
    /**
     * Last direction index actually sent to the camera, -1 until the first one; once it is set,
     * the auto pan call with 1 is sent before each new direction.
     */
    private int lastPosition = -1;

    public MonitorVideoDetailFragment() {
    }

    /**
     * The login ID and channel stored here are the only values that the preview and voice talk
     * later use; with the no-argument constructor, both stay at their defaults.
     */
    public MonitorVideoDetailFragment(int Serial, String monitorName, boolean isQiuJi, int loginID, int devChan) {
        mSerial = Serial;
        this.monitorName = monitorName;
        this.isQiuJi = isQiuJi;
        this.m_iLogID = loginID;
        this.m_iStartChan = devChan;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    //用于ViewPager的预加载
    public void sendMessage() {
        // The message makes handler call initTimer on the looper of the thread that built the
        // fragment, so callers never start the timer directly.
        handler.obtainMessage().sendToTarget();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            LogUtil.e("tag", "我是page" + (mTabPos + 1));
            initTimer();
        }
    };

    public void setTabPos(int tabPos) {
        // Must be set before onCreateView runs, or the self-start check there compares mSerial
        // against the default 0.
        mTabPos = tabPos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.empfragment_monitor_video_detail, container, false);
        ButterKnife.bind(this, view);
        initView(view);
        // Only the page whose position equals mSerial loads by itself, and only on its first view
        // creation; other pages wait for an outside sendMessage call. Example: with mSerial 2, the
        // page set to tab 2 loads here and the page at tab 0 does not.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return view;
    }

    private void initView(View view) {
        DisplayMetrics dm = new DisplayMetrics();
        // The fragment must be attached here, because getActivity() supplies both the display
        // metrics and the context for the new surface view.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        load_layout = view.findViewById(R.id.load_layout);
        //设置Zorder置顶, 为提高效率, 遮挡的surfaceView需要同样设置
        SurPlayer.setZOrderMediaOverlay(true);
        playSurfaceView = new FullPlaySurfaceView(getActivity());
        playSurfaceView.setParam(dm.widthPixels, dm.heightPixels);
        //将自定义的 SurfaceView 加入到 father 中
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The surface view is created in code and added on top of the bound container's children
        // at match-parent size.
        container.addView(playSurfaceView, layoutParams);
        playSurfaceView.setZOrderMediaOverlay(true);
        monitorNameTv.setText(monitorName);
        // Eight-way mode means each reported direction is one of the eight values that
        // setDirection maps to indexes 0 to 7.
        rockerView.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        rockerView.setOnShakeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.OnShakeListener() {

            @Override
            public void onStart() {
                LogUtil.e("onStart");
                // Setting -1 here makes any delayed task left over from an earlier touch fail its
                // match, so nothing is sent until a new direction is reported.
                rockerDicection = -1;
            }

            @Override
            public void direction(final RockerView.Direction direction) {
                setDirection(direction);
                // The task runs 500 ms later and sends a command only if rockerDicection still
                // equals the posted direction's ordinal. A direction that is held only briefly and
                // then changed therefore sends nothing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (rockerDicection == direction.ordinal()) {
                            if (lastPosition != -1) {
                                // From the second sent direction on, the camera first gets the
                                // same auto pan call with 1 that onFinish sends.
                                m_iPlayID = playSurfaceView.m_iPreviewHandle;
                                PTZTest.Test_PTZControlAutoPan(m_iPlayID, 1);//停止
                            }
                            lastPosition = rockerDicection;
                            LogUtil.e(getDirectionStr(rockerDicection));
                            // The stop argument is always 0 on this path; no code here calls
                            // handleDirection with any other value.
                            handleDirection(rockerDicection, 0);
                        }
                    }
                }, 500);

            }

            @Override
            public void onFinish() {
                // Runs 500 ms after release and sends the auto pan call with 1 even if no
                // direction was ever sent during the touch.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        m_iPlayID = playSurfaceView.m_iPreviewHandle;
                        PTZTest.Test_PTZControlAutoPan(m_iPlayID, 1);//停止
                        LogUtil.e("onFinish");
                    }
                }, 500);
            }
        });
    }

    /**
     * Label used only for logging; any index outside 0 to 7, such as -1, gives an empty string.
     */
    private String getDirectionStr(int dicection) {
        String directionStr = "";
        switch (dicection) {
            case 0:
                directionStr = "左";
                break;
            case 1:
                directionStr = "右";
                break;
            case 2:
                directionStr = "上";
                break;
            case 3:
                directionStr = "下";
                break;
            case 4:
                directionStr = "左上";
                break;
            case 5:
                directionStr = "右上";
                break;
            case 6:
                directionStr = "左下";
                break;
            case 7:
                directionStr = "右下";
                break;
        }
        return directionStr;
    }

    /**
     * Maps the eight rocker directions to the indexes 0 to 7 that handleDirection and
     * getDirectionStr use; any other direction leaves rockerDicection unchanged.
     */
    private void setDirection(RockerView.Direction direction) {
        switch (direction) {
            case DIRECTION_LEFT:
                rockerDicection = 0;
                break;
            case DIRECTION_RIGHT:
                rockerDicection = 1;
                break;
            case DIRECTION_UP:
                rockerDicection = 2;
                break;
            case DIRECTION_DOWN:
                rockerDicection = 3;
                break;
            case DIRECTION_UP_LEFT:
                rockerDicection = 4;
                break;
            case DIRECTION_UP_RIGHT:
                rockerDicection = 5;
                break;
            case DIRECTION_DOWN_LEFT:
                rockerDicection = 6;
                break;
            case DIRECTION_DOWN_RIGHT:
                rockerDicection = 7;
                break;
        }
    }

    /**
     * The zoom, auto pan and rocker buttons are shown or hidden only when isQiuJi is set; the
     * bottom menu follows isShow for every camera.
     */
    private void checkShowView(boolean isShow) {
        if (isQiuJi) {
            autoPanBtn.setVisibility(isShow ? View.VISIBLE : View.GONE);
            goZoombigBtn.setVisibility(isShow ? View.VISIBLE : View.GONE);
            goZoomsmallBtn.setVisibility(isShow ? View.VISIBLE : View.GONE);
            rockerIv.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
        layoutBottomMenu.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    private void initTimer() { //实例化计时器
        // The task cancels its own timer on its first run, so despite the 1000 ms period it fires
        // once, one second after scheduling, and its work moves to loc_handler's thread.
        final Timer timer = new Timer();
        mTimer = timer;
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                //使用handler处理执行代码块
                timer.cancel();
                Message message = new Message();
                message.what = 1;
                loc_handler.sendMessage(message);
            }
        };
        timer.schedule(mTimerTask, 1000, 1000);
    }

    private Handler loc_handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
                    // The first run goes through preview() and its login and playback checks;
                    // later runs skip those checks and call startPreview directly.
                    if (!IS_LOADED) {
                        IS_LOADED = true;
                        LogUtil.e("tag", "我是page" + (mTabPos + 1));
                        preview();
                        load_layout.setVisibility(View.GONE);
                    } else {
                        load_layout.setVisibility(View.VISIBLE);
                        if (playSurfaceView != null) {
                            playSurfaceView.startPreview(m_iLogID, m_iStartChan);
                        }
                        load_layout.setVisibility(View.GONE);
                    }
                }
                break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void preview() {
        // m_iLogID stays -1 when the no-argument constructor was used, so such a page never starts
        // a preview here.
        if (m_iLogID < 0) {
            LogUtil.e("==========", "====请先登录====");
            return;
        }

        if (m_iPlaybackID >= 0) {
            LogUtil.e("===========", "=====请先退出之前账号====");
            return;
        }

        // m_iPlayID is -1 until a PTZ action copies the preview handle into it, so on a first load
        // with no PTZ use the preview starts; otherwise the running preview is stopped.
        if (m_iPlayID < 0) {
            if (playSurfaceView != null) {
                playSurfaceView.startPreview(m_iLogID, m_iStartChan);
            }
        } else {
            playSurfaceView.stopPreview();
        }
    }

    /**
     * Converts a direction index from setDirection into a PTZ command code for Click_PTZControl,
     * reading the current preview handle first; stop is passed through unchanged, and any index
     * outside 0 to 7 sends nothing.
     */
    private void handleDirection(int direction, int stop) {
        switch (direction) {
            case 0:
                m_iPlayID = playSurfaceView.m_iPreviewHandle;
                PTZTest.Click_PTZControl(m_iPlayID, 23, stop);
                break;
            case 1:
                m_iPlayID = playSurfaceView.m_iPreviewHandle;
                PTZTest.Click_PTZControl(m_iPlayID, 24, stop);
                break;
            case 2:
                m_iPlayID = playSurfaceView.m_iPreviewHandle;
                PTZTest.Click_PTZControl(m_iPlayID, 21, stop);
                break;
            case 3:
                m_iPlayID = playSurfaceView.m_iPreviewHandle;
                PTZTest.Click_PTZControl(m_iPlayID, 22, stop);
                break;
            case 4:
                m_iPlayID = playSurfaceView.m_iPreviewHandle;
                PTZTest.Click_PTZControl(m_iPlayID, 25, stop);
                break;
            case 5:
                m_iPlayID = playSurfaceView.m_iPreviewHandle;
                PTZTest.Click_PTZControl(m_iPlayID, 26, stop);
                break;
            case 6:
                m_iPlayID = playSurfaceView.m_iPreviewHandle;
                PTZTest.Click_PTZControl(m_iPlayID, 27, stop);
                break;
            case 7:
                m_iPlayID = playSurfaceView.m_iPreviewHandle;
                PTZTest.Click_PTZControl(m_iPlayID, 28, stop);
                break;
        }
    }

    /**
     * Every branch that reaches the camera first reloads m_iPlayID from the surface view. The
     * rocker branches need the host activity to be a MonitorVideoDetailActivity, because they cast
     * it to call setViewPagerLocked.
     */
    @OnClick({R.id.go_zoombig_btn, R.id.go_zoomsmall_btn, R.id.rocker_iv, R.id.play_voice_btn, R.id.rocker_close_iv, R.id.tool_control_layout, R.id.auto_pan_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_zoombig_btn://放大
                m_iPlayID = playSurfaceView.m_iPreviewHandle;
                PTZTest.Click_PTZControl(m_iPlayID, 11);
                break;
            case R.id.go_zoomsmall_btn://缩小
                m_iPlayID = playSurfaceView.m_iPreviewHandle;
                PTZTest.Click_PTZControl(m_iPlayID, 12);
                break;
            case R.id.rocker_iv://打开摇杆
                ((MonitorVideoDetailActivity) getActivity()).setViewPagerLocked(true);
                layoutRocker.setVisibility(View.VISIBLE);
                break;
            case R.id.rocker_close_iv://关闭摇杆
                closelayoutRocker();
                break;
            case R.id.play_voice_btn://播放语音
                requestAudioPermission();  //申请录音权限
                break;
            case R.id.tool_control_layout:
                // isMenuToolsShow starts false, so the first tap shows the tools and switches to
                // the close icon.
                isMenuToolsShow = !isMenuToolsShow;
                toolsControlIv.setImageResource(isMenuToolsShow ? R.drawable.emphk_tools_close : R.drawable.emphk_tools_open);
                checkShowView(isMenuToolsShow);
                break;
            case R.id.auto_pan_btn:
                m_iPlayID = playSurfaceView.m_iPreviewHandle;
                // Because the flag starts at 1, the first press sends 0 and shows the red
                // close-scan label; the next press sends 1 and restores the white auto-scan label.
                if (autoPanFlag == 0) {
                    autoPanBtn.setText("自动扫描");
                    autoPanBtn.setBackgroundResource(R.drawable.empbg_round_corner_solid_white);
                    autoPanFlag = 1;
                } else {
                    autoPanBtn.setText("关闭扫描");
                    autoPanBtn.setBackgroundResource(R.drawable.empbg_round_corner_solid_red);
                    autoPanFlag = 0;
                }
                PTZTest.Test_PTZControlAutoPan(m_iPlayID, autoPanFlag);
                break;
        }
    }

    /**
     * Undoes both effects of opening the rocker, unlocking the activity's paging and hiding the
     * rocker layout; it is public, so it can also be called from outside the fragment.
     */
    public void closelayoutRocker() {
        ((MonitorVideoDetailActivity) getActivity()).setViewPagerLocked(false);
        layoutRocker.setVisibility(View.GONE);
    }

    /**
     * 申请录音权限
     */
    private void requestAudioPermission() {
        // Every granted request calls startTalk, which toggles talk, so each tap of the voice
        // button switches talk on or off once permission is held.
        XXPermissions.with(this)
                .permission(Permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        startTalk();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(getActivity(), "录音权限被拒绝，请手动开启！");
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        if (XXPermissions.isPermanentDenied(getActivity(), permissions)) {
                            PermissionTool.showSettingDialog(getActivity(), permissions);
                        }
                    }
                });
    }

    //开启/停止 语音
    private void startTalk() {
        // Talk counts as on only after startVoiceTalk returns a non-negative value, and as off
        // only after stopVoiceTalk returns true; on a failed call or an exception, both the flag
        // and the button label stay as they were.
        try {
            if (!m_bTalkOn) {
                int iRet = VoiceTalk.startVoiceTalk(m_iLogID);
                if (iRet >= 0) {
                    m_bTalkOn = true;
                    playVoiceBtn.setText("停止语音");
                }
            } else {
                if (VoiceTalk.stopVoiceTalk()) {
                    m_bTalkOn = false;
                    playVoiceBtn.setText("开始语音");
                }
            }
        } catch (Exception e) {
            LogUtil.e("================", "error: " + e.toString());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.e("tag", "onDestroyView()方法执行");
        // The timer and the preview are stopped on every view teardown, while talk is stopped only
        // when m_bTalkOn says it is running.
        if (mTimer != null)
            mTimer.cancel();
        if (playSurfaceView != null)
            playSurfaceView.stopPreview();
        if (m_bTalkOn) {
            try {
                if (VoiceTalk.stopVoiceTalk()) {
                    m_bTalkOn = false;
                    playVoiceBtn.setText("开始语音");
                }
            } catch (Exception e) {
                LogUtil.e("================", "error: " + e.toString());
            }
        }

    }
}
