/*
 * Shows a camera preview and takes a single still picture, then hands the picture's file path back
 * to the caller. onCreate reads the isFrontCamera extra and binds the views. initView registers
 * this activity as the surface callback and sets up a RecordMp4 instance with a time overlay. The
 * camera starts when the preview surface is created and stops when it is destroyed. The shutter
 * button saves a capture into the external cache directory; once the saved file exists, its path
 * is returned as the activity result and the screen closes.
 */
package com.torremex.hccraftsman.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.utils.LogUtil;
import com.jiangdg.mediacodec4mp4.RecordMp4;
import com.jiangdg.mediacodec4mp4.model.SaveYuvImageTask;

import java.io.File;

/**
 * 拍照
 *
 */

public class TakePictureActivity extends BaseActivity implements SurfaceHolder.Callback {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.main_record_surface)
    SurfaceView mSurfaceView;
    @BindView(R.id.take_picture_btn)
    TextView takePictureBtn;
    @BindView(R.id.camera_exchange_iv)
    ImageView cameraExchangeIv;

    /**
     * Set in initView, and every later use checks it for null.
     */
    private RecordMp4 mRecMp4;
    /**
     * Set in the capture callback to the file the picture was saved to.
     */
    private File paizhaoFile;
    /**
     * Passed to RecordMp4.init. It stays false unless the caller set the isFrontCamera extra.
     */
    private boolean isFrontCamera=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_picture);
        // Read before initView, because init takes the camera choice only once.
        isFrontCamera=getIntent().getBooleanExtra("isFrontCamera",false);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTv.setText("相机");
        // The surface is created only after onCreate returns. By then init below has set up
        // mRecMp4, so surfaceCreated can start the camera.
        mSurfaceView.getHolder().addCallback(this);
        // init record-mp4 encoder
        mRecMp4 = RecordMp4.getRecordMp4Instance();
        mRecMp4.init(this, isFrontCamera);
        // set video-record overlay text
        mRecMp4.setOverlayType(RecordMp4.OverlayType.TIME);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.common_gray3;
    }

    @OnClick({R.id.layout_back, R.id.layout_right, R.id.take_picture_btn, R.id.camera_exchange_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.take_picture_btn:
                //拍照
                beginTakePicture();
                break;
            case R.id.camera_exchange_iv:
                //切换摄像头
                if(mRecMp4!=null){
                    mRecMp4.switchCamera();
                }
                break;
        }
    }
    /**
     * 拍照
     */
    private void beginTakePicture() {
        // The file is named after the current time in milliseconds, so each capture gets a new
        // name in the external cache directory.
        String picSavePath=getExternalCacheDir()+File.separator+System.currentTimeMillis()+".jpg";
        if(mRecMp4!=null){
            mRecMp4.capturePicture(picSavePath, new SaveYuvImageTask.OnSaveYuvResultListener() {
                @Override
                public void onSaveResult(boolean result, String savePath) {
                    LogUtil.e("拍照结果："+result+"保存路径："+savePath);
                    paizhaoFile=new File(savePath);
                    //如果拍照成功，就把结果返回上一个页面
                    if(paizhaoFile!=null&&paizhaoFile.exists()){
                        Intent intent=new Intent();
                        Bundle b=new Bundle();
                        // The caller reads the absolute path from the paizhao_pic_path extra.
                        b.putString("paizhao_pic_path",paizhaoFile.getAbsolutePath());
                        intent.putExtras(b);
                        setResult(RESULT_OK,intent);
                        // The call is qualified with the activity because this code runs inside
                        // the anonymous listener.
                        TakePictureActivity.this.finish();
                    }
                }
            });
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if(mRecMp4!=null){
            mRecMp4.startCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Pairs with startCamera in surfaceCreated, so the camera runs only while the preview
        // surface exists.
        if(mRecMp4!=null){
            mRecMp4.stopCamera();
        }
    }


}
