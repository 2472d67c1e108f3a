/*
 * Captures a face photo with the android.hardware.Camera API, uploads it, and then either reports
 * the new photo URL back to the server or passes the collected identity data on to the next
 * screen. Identity fields arrive as intent extras in initView and are carried through unchanged.
 * The camera is opened in onResume, previewed through the SurfaceHolder callbacks, and released in
 * surfaceDestroyed or before switching lenses; a null mCamera is the shared signal that it must be
 * reopened. A shutter tap runs takePhoto, whose callback saves JPEGs and calls requestUpload,
 * whose success calls updateFace or starts CollectionSuccessExpActivity. The QR helpers
 * scanningImage, rgb2YUV, recode and showScanMessage are not called by any method in this class.
 */
package com.torremex.hccraftsman.activity.face;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.dialog.UploadingDialog;
import com.torremex.hccraftsman.emp.empmodel.SimpleDataModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.GsonUtils;
import com.torremex.hccraftsman.emp.empzxing.decoding.RGBLuminanceSource;
import com.torremex.hccraftsman.emp.empzxing.utils.BitmapUtils;
import com.torremex.hccraftsman.model.UploadPictureModel;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.CameraUtil;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.luck.picture.lib.tools.DoubleUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

/**
 * 功能描述：采集人脸
 */
public class GzryCameraActivity extends BaseActivity implements SurfaceHolder.Callback {
    private static final String TAG = "CameraActivity";
    /**
     * Preview surface; setupCamera resizes it to the full screen each time a preview starts.
     */
    @BindView(R.id.surfaceView)
    SurfaceView svContent;
    @BindView(R.id.camera_switch)
    ImageView ivSwitch;
    @BindView(R.id.img_camera)
    ImageView ivCamera;
    @BindView(R.id.camera_flash)
    ImageView ivFlash;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Singleton obtained in initData. It picks preview and picture sizes, orients the preview and
     * the captured bitmap, and sets the light before each shot.
     */
    private CameraUtil cameraInstance;//Camera工具类
    /**
     * Holder of svContent. initView registers this activity as its callback, so preview start and
     * camera release follow the surface lifecycle.
     */
    private SurfaceHolder mHolder;//用于初始化摄像头显示控件
    /**
     * Display size in pixels from initData, used to pick preview and picture sizes, to size
     * svContent and to scale the saved full photo.
     */
    private int screenWidth, screenHeight;
    /**
     * The open camera, or null when not yet opened, released, or when Camera.open failed; onResume
     * and the click handlers test it before use.
     */
    private Camera mCamera;//声明相机
    /**
     * Index passed to Camera.open. switchCamera cycles it, it drives the orientation of preview
     * and captured image, and the flash handler treats the value CAMERA_FACING_FRONT as the front
     * lens.
     */
    private int mCameraId = 0;//记录摄像头标识符
    /**
     * Chosen picture size, recorded by setupCamera each time a preview starts.
     */
    private int picWidth, picHeight;
    /**
     * Light state cycled by the flash button: 0 off, 1 torch, 2 auto. The shutter handler maps the
     * same values to CameraUtil's off, on and auto calls.
     */
    private int light_type = 0;//闪光灯
    /**
     * Guard against overlapping captures. It is cleared when takePicture is issued and set again
     * when its callback ends or a preview starts.
     */
    private boolean isView = true;
    private Bitmap scanBitmap;
    /**
     * Upload progress dialog, created in onStart and dismissed on success or error.
     */
    private UploadingDialog uploadingDialog;
    /**
     * livesUrl holds the URL returned by the upload. facePhoto comes from the extra of the same
     * name and selects the ending: the literal "update" routes to updateFace, and any other value
     * or null forwards to CollectionSuccessExpActivity.
     */
    private String livesUrl,idcard, grantOrg, idCardFontUrl, idCardBackUrl, facePhoto, sex, name;
    private String topCode, downCode;


    /**
     * Extras copied in initView and passed on unchanged to the next screen.
     */
    private String idcardStartDate, idcardEndDate, handPhoto;
    private String address,idAdress;
private String id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_take_picture);
        ButterKnife.bind(this);

        // initView runs before initData, and both run before onResume, so the surface callback,
        // the extras and the screen size are in place when the camera first opens.
        initView();
        initData();
    }

    protected void initView() {
        // Once the callback is registered, surfaceCreated, surfaceChanged and surfaceDestroyed
        // drive preview start and camera release.
        mHolder = svContent.getHolder();//初始化holder属性
        mHolder.addCallback(this);//添加回调
        // Each extra is read by key, and a missing key leaves its field null. For facePhoto, null
        // selects the forward-to-next-screen path after upload.
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        idcard = getIntent().getStringExtra("idcard");
        sex = getIntent().getStringExtra("sex");
        grantOrg = getIntent().getStringExtra("grantOrg");
        idCardFontUrl = getIntent().getStringExtra("idcardPhoto");
        idCardBackUrl = getIntent().getStringExtra("idcardBackPhoto");
        facePhoto = getIntent().getStringExtra("facePhoto");
        address = getIntent().getStringExtra("address");
        idcardStartDate = getIntent().getStringExtra("idcardStartDate");
        idcardEndDate = getIntent().getStringExtra("idcardEndDate");
        handPhoto = getIntent().getStringExtra("handPhoto");
    }

    protected void initData() {

        // setupCamera reads the screen size stored here; it only runs later, from startPreview.
        cameraInstance = CameraUtil.getInstance();//获取相机工具类
        //获取屏幕宽高
        DisplayMetrics dm = getResources().getDisplayMetrics();
         screenWidth = dm.widthPixels;
         screenHeight = dm.heightPixels;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Opens a camera only when none is held: on first start, after surfaceDestroyed released
        // it, or after a failed open. startPreview returns early if getCamera gave null.
        if (mCamera == null) {
            mCamera = getCamera(mCameraId);//获取相机
            if (mHolder != null) {
                startPreview(mCamera, mHolder);//初始化预览
            }
        }
    }

    /**
     * One handler serves all four buttons, bound by ButterKnife in onCreate.
     */
    @OnClick({R.id.camera_switch, R.id.img_camera, R.id.camera_flash, R.id.iv_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.camera_switch:
                switchCamera();
                break;
            case R.id.camera_flash:
                // The torch is refused when the index equals the front-facing constant, and the
                // button does nothing with no open camera. Otherwise each tap moves to the next
                // state and applies its flash mode at once.
                if (mCameraId == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    Toast.makeText(this, "请切换到后置摄像头", Toast.LENGTH_LONG).show();
                    return;
                }
                if (mCamera == null) {
                    return;
                }
                Camera.Parameters parameters = mCamera.getParameters();
                // Cycle: 0 off goes to 1 torch, 1 to 2 auto, and 2 back to 0 off. The icon follows
                // the new state.
                switch (light_type) {
                    case 0:
                        light_type = 1;
                        ivFlash.setImageResource(R.drawable.icon_camera_on);
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        mCamera.setParameters(parameters);
                        break;
                    case 1:
                        light_type = 2;
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                        mCamera.setParameters(parameters);
                        ivFlash.setImageResource(R.drawable.icon_camera_a);
                        break;
                    case 2:
                        light_type = 0;
                        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                        mCamera.setParameters(parameters);
                        ivFlash.setImageResource(R.drawable.icon_camera_off);
                        break;
                }
                break;
            case R.id.img_camera:
                // Applies the stored light state through CameraUtil right before takePhoto, so the
                // shot uses the mode the icon shows.
                switch (light_type) {
                    case 0:
                        cameraInstance.turnLightOff(mCamera);
                        break;
                    case 1:
                        cameraInstance.turnLightOn(mCamera);
                        break;
                    case 2:
                        cameraInstance.turnLightAuto(mCamera);
                        break;
                }
                takePhoto();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
    /**
     * 切换摄像头
     */
    public void switchCamera() {
        // The held camera is released first, so the next open starts with no camera held.
        releaseCamera();//释放相机
        // The modulo by the device camera count wraps the index. With two cameras, 0 becomes 1 and
        // 1 becomes 0; with one camera it stays 0. light_type is kept across the switch.
        mCameraId = (mCameraId + 1) % Camera.getNumberOfCameras();//切换ID
        mCamera = getCamera(mCameraId);//调用getCamera方法获取相机
        // If the open failed, mCamera is null and startPreview returns without a preview.
        if (mHolder != null) {
            startPreview(mCamera, mHolder);//开始预览
        }
    }

    /**
     * 拍照
     */

    private void takePhoto() {
        // Returns while a capture is in progress or no camera is open, so a second tap before the
        // callback cannot issue another takePicture.
        if (!isView || mCamera == null) {
            return;
        }
        isView = false;
        // Only the JPEG callback is given; the shutter and raw callbacks are null. The preview
        // stops after a shot, so the callback restarts it.
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // When DoubleUtils reports a fast repeat, the frame is dropped: nothing is saved
                // or uploaded, but the preview still restarts below.
                if (!DoubleUtils.isFastDoubleClick()) {
                    isView = false;
                    Bitmap temp = BitmapFactory.decodeByteArray(data, 0, data.length);
                    // CameraUtil re-orients the decoded JPEG using the camera index before any
                    // crop or scale.
                    Bitmap bitmap = cameraInstance.setTakePicktrueOrientation(mCameraId, temp);
                    //形成矩形框捕获的图
                    Bitmap topBitmap = BitmapUtils.cropBitmap(bitmap);
                    // Two crops of the oriented image are saved as top.jpeg and down.jpeg; only
                    // the full image is uploaded.
                    Bitmap downBitmap = BitmapUtils.cropDownBitmap(bitmap);

                    // The full image is stretched to the exact screen size without keeping its
                    // aspect ratio. For example, a 3000x4000 shot on a 1080x2340 screen becomes
                    // 1080x2340.
                    Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, screenWidth, screenHeight, true);
                    // All three files use fixed names in the app's external DCIM directory, so
                    // each capture overwrites the previous files.
                    String imgPath = getExternalFilesDir(Environment.DIRECTORY_DCIM).getPath() + File.separator + "all.jpeg";
                    String topPath = getExternalFilesDir(Environment.DIRECTORY_DCIM).getPath() + File.separator + "top.jpeg";
                    String downPath = getExternalFilesDir(Environment.DIRECTORY_DCIM).getPath() + File.separator + "down.jpeg";
                    Log.e(TAG, "imgpath: ---  " + imgPath);

                    // Only the save of the full image returns a File, and that file's existence
                    // gates the upload below.
                    File file = BitmapUtils.saveJPGE_After_File(newBitmap, imgPath, 100);
                    BitmapUtils.saveJPGE_After(topBitmap, topPath, 100);
                    BitmapUtils.saveJPGE_After(downBitmap, downPath, 100);

                    if (!temp.isRecycled()) {
                        temp.recycle(); // 回收bitmap空间
                    }
                    if (!newBitmap.isRecycled()) {
                        newBitmap.recycle(); // 回收bitmap空间
                    }

                    // If the save failed, file is null or absent and the photo is not uploaded,
                    // with no message.
                    if (file != null && file.exists()) {
                        requestUpload(file);
                    }
                }
                // Restarts the preview only if this callback's camera is still the one held. After
                // a switch or release in the meantime, the camera passed in is no longer mCamera.
                if (camera == mCamera) {
                    camera.startPreview();
                }
                // Re-enables capture even when the frame was dropped.
                isView = true;

            }
        });
    }

    /**
     * 修改人脸
     *
     * @param idcard
     */
    private void updateFace(String idcard, String faceUrl) {
        //请求参数
        Map<String, Object> map = new HashMap<>();
        // The user id comes from the global session. requestUpload checked that netUserData and
        // netUser are set before this call.
        map.put("userId", Global.netUserData.netUser.id);
        map.put("idcard", idcard);
        map.put("facePhoto", faceUrl);
        // The map is sent as a JSON body, not as form fields.
        String json = GsonUtils.toJson(map);
        //发送网络请求
        PostRequest postRequest = (PostRequest) OkGo.<String>post(Api.UPDATE_FACE)
                .tag(this)
                .upJson(json);
        // Tagged with this activity like the upload, so OkGo.cancelTag with this activity cancels
        // either request.
        postRequest.execute(new LoadingDialogCallback(this, Constants.RECOGNISEING_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    // Parse errors land in the catch below, which only logs, so the activity then
                    // stays open.
                    SimpleDataModel simpleDataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                    if (simpleDataModel.code == 0) {
                        // The global face URL is set from livesUrl, which equals faceUrl for the
                        // call made from requestUpload.
                        Global.netUserData.netUser.facePhoto = livesUrl;
                        Toast.makeText(GzryCameraActivity.this, "更新成功", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(GzryCameraActivity.this, "更新失败，请重新尝试", Toast.LENGTH_LONG).show();
                    }
                    // The screen closes two seconds after either toast, whether the update
                    // succeeded or failed.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 2000);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Errors show a toast built from the response, and the activity stays open for
                // another shot.
                LastHcgjApplication.showResultToast(GzryCameraActivity.this, response);
            }
        });
    }
    /**
     * 上传图片到服务器
     */
    private void requestUpload(File file) {
        // Uploads only with a logged-in session that has user data; otherwise the photo is dropped
        // with no message.
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null) {
            PostRequest postRequest = OkGo.<String>post(Api.COMMON_UPLOAD_PICTURE)
                    .tag(this);
            // The token header is added only when the token is non-empty, but the token form field
            // below is always sent.
            if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null && !TextUtils.isEmpty(Global.netUserData.token)) {
                postRequest.headers("token", Global.netUserData.token);
            }
            // The file is attached only if it still exists; takePhoto checked this before calling.
            if (file.exists()) {
                postRequest.<File>params("file", file);
            }
            // These form fields go with the multipart file, and imageType is a fixed value.
            postRequest.<String>params("token", Global.netUserData.token)
                    .<String>params("userId", Global.netUserData.netUser.id)
                    .<String>params("imageType", "101")
                    .execute(new StringCallback() {
                        @Override
                        public void onStart(Request<String, ? extends Request> request) {
                            // No dialog is shown while the activity is finishing.
                            if (GzryCameraActivity.this.isFinishing()) {
                                return;
                            }
                            // A new dialog is built only when none is showing, so a visible dialog
                            // is reused.
                            if (uploadingDialog == null || !uploadingDialog.isShowing()) {
                                uploadingDialog = UploadingDialog.createDialog(GzryCameraActivity.this);
                                uploadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        LogUtil.e("onCancel");
                                        // Cancelling the dialog cancels every OkGo request tagged
                                        // with this activity, including this upload.
                                        OkGo.getInstance().cancelTag(GzryCameraActivity.this);
                                    }
                                });
                                uploadingDialog.setMessage("正在上传图片：0%");
                                // Touches outside the dialog are ignored, while the back key still
                                // cancels it.
                                uploadingDialog.setCanceledOnTouchOutside(false);
                                uploadingDialog.setCancelable(true);
                                uploadingDialog.show();
                            }
                        }

                        @Override
                        public void uploadProgress(Progress progress) {
                            if (uploadingDialog != null) {
                                // fraction runs from 0 to 1, and the int cast truncates. For
                                // example, 0.375 shows as 37.
                                uploadingDialog.setMessage((int) (100 * progress.fraction));
                            }
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            // The dialog is dismissed first, so it closes whatever the body holds.
                            if (uploadingDialog != null) {
                                uploadingDialog.dismiss();
                            }
                            LogUtil.e(response.body());
                            UploadPictureModel model = null;
                            try {
                                // If parsing fails, model stays null and nothing further happens.
                                model = com.torremex.hccraftsman.utils.FastJsonUtils.parseObject(response.body(), UploadPictureModel.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (model != null) {
                                // Code 0 with a missing or empty saveUrls also ends silently here;
                                // non-zero codes are shown through showCodeToast.
                                if (model.code == 0) {

                                    if (model.data != null && !TextUtils.isEmpty(model.data.saveUrls)) {
                                        LogUtil.e("图片全部上传完毕");
                                        // saveUrls is used as a single URL string, and
                                        // updateFace's success handler reads it back from this
                                        // field.
                                        livesUrl = model.data.saveUrls;
                                        if (null != facePhoto) {
                                            // An exact, case-sensitive match on "update" chooses
                                            // the server-side face update; any other non-null
                                            // facePhoto forwards to the success screen.
                                            if (facePhoto.equals("update")) {
                                                updateFace(idcard, livesUrl);
                                            }else{
                                                // Forwards every identity extra, with facePhoto
                                                // replaced by the uploaded URL; destroyType is a
                                                // fixed marker string.
                                                Intent intent = new Intent(GzryCameraActivity.this, CollectionSuccessExpActivity.class);
                                                intent.putExtra("destroyType", "TakeFacePictureActivity");
                                                intent.putExtra("name", name);
                                                intent.putExtra("idcard", idcard);
                                                intent.putExtra("sex", sex);
                                                intent.putExtra("idcardPhoto", idCardFontUrl);
                                                intent.putExtra("idcardBackPhoto", idCardBackUrl);
                                                intent.putExtra("facePhoto", livesUrl);
                                                intent.putExtra("grantOrg", grantOrg);
                                                intent.putExtra("address", address);
                                                intent.putExtra("idcardStartDate", idcardStartDate);
                                                intent.putExtra("idcardEndDate", idcardEndDate);
                                                intent.putExtra("handPhoto", handPhoto);
                                                startActivity(intent);
                                                LogUtil.e("活体地址：" + livesUrl);
                                                // Calling finish after startActivity removes this
                                                // capture screen from the back stack.
                                                finish();
                                            }
                                        } else {
                                            // Same forwarding as the branch above, taken when no
                                            // facePhoto extra was given.
                                            Intent intent = new Intent(GzryCameraActivity.this, CollectionSuccessExpActivity.class);
                                            intent.putExtra("destroyType", "TakeFacePictureActivity");
                                            intent.putExtra("name", name);
                                            intent.putExtra("idcard", idcard);
                                            intent.putExtra("sex", sex);
                                            intent.putExtra("idcardPhoto", idCardFontUrl);
                                            intent.putExtra("idcardBackPhoto", idCardBackUrl);
                                            intent.putExtra("facePhoto", livesUrl);
                                            intent.putExtra("grantOrg", grantOrg);
                                            intent.putExtra("address", address);
                                            intent.putExtra("idcardStartDate", idcardStartDate);
                                            intent.putExtra("idcardEndDate", idcardEndDate);
                                            intent.putExtra("handPhoto", handPhoto);
                                            startActivity(intent);
                                            LogUtil.e("活体地址：" + livesUrl);
                                            finish();
                                        }
                                    }
                                } else {
                                    LastHcgjApplication.showCodeToast(GzryCameraActivity.this, model.code, model.msg);
                                }
                            }

                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // Only dismisses the dialog beyond super.onError, so the activity
                            // stays open.
                            if (uploadingDialog != null) {
                                uploadingDialog.dismiss();
                            }
                        }
                    });
        }
    }

    /**
     * 创建surface完成时执行
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The camera can be null if it failed to open; startPreview then does nothing.
        startPreview(mCamera, holder);//holder创建之后再初始化摄像头
    }

    /**
     * surface改变之后执行
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Nothing to restart if the camera failed to open or was released.
        if (mCamera == null) {
            return;
        }
        // The preview is stopped first because the preview size can only change while the preview
        // is stopped, and setupCamera sets it again.
        mCamera.stopPreview(); //先停止预览
        startPreview(mCamera, holder);//开始预览
    }

    /**
     * surface销毁前执行
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // releaseCamera sets mCamera to null, so the next onResume reopens the camera.
        releaseCamera();//释放摄像头
    }

    /**
     * 释放摄像头资源
     */
    private void releaseCamera() {
        // The preview callback is cleared before stop and release. Setting mCamera to null is what
        // onResume, startPreview and the capture callback test.
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * 开始预览
     */
    private void startPreview(Camera camera, SurfaceHolder holder) {
        // A null camera, from a failed open, means no preview and leaves isView unchanged.
        if (camera == null) {
            return;
        }
        try {
            // Order matters: parameters first, then the display surface and orientation, then the
            // preview start.
            setupCamera(camera);//设置相机参数
            camera.setPreviewDisplay(holder);
            cameraInstance.setCameraDisplayOrientation(this, mCameraId, camera);
            camera.startPreview();
            // Re-enables capture each time a preview starts, including after surfaceChanged and
            // switchCamera.
            isView = true;
        } catch (IOException e) {
            // A failed setPreviewDisplay is only logged, and the preview stays off.
            e.printStackTrace();
        }
    }

    /**
     * 设置相机参数
     */
    private void setupCamera(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        // Continuous picture focus is set only if the camera lists it; otherwise the camera's
        // default focus mode stays.
        if (parameters.getSupportedFocusModes().contains(
                Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {//连续对焦
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        //设置PreviewSize和PictureSize
        Camera.Size pictureSize = cameraInstance.getPicPreviewSize(parameters.getSupportedPictureSizes(), screenWidth, screenHeight);

        // Preview and picture sizes are each chosen from their own supported list, both measured
        // against the screen size.
        String best = cameraInstance.getBestWith(parameters.getSupportedPreviewSizes(), screenWidth, screenHeight);
        // getBestWith returns "width|height". The pipe is escaped because split takes a regex.
        // The picture size comes from the supported picture sizes.
        String[] temp = best.split("\\|");
        // For a result of "1920|1080" this sets a 1920x1080 preview. A string without a pipe would
        // throw an index error here.
        parameters.setPreviewSize(Integer.parseInt(temp[0]),Integer.parseInt(temp[1]));
        parameters.setPictureSize(pictureSize.width, pictureSize.height);
        camera.setParameters(parameters);

        // These are recorded only after setParameters returns; if it throws, the old values
        // remain.
        picWidth = pictureSize.width;
        picHeight = pictureSize.height;
        //SurfaceView铺满屏幕
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(screenWidth, screenHeight);
        // The preview surface is forced to the full screen size, whatever the preview aspect
        // ratio.
        svContent.setLayoutParams(params);
    }

    /**
     * 获取Camera对象，调用他的Open()方法
     */
    private Camera getCamera(int id) {
        Camera camera = null;
        try {
            // Camera.open throws if the camera is busy or missing. The error is only logged and
            // null is returned.
            camera = Camera.open(id);
        } catch (Exception e) {
            Log.e(TAG, "getCamera: " + e);
        }
        return camera;
    }

    protected Result scanningImage(Bitmap bitmap) {
        // The hints apply only to the second, QR-only pass; the first pass decodes without hints.
        Map<DecodeHintType, String> hints = new Hashtable<DecodeHintType, String>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8"); //设置二维码内容的编码

        // The first pass reads a luma-only buffer from rgb2YUV as planar luminance over the whole
        // bitmap, without mirroring.
        byte[] iData = rgb2YUV(bitmap);

        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(
                iData,
                bitmap.getWidth(),
                bitmap.getHeight(),
                0, 0,
                bitmap.getWidth(),
                bitmap.getHeight(),
                false);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        MultiFormatReader reader2 = new MultiFormatReader();
        String str = null;
        try {
            // The first pass's text is only logged and its Result is not returned; a miss is
            // caught and logged.
            Result re = reader2.decode(binaryBitmap);
            str = re.getText();
            com.torremex.hccraftsman.emp.emputils.LogUtil.e("123content", str);

        } catch (NotFoundException e) {
            e.printStackTrace();
        }

        // Second pass: QR-only decoding straight from the RGB pixels. Its result is the return
        // value, or null on any ZXing decode failure.
        RGBLuminanceSource rgbLuminanceSource = new RGBLuminanceSource(bitmap);
        BinaryBitmap binaryBitmap1 = new BinaryBitmap(new HybridBinarizer(rgbLuminanceSource));
        QRCodeReader qrCodeReader = new QRCodeReader();
        try {
            Result result2 = qrCodeReader.decode(binaryBitmap1, hints);

            return result2;
        } catch (NotFoundException e) {
            e.printStackTrace();
        } catch (ChecksumException e) {
            e.printStackTrace();
        } catch (FormatException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * RGB转化为YUV420，只填充Y分量
     */
    public byte[] rgb2YUV(Bitmap bitmap) {

        // Builds a buffer sized for YUV420 semi-planar, width*height*3/2 bytes, but fills only the
        // first width*height luma bytes and leaves the rest zero. For example, a 4x2 bitmap gives
        // 12 bytes, of which the first 8 are luma.
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeigth = bitmap.getHeight();

        // Reads every pixel row by row as a packed int, one per pixel.
        int[] pixels = new int[bitmapWidth * bitmapHeigth];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        //将数据转化为YUV420格式，UV部分保持为0
        byte[] yuv420sp = new byte[width * height * 3 / 2];

        int R, G, B, Y, U, V;
        int index = 0;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                // Row-major index, shared by the pixel array and the luma plane.
                index = j * width + i;
                // The low byte is read as R and bits 16 to 23 as B; alpha is ignored.
                R = pixels[index] & 0x0000ff;
                G = (pixels[index] & 0x00ff00) >> 8;
                B = (pixels[index] & 0xff0000) >> 16;

                // Integer luma formula with +16 offset. Black gives (128>>8)+16 = 16, white gives
                // (56228>>8)+16 = 219+16 = 235, and pure green gives (33023>>8)+16 = 128+16 = 144.
                Y = ((66 * R + 129 * G + 25 * B + 128) >> 8) + 16;
                U = ((-38 * R - 74 * G + 112 * B + 128) >> 8) + 128;
                V = ((112 * R - 94 * G - 18 * B + 128) >> 8) + 128;

                // Clamps into 16..255; for channel values from 0 to 255 the formula already stays
                // within 16..235.
                Y = Y < 16 ? 16 : (Y > 255 ? 255 : Y);

                // A value such as 235 is stored as the signed byte -21 with the same bit pattern.
                yuv420sp[index] = (byte) Y;
            }
        }
        return yuv420sp;
    }

    /**
     * If every character fits ISO-8859-1, each is turned back into its single byte and the bytes
     * are decoded as GB2312; other strings pass through unchanged. Plain ASCII such as "abc" comes
     * back as "abc". If getBytes or the String constructor reports an unsupported encoding, the
     * initial empty string is returned.
     */
    private String recode(String str) {
        String formart = "";

        try {
            boolean ISO = Charset.forName("ISO-8859-1").newEncoder().canEncode(str);
            if (ISO) {
                formart = new String(str.getBytes("ISO-8859-1"), "GB2312");
                com.torremex.hccraftsman.emp.emputils.LogUtil.e("1234      ISO8859-1", formart);
            } else {
                formart = str;
                com.torremex.hccraftsman.emp.emputils.LogUtil.e("1234      stringExtra", str);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return formart;
    }

    private void showScanMessage(final String str) {

        // Shows the text in a MaterialDialog with a title and a single acknowledge button; no
        // callback is attached.
        new MaterialDialog.Builder(this)
                .title("扫描结果")
                .content(str)
                .positiveText("我知道了")
                .show();
    }


    /**
     * Packs the arguments under the keys initView reads. The parameter order differs from the put
     * order, so callers must match arguments by name. Passing "update" as facePhoto makes the
     * upload end in updateFace.
     */
    public static void startActivity(Context context,String  name,String  idcard,String  sex,String  idcardPhoto,String  grantOrg,String idcardBackPhoto,String  facePhoto,String address,String idcardStartDate,String idcardEndDate,String handPhoto) {
        Intent starter = new Intent(context, GzryCameraActivity.class);
        starter.putExtra("name", name);
        starter.putExtra("idcard", idcard);
        starter.putExtra("sex", sex);
        starter.putExtra("idcardPhoto", idcardPhoto);
        starter.putExtra("idcardBackPhoto",idcardBackPhoto);
        starter.putExtra("facePhoto",  facePhoto);
        starter.putExtra("grantOrg",  grantOrg);
        starter.putExtra("address", address);
        starter.putExtra("idcardStartDate", idcardStartDate);
        starter.putExtra("idcardEndDate", idcardEndDate);
        starter.putExtra("handPhoto", handPhoto);

        context.startActivity(starter);
    }
}
