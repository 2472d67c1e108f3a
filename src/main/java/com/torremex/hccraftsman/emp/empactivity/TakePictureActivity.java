package com.torremex.hccraftsman.emp.empactivity;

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
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.jiangdg.mediacodec4mp4.RecordMp4;
import com.jiangdg.mediacodec4mp4.model.SaveYuvImageTask;

import java.io.File;

/**
 * 拍照，结果路径放在 paizhao_pic_path
 */
public class TakePictureActivity extends BaseActivity implements SurfaceHolder.Callback {
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.main_record_surface)
    SurfaceView mSurfaceView;
    @BindView(R.id.take_picture_btn)
    TextView takePictureBtn;
    @BindView(R.id.camera_exchange_iv)
    ImageView cameraExchangeIv;

    private RecordMp4 mRecMp4;
    private File paizhaoFile;
    private boolean isFrontCamera=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_take_picture);
        // isFrontCamera must be read before initView, because the encoder is initialised with it.
        isFrontCamera=getIntent().getBooleanExtra("isFrontCamera",false);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTv.setText("相机");
        // surfaceDestroyed.
        mSurfaceView.getHolder().addCallback(this);
        // init record-mp4 encoder
        mRecMp4 = RecordMp4.getRecordMp4Instance();
        // init must run before the surface exists so that surfaceCreated finds an initialised
        // encoder.
        mRecMp4.init(this, isFrontCamera);
        // set video-record overlay text
        mRecMp4.setOverlayType(RecordMp4.OverlayType.TIME);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.common_gray3;
    }
    @OnClick({R.id.layout_back, R.id.take_picture_btn, R.id.camera_exchange_iv})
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
    private void beginTakePicture() {
        // capture gets a new name. If the cache dir is unavailable, the path starts with "null".
        String picSavePath=getExternalCacheDir()+File.separator+System.currentTimeMillis()+".jpg";
        if(mRecMp4!=null){
            mRecMp4.capturePicture(picSavePath, new SaveYuvImageTask.OnSaveYuvResultListener() {
                @Override
                public void onSaveResult(boolean z, String savePath) {
                    LogUtil.e("拍照结果："+z+"保存路径："+savePath);
                    paizhaoFile=new File(savePath);
                    //如果拍照成功，就把结果返回上一个页面
                    if(paizhaoFile!=null&&paizhaoFile.exists()){
                        Intent intent=new Intent();
                        Bundle b=new Bundle();
                        b.putString("paizhao_pic_path",paizhaoFile.getAbsolutePath());
                        intent.putExtras(b);
                        setResult(RESULT_OK,intent);
                        // listener.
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
        if(mRecMp4!=null){
            mRecMp4.stopCamera();
        }
    }


}
