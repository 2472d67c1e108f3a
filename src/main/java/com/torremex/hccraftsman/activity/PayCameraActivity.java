/*
 * Runs a full-screen camera preview, takes a photo, reads QR codes from the top and bottom parts
 * of it, and asks the server to confirm them. The surface callbacks and onResume open, start and
 * release the one Camera held in mCamera, and startPreview reapplies sizes, focus and orientation
 * each time it runs. The shutter button applies the flash mode from light_type and calls
 * takePhoto. Its callback saves the images and decodes both crops into topCode and downCode, then
 * either restarts the preview or, after a delay, calls VerfiyCode. A confirmed result returns the
 * saved full-screen image path, the picture size and both codes to the caller, then finishes.
 */
package com.torremex.hccraftsman.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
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
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.empzxing.decoding.RGBLuminanceSource;
import com.torremex.hccraftsman.emp.empzxing.utils.BitmapUtils;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.CameraUtil;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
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
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.Hashtable;

public class PayCameraActivity extends BaseActivity implements SurfaceHolder.Callback {

    private boolean isView = true;

    @BindView(R.id.surfaceView)
    SurfaceView svContent;
    @BindView(R.id.img_camera)
    ImageView ivCamera;
    @BindView(R.id.camera_flash)
    ImageView ivFlash;
    @BindView(R.id.camera_switch)
    ImageView ivSwitch;
    @BindView(R.id.iv_back)
    ImageView ivBack;


    private static final String TAG = "CameraActivity";
    /**
     * Obtained in initView; the null checks before each startPreview call depend on it having been
     * set.
     */
    private SurfaceHolder mHolder;
    private Camera mCamera;
    private CameraUtil cameraInstance;
    /**
     * Display size in pixels, used to choose preview and picture sizes, to size the SurfaceView
     * and to scale the full-screen capture.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Picture size chosen by setupCamera on every preview start; returned to the caller as
     * PIC_WIDTH and PIC_HEIGHT.
     */
    private int picWidth;
    private int picHeight;
    /**
     * Value of the "id" intent extra; VerfiyCode sends it as settleId and returns without a
     * request when it is empty.
     */
    private String id;


    /**
     * Decoded text of the top and bottom crops; takePhoto resets both to null before decoding, and
     * verification is scheduled only when both end up non-empty.
     */
    private String topCode, downCode;


    private int mCameraId = 0;// 0后置摄像头  1前置摄像头

    /**
     * Flash state advanced by the flash button: 0 off, 1 torch, 2 auto; the shutter button
     * reapplies it through CameraUtil before each shot.
     */
    private int light_type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_camera);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    protected void initView() {
        // Registering this activity as the callback lets surfaceCreated, surfaceChanged and
        // surfaceDestroyed drive the preview lifecycle.
        mHolder = svContent.getHolder();
        mHolder.addCallback(this);
        this.id = getIntent().getStringExtra("id");
    }

    protected void initData() {
        cameraInstance = CameraUtil.getInstance();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 获取摄像头实例，并开启预览
        if (mCamera == null) {
            // surfaceDestroyed releases and nulls the camera, so coming back to the activity
            // reopens it here; if opening fails, mCamera stays null and startPreview returns at
            // once.
            mCamera = getCamera(mCameraId);
            if (mHolder != null) {
                startPreview(mCamera, mHolder);
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.camera_flash, R.id.camera_switch, R.id.img_camera})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.camera_flash:// 闪光
                // Flash changes are refused while camera id 1 is active, and ignored when no
                // camera is open.
                if (mCameraId == 1) {
                    Toast.makeText(PayCameraActivity.this, "请切换到后置摄像头", Toast.LENGTH_LONG).show();
                    return;
                }
                if (mCamera == null) {
                    return;
                }
                Camera.Parameters params = mCamera.getParameters();
                // Each press advances the state 0 → 1 → 2 → 0 and applies torch, auto or off at
                // once, keeping the icon and light_type in step with the last mode set.
                switch (light_type) {
                    case 0: // 关
                        light_type = 1;
                        ivFlash.setImageResource(R.drawable.icon_camera_on);
                        params.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                        mCamera.setParameters(params);
                        break;

                    case 1:// 开
                        light_type = 2;
                        params.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);// 自动
                        mCamera.setParameters(params);
                        ivFlash.setImageResource(R.drawable.icon_camera_a);
                        break;

                    case 2: // 自动
                        light_type = 0;
                        params.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);// 关
                        mCamera.setParameters(params);
                        ivFlash.setImageResource(R.drawable.icon_camera_off);
                        break;
                }
                break;
            case R.id.camera_switch://切换前后摄像头
                switchCamera();
                break;
            case R.id.img_camera:// 拍照
                if (mCamera == null) {
                    return;
                }
                //根据灯光模式设置灯为开自动关
                switch (light_type) {
                    // setupCamera sets no flash mode, so the mode stored in light_type is applied
                    // here right before the capture.
                    case 0://关
                        cameraInstance.turnLightOff(mCamera);
                        break;
                    case 1://开
                        cameraInstance.turnLightOn(mCamera);
                        break;
                    case 2://自动
                        cameraInstance.turnLightAuto(mCamera);
                        break;
                }
                takePhoto();
                break;
            case R.id.iv_back:// 返回
                finish();
                break;
        }
    }

    /**
     * 转换摄像头
     */
    public void switchCamera() {
        // 释放当前摄像头
        releaseCamera();

        // 需要打开的摄像头ID
        mCameraId = (mCameraId + 1) % Camera.getNumberOfCameras();

        // 打开新选中的摄像头
        mCamera = getCamera(mCameraId);
        // mCameraId cycles modulo the camera count: with two cameras 0 becomes 1 and 1 becomes 0,
        // and with one camera it stays 0. The new camera needs its preview started here, because
        // the existing surface does not fire surfaceCreated again.
        if (mHolder != null) {
            startPreview(mCamera, mHolder);
        }
    }

    private void takePhoto() {
        // 获取picture回调参数
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // The check sits inside the picture callback, so a capture reported as a fast
                // repeat is dropped without saving or decoding.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                isView = false;
                // data holds the JPEG bytes from takePicture; decoding it gives the
                // full-resolution capture that every later bitmap is derived from.
                Bitmap tempBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                // 设置Bitmap方向
                Bitmap orientedBitmap = cameraInstance.setTakePicktrueOrientation(mCameraId, tempBitmap);
                // 截取上下bitmap图
                Bitmap mTopBitmap = BitmapUtils.cropBitmap(orientedBitmap);
                Bitmap mDownBitmap = BitmapUtils.cropDownBitmap(orientedBitmap);
                // 全屏bitmap图
                final Bitmap mBitmap = Bitmap.createScaledBitmap(orientedBitmap, screenWidth, screenHeight, true);

                // 将全屏bitmap图片保存到本地
                final String imgpath = getExternalFilesDir(Environment.DIRECTORY_DCIM).getPath() + File.separator + "all.jpeg";
                // The three files use fixed names in the app's external DCIM directory, so each
                // capture overwrites the last one; only the full-screen path reaches the caller.
                String topPath = getExternalFilesDir(Environment.DIRECTORY_DCIM).getPath() + File.separator + "top.jpeg";
                String downPath = getExternalFilesDir(Environment.DIRECTORY_DCIM).getPath() + File.separator + "down.jpeg";
                Log.e(TAG, "imgpath: --- " + " " + imgpath);
                // mBitmap is written to disk before it is recycled below; only its file path is
                // used after that.
                BitmapUtils.saveJPGE_After(mBitmap, imgpath, 100);
                // 保存上下两张截取的bitmap图片到本地
                BitmapUtils.saveJPGE_After(mTopBitmap, topPath, 100);
                BitmapUtils.saveJPGE_After(mDownBitmap, downPath, 100);
                // 解析上下两张bitmap图片
                topCode = null;
                downCode = null;
                // analysisPic runs its body on this thread, so topCode and downCode are already
                // set, or still null, when the check below reads them.
                analysisPic(mTopBitmap, 1);
                analysisPic(mDownBitmap, 2);

                // The crops are not recycled here. tempBitmap
                // is recycled after orientedBitmap has been derived from it.
                if (!tempBitmap.isRecycled()) {
                    tempBitmap.recycle();
                }
                if (!mBitmap.isRecycled()) {
                    mBitmap.recycle();
                }

                // Both sides of the non-short-circuit | are evaluated. If either code is empty the
                // preview is restarted so the user can shoot again, because takePicture leaves the
                // preview stopped.
                if (TextUtils.isEmpty(topCode) | TextUtils.isEmpty(downCode)) {
                    if (mHolder != null) {
                        startPreview(mCamera, mHolder);
                    }
                } else {
                    // Verification is posted to handler with a one-second delay; imgpath is final
                    // so the Runnable can capture it.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            VerfiyCode(topCode, downCode, id, imgpath);
                        }
                    }, 1000);
                }
            }
        });
    }

    /**
     * 校验二维码接口
     *
     * @param topCode
     * @param downCode
     */
    public void VerfiyCode(String topCode, String downCode, String settleId, final String imgPath) {
        // All three values are required; if any one is empty the method returns before a request
        // is sent.
        if (TextUtils.isEmpty(topCode) || TextUtils.isEmpty(downCode) || TextUtils.isEmpty(settleId)) {
            return;
        }
        Log.i("===扫描的吗topCode", topCode);
        Log.i("===扫描的吗downCode", downCode);
        // Sends a GET to Api.COMFIRM_ORDER with checkCode, paymentCode and settleId; tagging with
        // this lets OkGo cancel the request by this activity as the tag.
        OkGo.<String>get(Api.COMFIRM_ORDER)
                .tag(this)
                .params("checkCode", topCode)
                .params("paymentCode", downCode)
                .params("settleId", settleId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel resultObj = null;
                        try {
                            // A body that fails to parse leaves resultObj null, and then none of
                            // the branches below run.
                            resultObj = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (resultObj != null) {
                            // Code 0 with data equal to "true" returns RESULT_OK and finishes. A
                            // different data string restarts the preview and shows a mismatch
                            // dialog, and null data or a nonzero code restarts the preview.
                            if (resultObj.code == 0) {
                                if (resultObj.data != null) {
                                    if (resultObj.data.equals("true")) {
                                        // The result carries the full-screen image path, the
                                        // picture size from setupCamera and both decoded codes.
                                        Intent intent = new Intent();
                                        intent.putExtra("IMG_PATH", imgPath);
                                        intent.putExtra("PIC_WIDTH", picWidth);
                                        intent.putExtra("PIC_HEIGHT", picHeight);
                                        intent.putExtra("topCode", topCode);
                                        intent.putExtra("downCode", downCode);
                                        setResult(Activity.RESULT_OK, intent);
                                        finish();
                                    } else {
                                        if (mHolder != null) {
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    startPreview(mCamera, mHolder);
                                                }
                                            });
                                        }
                                        showScanMessage("PC端二维码校验不一致,请检查日期是否正确");
                                    }
                                } else if (mHolder != null) {
                                    startPreview(mCamera, mHolder);
                                }
                            }else {
                                if (mHolder != null) {
                                    startPreview(mCamera, mHolder);
                                }
                                // For a nonzero code, the application's toast helper shows the
                                // code together with the server message.
                                LastHcgjApplication.showCodeToast(PayCameraActivity.this,resultObj.code, resultObj.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(PayCameraActivity.this,response);
                        if (mHolder != null) {
                            startPreview(mCamera, mHolder);
                        }
                    }
                });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // mCamera can still be null here if onResume has not opened it yet; startPreview then
        // returns without effect.
        startPreview(mCamera, holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mCamera == null) {
            return;
        }
        // The preview is stopped before startPreview reapplies the parameters and display for the
        // changed surface.
        mCamera.stopPreview();
        startPreview(mCamera, holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Releasing here frees the camera whenever the surface goes away; onResume then reopens it
        // because mCamera is null.
        releaseCamera();
    }


    /**
     * 释放相机
     */
    private void releaseCamera() {
        if (mCamera != null) {
            // The preview callback is cleared before release, and mCamera is set to null because
            // onResume, OnClick and startPreview use null to mean no open camera.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * 打开预览
     *
     * @param mCamera
     * @param holder
     */
    private void startPreview(Camera mCamera, SurfaceHolder holder) {
        if (mCamera == null) {
            return;
        }
        try {
            // Parameters and the display surface are set before startPreview; an IOException from
            // setPreviewDisplay skips the start and leaves isView unchanged.
            setupCamera(mCamera);
            mCamera.setPreviewDisplay(holder);
            cameraInstance.setCameraDisplayOrientation(this, mCameraId, mCamera);
            mCamera.startPreview();
            isView = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置摄像头参数
     *
     * @param mCamera
     */
    private void setupCamera(Camera mCamera) {
        Camera.Parameters parameters = mCamera.getParameters();
        if (parameters == null) {
            return;
        }
        if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            //FOCUS_MODE_CONTINUOUS_PICTURE:照片连续对焦.
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        //根据屏幕的方向和长宽最接近的尺寸就可以了
        String best = cameraInstance.getBestWith(parameters.getSupportedPreviewSizes(), screenWidth, screenHeight);
        // getBestWith's result is split on a literal pipe, escaped because split takes a regex;
        // for example "1920|1080" gives a 1920×1080 preview size.
        String[] split1 = best.split("\\|");
        //设置预览尺寸
        parameters.setPreviewSize(Integer.parseInt(split1[0]), Integer.parseInt(split1[1]));
        // 根据屏幕的方向和长宽获取最接近的图片尺寸
        Camera.Size picSize = cameraInstance.getPicPreviewSize(parameters.getSupportedPictureSizes(), screenWidth, screenHeight);
        parameters.setPictureSize(picSize.width, picSize.height);
        //保存摄像头的配置
        mCamera.setParameters(parameters);
        //保存图片宽高
        picWidth = picSize.width;
        picHeight = picSize.height;
        //SurfaceView铺满屏幕
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(screenWidth, screenHeight);
        // Sizing the SurfaceView to the full screen matches the screen-sized bitmap that takePhoto
        // saves.
        svContent.setLayoutParams(lp);
    }

    /**
     * 获取摄像头
     *
     * @param id
     * @return
     */
    private Camera getCamera(int id) {
        // Returns null instead of throwing when the camera cannot be opened; the callers check for
        // null before using it.
        Camera camera = null;
        try {
            camera = Camera.open(id);
        } catch (Exception e) {
            Log.e(TAG, "getCamera: " + e);
        }
        return camera;
    }


    /**
     * bitmap图片编码解析
     *
     * @param bitmap
     * @return
     */
    protected Result scanningImage(Bitmap bitmap) {
        // The character-set hint is passed only to the QRCodeReader decode further down.
        Hashtable<DecodeHintType, String> hints = new Hashtable<DecodeHintType, String>();
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8"); //设置二维码内容的编码
        /*第一个参数是需要解析的图片转换成YUV类型*/
        PlanarYUVLuminanceSource yuvLuminanceSource = new PlanarYUVLuminanceSource(rgb2YUV(bitmap), bitmap.getWidth(), bitmap.getHeight(), 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), false);
        // First pass: luminance comes from rgb2YUV, and MultiFormatReader tries every format it
        // supports; this pass has no effect on the return value.
        BinaryBitmap binaryBitmap1 = new BinaryBitmap(new HybridBinarizer(yuvLuminanceSource));
        MultiFormatReader multiFormatReader = new MultiFormatReader();
        // 解码，结果只写入日志
        try {
            Result result1 = multiFormatReader.decode(binaryBitmap1);
            String content1 = result1.getText();
            LogUtil.e("123content", content1);
        } catch (NotFoundException e) {
            e.printStackTrace();
        }

        //第一个参数是需要解析的图片
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap);
        //执行二进制位图算法：将彩色图像转换成只有黑白两种颜色的图像
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
        // 解码图片
        QRCodeReader reader = new QRCodeReader();
        Result result = null;
        try {
            // Second pass reads QR codes only, from the RGB pixels; its result is what the method
            // returns, and any of the three decode exceptions gives null.
            result = reader.decode(binaryBitmap, hints);
            return result;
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
     * 格式转换
     *
     * @param bitmap
     * @return
     */
    public byte[] rgb2YUV(Bitmap bitmap) {
        // The output is sized for a 4:2:0 frame, w*h*3/2 bytes: a 100×100 bitmap gives 10000 ARGB
        // ints and 15000 bytes, of which the first 10000 hold luminance. PlanarYUVLuminanceSource
        // reads only that first w*h block.
        int[] argb = new int[bitmap.getWidth() * bitmap.getHeight()];
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] yuv = new byte[width * height * 3 / 2];
        int y_index = 0;

        int R, G, B, Y, U, V;
        int index = 0;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                R = (argb[index] & 0xff0000) >> 16;
                G = (argb[index] & 0xff00) >> 8;
                B = (argb[index] & 0xff) >> 0;
                // 计算Y的值（低字节按R的系数、高字节按B的系数计算）
                Y = ((66 * B + 129 * G + 25 * R + 128) >> 8) + 16;
                U = ((-38 * B - 74 * G + 112 * R + 128) >> 8) + 128;
                V = ((112 * B - 94 * G - 18 * R + 128) >> 8) + 128;
                // 防止超出yuv范围
                Y = (Y < 16) ? 16 : ((Y > 255) ? 255 : Y);
                // 只填充Y的空间，UV部分保持为0
                yuv[y_index++] = (byte) Y;
                index++;
            }
        }
        return yuv;
    }


    /**
     * 解析上面的bitmap图片
     *
     * @param mBitmap
     */
    private void analysisPic(final Bitmap mBitmap, final int type) {
        // run() is called directly on the Thread object, so the body executes on the caller's
        // thread and finishes before takePhoto reads the codes.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Result scanningResult = scanningImage(mBitmap); // 扫描获取的结果
                if (scanningResult == null) {
                    LogUtil.e("error", "   -----------");
                    // On failure the toast is posted to the handler and the method returns.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.show(PayCameraActivity.this, "扫描失败，请将二维码放入二维码框中");
                        }
                    });
                    return;
                }
                LogUtil.e("result=", scanningResult.toString());
                // 得到二维码上面的编码(recode()方法是进行数据处理的)
                if (type == 1) {
                    topCode = recode(scanningResult.toString());
                } else {
                    downCode = recode(scanningResult.toString());
                }
                Log.i("==扫描的结果topCode", topCode + "");
                Log.i("==扫描的结果downCode", downCode + "");
            }
        }).run();
    }

    /**
     * 扫描二维码返回来的信息，进行解码
     *
     * @param str
     * @return
     */
    private String recode(String str) {
        String formart;
        try {
            // When every character fits ISO-8859-1, the text is read back as Latin-1 bytes and
            // decoded again as GB2312; ASCII-only text such as "ABC" comes back unchanged. Other
            // text is returned as it is.
            boolean ISO = Charset.forName("ISO-8859-1").newEncoder().canEncode(str);
            if (ISO) {
                formart = new String(str.getBytes("ISO-8859-1"), "GB2312");
                LogUtil.e("1234      ISO8859-1", formart);
            } else {
                formart = str;
                LogUtil.e("1234      stringExtra", formart);
            }
            return formart;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // An unsupported charset name yields an empty string, which takePhoto treats as a failed
        // decode.
        return "";
    }


    /**
     * Shows a titled dialog with one acknowledge button; used when the server reports that the
     * codes do not match.
     */
    private void showScanMessage(String content) {
        new MaterialDialog.Builder(this)
                .title("扫描结果")
                .content(content)
                .positiveText("我知道了")
                .show();
    }

}
