/*
 * Plays a camera's live stream full screen through EZOpenSDK and lets the user steer and zoom the
 * camera. onCreate reads the camera info and token from the intent. For an offline or encrypted
 * camera it shows a dialog and stops; otherwise initView creates the player, attaches the surface
 * and the Handler that receives player messages, and starts playback. The joystick and zoom
 * buttons send PTZ commands on new background threads. Surface callbacks swap the player's
 * surface, and back or destroy stop and release the player.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.SelfCameraInfo;
import com.torremex.hccraftsman.emp.emputils.CameraUtil;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.kongqw.rockerlibrary.view.RockerView;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;

public class EZCameraFullPlayActivity extends BaseActivity implements SurfaceHolder.Callback, Handler.Callback {
    /**
     * SurfaceView for video view
     */
    @BindView(R.id.surfaceView)
    SurfaceView mRealPlaySv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    /**
     * Player
     */
    private EZPlayer mEZPlayer = null;
    /**
     * SurfaceHolder for video view
     */
    private SurfaceHolder mRealPlaySh = null;
    /**
     * Wraps this activity as its Handler.Callback. It is created on the main thread in initView,
     * so player messages arrive in handleMessage on the main thread.
     */
    private Handler mHandler = null;

    /**
     * Found with findViewById in initView rather than bound, so it stays null whenever initView
     * does not run.
     */
    private View load_layout;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.rocker_iv)
    ImageView rockerIv;
    @BindView(R.id.tools_control_iv)
    ImageView toolsControlIv;
    @BindView(R.id.go_zoombig_btn)
    TextView goZoombigBtn;
    @BindView(R.id.go_zoomsmall_btn)
    TextView goZoomsmallBtn;
    @BindView(R.id.tool_control_layout)
    LinearLayout toolControlLayout;

    /**
     * Flipped by tool_control_layout. It drives the tools icon and checkShowView.
     */
    private boolean isMenuToolsShow = false;
    @BindView(R.id.layout_bottom_menu)
    LinearLayout layoutBottomMenu;
    @BindView(R.id.rocker_close_iv)
    ImageView rockerCloseIv;
    @BindView(R.id.layout_rocker)
    LinearLayout layoutRocker;
    @BindView(R.id.rockerView)
    RockerView rockerView;
    @BindView(R.id.monitor_name_tv)
    TextView monitorNameTv;

    /**
     * 使用全屏模式
     */
    @Override
    protected boolean isFullScreen() {
        return true;
    }

    /**
     * Holds the current joystick code: 0 left, 1 right, 2 up, 3 down, -1 none. onStart resets it,
     * setDirection writes it, and delayed runnables on the main thread read it.
     */
    private int rockerDicection = -1;
    private SelfCameraInfo mCameraInfo = null;
    private String token;
    /**
     * Created with the activity on the main thread. The worker thread in initView uses it to post
     * its error toast back to the UI thread.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_ez_camera_full_play);
        ButterKnife.bind(this);
        // The same extra key is reused when opening the playback list, so the camera info passes
        // through unchanged.
        mCameraInfo = getIntent().getParcelableExtra("com.videogo.EXTRA_CAMERA_INFO");
        token = getIntent().getStringExtra("token");
        if (mCameraInfo != null) {
            // A status of 2 or an isEncrypt of 1 shows a dialog and returns before initView, so
            // mEZPlayer stays null. exit, onDestroy and the surface callbacks all check for that.
            // A missing camera info also skips initView.
            if (mCameraInfo.status == 2) {
                tipDialog("当前摄像头不在线，请检查网络！");
                return;
            }
            if (mCameraInfo.isEncrypt == 1) {
                tipDialog("当前摄像头已加密，请联系系统管理员解密！");
                return;
            }
            if (mCameraInfo != null) {
                initView();
            }
        }

    }

    private void initView() {
        load_layout = findViewById(R.id.load_layout);
        // Places the video surface above other SurfaceViews in the window, while it stays behind
        // the window's own views.
        mRealPlaySv.setZOrderMediaOverlay(true);
        // setVideoLevel runs off the main thread, at the same time as the player is created below.
        // On failure, CameraUtil maps the error code to a message and handler.post shows it,
        // because the worker thread cannot touch the UI.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    EZOpenSDK.getInstance().setVideoLevel(mCameraInfo.deviceSerial, mCameraInfo.cameraNo, 2);
                } catch (final BaseException e) {
                    LogUtil.e("ErrorCode", e.getErrorCode() + "");
                    LogUtil.e("ErrorMessage", e.getMessage() + "");
                    LogUtil.e("ErrorInfo", e.getErrorInfo() + "");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show(EZCameraFullPlayActivity.this, CameraUtil.getCamerErrorCode(e.getErrorCode()));
                        }
                    });

                    e.printStackTrace();
                }
            }
        }).start();

        // 获取Player
        mEZPlayer = EZOpenSDK.getInstance().createPlayerWithUrl("ezopen://open.ys7.com/" + mCameraInfo.deviceSerial + "/"
                + mCameraInfo.cameraNo + ".hd.live");

        mRealPlaySh = mRealPlaySv.getHolder();
        // With this callback, surfaceCreated and surfaceDestroyed move the player onto each new
        // surface.
        mRealPlaySh.addCallback(this);
        mHandler = new Handler(this);
        // 设置EZPlayer回调Handler
        mEZPlayer.setHandler(mHandler);
        // 设置播放显示的View
        mEZPlayer.setSurfaceHold(mRealPlaySh);
        // 开始播放直播
        mEZPlayer.startRealPlay();

        // 设置摇杆回调模式
        rockerView.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_STATE_CHANGE);
        // 设置摇杆回调(使用此回调需要将上面的函数setCallBackMode()的参数设置为---[CALL_BACK_MODE_STATE_CHANGE]模式)
        rockerView.setOnShakeListener(RockerView.DirectionMode.DIRECTION_4_ROTATE_45, new RockerView.OnShakeListener() {
            @Override
            public void onStart() {
                // 摇杆摇动开始回调

                LogUtil.e("onStart");
                // Clearing to -1 makes a gesture that never leaves the centre send no start or
                // stop command.
                rockerDicection = -1;
            }

            @Override
            public void direction(final RockerView.Direction direction) {
                // 摇杆方向改变时的回调

                setDirection(direction);
                // Debounces by 500 ms: the start command is sent only if rockerDicection still
                // equals direction.ordinal() when the runnable runs. For example, moving left and
                // then up within 500 ms leaves a changed value, so the left runnable skips.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (rockerDicection == direction.ordinal()) {
                            LogUtil.e(getDirectionStr(rockerDicection));
                            handleDirection(rockerDicection);
                        }
                    }
                }, 500);


            }

            @Override
            public void onFinish() {
                // Copied before the delay because a new gesture's onStart can reset
                // rockerDicection to -1 within those 500 ms. With -1, stopDirection sends nothing.
                final int finishDirection = rockerDicection;
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        stopDirection(finishDirection);
                        // 摇杆摇动结束回调
                        LogUtil.e("onFinish");

                    }
                }, 500);
            }
        });
    }

    /**
     * Produces the codes read by handleDirection, stopDirection and getDirectionStr.
     * DIRECTION_CENTER leaves the previous value unchanged.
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
            case DIRECTION_CENTER:
                break;
        }
    }

    /**
     * The parameter shadows the field. Codes 0 to 3 become a START action for the matching PTZ
     * direction, and any other code, including -1, is ignored.
     */
    private void handleDirection(int rockerDicection) {
        switch (rockerDicection) {
            case 0:
                ptzOption(EZConstants.EZPTZCommand.EZPTZCommandLeft, EZConstants.EZPTZAction.EZPTZActionSTART);
                break;
            case 1:
                ptzOption(EZConstants.EZPTZCommand.EZPTZCommandRight, EZConstants.EZPTZAction.EZPTZActionSTART);
                break;
            case 2:
                ptzOption(EZConstants.EZPTZCommand.EZPTZCommandUp, EZConstants.EZPTZAction.EZPTZActionSTART);
                break;
            case 3:
                ptzOption(EZConstants.EZPTZCommand.EZPTZCommandDown, EZConstants.EZPTZAction.EZPTZActionSTART);
                break;
            default:
                break;
        }

    }

    /**
     * Mirrors handleDirection with STOP actions. It must receive the same code as the earlier
     * start so the same movement is stopped.
     */
    private void stopDirection(int rockerDicection) {
        switch (rockerDicection) {
            case 0:
                ptzOption(EZConstants.EZPTZCommand.EZPTZCommandLeft, EZConstants.EZPTZAction.EZPTZActionSTOP);
                break;
            case 1:
                ptzOption(EZConstants.EZPTZCommand.EZPTZCommandRight, EZConstants.EZPTZAction.EZPTZActionSTOP);
                break;
            case 2:
                ptzOption(EZConstants.EZPTZCommand.EZPTZCommandUp, EZConstants.EZPTZAction.EZPTZActionSTOP);
                break;
            case 3:
                ptzOption(EZConstants.EZPTZCommand.EZPTZCommandDown, EZConstants.EZPTZAction.EZPTZActionSTOP);
                break;
            default:
                break;
        }
    }

    /**
     * Each call starts its own thread, so calls from several gestures may run at once. The result
     * is only logged, and a BaseException leaves it false.
     */
    private void ptzOption(final EZConstants.EZPTZCommand command, final EZConstants.EZPTZAction action) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean result = false;
                try {
                    result = LastHcgjApplication.getOpenSDK().controlPTZ(mCameraInfo.deviceSerial, mCameraInfo.cameraNo, command,
                            action, 1);
                } catch (BaseException e) {
                    e.printStackTrace();
                }
                LogUtil.e("controlPTZ ptzCtrl result: " + result);
            }
        }).start();
    }

    /**
     * Zooms in a pulse: START, a 300 ms sleep, then STOP on the same thread, so each tap zooms for
     * about 300 ms. STOP is still sent if START threw. If the thread is interrupted, STOP is sent
     * at once.
     */
    private void ptzZoom(final EZConstants.EZPTZCommand command) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean result = false;
                try {
                    result = LastHcgjApplication.getOpenSDK().controlPTZ(mCameraInfo.deviceSerial, mCameraInfo.cameraNo, command,
                            EZConstants.EZPTZAction.EZPTZActionSTART, 1);
                } catch (BaseException e) {
                    e.printStackTrace();
                }
                LogUtil.e("controlPTZ ptzCtrl result: " + result);

                try {
                    Thread.sleep(300);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                try {
                    result = LastHcgjApplication.getOpenSDK().controlPTZ(mCameraInfo.deviceSerial, mCameraInfo.cameraNo, command,
                            EZConstants.EZPTZAction.EZPTZActionSTOP, 1);
                } catch (BaseException e) {
                    e.printStackTrace();
                }

                LogUtil.e("controlPTZ ptzCtrl result: " + result);
            }
        }).start();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Messages arriving after finish() are dropped, since the dialog and views are being torn
        // down. Returning false lets the Handler's own handleMessage run as well.
        if (isFinishing()) {
            return false;
        }
        LogUtil.e("msg.what==============" + msg.what);
        switch (msg.what) {
            // Code 102 only hides the loading layout. Code 103 shows a dialog before hiding it.
            // Other codes are only logged.
            case 102:
                load_layout.setVisibility(View.GONE);
                break;
            case 103:
                tipDialog("当前摄像头无法播放！");
                load_layout.setVisibility(View.GONE);

                break;
        }
        return false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Runs again whenever the surface is recreated, so the player renders into the new holder.
        // The player is null if initView never ran.
        if (mEZPlayer != null) {
            mEZPlayer.setSurfaceHold(holder);
        }
        mRealPlaySh = holder;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Detaches the surface before it goes away, so the player no longer holds the destroyed
        // surface.
        if (mEZPlayer != null) {
            mEZPlayer.setSurfaceHold(null);
        }
        mRealPlaySh = null;
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    private void exit() {

        // Back press and back_iv both come here. Playback stops before finish, and the player
        // itself is released later in onDestroy.
        if (mEZPlayer != null) {
            mEZPlayer.stopRealPlay();
        }
        EZCameraFullPlayActivity.this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release follows the stopRealPlay from exit. Clearing mHandler drops the activity's
        // reference to it.
        if (mEZPlayer != null) {
            mEZPlayer.release();
        }
        mHandler = null;
    }

    @OnClick({R.id.back_iv, R.id.go_zoombig_btn, R.id.go_zoomsmall_btn, R.id.tool_control_layout, R.id.rocker_iv, R.id.rocker_close_iv, R.id.go_back_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                exit();
                break;
            case R.id.go_zoombig_btn:
                ptzZoom(EZConstants.EZPTZCommand.EZPTZCommandZoomIn);
                break;
            case R.id.go_zoomsmall_btn:
                ptzZoom(EZConstants.EZPTZCommand.EZPTZCommandZoomOut);
                break;
            case R.id.tool_control_layout:
                // One tap flips the flag, and the icon and the visibility of the menu views follow
                // its new value.
                isMenuToolsShow = !isMenuToolsShow;
                toolsControlIv.setImageResource(isMenuToolsShow ? R.drawable.emphk_tools_close : R.drawable.emphk_tools_open);
                checkShowView(isMenuToolsShow);
                break;
            case R.id.rocker_iv:
                layoutRocker.setVisibility(View.VISIBLE);
                break;
            case R.id.rocker_close_iv:
                layoutRocker.setVisibility(View.GONE);
                break;
            case R.id.go_back_btn:
                // Opens the playback list with the same token and camera info. This activity stays
                // in the back stack.
                Intent intent = new Intent(EZCameraFullPlayActivity.this, EZPlayBackListActivity.class);
                intent.putExtra("token", token);
                intent.putExtra("com.videogo.EXTRA_CAMERA_INFO", mCameraInfo);
                startActivity(intent);
                break;
        }
    }

    /**
     * The zoom buttons and the rocker icon change visibility only when the camera reports zoom or
     * PTZ support; otherwise they keep their layout visibility. The bottom menu always follows
     * isShow, even when mCameraInfo is null.
     */
    private void checkShowView(boolean isShow) {
        if (mCameraInfo != null) {
            if (mCameraInfo.isSupportZoom) {
                goZoombigBtn.setVisibility(isShow ? View.VISIBLE : View.GONE);
                goZoomsmallBtn.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
            if (mCameraInfo.isSupportPTZ) {
                rockerIv.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        }
        layoutBottomMenu.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void tipDialog(String msg) {
        // cancelable(false) means only the positive button closes the dialog. The activity stays
        // open behind it.
        new MaterialDialog.Builder(this).title("温馨提示").content(msg).positiveText("我知道了").cancelable(false).show();
    }

    /**
     * Used only for logging. Any code other than 0 to 3, including -1, gives an empty string.
     */
    private String getDirectionStr(int rockerDicection) {
        String str = "";
        switch (rockerDicection) {
            case 0:
                str = "左";
                break;
            case 1:
                str = "右";
                break;
            case 2:
                str = "上";
                break;
            case 3:
                str = "下";
                break;
        }
        return str;
    }
}
