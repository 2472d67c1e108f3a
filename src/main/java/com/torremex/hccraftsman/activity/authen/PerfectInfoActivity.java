/*
 * This activity lets a logged-in user review and resubmit real-name verification images: the ID
 * card front and back, a hand-held card photo and a face photo. It seeds its fields from
 * Global.netUserData.netUser, shows the saved images with Glide and rounded corners, and starts
 * Baidu OCR token setup during creation. A card image goes through recIDCard, then compressImage,
 * then requestUpload. The server path that comes back is stored in the field chosen by camerType.
 * The mode fields fb and camerType are shared by every step, so they must hold the right values
 * before a capture starts. checkParams posts the collected paths and dates, and a successful reply
 * writes them back into the global user object.
 */
package com.torremex.hccraftsman.activity.authen;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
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
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.activity.BigPictureShowActivity;
import com.torremex.hccraftsman.activity.TakePictureActivity;
import com.torremex.hccraftsman.activity.face.FaceLivenessExpActivity;
import com.torremex.hccraftsman.dialog.UploadingDialog;
import com.torremex.hccraftsman.emp.empmodel.SimpleDataModel;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.imageloader.CornerTransform;
import com.torremex.hccraftsman.model.CommonPicture;
import com.torremex.hccraftsman.model.UploadPictureModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.permission.PermissionTool;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.AuthenUtil;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.DateUtil;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.NetUtils;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.SpUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * State lives in instance fields rather than in the views. The path fields hold server-relative
 * paths, which are prefixed with Api.IMAGE_DOMAIN_URL for display and sent unchanged on submit.
 */
public class PerfectInfoActivity extends BaseActivity {

    /**
     * Built in initView and applied to every Glide load, including the one in onResume. It is
     * ready there because onCreate runs initView before the first resume.
     */
    private RequestOptions myOptions;
    /**
     * Must stay distinct from request codes 31 (TakePictureActivity) and 188 (gallery picker),
     * because onActivityResult tells the three sources apart only by this value.
     */
    private static final int REQUEST_CODE_CAMERA = 102;

    //退出、title、确定、右边图标
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;

    @BindView(R.id.iv_idcard_front)
    ImageView ivIdcardFront;
    @BindView(R.id.iv_idcard_back)
    ImageView ivIdcardBack;
    @BindView(R.id.iv_hand_face)
    ImageView ivHandFace;
    @BindView(R.id.iv_head_face)
    ImageView ivHeadFace;
    @BindView(R.id.ll_idcard_front)
    LinearLayout llIdcardFront;
    @BindView(R.id.ll_idcard_back)
    LinearLayout llIdcardBack;
    @BindView(R.id.ll_hand_face)
    LinearLayout llHandFace;
    @BindView(R.id.ll_head_face)
    LinearLayout llHeadFace;
    @BindView(R.id.tv_pc_commit)
    TextView tvPcCommit;

    /**
     * This path and the next three are filled from the saved user or from upload responses.
     * checkParams refuses to submit while any of the four image paths is empty.
     */
    private String headPhotoUrl;
    private String idCardFontUrl;
    private String idCardBackUrl;
    private String handPhoto;
    /**
     * Both dates are stored as yyyy-MM-dd text built from eight-digit OCR output. The end date may
     * instead hold the long-term marker unchanged.
     */
    private String idcardStartDate;
    private String idcardEndDate;
    /**
     * Set only by a successful front-side recognition that returns address text. Otherwise it
     * stays null when submitted.
     */
    private String idAdress;

    /**
     * Flipped to true only by the asynchronous token success callback. recIDCard refuses to
     * recognise anything until then.
     */
    private boolean hasGotToken = false;
    /**
     * fb picks the OCR side: 1 for front, 2 for back. camerType picks which field an upload fills
     * (1 front, 2 back, 3 hand-held, 4 face) and whether a gallery pick goes through OCR (1, 2) or
     * straight to upload (3, 4). Both start at 1. In the code shown, only the back-side click and
     * tipDialog change them.
     */
    private int fb = 1, camerType = 1;
    /**
     * The spinner for OCR. recIDCard replaces it on each call, and both OCR callbacks dismiss it.
     */
    private ProgressDialog dialog;
    /**
     * Output path handed to CameraActivity. It is read back in onActivityResult because the result
     * intent carries only the content type.
     */
    private String idCardPath;
    /**
     * Kept so that upload onStart reuses a dialog that is still showing instead of stacking a
     * second one.
     */
    private UploadingDialog uploadingDialog;

    @BindView(R.id.tv_updateface)
    TextView tv_updateface;

    /**
     * Intent extras seed headPhotoUrl and handPhoto, but initView overwrites each one when the
     * global user holds a non-empty value.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_info);
        ButterKnife.bind(this);

        Intent mIntent = getIntent();
        headPhotoUrl = mIntent.getStringExtra("headPhotoUrl");
        handPhoto = mIntent.getStringExtra("handPhoto");
        // The network check only sets the global flag and shows a warning toast. The screen still
        // loads either way.
        if (NetUtils.isHasNet(PerfectInfoActivity.this)) {
            Global.IS_NETWORK_CONTECT = true;
        } else {
            ToastUtil.show(PerfectInfoActivity.this, "当前网络不可用，请检查网络设置");
            Global.IS_NETWORK_CONTECT = false;

        }

        // initView must run before any Glide load because it builds myOptions. Token setup follows
        // and completes later, asynchronously.
        initView();
        //初始化
        initAccessTokenWithAkSk();
    }

    private void initView() {
        tv_updateface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The current fields are copied into the global user before the liveness screen
                // opens, so the pending images and dates travel with it. updateFace is marked "1"
                // the same way a successful submit marks it.
                Global.netUserData.netUser.facePhoto = headPhotoUrl;
                Global.netUserData.netUser.idcardPhoto = idCardFontUrl;
                Global.netUserData.netUser.idcardBackPhoto = idCardBackUrl;
                Global.netUserData.netUser.idcardStartDate = idcardStartDate;
                Global.netUserData.netUser.idcardEndDate = idcardEndDate;
                Global.netUserData.netUser.handPhoto = handPhoto;
                Global.netUserData.netUser.updateFace = "1";

                // Passes the literal "update" mode together with the user's identity fields and
                // the pending card dates and hand-held photo.
                FaceLivenessExpActivity.startActivity(PerfectInfoActivity.this, Global.netUserData.netUser.name, Global.netUserData.netUser.idcard, Global.netUserData.netUser.sex,
                        Global.netUserData.netUser.idcardPhoto, Global.netUserData.netUser.grantOrg, Global.netUserData.netUser.idcardBackPhoto, "update",
                        Global.netUserData.netUser.address, idcardStartDate, idcardEndDate, handPhoto);

            }
        });
        tvTitle.setText("实名信息完善");

        // The button label depends only on AuthenUtil.checkAuthen. Both labels lead to the same
        // checkParams path.
        if (!AuthenUtil.checkAuthen()) {
            tvPcCommit.setText("立即完善");
        } else {
            tvPcCommit.setText("确认修改");
        }

        //设置圆角
        myOptions = new RequestOptions().optionalTransform(new CornerTransform(Utils.dip2px(this, 5), CornerTransform.CornerType.ALL));
        // A saved front image is kept as the current front path and displayed. When it is empty,
        // idCardFontUrl stays null until an upload fills it.
        if(!TextUtils.isEmpty(Global.netUserData.netUser.idcardPhoto)) {
            idCardFontUrl = Global.netUserData.netUser.idcardPhoto;
            // Only the first six characters are tested for the marker, and then the first five are
            // dropped before the image domain is prepended. For example, "hcgj/a.jpg" becomes
            // "a.jpg". A path shorter than six characters is prepended whole.
            if (Global.netUserData.netUser.idcardPhoto.length() >= 6 && Global.netUserData.netUser.idcardPhoto.substring(0,6).contains("hcgj")) {
                Glide.with(PerfectInfoActivity.this).load(Api.IMAGE_DOMAIN_URL + Global.netUserData.netUser.idcardPhoto.substring(5,Global.netUserData.netUser.idcardPhoto.length())).apply(myOptions).into(ivIdcardFront);
            } else {
                Glide.with(PerfectInfoActivity.this).load(Api.IMAGE_DOMAIN_URL + Global.netUserData.netUser.idcardPhoto).apply(myOptions).into(ivIdcardFront);
            }
        }
        // The saved dates are copied only inside this branch. With no saved back photo they stay
        // null until a back-side recognition fills them.
        if (!TextUtils.isEmpty(Global.netUserData.netUser.idcardBackPhoto)) {
            if (Global.netUserData.netUser.idcardBackPhoto.length() >= 6 && Global.netUserData.netUser.idcardBackPhoto.substring(0,6).contains("hcgj")) {
                Glide.with(PerfectInfoActivity.this).load(Api.IMAGE_DOMAIN_URL + Global.netUserData.netUser.idcardBackPhoto.substring(5,Global.netUserData.netUser.idcardBackPhoto.length())).apply(myOptions).into(ivIdcardBack);
            } else {
                Glide.with(PerfectInfoActivity.this).load(Api.IMAGE_DOMAIN_URL + Global.netUserData.netUser.idcardBackPhoto).apply(myOptions).into(ivIdcardBack);
            }
            idCardBackUrl = Global.netUserData.netUser.idcardBackPhoto;
            idcardStartDate = Global.netUserData.netUser.idcardStartDate;
            idcardEndDate = Global.netUserData.netUser.idcardEndDate;
        }
        // The hand-held photo is loaded with its path as is. Unlike the other three images, it
        // skips the six-character marker test.
        if (!TextUtils.isEmpty(Global.netUserData.netUser.handPhoto)) {
            handPhoto = Global.netUserData.netUser.handPhoto;
            Glide.with(PerfectInfoActivity.this).load(Api.IMAGE_DOMAIN_URL + Global.netUserData.netUser.handPhoto).apply(myOptions).into(ivHandFace);
        }
        // The face photo follows the same marker rule as the card images before display.
        if (Global.netUserData.netUser != null && !TextUtils.isEmpty(Global.netUserData.netUser.facePhoto)) {
            headPhotoUrl = Global.netUserData.netUser.facePhoto;

            if (Global.netUserData.netUser.facePhoto.length() >= 6 && Global.netUserData.netUser.facePhoto.substring(0,6).contains("hcgj")) {
                Glide.with(PerfectInfoActivity.this).load(Api.IMAGE_DOMAIN_URL + Global.netUserData.netUser.facePhoto.substring(5,Global.netUserData.netUser.facePhoto.length())).apply(myOptions).into(ivHeadFace);
            } else {
                Glide.with(PerfectInfoActivity.this).load(Api.IMAGE_DOMAIN_URL + Global.netUserData.netUser.facePhoto).apply(myOptions).into(ivHeadFace);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the face image from the global user on every resume, so a change made to
        // facePhoto while another screen was on top shows up on return. The path is used without
        // the marker trimming done in initView.
        Glide.with(PerfectInfoActivity.this).load(Api.IMAGE_DOMAIN_URL + Global.netUserData.netUser.facePhoto).apply(myOptions).into(ivHeadFace);

    }

    /**
     * 用明文ak，sk初始化
     */
    private void initAccessTokenWithAkSk() {
        // Only success sets hasGotToken. An error is just printed, so recognition stays blocked
        // for the rest of this activity's life.
        OCR.getInstance(PerfectInfoActivity.this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                String token = result.getAccessToken();
                LogUtil.e("token：" + token);
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, getApplicationContext(), OtherUtils.getBaiduAiApiKey(), OtherUtils.getBaiduAiSecretKey());
    }

    /**
     * Requests the storage group plus the camera permission. Granting continues only when the
     * camera is in the granted list. The liveness screen then opens only if the stored "baiduFace"
     * preference is true; otherwise a retry toast appears.
     */
    private void checkCameraPermission(int camType) {
        XXPermissions.with(this).permission(Permission.Group.STORAGE).permission(Permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (!permissions.contains(Permission.CAMERA)) return;
                if ((boolean) SpUtils.get(PerfectInfoActivity.this, "baiduFace", false)) {
                    Intent intent = new Intent(PerfectInfoActivity.this, FaceLivenessExpActivity.class);
                    startActivity(intent);
                }else{
                    ToastUtil.show(PerfectInfoActivity.this,"人脸初始化失败,请重试");
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                ToastUtil.show(PerfectInfoActivity.this, "拍照权限被拒绝，请手动开启！");
                // A toast appears on every denial. Only a permanent denial adds the dialog
                // pointing to system settings.
                if (XXPermissions.isPermanentDenied(PerfectInfoActivity.this, permissions)) {
                    PermissionTool.showSettingDialog(PerfectInfoActivity.this, permissions);
                }
            }
        });
    }


    /**
     * 显示拍照、相册
     */
    private void showCameraAlbumDialog(int camType) {
        // Item 0 shoots and item 1 opens the gallery. When shooting, camType 1 or 2 opens the OCR
        // card camera, while 3 or 4 opens TakePictureActivity with the front camera under request
        // code 31. The gallery path ignores camType; onActivityResult routes the picked image by
        // the camerType field instead.
        String[] items = {"拍摄", "从相册选择"};
        new MaterialDialog.Builder(this).items(items).itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                LogUtil.e("position=" + which);
                if (which == 0) {
                    if (camType == 1 || camType == 2) {
                        PerfectInfoActivity.this.idCardCamera();
                    } else if (camType == 3 || camType == 4) {
                        Intent intent = new Intent(PerfectInfoActivity.this, TakePictureActivity.class);
                        intent.putExtra("isFrontCamera", true);
                        startActivityForResult(intent, 31);
                    }
                } else if (which == 1) {
                    choosePictures();
                }
                // The dialog is dismissed after either choice has started its activity.
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * A single image, no camera button, and compression by the picker. The result comes back under
     * request code 188.
     */
    private void choosePictures() {
        PictureSelector.create(PerfectInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(false)    //是否显示拍摄按钮
                .selectionMode(1)    //单选
                .compress(true)  //是否压缩
                .forResult(188);//结果回调onActivityResult code
    }

    private void idCardCamera() {
        // The timestamp in milliseconds gives each capture its own file name in the external cache
        // directory.
        idCardPath = getExternalCacheDir() + File.separator + System.currentTimeMillis() + ".jpg";
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, idCardPath);
        // fb chooses the front or back guide frame. Any other value leaves the content type unset.
        if (fb == 1) {
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
        } else if (fb == 2) {
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
        }
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than OK, including a cancelled picker or camera, finishes the whole
        // activity instead of returning to the form.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 31:
                    // A request 31 result carries its path under "paizhao_pic_path" and goes to
                    // compression and upload without OCR.
                    String imgPath = data.getExtras().getString("paizhao_pic_path");
                    compressImage(imgPath);
                    break;
                case REQUEST_CODE_CAMERA:
                    if (data != null) {
                        String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                        // The file path comes from the field set in idCardCamera, because only the
                        // content type is read from the result intent.
                        String filePath = idCardPath;
                        // A missing or unknown content type skips recognition without any message.
                        if (!TextUtils.isEmpty(contentType)) {
                            if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                                if (!TextUtils.isEmpty(filePath)) {
                                    LogUtil.e(filePath);
                                    recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
                                }
                            } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                                if (!TextUtils.isEmpty(filePath)) {
                                    LogUtil.e(filePath);
                                    recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);

                                }
                            }
                        }
                    }
                    break;
                case 188:
                    // The picker's selection is rebuilt into CommonPicture entries holding the
                    // best available path for each item.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        List<CommonPicture> photoList = new ArrayList<>();
                        photoList.clear();

                        for (LocalMedia media : selectList) {
                            CommonPicture picture = new CommonPicture();
                            picture.path = media.getPath();

                            // Later checks override earlier ones, so a compressed path wins over a
                            // cropped one, which wins over the original. For example, an item that
                            // is both cropped and compressed yields its compressed path.
                            if (media.isCut()) {
                                picture.path = media.getCutPath();
                            }
                            if (media.isCompressed()) {
                                picture.path = media.getCompressPath();
                            }
                            photoList.add(picture);
                        }

                        if (photoList.size() > 0) {
                            // Only the first picked item is used, which matches the
                            // single-selection mode set in choosePictures.
                            String path = photoList.get(0).path;
                            if (!TextUtils.isEmpty(path)) {
                                File oldFile = new File(path);
                                if (oldFile.exists()) {
                                    // camerType 1 or 2 sends the image to OCR, on the side taken
                                    // from fb. camerType 3 or 4 uploads the file directly, without
                                    // compression or recognition.
                                    if (camerType == 1 || camerType == 2) {
                                        if (fb == 1) {
                                            recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, path);
                                        } else if (fb == 2) {
                                            recIDCard(IDCardParams.ID_CARD_SIDE_BACK, path);
                                        }
                                    } else if (camerType == 3 || camerType == 4) {
                                        requestUpload(oldFile);
                                    }
                                }
                            }
                        }
                    }
                    break;
            }
        } else {
            finish();
        }
    }

    /**
     * 身份证的识别
     */
    private void recIDCard(String idCardSide, final String filePath) {
        // 未获取到token时提示识别失败
        if (!hasGotToken) {
            // Without a token, the error dialog appears and nothing is recognised or uploaded.
            tipDialog(PerfectInfoActivity.this, "识别失败，请检查图片质量！", "我知道了", R.drawable.dialog_error_icon_red);
            return;
        }
        File file = new File(filePath);
        // A file that no longer exists is skipped silently, with no dialog and no message.
        if (file.exists()) {
            // The spinner is only shown while the activity is not finishing, so the callbacks
            // check for null and visibility before dismissing it.
            if (!isFinishing()) {
                dialog = new ProgressDialog(PerfectInfoActivity.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                dialog.setMessage("正在识别");
                dialog.show();
            }

            IDCardParams param = new IDCardParams();
            param.setImageFile(file);
            // 设置身份证正反面
            param.setIdCardSide(idCardSide);
            // 设置方向检测
            param.setDetectDirection(true);
            // 设置图像压缩质量0-100
            param.setImageQuality(40);
            // Recognition runs asynchronously. The side, direction detection and a compression
            // quality of 40 are sent along with the file.
            OCR.getInstance(PerfectInfoActivity.this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
                @Override
                public void onResult(IDCardResult result) {
                    // The spinner is dismissed first, whatever the outcome.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (result != null) {
                        LogUtil.e("ImageStatus", result.getImageStatus());

                        // Only the "normal" status leads on to compression and upload. The listed
                        // bad statuses each show a toast and stop, and any other status gets the
                        // generic failure dialog.
                        if ("normal".equals(result.getImageStatus())) {//正常照片
                            // For the front side, the address is kept when present, and the image
                            // is uploaded whether or not an address was found.
                            if (fb == 1) {
                                if (result.getAddress() != null && !TextUtils.isEmpty(result.getAddress().getWords().toString())) {
                                    idAdress = result.getAddress().getWords().toString();
                                }
                                compressImage(filePath);

                            } else if (fb == 2) {
                                // The earlier dates are saved here so an expired card can put them
                                // back unchanged.
                                String prevStartDate = idcardStartDate, prevEndDate = idcardEndDate;
                                if (result.getSignDate() != null) {
                                    LogUtil.e("TAG", result.getSignDate().getWords().toString());
                                }
                                if (result.getSignDate() != null && !TextUtils.isEmpty(result.getSignDate().getWords().toString())) {
                                    idcardStartDate = result.getSignDate().getWords().toString();
                                    // Inserts dashes into the eight-digit date. For example,
                                    // "20200315" becomes "2020-03-15". The text must have at least
                                    // eight characters for the substrings.
                                    idcardStartDate = idcardStartDate.substring(0, 4) + "-" + idcardStartDate.substring(4, 6) + "-" + idcardStartDate.substring(6, 8);
                                }
                                if (result.getExpiryDate() != null && !TextUtils.isEmpty(result.getExpiryDate().getWords().toString())) {
                                    // The long-term marker is stored as is, without reformatting.
                                    if ("长期".equals(result.getExpiryDate().getWords().toString())) {
                                        idcardEndDate = "长期";
                                    } else {
                                        idcardEndDate = result.getExpiryDate().getWords().toString();
                                        idcardEndDate = idcardEndDate.substring(0, 4) + "-" + idcardEndDate.substring(4, 6) + "-" + idcardEndDate.substring(6, 8);
                                    }
                                }

                                // The upload decision depends on the expiry. A long-term card
                                // uploads at once. Otherwise a negative day difference counts as
                                // expired: a toast appears, the previous dates come back, and
                                // nothing is uploaded. If no expiry text was recognised, the back
                                // image is not uploaded at all.
                                if (result.getExpiryDate() != null && !TextUtils.isEmpty(result.getExpiryDate().getWords().toString())) {
                                    if ("长期".equals(result.getExpiryDate().getWords().toString())) {
                                        compressImage(filePath);
                                    } else {
                                        try {
                                            String currenttime = DateUtil.getStringDate();
                                            // The difference is taken from the current date text
                                            // to the reformatted end date. A ParseException is
                                            // only printed, and in that case no upload happens.
                                            int days = DateUtil.DifferIntDays(currenttime, idcardEndDate);
                                            if (days < 0) {
                                                ToastUtil.show(PerfectInfoActivity.this, "身份证已过期");
                                                idcardStartDate = prevStartDate;
                                                idcardEndDate = prevEndDate;
                                                return;
                                            } else {
                                                compressImage(filePath);
                                            }
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                }
                            }

                        } else if ("non_idcard".equals(result.getImageStatus())) { //非身份证
                            ToastUtil.show(PerfectInfoActivity.this, "请使用正确的身份证");
                            return;
                        } else if ("reversed_side".equals(result.getImageStatus())) { //身份证正反面颠倒
                            ToastUtil.show(PerfectInfoActivity.this, "身份证正反面颠倒");
                            return;
                        } else if ("blurred".equals(result.getImageStatus())) { //照片模糊
                            ToastUtil.show(PerfectInfoActivity.this, "身份证模糊,请重新识别");
                            return;
                        } else if ("over_exposure".equals(result.getImageStatus())) { //关键字段反光或过曝
                            ToastUtil.show(PerfectInfoActivity.this, "身份证关键字段反光或过曝,请重新识别");
                            return;
                        } else if ("over_dark".equals(result.getImageStatus())) {  //欠曝（亮度过低）
                            ToastUtil.show(PerfectInfoActivity.this, "身份证欠曝（亮度过低）,请重新识别");
                            return;
                        } else if ("other_type_card".equals(result.getImageStatus())) { //其他类型证照
                            ToastUtil.show(PerfectInfoActivity.this, "请使用正确的身份证");
                            return;
                        } else {
                            tipDialog(PerfectInfoActivity.this, "识别失败，请重新尝试", "我知道了", R.drawable.dialog_error_icon_red);
                        }
                    } else {
                        tipDialog(PerfectInfoActivity.this, "识别失败，请重新尝试", "我知道了", R.drawable.dialog_error_icon_red);
                    }
                }

                @Override
                public void onError(OCRError error) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    LogUtil.e("onError: " + error.getErrorCode());
                    LogUtil.e("onError: " + error.getMessage());
                    // Error codes 429 and 510 get the usage-limit dialog that asks for manual
                    // entry. Every other code gets the generic failure dialog.
                    if (error.getErrorCode() == 429 || error.getErrorCode() == 510) {
                        tipDialog(PerfectInfoActivity.this, "识别次数限制，请手动录入", "我知道了", R.drawable.dialog_error_icon_red);
                    } else {
                        tipDialog(PerfectInfoActivity.this, "识别失败，请重新尝试", "我知道了", R.drawable.dialog_error_icon_red);
                    }
                }
            });
        }
    }

    /**
     * 检查参数
     */
    private void checkParams() {
        // The checks run in order: front, back, hand-held, face. The first empty path shows its
        // own toast and stops the submit.
        if (TextUtils.isEmpty(idCardFontUrl)) {
            ToastUtil.show(PerfectInfoActivity.this, "请拍摄身份证正面");
            return;
        }
        if (TextUtils.isEmpty(idCardBackUrl)) {
            ToastUtil.show(PerfectInfoActivity.this, "请拍摄身份证反面");
            return;
        }
        if (TextUtils.isEmpty(handPhoto)) {
            ToastUtil.show(PerfectInfoActivity.this, "请拍摄手持身份证");
            return;
        }
        if (TextUtils.isEmpty(headPhotoUrl)) {
            ToastUtil.show(PerfectInfoActivity.this, "请拍摄人脸");
            return;
        }
        // Reached only when all four image paths are non-empty. The dates and address are not
        // checked.
        savePerPerfect();
    }

    private void savePerPerfect() {
        // Does nothing, with no message, when the user is not logged in or the global user is
        // missing.
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null) {
            PostRequest postRequest = OkGo.<String>post(Api.PERFECT_PERSONAL_IDCARD_INFO).tag(this);
            postRequest.params("userId", Global.netUserData.netUser.id);
            // idAdress is sent even when null. The dates start from the saved values and are
            // replaced by an accepted back-side recognition.
            postRequest.params("address", idAdress);
            postRequest.params("idcardPhoto", idCardFontUrl);
            postRequest.params("idcardBackPhoto", idCardBackUrl);
            postRequest.params("facePhoto", headPhotoUrl);
            postRequest.params("idcardStartDate", idcardStartDate);
            postRequest.params("idcardEndDate", idcardEndDate);
            postRequest.params("handPhoto", handPhoto);

            // The request is tagged with this activity, so a cancel from the upload dialog also
            // cancels a submit in flight.
            postRequest.execute(new LoadingDialogCallback(PerfectInfoActivity.this, Constants.NET_REQUEST_TXT) {
                @Override
                public void onSuccess(Response<String> response) {
                    SimpleDataModel simpleDataModel = null;
                    try {
                        // A parse failure leaves the model null, and then no message is shown at
                        // all.
                        simpleDataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (simpleDataModel != null && simpleDataModel.code == 0) {
                        // The submitted values are written back into the global user only after
                        // code 0. The screen then posts MessageEvent "2" and finishes.
                        Global.netUserData.netUser.facePhoto = headPhotoUrl;
                        Global.netUserData.netUser.idcardPhoto = idCardFontUrl;
                        Global.netUserData.netUser.idcardBackPhoto = idCardBackUrl;
                        Global.netUserData.netUser.idcardStartDate = idcardStartDate;
                        Global.netUserData.netUser.idcardEndDate = idcardEndDate;
                        Global.netUserData.netUser.handPhoto = handPhoto;
                        Global.netUserData.netUser.updateFace = "1";

                        ToastUtil.show(PerfectInfoActivity.this, "完善成功");
                        EventBus.getDefault().post(new MessageEvent("2"));
                        finish();
                    } else if (simpleDataModel != null && simpleDataModel.code != 0) {
                        // A non-zero code shows the server message through the application helper,
                        // and the form stays open.
                        LastHcgjApplication.showCodeToast(PerfectInfoActivity.this, simpleDataModel.code, simpleDataModel.msg);
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    LastHcgjApplication.showResultToast(PerfectInfoActivity.this, response);
                }
            });
        }
    }

    /**
     * 压缩图片
     * 先压缩，再上传
     */
    private void compressImage(String newFilePath) {
        // A missing source file does nothing. Luban compresses asynchronously, and only onSuccess
        // leads to an upload.
        File oldFile = new File(newFilePath);
        if (oldFile.exists()) {
            Luban.with(PerfectInfoActivity.this)
                    .load(oldFile)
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
                    }).launch();
        }
    }

    private void requestUpload(File file) {
        // Does nothing unless the user is logged in and the global user exists.
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null) {
            PostRequest postRequest = OkGo.<String>post(Api.COMMON_UPLOAD_PICTURE).tag(this);
            if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null) {
                if (!TextUtils.isEmpty(Global.netUserData.token)) {
                    // The token goes in a header when it is non-empty. It is also sent below as a
                    // form parameter.
                    postRequest.headers("token", Global.netUserData.token);
                }
            }

            // The file is attached only if it still exists. The other parameters are sent either
            // way.
            if (file.exists()) {
                postRequest.params("file", file);
            }
            postRequest.params("token", Global.netUserData.token);
            postRequest.params("userId", Global.netUserData.netUser.id);
            // Every image kind uses the same type value. Which field receives the result is
            // decided later by camerType.
            postRequest.params("imageType", "101");

            postRequest.execute(new StringCallback() {
                @Override
                public void onStart(Request<String, ? extends Request> request) {
                    // A dialog that is still showing is reused. Cancelling it cancels every
                    // request tagged with this activity.
                    if (!isFinishing() && (uploadingDialog == null || !uploadingDialog.isShowing())) {
                        uploadingDialog = UploadingDialog.createDialog(PerfectInfoActivity.this);
                        uploadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                LogUtil.e("onCancel");
                                OkGo.getInstance().cancelTag(PerfectInfoActivity.this);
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
                        // The fraction runs from 0 to 1 and becomes a whole percentage. For
                        // example, 0.37 becomes 37.
                        uploadingDialog.setMessage((int) (progress.fraction * 100));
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
                                // camerType is read when the response arrives, not when the
                                // request was sent, so a change to it during the upload sends the
                                // path to a different field.
                                if (camerType == 1) {
                                    idCardFontUrl = uploadPictureModel.data.saveUrls;
                                    LogUtil.e("身份证正面图片地址：" + idCardFontUrl);
                                    Glide.with(PerfectInfoActivity.this).load(Api.IMAGE_DOMAIN_URL + idCardFontUrl).apply(myOptions).into(ivIdcardFront);
                                } else if (camerType == 2) {
                                    idCardBackUrl = uploadPictureModel.data.saveUrls;
                                    LogUtil.e("身份证反面图片地址：" + idCardBackUrl);
                                    Glide.with(PerfectInfoActivity.this).load(Api.IMAGE_DOMAIN_URL + idCardBackUrl).apply(myOptions).into(ivIdcardBack);
                                } else if (camerType == 3) {
                                    handPhoto = uploadPictureModel.data.saveUrls;
                                    LogUtil.e("手持身份证图片地址：" + handPhoto);
                                    Glide.with(PerfectInfoActivity.this).load(Api.IMAGE_DOMAIN_URL + handPhoto).apply(myOptions).into(ivHandFace);

                                } else if (camerType == 4) {
                                    headPhotoUrl = uploadPictureModel.data.saveUrls;

                                    Glide.with(PerfectInfoActivity.this).load(Api.IMAGE_DOMAIN_URL + headPhotoUrl).apply(myOptions).into(ivHeadFace);

                                    LogUtil.e("人脸图片地址：" + headPhotoUrl);
                                }
                            }
                        } else {
                            // A non-zero code shows the server message, and the previous path
                            // stays in place.
                            LastHcgjApplication.showCodeToast(PerfectInfoActivity.this, uploadPictureModel.code, uploadPictureModel.msg);
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // On a network error the dialog is dismissed and no message is added here.
                    if (uploadingDialog != null) {
                        uploadingDialog.dismiss();
                    }
                }
            });

        }
    }

    /**
     * The face and submit views are bound here, but only the listed branches react. Clicks on the
     * face views fall to default and do nothing.
     */
    @OnClick({R.id.ll_back, R.id.iv_idcard_front, R.id.iv_idcard_back, R.id.tv_pc_commit, R.id.ll_idcard_front, R.id.ll_idcard_back, R.id.iv_hand_face, R.id.ll_hand_face, R.id.iv_head_face, R.id.ll_head_face})
    public void onViewClicked(View view) {
        // The shown branches only view images or submit. None of them starts a capture.
        switch (view.getId()) {
            case R.id.ll_back://返回
                finish();
                break;
            // Front taps show the saved global image, not a freshly uploaded path, and leave fb
            // and camerType unchanged.
            case R.id.iv_idcard_front://身份证正面
            case R.id.ll_idcard_front:
                ToBigPicture(Global.netUserData.netUser.idcardPhoto);
                break;
            case R.id.ll_idcard_back://身份证反面
            case R.id.iv_idcard_back:
                // A back tap sets both modes to 2 before opening the viewer. Later captures and
                // uploads are then treated as back-side until something else changes them.
                fb = 2;
                camerType = 2;
                ToBigPicture(Global.netUserData.netUser.idcardBackPhoto);
                break;
            case R.id.iv_hand_face://手持大头贴
            case R.id.ll_hand_face:
                // A hand-held tap opens the saved global photo and leaves both mode fields
                // unchanged.
                ToBigPicture(Global.netUserData.netUser.handPhoto);
                break;
            case R.id.tv_pc_commit:
                checkParams();
                break;
            default:

                break;
        }
    }

    /**
     * 查看大图
     */
    private void ToBigPicture(String imgUrl) {
        // A null path skips the viewer. An empty path still opens it with only the image domain.
        // The shared global list is cleared first, so the viewer starts at index 0 with exactly
        // this one image.
        if (imgUrl != null) {
            Global.BigPictureShowList.clear();
            CommonPicture commonPicture = new CommonPicture();
            commonPicture.path = Api.IMAGE_DOMAIN_URL + imgUrl;
            Global.BigPictureShowList.add(commonPicture);
            BigPictureShowActivity.startActivity(PerfectInfoActivity.this, 0);
        }

    }

    /**
     * 警告框
     */
    public void tipDialog(final Context activity) {
        // Confirming sets camerType to 3 before asking for permissions. Cancelling only closes the
        // dialog.
        new MaterialDialog.Builder(this).title("温馨提示").iconRes(R.drawable.dialog_warn_icon_warn).content("手持身份证必须和上传的身份证以及人脸信息保持一致，" +
                "否则会影响您的信誉和工资发放哦！").positiveText("确定").onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                camerType = 3;
                checkCameraPermission(3);
            }
        }).negativeText("取消").onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Releases the OCR singleton's resources when the activity is destroyed. Any exception
            // is printed and swallowed.
            OCR ocr = OCR.getInstance(PerfectInfoActivity.this);
            if (ocr != null) {
                ocr.release();    //释放初始化时分配的所有资源
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 入口
     *
     * @param activity
     */
    public static void startActivity(Context activity) {
        // Starts the activity with no extras, so headPhotoUrl and handPhoto come only from the
        // global user read in initView.
        activity.startActivity(new Intent(activity, PerfectInfoActivity.class));
    }

    /**
     * 设置状态栏颜色
     *
     * @return
     */
    @Override
    protected int setStatusBarColor() {
        // Returns a color resource id as the status bar color.
        return R.color.white;
    }


}
