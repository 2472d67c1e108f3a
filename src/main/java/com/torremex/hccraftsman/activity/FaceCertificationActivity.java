/*
 * Runs a face-capture step for identity verification. The user grants camera and storage
 * permission, takes a photo in TakePictureActivity or picks one from the gallery, and the image is
 * uploaded to the app server. The returned URL is kept in headUrl, and the same image is
 * Base64-encoded and registered with an external face service, after fetching an OAuth access
 * token first. Confirming then posts the ID-card data, updates and persists the shared
 * Global.netUserData user, and saves the face photo URL. What happens after that depends on the
 * type of the passed PersonCardModel.
 */
package com.torremex.hccraftsman.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.dialog.UploadingDialog;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.imageloader.ImageLoader;
import com.torremex.hccraftsman.model.BaiduAccessTokenModel;
import com.torremex.hccraftsman.model.BaiduMatchModel;
import com.torremex.hccraftsman.model.CommonPicture;
import com.torremex.hccraftsman.model.NetPerson;
import com.torremex.hccraftsman.model.NetPersonModel;
import com.torremex.hccraftsman.model.PersonCardModel;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.model.UploadPictureModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.permission.PermissionTool;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Base64Utils;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.GsonUtils;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.NetUtils;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.UserUtils;
import com.torremex.hccraftsman.utils.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Expects a PersonCardModel under the intent extra key "bean". Use the static startActivity at the
 * bottom, which puts it there. The fields headUrl, faceImgBase64Str and mAccessTokenStr carry
 * state between the chained network callbacks.
 */
public class FaceCertificationActivity extends BaseActivity {

    /**
     * Identity data from the launching screen. savePerPerfect sends its name, ID number and sex,
     * and requestSaveFacePhoto branches on its type.
     */
    private PersonCardModel bean;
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
    @BindView(R.id.layout_camera)
    LinearLayout layoutCamera;
    @BindView(R.id.iv_face)
    ImageView iv_face;
    @BindView(R.id.retake_btn)
    TextView retake_btn;
    @BindView(R.id.sure_btn)
    TextView sureBtn;

    private ProgressDialog dialog;

    /**
     * 上传对话框
     */
    private UploadingDialog uploadingDialog;

    /**
     * Result code set when the face photo has been saved
     **/
    public static final int ResultCode = 199;
    
    /**
     * URL the server returned for the uploaded face photo. An empty string means there is no
     * accepted photo yet. onViewClicked tests it to decide whether the confirm button opens the
     * picker or submits. Upload errors and face-service errors reset it to empty.
     */
    private String headUrl = "";

    /**
     * Created on the main thread, so the delayed finish posted in requestSaveFacePhoto runs on the
     * UI thread.
     */
    public Handler handler = new Handler();
    /**
     * Access token from the OAuth response. requestBaiduFaceAdd appends it to its URL, so it must
     * be set before that call, which the token callback ensures.
     */
    private String mAccessTokenStr;
    /**
     * Base64 form of the uploaded file. It is filled in requestUpload before
     * requestBaiduAccessToken is called, because requestBaiduFaceAdd reads it later in the same
     * chain.
     */
    private String faceImgBase64Str;
    private String idCardPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_certification);
        // Read before the views are bound. The value is not checked here; the submit methods
        // dereference it later.
        bean = getIntent().getParcelableExtra("bean");
        ButterKnife.bind(this);
        // Only records the result in the global flag and shows a toast. The screen still
        // initialises and all buttons stay active when there is no network.
        if (NetUtils.isHasNet(this)) {
            Global.IS_NETWORK_CONTECT = true;
        } else {
            ToastUtil.show(this,"当前网络不可用，请检查网络设置");
            Global.IS_NETWORK_CONTECT = false;
        }
        initView();
    }


    private void initView() {
        titleTv.setText("人脸认证");
    }

    /**
     * Requests camera plus the storage group together. The picker dialog opens only when flag is
     * 1, which is the only value onViewClicked passes. Any other flag would request permission
     * without showing anything.
     */
    private void checkCameraPermission(int flag) {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (flag == 1) {
                            showCameraAlbumDialog();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(FaceCertificationActivity.this, "拍照权限被拒绝，请手动开启！");
                        // After a permanent denial the system prompt will not appear again, so the
                        // user is sent to the app settings dialog instead of only seeing the
                        // toast.
                        if (XXPermissions.isPermanentDenied(FaceCertificationActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(FaceCertificationActivity.this, permissions);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so backing out of the camera or gallery leaves
        // the current state unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 31 is the request code used in showCameraAlbumDialog for TakePictureActivity.
                // The photo path arrives in the extra "paizhao_pic_path" and is compressed before
                // upload.
                case 31:
                    String paizhaopicpath = data.getExtras().getString("paizhao_pic_path");
                    LogUtil.e("拍照图片路径：" + paizhaopicpath);
                    compressImage(paizhaopicpath);
                    break;
                // Gallery result from PictureSelector. The picker was opened with compress(true),
                // so these files are not passed through compressImage again.
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> oldList = PictureSelector.obtainMultipleResult(data);
                    if (oldList != null && oldList.size() > 0) {
                        List<CommonPicture> imageArr = new ArrayList<>();
                        imageArr.clear();
                        for (LocalMedia localMedia : oldList) {
                            CommonPicture imageModel = new CommonPicture();
                            imageModel.path = localMedia.getPath();
                            // Path precedence is compressed over cropped over original, because
                            // later assignments overwrite earlier ones. For example, an item that
                            // is both cut and compressed ends with getCompressPath().
                            if (localMedia.isCut()) {
                                imageModel.path = localMedia.getCutPath();
                            }
                            if (localMedia.isCompressed()) {
                                imageModel.path = localMedia.getCompressPath();
                            }
                            imageArr.add(imageModel);
                        }

                        // Only the first picked image is used. With SINGLE selection mode the list
                        // normally holds one item, and a missing file is skipped silently.
                        if (imageArr.size() > 0) {
                            String imagePath = imageArr.get(0).path;
                            if (!TextUtils.isEmpty(imagePath)) {
                                File file = new File(imagePath);
                                if (file.exists()) {
                                    requestUpload(file);
                                }
                            }
                        }

                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Submits the ID-card details for the logged-in user and returns quietly when no user is
     * logged in. On code 0 with a worker payload, it copies the server's person fields into the
     * global user, sets updateFace to "1", and persists the user. It then chains
     * requestSaveFacePhoto with headUrl, so the photo URL is saved only after the ID data is
     * accepted.
     */
    private void savePerPerfect() {
        if (!Global.isLogin || Global.netUserData == null || Global.netUserData.netUser == null) {
            return;
        }

        String name = Utils.replaceOther(bean.getName());
        OkGo.<String>post(Api.SAVE_PERSONAL_IDCARD_INFO)
                .tag(this)
                .params("idcard", bean.getIdcard())
                .params("token", Global.netUserData.token)
                .params("name", name)
                .params("userId", Global.netUserData.netUser.id)
                .params("sex", bean.getSex())
                .params("openId", "dahua")
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        NetPersonModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), NetPersonModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // A body that fails to parse leaves model null, and nothing is shown to
                        // the user in that case.
                        if (model != null) {
                            if (model.code == 0) {
                                if (model.data != null && model.data.worker != null) {
                                    NetPerson userInfo = model.data.worker;
                                    Global.netUserData.netUser.personId = userInfo.id;
                                    Global.netUserData.netUser.idcard = userInfo.idcard;
                                    Global.netUserData.netUser.name = userInfo.name;

                                    Global.netUserData.netUser.sex = userInfo.sex;
                                    Global.netUserData.netUser.bankNo = userInfo.bankNo;
                                    Global.netUserData.netUser.facePhoto = userInfo.facePhoto;
                                    Global.netUserData.netUser.idcardStartDate = userInfo.idcardStartDate;
                                    Global.netUserData.netUser.idcardEndDate = userInfo.idcardEndDate;
                                    Global.netUserData.netUser.handPhoto = userInfo.handPhoto;
                                    Global.netUserData.netUser.updateFace = "1";
                                    Global.netUserData.netUser.idcardPhoto = userInfo.idcardPhoto;
                                    Global.netUserData.netUser.idcardBackPhoto = userInfo.idcardBackPhoto;

                                    // The user is saved before the photo request starts, so the ID
                                    // fields are kept even if the second request fails. The event
                                    // is posted right after starting that request, without waiting
                                    // for its result.
                                    UserUtils.saveUserInfoAsAes(FaceCertificationActivity.this);
                                    requestSaveFacePhoto(headUrl);
                                    EventBus.getDefault().post(new MessageEvent("2"));
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(FaceCertificationActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(FaceCertificationActivity.this, response);
                    }
                });
    }

    /**
     * Success dialog whose button closes the activity. The delayed runnable in
     * requestSaveFacePhoto also calls finish, whichever comes first.
     */
    private void tipSuccessDialog() {
        new MaterialDialog.Builder(this)
                .title("提示")
                .content("实名认证成功!")
                .iconRes(R.drawable.dialog_success_icon_green)
                .positiveText("我知道了")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        finish();

                    }
                })
                .show();
    }

    /**
     * The right-hand title layout is bound but has no action.
     */
    @OnClick({R.id.layout_back, R.id.layout_camera, R.id.retake_btn, R.id.layout_right, R.id.sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                break;
            case R.id.layout_camera:
                checkCameraPermission(1);
                break;
            // Retake does nothing until a photo has been accepted, meaning headUrl is non-empty.
            // After that it reopens the permission check and the picker.
            case R.id.retake_btn:
                if (!headUrl.equals("")){
                    applyPermission();
                }
                break;
            // The same button opens the picker while there is no photo and submits once there is
            // one. Its label is changed to the next-step text in requestUpload's success path.
            case R.id.sure_btn:
                if (headUrl.equals("")){
                    applyPermission();
                }else {
                    savePerPerfect();
                }
                break;
        }
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    /**
     * Compresses a camera photo with Luban before uploading. A missing source file or a
     * compression error ends the flow with no message. The result arrives asynchronously in
     * onSuccess.
     */
    private void compressImage(String imagePath) {
        File pic = new File(imagePath);
        if (pic.exists()) {
            Luban.with(this)
                    .load(pic)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // The compressed file, not the original, is what gets uploaded,
                            // previewed and Base64-encoded.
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

    /**
     * Uploads the image as multipart with imageType "102" and shows a cancelable progress dialog.
     * On success it stores the returned saveUrls in headUrl, switches the layout to the preview
     * with the retake button, and starts the face-registration chain. It does nothing when no user
     * is logged in.
     */
    private void requestUpload(File czfile) {
        if (!Global.isLogin || Global.netUserData == null || Global.netUserData.netUser == null) {
            return;
        }
        PostRequest<String> request = OkGo.<String>post(Api.COMMON_UPLOAD_PICTURE)
                .tag(this);
        // The token goes both in a header, only when it is non-empty, and as a form parameter
        // further down.
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null && !TextUtils.isEmpty(Global.netUserData.token)) {
            request.headers("token", Global.netUserData.token);
        }

        // Callers already check existence, but a file deleted in between would send the request
        // without a file part.
        if (czfile.exists()) {
            request.params("file", czfile);
        }

        request.params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .params("imageType", "102")
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {   //上传前先弹对话框
                        // Creates a new dialog only when none is showing, so a second upload does
                        // not stack dialogs. It also avoids showing a window on a finishing
                        // activity.
                        if (!FaceCertificationActivity.this.isFinishing() && (uploadingDialog == null || !uploadingDialog.isShowing())) {
                            uploadingDialog = UploadingDialog.createDialog(FaceCertificationActivity.this);
                            uploadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialogInterface) {  //当点击或者屏幕取消,取消网络请求
                                    LogUtil.e("onCancel");
                                    // Cancelling the dialog cancels every request tagged with this
                                    // activity. The face-service add request is sent without a
                                    // tag, so this does not reach it.
                                    OkGo.getInstance().cancelTag(FaceCertificationActivity.this);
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
                            // fraction runs from 0 to 1. For example, 0.473 becomes (int)(47.3f),
                            // which is 47.
                            uploadingDialog.setMessage((int) (progress.fraction * 100F));
                        }
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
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
                            if (uploadPictureModel.code == 0) {
                                if (uploadPictureModel.data != null && !TextUtils.isEmpty(uploadPictureModel.data.saveUrls)) {
                                    LogUtil.e("图片全部上传完毕");
                                    // All of these steps run only when code is 0 and saveUrls is
                                    // non-empty. A non-zero code shows the server message, and an
                                    // empty URL leaves the screen as it was.
                                    headUrl = uploadPictureModel.data.saveUrls;
                                    layoutCamera.setVisibility(View.GONE);
                                    retake_btn.setVisibility(View.VISIBLE);
                                    iv_face.setVisibility(View.VISIBLE);
                                    ImageLoader.getInstance().loadImage(FaceCertificationActivity.this,czfile,iv_face);
                                    sureBtn.setText("下一步");
                                    // Encoded from the same uploaded file so the face service sees
                                    // exactly the stored image. It must happen before the token
                                    // request because the face-add step reads this field.
                                    faceImgBase64Str = Base64Utils.imageToBase64(czfile.getAbsolutePath());
                                    requestBaiduAccessToken(headUrl);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(FaceCertificationActivity.this, uploadPictureModel.code, uploadPictureModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Clearing the URL makes the confirm button reopen the picker instead of
                        // submitting a failed upload.
                        headUrl = "";
                        if (uploadingDialog != null) {
                            uploadingDialog.dismiss();
                        }
                    }
                });
    }


    /**
     * Same permission request as checkCameraPermission but without the flag, and it always opens
     * the picker on grant. It is used by the retake and confirm buttons.
     */
    private void applyPermission() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        showCameraAlbumDialog();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(FaceCertificationActivity.this, "相册或拍照权限被拒绝，请手动开启！");
                        if (XXPermissions.isPermanentDenied(FaceCertificationActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(FaceCertificationActivity.this, permissions);
                        }
                    }
                });
    }


    /**
     * Position 0 launches the in-app camera screen for result code 31, and position 1 opens the
     * gallery. The dialog is dismissed after either choice.
     */
    private void showCameraAlbumDialog() {
        String[] stringItems = {
                "拍照",
                "从相册选择"};
        new MaterialDialog.Builder(this)
                .items(stringItems)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int position, CharSequence text) {
                        LogUtil.e("position=" + position);
                        if (position == 0) {
                            Intent intent = new Intent(FaceCertificationActivity.this, TakePictureActivity.class);
                            startActivityForResult(intent, 31);
                        } else if (position == 1) {
                            choosePictures();
                        }
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Single image only, with no camera tile in the gallery and built-in compression on. The
     * result comes back in onActivityResult under CHOOSE_REQUEST.
     */
    private void choosePictures() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(false)
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * Client-credentials token request using keys from OtherUtils. The url argument is only passed
     * through to requestBaiduFaceAdd. An empty or unparsable token ends the chain with no message.
     */
    private void requestBaiduAccessToken(String url) {
        OkGo.<String>post("https://aip.baidubce.com/oauth/2.0/token")
                .tag(this)
                .params("grant_type", "client_credentials")
                .params("client_id", OtherUtils.getBaiduAiFaceApiKey())
                .params("client_secret", OtherUtils.getBaiduAiFaceSecretKey())
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaiduAccessTokenModel accessTokenModel = null;
                        try {
                            accessTokenModel = FastJsonUtils.parseObject(response.body(), BaiduAccessTokenModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (accessTokenModel != null) {
                            if (!TextUtils.isEmpty(accessTokenModel.access_token)) {
                                mAccessTokenStr = accessTokenModel.access_token;
                                // The token is stored in the field rather than passed on, because
                                // requestBaiduFaceAdd builds its URL from mAccessTokenStr.
                                requestBaiduFaceAdd(url);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(FaceCertificationActivity.this, response);
                    }
                });
    }

    /**
     * Registers the Base64 face image under the current user id and name in a fixed group, sent as
     * a JSON body. The url parameter is not read here. The parsed error_code decides whether the
     * captured photo is kept.
     */
    private void requestBaiduFaceAdd(String url) {
        Map map=new HashMap();
        map.put("image", faceImgBase64Str);
        map.put("group_id", "com_torremex_hccraftsman_group1");
        map.put("user_id", Global.netUserData.netUser.id);
        map.put("user_info", Global.netUserData.netUser.name);
        map.put("liveness_control", "NORMAL");
        map.put("image_type", "BASE64");
        map.put("quality_control", "NORMAL");
        map.put("action_type", "REPLACE");
        String json = GsonUtils.toJson(map);
        // The access token travels as a query parameter. This request has no tag, so activity-tag
        // cancellation does not stop it.
        String facesetUser = "https://aip.baidubce.com/rest/2.0/face/v3/faceset/user/add" + "?access_token=" + mAccessTokenStr;
        OkGo.<String>post(facesetUser)
                .upJson(json)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BaiduMatchModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), BaiduMatchModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (model != null) {
                            // Any code other than "0", including a missing one, clears headUrl so
                            // the user must capture again. The dialog appears only when a code is
                            // present. A "0" result changes nothing further, and the user proceeds
                            // with the confirm button.
                            if (!"0".equals(model.error_code)) {
                                headUrl = "";
                                if (!TextUtils.isEmpty(model.error_code)) {
                                    String errorMsg = OtherUtils.getBaiduFaceMsg(model.error_code, model.error_msg);
                                    tipDialog(FaceCertificationActivity.this, errorMsg + "\n采集失败，请重试!", "确定", R.drawable.dialog_error_icon_red);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(FaceCertificationActivity.this, response);
                    }
                });
    }


    /**
     * Saves the face photo URL for the logged-in user. On code 0 it updates and persists the
     * global user's facePhoto. It then shows a result depending on the bean type, sets ResultCode,
     * and finishes after 2 seconds. Without a logged-in user it does nothing.
     */
    private void requestSaveFacePhoto(String url) {
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null) {
            OkGo.<String>post(Api.SAVE_PERSONAL_FACEPHOTO)
                    .tag(this)
                    .params("token", Global.netUserData.token)
                    .params("userId", Global.netUserData.netUser.id)
                    .params("facePhoto", url)
                    .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            SimpleDataModel model = null;
                            try {
                                model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            if (model != null) {
                                if (model.code == 0) {
                                    Global.netUserData.netUser.facePhoto = url;
                                    UserUtils.saveUserInfoAsAes(FaceCertificationActivity.this);
                                    // Type "1" shows the success dialog and posts event "301".
                                    // Type "2" opens EnterpriseCertificationActivity. Any other
                                    // type only gets the toast and the delayed finish.
                                    if ("1".equals(bean.getType())){
                                        tipSuccessDialog();
                                        EventBus.getDefault().post(new MessageEvent("301"));
                                    }else if ("2".equals(bean.getType())){
                                        EnterpriseCertificationActivity.startActivity(FaceCertificationActivity.this);
                                    }

                                    ToastUtil.show(FaceCertificationActivity.this,"提交成功");

                                    // The delay leaves time for the toast and dialog before
                                    // setResult(ResultCode) reaches the caller and the activity
                                    // closes.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            setResult(ResultCode);
                                            finish();
                                        }
                                    },2000);
                                } else {
                                    LastHcgjApplication.showCodeToast(FaceCertificationActivity.this, model.code, model.msg);
                                }
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            LastHcgjApplication.showResultToast(FaceCertificationActivity.this, response);
                        }
                    });
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Puts the bean under the extra key "bean" that onCreate reads. The model is passed as a
     * Parcelable, so it must survive parcelling.
     */
    public static void startActivity(Context context, PersonCardModel bean){
        Intent intent=new Intent(context,FaceCertificationActivity.class);
        intent.putExtra("bean",bean);
        context.startActivity(intent);
    }
}
