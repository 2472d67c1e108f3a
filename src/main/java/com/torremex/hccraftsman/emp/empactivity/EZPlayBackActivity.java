/*
 * Plays back a camera's recorded video between a start and an end time passed in the Intent, using
 * an EZOpenSDK player drawn onto a SurfaceView. onCreate checks the camera's status and encryption
 * flags and either shows a tip dialog or calls initView, which creates the player, starts playback
 * and sets the SeekBar's maximum from the start/end difference. The player reports back through
 * handleMessage, whose success case starts update_thread, a one-second loop that advances the
 * SeekBar. Dragging the bar sets isChanging, which stops that loop, and releasing it seeks to the
 * chosen time. onActivityResult can restart playback with a new range, and onDestroy releases the
 * player and removes any pending tick.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empmodel.SelfCameraInfo;
import com.torremex.hccraftsman.emp.emputils.DateUtil;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.videogo.errorlayer.ErrorInfo;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZPlayer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The activity is its own surface callback, so the player follows the SurfaceView's lifecycle, and
 * its own Handler.Callback, so player messages arrive in handleMessage.
 */
public class EZPlayBackActivity extends BaseActivity implements SurfaceHolder.Callback, Handler.Callback {

    @BindView(R.id.surfaceView)
    SurfaceView mRealPlaySv;
    @BindView(R.id.progress_wheel)
    ProgressWheel progressWheel;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.progress)
    SeekBar progress;
    @BindView(R.id.seek_text)
    TextView seek_text;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.tv_end)
    TextView tv_end;

    private EZPlayer mEZPlayer = null;
    private SurfaceHolder mRealPlaySh = null;

    /**
     * Main-thread handler that runs update_thread; mHandler below is a separate handler the player
     * posts its messages to.
     */
    Handler handler = new Handler();
    private Handler mHandler = null;
    private SelfCameraInfo mCameraInfo = null;
    private View load_layout;
    /**
     * True while the user drags and until a seek is reported finished; update_thread neither
     * updates nor reschedules while it is set.
     */
    private boolean isChanging = false;
    /**
     * Current bar position in seconds from the start; the listener overwrites it on every change
     * and each tick increments it.
     */
    private int changeProgress = 0;
    private String startTime;
    private String endTime;
    /**
     * SeekBar maximum taken from DateUtil.Differ; update_thread stops incrementing at this value.
     */
    private int diffs;
    /**
     * Holds the start time in epoch milliseconds from Date.getTime, which the listener adds
     * progress * 1000 to.
     */
    private long startSeconds;
    /**
     * Formatted time of the bar position, parsed again in onStopTrackingTouch to issue the seek.
     */
    private String nowTime;
    private int diffsP;

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_ezplay_back);
        ButterKnife.bind(this);
        mCameraInfo = getIntent().getParcelableExtra("com.videogo.EXTRA_CAMERA_INFO");

        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        // With either flag set, only a non-cancelable dialog is shown, initView never runs and
        // mEZPlayer stays null, so every later null check on it skips the player calls.
        if (mCameraInfo != null && mCameraInfo.status == 2) {
            tipDialog("当前摄像头不在线，请检查网络！");
        } else if (mCameraInfo != null && mCameraInfo.isEncrypt == 1) {
            tipDialog("当前摄像头已加密，请联系系统管理员解密！");
        } else {
            if(mCameraInfo != null) {
                initView();
                tv_start.setText(startTime);
                tv_end.setText(endTime);
            }
        }
    }

    private void initView() {
        seek_text.setVisibility(View.GONE);
        load_layout = findViewById(R.id.load_layout);
        mRealPlaySv.setZOrderMediaOverlay(true);
        // setVideoLevel runs on its own thread, so setup does not wait for it; a BaseException
        // there is only printed and playback starts anyway.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //设置摄像机视频清晰度
                    EZOpenSDK.getInstance().setVideoLevel(mCameraInfo.deviceSerial, mCameraInfo.cameraNo, 2);
                } catch (BaseException e) {
                    e.printStackTrace();
                }
            }
        }).start();
        mEZPlayer = EZOpenSDK.getInstance().createPlayer(mCameraInfo.deviceSerial, mCameraInfo.cameraNo);
        mRealPlaySh = mRealPlaySv.getHolder();
        mRealPlaySh.addCallback(this);
        // The handler is attached before startPlayback, so the player's status messages reach
        // handleMessage.
        mHandler = new Handler(this);
        mEZPlayer.setHandler(mHandler);
        mEZPlayer.setSurfaceHold(mRealPlaySh);
        // Both strings must match yyyy-MM-dd HH:mm:ss to parse.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        Date dates = null;
        try {
            date = sdf.parse(startTime);
            dates = sdf.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // These Calendar locals shadow the String fields, which is why the lines below write
        // this.startTime and this.endTime.
        Calendar startTime = Calendar.getInstance();
        startTime.setTime(date);
        Calendar endTime = Calendar.getInstance();
        endTime.setTime(dates);



        // 开始播放
        mEZPlayer.startPlayback(startTime, endTime);
        try {
            // The bar counts in seconds: if Differ returns 600, the bar runs 0 to 600, and
            // position 90 maps to startSeconds + 90000 ms in the listener.
            diffs = Integer.parseInt(DateUtil.Differ(this.startTime, this.endTime));
            progress.setMax(diffs);
            LogUtil.e("msg.diffs==============" + diffs);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat sdfSeconds = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date dateSeconds = sdfSeconds.parse(this.startTime);
            startSeconds = dateSeconds.getTime();
            LogUtil.e("msg.startSeconds==============" + startSeconds);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                LogUtil.e("msg.progress==============" + progress);
                changeProgress = progress;
                // changeProgress is recorded even before the player has an on-screen time, but
                // nowTime and the label are updated only once it does.
                if (null == mEZPlayer || null == mEZPlayer.getOSDTime()) {
                    return;
                }
                long mg = startSeconds + progress * 1000;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                nowTime = sdf.format(new Date(mg));
                LogUtil.e("msg.nowTime==============" + nowTime);
                seek_text.setText(nowTime);
                // Centres the label over the thumb: bar left edge, plus 15dp of padding, plus
                // progress/max of the remaining width, minus half the label width. With width
                // 1000, padding 45 (density 3), max 600 and progress 300, that is left + 45 + 455
                // − labelWidth/2.
                float children_width = seek_text.getWidth();
                float parentLeft = seekBar.getLeft();
                int max = Math.abs(seekBar.getMax());
                float parentStartPadding = dip2px(EZPlayBackActivity.this, 15);
                float parentWidth = seekBar.getWidth();
                float parentChanged = parentWidth - parentStartPadding * 2;
                float v = parentLeft - children_width / 2 + parentStartPadding + parentChanged / max * progress;
                seek_text.setX(v);

            }

            // Setting isChanging makes the next pending update_thread tick return without
            // rescheduling, so the bar stops advancing while the user drags.
            public void onStartTrackingTouch(SeekBar seekBar) {
                LogUtil.e("------------", "开始滑动！");
                isChanging = true;
                mEZPlayer.pausePlayback();
                load_layout.setVisibility(View.VISIBLE);
                seek_text.setVisibility(View.VISIBLE);
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtil.e("------------", "停止滑动！");
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = null;
                try {
                    // nowTime is only set once a progress change happens after the player has an
                    // on-screen time. Without it, no seek is issued and playback resumes where it
                    // was.
                    if (!TextUtils.isEmpty(nowTime)) {
                        date = sdf.parse(nowTime);
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // isChanging stays true on this branch, so the update_thread posted below returns
                // at once; ticking resumes only when handleMessage's first case clears the flag
                // and posts it again.
                if (date != null) {
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    mEZPlayer.seekPlayback(cal);
                    seek_text.setText("");
                    handler.post(update_thread);
                    seek_text.setVisibility(View.GONE);

                } else {
                    mEZPlayer.resumePlayback();
                    load_layout.setVisibility(View.GONE);
                    seek_text.setVisibility(View.GONE);
                    isChanging = false;
                    handler.post(update_thread);
                }

            }
        });
    }


    @Override
    public boolean handleMessage(Message msg) {
        // Messages arriving after finish() are ignored. Returning false also passes each message
        // on to the Handler's own handleMessage.
        if (isFinishing()) {
            return false;
        }
        LogUtil.e("msg.what==============" + msg.what);

        switch (msg.what) {
            // Hides the loading view, clears isChanging and starts the one-second progress loop.
            case 205:
                //回放成功
                load_layout.setVisibility(View.GONE);
                isChanging = false;
                handler.post(update_thread);

                break;
            // msg.obj is cast to ErrorInfo. The user sees only the dialog, and the error fields
            // are written only to the log.
            case 206:
                tipDialog("找不到回放文件！");
                load_layout.setVisibility(View.GONE);
                ErrorInfo errorInfo = (ErrorInfo) msg.obj;
                int errorCode = errorInfo.errorCode;
                String codeStr = errorInfo.moduleCode;
                String description = errorInfo.description;
                String sulution = errorInfo.sulution;

                LogUtil.e("tagcodeStr", codeStr);
                LogUtil.e("tagdescription", description);
                LogUtil.e("tagdescriptions", sulution);

                break;
            default:
                break;
        }

        return false;
    }

    /**
     * Each tick, while not dragging, moves the bar one second forward up to diffs and reposts
     * itself after 1000 ms. setProgress fires onProgressChanged, so the label and nowTime follow
     * the bar. Once isChanging is true, a tick neither updates nor reposts, which ends the chain.
     */
    Runnable update_thread = new Runnable() {
        public void run() {
            if (!isChanging) {
                if (changeProgress < diffs) {
                    changeProgress++;
                } else {
                    isChanging = false;
                }

                progress.setProgress(changeProgress);
                handler.postDelayed(update_thread, 1000);

            }
        }
    };

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {

        // Gives the player the new surface, because it may be created after initView has already
        // set the holder.
        if (mEZPlayer != null) {
            mEZPlayer.setSurfaceHold(surfaceHolder);
        }
        mRealPlaySh = surfaceHolder;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Detaches the player before the surface is gone, so it no longer renders into a destroyed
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

    /**
     * Back stops playback before finishing; the back_iv button calls finish() directly, and
     * release happens in onDestroy in both cases.
     */
    private void exit() {
        if (mEZPlayer != null) {
            mEZPlayer.stopPlayback();
        }
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the player, drops the message handler and removes any queued update_thread, so
        // no tick touches the views after destruction.
        if (mEZPlayer != null) {
            mEZPlayer.release();
        }
        mHandler = null;
        handler.removeCallbacks(update_thread);
    }

    /**
     * Rounds to the nearest pixel: 15dp at density 2.0 gives 30.5, which truncates to 30.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            default:

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For request code 103 with result data, playback is stopped and restarted on the range
        // carried in the tvStartDate and tvEndtDate extras, with the loading view shown meanwhile.
        switch (requestCode) {
            case 103:
                if (null == data) {
                    return;
                }
                if (mEZPlayer != null) {
                    mEZPlayer.stopPlayback();
                }
                load_layout.setVisibility(View.VISIBLE);
                String startDate = data.getExtras().getString("tvStartDate");
                String endtDate = data.getExtras().getString("tvEndtDate");
                startTime = startDate;
                endTime = endtDate;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = null;
                Date dates = null;
                try {
                    date = sdf.parse(startTime);
                    dates = sdf.parse(endTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The Calendar locals shadow the String fields that were just reassigned above.
                Calendar startTime = Calendar.getInstance();
                startTime.setTime(date);
                Calendar endTime = Calendar.getInstance();
                endTime.setTime(dates);
                mEZPlayer.startPlayback(startTime, endTime);

                break;
        }
    }

    /**
     * Shows a non-cancelable dialog with a single confirm button; it does not close the activity.
     */
    private void tipDialog(String msg) {
        new MaterialDialog.Builder(this)
                .title("温馨提示")
                .content(msg)
                .positiveText("我知道了")
                .cancelable(false)
                .show();
    }

}
