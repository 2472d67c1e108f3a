/*
 * Runs the liveness capture screen supplied by the base face-detection activity and decides what
 * to do with the captured face image. When the launching intent carries an "attendance" extra,
 * onCreate first fetches an OAuth access token. On a successful capture, the live image and a
 * base64 face read from preferences are then sent together to the remote match endpoint, and a
 * score above 80 returns the saved image path to the caller through setResult. Without that extra,
 * the capture is written to a temporary JPEG and uploaded to the app's picture endpoint. The
 * returned URL is then passed, with every identity extra, to CollectionSuccessExpActivity. A
 * detection timeout shows TimeoutDialog, whose two callbacks either restart detection or close the
 * screen.
 */
package com.torremex.hccraftsman.activity.face;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.face.widget.TimeoutDialog;
import com.torremex.hccraftsman.dialog.UploadingDialog;
import com.torremex.hccraftsman.model.BaiduAccessTokenModel;
import com.torremex.hccraftsman.model.BaiduMatchModel;
import com.torremex.hccraftsman.model.UploadPictureModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.GsonUtils;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.SpUtils;
import com.torremex.hccraftsman.utils.Utils;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements the TimeoutDialog listener so the timeout dialog's buttons call back into onRecollect
 * and onReturn on this activity.
 */
public class FaceLivenessExpActivity extends FaceLivenessActivity implements TimeoutDialog.OnTimeoutDialogClickListener {

    private String isFrom;

    /**
     * Identity data read from the launching intent in onCreate and forwarded to
     * CollectionSuccessExpActivity after a successful upload; of these, only livesUrl is replaced,
     * by the URL the upload returns.
     */
    private String name;
    private String idcard;
    private String sex;
    private String idCardFontUrl;
    private String idCardBackUrl;
    private String livesUrl;
    private String grantOrg;
    private String address;
    private String idAdress;
    private String idcardStartDate;
    private String idcardEndDate;
    private String handPhoto;
    private String projectId;
    //人脸对比
    private String attendance;
    /**
     * Filled only when getFaceToken gets a non-empty access_token, and appended as a query
     * parameter to the match request in faceContrast; until then it is null.
     */
    private String mAccessTokenStr;
    /**
     * Created in the upload's onStart and reused while it is still showing, so repeated starts do
     * not stack dialogs.
     */
    private UploadingDialog uploadingDialog;

    /**
     * Replaced by a new instance on each timeout; kept so onRecollect and onReturn can dismiss it.
     */
    private TimeoutDialog mTimeoutDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this instance with the application under the key "FaceLivenessExpActivity",
        // the same string later sent as "destroyType" to the success screen.
        LastHcgjApplication.addDestroyActivity(FaceLivenessExpActivity.this, "FaceLivenessExpActivity");
        name = getIntent().getStringExtra("name");
        idcard = getIntent().getStringExtra("idcard");
        sex = getIntent().getStringExtra("sex");
        grantOrg = getIntent().getStringExtra("grantOrg");
        // Extra keys differ from field names: idCardFontUrl comes from "idcardPhoto" and livesUrl
        // from "facePhoto", and the same keys are used again when forwarding.
        idCardFontUrl = getIntent().getStringExtra("idcardPhoto");
        idCardBackUrl = getIntent().getStringExtra("idcardBackPhoto");
        livesUrl = getIntent().getStringExtra("facePhoto");
        address = getIntent().getStringExtra("address");
        idcardStartDate = getIntent().getStringExtra("idcardStartDate");
        idcardEndDate = getIntent().getStringExtra("idcardEndDate");
        handPhoto = getIntent().getStringExtra("handPhoto");
        projectId = getIntent().getStringExtra("projectId");
        //人脸对比
        attendance = getIntent().getStringExtra("attendance");
        // Only the presence of "attendance" matters; it selects the comparison mode. The token
        // request starts here, at creation, so it runs while the user performs the liveness
        // actions.
        if (!TextUtils.isEmpty(attendance)) {
            getFaceToken();
        }

    }

    /**
     * 活体检测结果回调
     *
     * @param status 检测状态
     */
    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageMap, HashMap<String, ImageInfo> bestImageMap, int actionTotal) {
        // The base implementation runs first; the branches below then read its fields
        // mIsCompletion, mBmpStr and mViewBg.
        super.onLivenessCompletion(status, message, base64ImageMap, bestImageMap, actionTotal);
        // Proceeds only when detection reports OK and the capture is complete; every other status
        // except the timeout is left to the base class.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            if (!TextUtils.isEmpty(attendance)) {
                faceContrast(mBmpStr);
            } else {
                // Hands the captured base64 image to the IntentUtils singleton before the upload
                // starts.
                IntentUtils.getInstance().setBitmap(mBmpStr);
                File bitmapFile = Base64creatBitmap(mBmpStr);
                // If the temporary file cannot be written, nothing is uploaded and the screen
                // stays open.
                if (bitmapFile != null && bitmapFile.exists()) {
                    requestUpload(bitmapFile);
                }
            }
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            // The background view is shown behind the timeout dialog; onRecollect hides it again.
            if (mViewBg != null) {
                mViewBg.setVisibility(View.VISIBLE);
            }
            // 显示超时弹屏
            showMessageDialog();
        }
    }

    /**
     * Requests a client-credentials token using the key and secret from OtherUtils. A body that
     * fails to parse, or a token that is empty, leaves mAccessTokenStr unchanged. Network errors
     * are shown as a toast by the application.
     */
    private void getFaceToken() {
        OkGo.<String>post("https://aip.baidubce.com/oauth/2.0/token")
                .tag(this)
                .params("grant_type", "client_credentials")
                .params("client_id", OtherUtils.getBaiduAiFaceApiKey())
                .params("client_secret", OtherUtils.getBaiduAiFaceSecretKey())
                .execute(new LoadingDialogCallback(FaceLivenessExpActivity.this, Constants.NET_REQUEST_TXT) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        BaiduAccessTokenModel baiduFaceToken = null;
                        // A parse exception is only printed, so baiduFaceToken stays null and the
                        // checks below skip the assignment.
                        try {
                            baiduFaceToken = FastJsonUtils.parseObject(response.body(), BaiduAccessTokenModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (baiduFaceToken != null) {
                            if (!TextUtils.isEmpty(baiduFaceToken.access_token)) {
                                mAccessTokenStr = baiduFaceToken.access_token;
                                LogUtil.e("token：已获取");
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(FaceLivenessExpActivity.this, response);
                    }
                });
    }

    /**
     * 人脸对比
     *
     * @param faceBase64 活体采集的人脸图像BASE64
     */
    private void faceContrast(String faceBase64) {
        // 创建请求列表
        List<Map<String, String>> requestList = new ArrayList<>();

        // 构造适合百度人脸接口的传值并添加到请求列表里
        Map<String, String> map1 = new HashMap<>();
        // map1 carries the live capture. Both entries use identical settings: base64 input, LIVE
        // face type, and quality and liveness control set to NONE.
        map1.put("image", faceBase64);
        map1.put("image_type", "BASE64");
        map1.put("face_type", "LIVE");
        map1.put("quality_control", "NONE");
        map1.put("liveness_control", "NONE");

        Map<String, String> map2 = new HashMap<>();
        // The reference face is read from preferences under "faceContent", defaulting to an empty
        // string; this local variable shadows the attendance field.
        String attendance = (String) SpUtils.get(FaceLivenessExpActivity.this, "faceContent", "");
        map2.put("image", attendance);
        map2.put("image_type", "BASE64");
        map2.put("face_type", "LIVE");
        map2.put("quality_control", "NONE");
        map2.put("liveness_control", "NONE");

        // The live image is added first and the reference second, giving the two-element list the
        // match endpoint compares.
        requestList.add(map1);
        requestList.add(map2);

        LogUtil.e("人脸图像BASE64:" + faceBase64);
        LogUtil.e("身份证图像BASE64:" + (String) SpUtils.get(FaceLivenessExpActivity.this, "attendance", ""));
        // 转换成JSON以便传值
        String faceJsonParams = GsonUtils.toJson(requestList);

        // 使用OkGo进行请求
        OkGo.<String>post("https://aip.baidubce.com/rest/2.0/face/v3/match?access_token=" + mAccessTokenStr)
                .tag(this)
                .upJson(faceJsonParams)
                .execute(new LoadingDialogCallback(FaceLivenessExpActivity.this, Constants.RECOGNISEING_TXT) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        BaiduMatchModel baiduMatchModel = null;
                        try {
                            baiduMatchModel = FastJsonUtils.parseObject(response.body(), BaiduMatchModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (baiduMatchModel != null) {
                            // error_code is compared as the string "0". A non-zero code that
                            // arrives with an empty error_msg shows no dialog at all.
                            if (!TextUtils.equals(baiduMatchModel.error_code, "0")) {
                                if (!TextUtils.isEmpty(baiduMatchModel.error_msg)) {
                                    // OtherUtils builds the user-facing text from both the code
                                    // and the server message.
                                    String errorMsg = OtherUtils.getBaiduFaceMsg(baiduMatchModel.error_code, baiduMatchModel.error_msg);
                                    tipDialog(FaceLivenessExpActivity.this, errorMsg + "\n检测失败，请重试!", "确定", R.drawable.dialog_error_icon_red);
                                }
                            } else {
                                // A null or empty result list ends the callback silently, with no
                                // dialog and no result set.
                                if (baiduMatchModel.result != null && baiduMatchModel.result.size() > 0) {
                                    // Only the first result's score is used, converted by
                                    // Utils.toFloat.
                                    float score = Utils.toFloat(baiduMatchModel.result.get(0).score);

                                    // The threshold is strict: a score of 80.0 is rejected and
                                    // shown to the user, while 80.5 passes.
                                    if (score > 80) {
                                        // The capture is written to a temporary JPEG whose
                                        // absolute path is returned as "paizhao_pic_path". If
                                        // writing fails, no result is set and the screen stays
                                        // open.
                                        File faceImage = Base64creatBitmap(mBmpStr);
                                        if (faceImage != null && faceImage.exists()) {
                                            Intent intent = new Intent();
                                            Bundle bundle = new Bundle();
                                            bundle.putString("paizhao_pic_path", faceImage.getAbsolutePath());
                                            intent.putExtras(bundle);
                                            setResult(RESULT_OK, intent);
                                            finish();
                                        }
                                    } else {
                                        // The score is shown before retrying; the dialog's button
                                        // then closes this activity.
                                        tipDialog(FaceLivenessExpActivity.this, "人脸相似度：" + score + "\n请重新识别!", "确定", R.drawable.dialog_error_icon_red);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(FaceLivenessExpActivity.this, response);
                    }
                });
    }

    /*
    消息提示框
    */
    public void tipDialog(Context context, String message, String negative, int diaLogImgResource) {
        // context is cast to Activity, so callers must pass an activity. A finishing activity gets
        // no dialog.
        if (context == null || ((Activity) context).isFinishing())
            return;

        // The parameter named negative supplies the text of the positive button, which is the
        // dialog's only button.
        new MaterialDialog.Builder(context)
                .title("提示")
                .content(message)
                .iconRes(diaLogImgResource)
                .positiveText(negative)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Pressing the button closes this activity as well as the dialog, so each
                        // failed comparison ends the screen without setting a result here.
                        finish();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /*
    图片压缩
     */
    private void compressImage(String mbitmapPath) {
        // A missing file is skipped. Otherwise Luban compresses it asynchronously and the
        // compressed file goes to requestUpload; compression errors are dropped.
        File file = new File(mbitmapPath);
        if (file.exists()) {
            Luban.with(FaceLivenessExpActivity.this)
                    .load(file)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            if (file != null && file.exists()) {
                                requestUpload(file);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    })
                    .launch();
        }
    }

    /*
    上传照片
     */
    private void requestUpload(File file) {
        // Uploads only for a logged-in user whose user record is loaded; otherwise the method does
        // nothing, with no dialog and no navigation.
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null) {
            PostRequest postRequest = OkGo.<String>post(Api.COMMON_UPLOAD_PICTURE).tag(FaceLivenessExpActivity.this);

            // The token goes in a header only when non-empty, and it is also sent as a form field
            // below.
            if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null && !TextUtils.isEmpty(Global.netUserData.token)) {
                postRequest.headers("token", Global.netUserData.token);
            }

            // The file part is attached only if the file still exists at this point.
            if (file.exists()) {
                postRequest.params("file", file);
            }

            postRequest.params("token", Global.netUserData.token)
                    .params("userId", Global.netUserData.netUser.id)
                    .params("imageType", "101")
                    .execute(new StringCallback() {
                        @Override
                        public void onStart(Request<String, ? extends Request> request) {
                            // No dialog is created once the activity is finishing, since showing
                            // one would need a live window.
                            if (FaceLivenessExpActivity.this.isFinishing())
                                return;

                            if (uploadingDialog == null || !uploadingDialog.isShowing()) {
                                uploadingDialog = UploadingDialog.createDialog(FaceLivenessExpActivity.this);
                                uploadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        LogUtil.e("onCancel");
                                        // Cancelling cancels every request tagged with this
                                        // activity, which also includes the token and match
                                        // requests, since they use the same tag.
                                        OkGo.getInstance().cancelTag(FaceLivenessExpActivity.this);
                                    }
                                });
                                uploadingDialog.setMessage("正在上传图片：0%");
                                uploadingDialog.setCanceledOnTouchOutside(false);
                                uploadingDialog.setCancelable(true);
                                uploadingDialog.show();
                            }
                        }

                        @Override
                        public void uploadProgress(Progress progress) {
                            if (uploadingDialog != null) {
                                // progress.fraction runs from 0 to 1 and is turned into a whole
                                // percentage: 0.37 becomes 37.
                                uploadingDialog.setMessage((int) (progress.fraction * 100));
                            }
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            // The dialog is dismissed before parsing, so it closes even when the
                            // body is unreadable.
                            if (uploadingDialog != null) {
                                uploadingDialog.dismiss();
                            }

                            LogUtil.e(response.body());

                            UploadPictureModel uploadPictureModel = null;
                            try {
                                uploadPictureModel = FastJsonUtils.parseObject(response.body(), UploadPictureModel.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (uploadPictureModel != null) {
                                // Code 0 means success, but navigation still needs a non-empty
                                // saveUrls; otherwise nothing further happens.
                                if (uploadPictureModel.code == 0) {
                                    if (uploadPictureModel.data != null && !TextUtils.isEmpty(uploadPictureModel.data.saveUrls)) {
                                        LogUtil.e("图片全部上传完毕");
                                        livesUrl = uploadPictureModel.data.saveUrls;
                                        // Forwards all identity extras, with facePhoto replaced by
                                        // the uploaded URL, and tags the launch with this
                                        // activity's registration key.
                                        Intent intent = new Intent(FaceLivenessExpActivity.this, CollectionSuccessExpActivity.class);
                                        intent.putExtra("destroyType", "FaceLivenessExpActivity");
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
                                        intent.putExtra("projectId", projectId);
                                        startActivity(intent);
                                        LogUtil.e("活体地址：" + livesUrl);
                                        // Closes this screen after starting the success screen.
                                        finish();
                                    }
                                } else {
                                    // Any non-zero code is shown through the application's code
                                    // toast with the server message.
                                    LastHcgjApplication.showCodeToast(FaceLivenessExpActivity.this, uploadPictureModel.code, uploadPictureModel.msg);
                                }
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // On network failure the dialog closes and no message is shown here.
                            if (uploadingDialog != null) {
                                uploadingDialog.dismiss();
                            }
                        }
                    });
        }
    }

    /**
     * 将活体采集的BASE64图像保存为本地临时图片文件
     */
    private File Base64creatBitmap(String base64) {

        // Decodes mBmpStr with NO_WRAP, then re-encodes the bitmap as a JPEG at quality 100. Each
        // call makes a new uniquely named file in the default temp directory, with prefix "face"
        // and suffix ".jpg".
        File file = null;
        byte[] base64Str = Base64Utils.decode(mBmpStr, Base64.NO_WRAP);
        Bitmap bitmap = BitmapFactory.decodeByteArray(base64Str, 0, base64Str.length);
        FileOutputStream fos = null;
        try {
            file = File.createTempFile("face", ".jpg");
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            LogUtil.e("本地采集的图片地址：" + file.getAbsolutePath());
        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException from creating or writing the file makes the method return null,
            // which every caller checks.
            return null;
        }
        return file;
    }

    private void showMessageDialog() {
        // The dialog is neither cancelable nor closed by outside touches, so only its two buttons
        // dismiss it.
        mTimeoutDialog = new TimeoutDialog(this);
        mTimeoutDialog.setDialogListener(this);
        mTimeoutDialog.setCanceledOnTouchOutside(false);
        mTimeoutDialog.setCancelable(false);
        mTimeoutDialog.show();
        // onPause is called directly after showing the dialog; onRecollect pairs it with onResume.
        onPause();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onRecollect() {
        // Reverses showMessageDialog: dismisses the dialog, hides the background view and calls
        // onResume.
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
        }
        if (mViewBg != null) {
            mViewBg.setVisibility(View.GONE);
        }
        onResume();
    }

    @Override
    public void onReturn() {
        // Dismisses the dialog before closing so it is not left attached to a finished window.
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
        }
        finish();
    }

    /**
     * Static launcher that sets neither "attendance" nor "projectId". A screen started this way
     * always takes the upload path and forwards a null projectId.
     */
    public static void startActivity(Context context, String name, String idcard, String sex, String idcardPhoto,
                                     String grantOrg, String idcardBackPhoto, String facePhoto
            , String address, String idcardStartDate, String idcardEndDate, String handPhoto) {
        Intent intent = new Intent(context, FaceLivenessExpActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("idcard", idcard);
        intent.putExtra("sex", sex);
        intent.putExtra("idcardPhoto", idcardPhoto);
        intent.putExtra("idcardBackPhoto", idcardBackPhoto);
        intent.putExtra("facePhoto", facePhoto);
        intent.putExtra("grantOrg", grantOrg);
        intent.putExtra("address", address);
        intent.putExtra("idcardStartDate", idcardStartDate);
        intent.putExtra("idcardEndDate", idcardEndDate);
        intent.putExtra("handPhoto", handPhoto);
        context.startActivity(intent);
    }
}
