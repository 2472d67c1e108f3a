/*
 * Plays a course's chapters one after another in a video player, reports watch progress to the
 * server and offers a course rating at the end. onCreate binds the views, then initView reads the
 * launch extras and starts the first chapter through initVideo, and starTask begins sampling the
 * player position into currentTime once a second. When a chapter ends, the completion callback
 * sends currentTime through saveDuration. It then either moves position and chapterId to the next
 * entry of bean's chapter list and plays it after three seconds, or shows a course-finished
 * dialog. Lifecycle callbacks pause, resume and finally release the player, the pending handler
 * work and the timer.
 */
package com.torremex.hccraftsman.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.training.TrainingEvaluationActivity;
import com.torremex.hccraftsman.dialog.TrainingDialog;
import com.torremex.hccraftsman.model.TrainningDetailModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.videoplayer.MyVideoPlayer;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VideoActivity extends Activity {

    private IjkMediaPlayer mPlayer;
    private Surface mSurface;
    private Context mContext;

    /**
     * The timer and its single task are created in starTask and torn down in cancelTime; the task
     * writes currentTime on the timer's thread, and saveDuration reads it.
     */
    private Timer timer;
    private TimerTask task;
    private long currentTime;
    /**
     * isPlay turns true at the first onPrepared and isPause follows onPause/onResume; together
     * they decide whether a rotation is passed to the player.
     */
    private boolean isPlay;
    private boolean isPause;
    private View rootView;
    /**
     * Start position as a string extra, parsed with Integer.parseInt in initView and handed to
     * seekTo.
     */
    private String duration;//开始播放的位置
    private Handler handler =new Handler();

    @BindView(R.id.linear_playend)
    LinearLayout linear_playend;
    @BindView(R.id.tv_playend)
    TextView tv_playend;
    @BindView(R.id.gsy_video_player)
    MyVideoPlayer player;

    private OrientationUtils orientationUtils;



    private String courseId;
    private String chapterId;
    /**
     * Becomes "1" when a chapter completes and stays "1" only when that chapter was the last one;
     * otherwise it goes back to "0" right after the report.
     */
    private String chapterStatus = "0";//章节播放完毕时为1

    /**
     * Read from the launch extras, then recomputed each time playback advances to the next
     * chapter.
     */
    private boolean lastChapter;//是否是课程的最后一集
    private TrainningDetailModel.DataBean bean;//课程详情
    /**
     * Index into bean.getNetChapterList() for the chapter now playing; defaults to 0 when the
     * extra is absent.
     */
    private int position;//章节位置
    private String name;
    /**
     * Kept so initDialog can refuse to open a second dialog while one is showing.
     */
    private TrainingDialog videoDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_layout);
        ButterKnife.bind(this);

        // initView must follow ButterKnife.bind because it uses player; starTask comes last
        // because its task reads player as soon as it runs.
        initView();
        starTask();
    }

    private void initView() {
        initImmersionBar();

        // Rotation handling starts disabled and is switched on in onPrepared, so turning the
        // device cannot go fullscreen before the video is ready.
        orientationUtils = new OrientationUtils(this, player);
        orientationUtils.setEnable(false);

        mContext = this;

        String videoUrl = getIntent().getStringExtra("url");
        courseId = getIntent().getStringExtra("courseId");
        chapterId = getIntent().getStringExtra("chapterId");
        duration = getIntent().getStringExtra("duration");
        bean = (TrainningDetailModel.DataBean) getIntent().getSerializableExtra("bean");
        position = getIntent().getIntExtra("position", 0);
        Log.i("==位置傳過來的",""+position);
        name = getIntent().getStringExtra("name");
        lastChapter = getIntent().getBooleanExtra("lastChapter",false);
        Log.i("==video",videoUrl);
        initVideo(videoUrl,name);

        // The position is optional; a negative value is clamped, so "-5" seeks to 0 and "12000"
        // seeks to 12000. A non-numeric string makes parseInt throw.
        if (duration != null) {
            int startTime = Integer.parseInt(duration);
            Log.i("==duration","duration"+duration+"startTime"+startTime);
            player.seekTo(Math.max(startTime, 0));
        }
    }

    /**
     * 设置沉浸状态栏
     */
    protected void initImmersionBar() {
        // setStatusBarColor returns black here, so the light-font branch is taken; an override
        // that returns white switches to dark status bar text.
        ImmersionBar mImmersionBar = ImmersionBar.with(this)
                .navigationBarColor(R.color.black)
                .navigationBarDarkIcon(true);
        mImmersionBar.statusBarColor(setStatusBarColor()).fitsSystemWindows(true);
        if (setStatusBarColor() == R.color.white) {
            mImmersionBar.statusBarDarkFont(true);
        } else {
            mImmersionBar.statusBarDarkFont(false);
        }
        mImmersionBar.init();
    }

    /**
     * Runs once from initView and again from the delayed runnable for each auto-advanced chapter;
     * each run re-applies the settings, callbacks and button listeners to the same player and
     * restarts playback.
     */
    private void initVideo(String videoUrl,String title) {
        player.setIsTouchWiget(false);
        player.setProgressEnable(false);
        player.setNeedLockFull(true);
        player.setUp(videoUrl, false, title);
        player.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                //开始播放了才能旋转和全屏
                orientationUtils.setEnable(true);
                isPlay = true;
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                // The fullscreen view is a separate player instance, so touch gestures and
                // progress dragging must be turned off on it again.
                player.getFullWindowPlayer().setIsTouchWiget(false);
                if (objects[1] instanceof MyVideoPlayer){
                    ((MyVideoPlayer) objects[1]).setProgressEnable(false);
                    ((MyVideoPlayer) objects[1]).setIsTouchWiget(false);
                }
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                Log.i("==setLastListener", "onCompletion");
                chapterStatus = "1";

                // Status "1" marks the whole course as finished; it is sent only for the last
                // chapter.
                if(lastChapter){
                    saveDuration("1",chapterStatus);
                }else {
                    saveDuration("0",chapterStatus);
                    chapterStatus = "0";
                }
                // Reset after saving, so the completion report sends the last sampled position.
                currentTime = 0;

                if (bean != null){
                    Log.i("==位置",""+position);
                    // With 5 chapters and position 3, 3 < 4, so position becomes 4 and lastChapter
                    // becomes true; when position 4 finishes, the else branch shows the dialog
                    // instead.
                    if (position<bean.getNetChapterList().size()-1){
                        linear_playend.setVisibility(View.VISIBLE);
                        position = position+1;
                        lastChapter = position == bean.getNetChapterList().size()-1;
                        Log.i("==位置2",""+position);
                        tv_playend.setText("播放结束，3秒后即将为您播放"+bean.getNetChapterList().get(position).getTitle());
                        chapterId = bean.getNetChapterList().get(position).getId();
                        // The three-second delay lets the banner show; onDestroy removes this
                        // runnable so it never runs after the activity is gone.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                linear_playend.setVisibility(View.GONE);
                                // Later chapters build their address from Api.RTMP_VIDEO_URL plus
                                // the chapter path, while the first one comes from the "url"
                                // extra.
                                initVideo(Api.RTMP_VIDEO_URL+bean.getNetChapterList().get(position).getPath(),bean.getNetChapterList().get(position).getTitle());
                            }
                        },3000);
                    }else {
                        // A null isScore shows no dialog; "1" opens the informational dialog (mode
                        // 1), and any other value opens the one that leads to rating (mode 0).
                        if (bean.getNetCourse().getIsScore() != null){
                            if (bean.getNetCourse().getIsScore().equals("1")){
                                initDialog("课程学习完毕","本课程学习完毕，您已评分",1);
                            }else {
                                initDialog("课程学习完毕","本课程学习完毕，去评价获取积分？",0);
                            }
                        }

                    }

                }

            }
        });
        // While the screen is locked, rotation no longer drives orientation changes.
        player.setLockClickListener((view, lock) -> {
            if (orientationUtils != null) {
                orientationUtils.setEnable(!lock);
            }
        });

        player.getFullscreenButton().setOnClickListener(view -> {
            orientationUtils.resolveByClick();
            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
            player.startWindowFullscreen(this, true, true);
        });
        player.getBackButton().setOnClickListener(v -> finishAfterTransition());
        player.startPlayLogic();
    }

    /**
     * Button 0 closes the dialog and finishes the activity. Button 1 finishes too, and in mode 0
     * it also opens the evaluation screen for bean's course.
     */
    private void initDialog(String title, String content, int mode) {
        if (videoDialog != null && videoDialog.isShowing()) return;
        TrainingDialog.Builder builder=new TrainingDialog.Builder(this);
        builder.setOnButtonClickListener((view, itemStr, pos) -> {
            switch (pos){
                case 0:
                    videoDialog.dismiss();
                    finish();
                    break;
                case 1:
                    finish();
                    if (mode == 0){
                        if (bean != null){
                            TrainingEvaluationActivity.startActivity(this,bean.getNetCourse());
                        }
                    }
                    break;
            }
        });
        videoDialog=builder.create(title,content,false);
        videoDialog.show();
    }

    /**
     * 保存播放时间
     */
    public void saveDuration(String status,String chapterStatus){
        // Sends nothing when there is no logged-in user data. Otherwise it posts the current
        // course, chapter and last sampled position; a success response is ignored and a failure
        // is shown as a toast.
        if (Global.netUserData != null){
            OkGo.<String>post(Api.SUBJECT_TRAIN_SAVE)
                    .tag(this)
                    .params("userId", Global.netUserData.netUser.id)
                    .params("courseId", courseId)
                    .params("chapterId", chapterId)
                    .params("duration", currentTime + "")
                    .params("status", status)
                    .params("chapterStatus", chapterStatus)
                    .execute(new LoadingDialogCallback(this) {
                        @Override
                        public void onSuccess(Response<String> response) {
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            LastHcgjApplication.showResultToast(VideoActivity.this, response);
                        }
                    });
        }
    }


    @Override
    public void onBackPressed() {
        // Portrait is restored first; if backFromWindowFull reports that fullscreen was closed,
        // the press ends there and the activity stays open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    protected void onPause() {
        super.onPause();
        if(player != null){
            // getCurrentPlayer picks whichever instance is on screen, normal or fullscreen, so
            // pause and resume reach the visible one.
            player.getCurrentPlayer().onVideoPause();
        }
        isPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null){
            player.getCurrentPlayer().onVideoResume();
        }

        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending next-chapter work and the sampling timer are stopped before the player is
        // released, so neither touches a released player.
        handler.removeCallbacksAndMessages(null);
        cancelTime();
        if (player != null){
            player.getCurrentPlayer().release();
        }

        if (orientationUtils != null){
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            player.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * Any earlier task is cancelled so only one sampler runs. It fires at once and then every 1000
     * ms, so currentTime can lag the real position by up to a second.
     */
    public void starTask(){
        if (timer == null){
            timer = new Timer();
        }

        if (task != null){
            task.cancel();
        }

        task = new TimerTask() {
            @Override
            public void run() {
                currentTime = player.getCurrentPositionWhenPlaying();
                Log.i("==当前时2间",""+currentTime);
            }
        };

        timer.schedule(task,0,1000);
    }

    /**
     * Sets timer to null so a later starTask builds a fresh Timer, since a cancelled one cannot
     * schedule again.
     */
    public void cancelTime(){
        if (timer != null){
            task.cancel();
            timer.cancel();
            timer = null;
        }
    }

    protected int setStatusBarColor() {
        return R.color.black;
    }

    /**
     * The extra keys must match what initView reads; bean is read back with getSerializableExtra
     * and cast, and position tells playback where in bean's chapter list to continue.
     */
    public static void startActivity(Context context, String url, String name, String courseId, String chapterId, String duration, boolean lastChapter, TrainningDetailModel.DataBean bean, int position) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("name",name);
        intent.putExtra("courseId",courseId);
        intent.putExtra("chapterId",chapterId);
        intent.putExtra("duration",duration);
        intent.putExtra("lastChapter",lastChapter);
        intent.putExtra("bean",bean);
        intent.putExtra("position",position);
        context.startActivity(intent);
    }
}
