/*
 * Lets a logged-in worker resubmit identity details as an appeal. The form is prefilled with name,
 * sex, masked ID number and card photos from the launching Intent and the global user, and the
 * user can reshoot either side of the ID card. Tapping a card side records the side in fb and
 * camerType, asks for camera and storage permission, and opens the OCR SDK camera; recIDCard then
 * reads the photo into the fields before compressImage shrinks the file and requestUpload posts
 * it, storing the returned server path by camerType. Submitting is only accepted after an OCR
 * result has arrived (isRetry), and checkParams requires both card paths and a face photo before
 * savePerPerfect posts the order and copies the submitted values into the global user. The OCR
 * access token is requested in onCreate and the OCR instance is released in onDestroy.
 */
package com.torremex.hccraftsman.activity.authen;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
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
import com.torremex.hccraftsman.activity.face.FaceLivenessExpActivity;
import com.torremex.hccraftsman.dialog.UploadingDialog;
import com.torremex.hccraftsman.emp.empmodel.SimpleDataModel;
import com.torremex.hccraftsman.imageloader.CornerTransform;
import com.torremex.hccraftsman.imageloader.ImageLoader;
import com.torremex.hccraftsman.model.CommonPicture;
import com.torremex.hccraftsman.model.UploadPictureModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.permission.PermissionTool;
import com.torremex.hccraftsman.utils.Api;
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
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Screen state lives in fields shared across asynchronous callbacks: OCR, compression and upload
 * results all write back into the same strings that savePerPerfect finally sends, so the latest
 * completed step for each side wins.
 */
public class InfoAppealEditActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.et_name)
    EditText et_name;//姓名
    @BindView(R.id.et_sex)
    EditText et_sex;//性别
    @BindView(R.id.et_idcard)
    EditText et_idcard;//身份证
    @BindView(R.id.iv_idcard_front)
    ImageView ivIdcardFront;//身份证正面
    @BindView(R.id.ll_idcard_front)
    LinearLayout llIdcardFront;
    @BindView(R.id.iv_idcard_back)
    ImageView ivIdcardBack;//身份证背面
    @BindView(R.id.ll_idcard_back)
    LinearLayout llIdcardBack;

    @BindView(R.id.tv_pc_commit)
    TextView tvPcCommit;//确认
    //百度
    private ProgressDialog dialog;

    /**
     * Taken only from the Intent and passed through unchanged to the submit request.
     */
    private String phone;//手机号码
    private String name;//姓名
    private String sex;//性别
    /**
     * Face photo path; checkParams refuses to submit while it is empty. onCreate reads it from the
     * headPhotoUrl extra, but initView then reassigns it from the facePhoto extra.
     */
    private String headPhotoUrl;//人脸照片
    private String idCard;//身份证号
    /**
     * Server-side path of the front photo: it starts from the Intent, is replaced by the global
     * user's stored photo when that is non-empty, and finally by the saveUrls of a successful
     * upload made while camerType is 1.
     */
    private String idCardFontUrl;//身份证正面
    /**
     * Server-side path of the back photo, filled the same way as the front path but from camerType
     * 2 uploads.
     */
    private String idCardBackUrl;//身份证反面
    /**
     * Both dates are kept as year-month-day joined by dashes after OCR of the back side; the end
     * date may instead hold the literal long-term marker the OCR returns.
     */
    private String idcardStartDate;//身份证开始日期
    private String idcardEndDate;//身份证结束日期
    /**
     * Only read from the handPhoto extra and written into the global user after a successful
     * submit.
     */
    private String handPhoto;
    private String idAdress;//详细地址
    private String grantOrg; //签发机关
    private String id;

    /**
     * Set only when the OCR access token request succeeds; while false, recIDCard shows an error
     * dialog instead of recognising.
     */
    private boolean hasGotToken = false;
    /**
     * Request code for the OCR camera; onActivityResult matches it to route the photo into
     * recIDCard.
     */
    private static final int REQUEST_CODE_CAMERA = 102;//百度相机请求码
    /**
     * Output file chosen just before the OCR camera starts; onActivityResult reads this field
     * rather than a path from the result Intent.
     */
    private String idCardPath;//身份证拍照照片位置
    /**
     * Card side being captured, 1 for front and 2 for back. It picks the camera content type, the
     * OCR side for gallery picks, and which fields an OCR result fills.
     */
    private int fb = 1;
    /**
     * Rounded-corner transform built in initView and reused for every card photo loaded with
     * Glide.
     */
    private RequestOptions myOptions;
    /**
     * camerType
     * 1:身份证正面
     * 2:身份证反面
     * 3:手持身份证
     */
    private int camerType = 1;
    /**
     * Progress dialog of the current upload; a new one is only created when none is showing.
     */
    private UploadingDialog uploadingDialog;

    /**
     * Becomes true on the first OCR onResult callback, whatever the image status, and gates the
     * submit button; OCR errors leave it unchanged.
     */
    private boolean isRetry = false;//是否已完成识别

    /**
     * Reads the face and hand photo extras, records network availability in
     * Global.IS_NETWORK_CONTECT with a toast when offline, fills the form via initView and starts
     * the OCR token request; the screen still opens without a network.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_appeal_edit);
        ButterKnife.bind(this);
        headPhotoUrl = getIntent().getStringExtra("headPhotoUrl");
        handPhoto = getIntent().getStringExtra("handPhoto");
        if (NetUtils.isHasNet(this)) {
            Global.IS_NETWORK_CONTECT = true;
        } else {
            ToastUtil.show(this, "当前网络不可用，请检查网络设置");
            Global.IS_NETWORK_CONTECT = false;
        }
        // initView must run after ButterKnife.bind, otherwise the bound views it writes to would
        // still be null.
        initView();
        //初始化百度OCR
        initAccessTokenWithAkSk();
    }

    /**
     * 初始化
     */
    private void initView() {

        tvTitle.setText("信息申诉");

        Intent intent = getIntent();

        // The name is shown as given; an empty or missing extra leaves the field blank.
        name = intent.getStringExtra("name");//姓名
        if (!TextUtils.isEmpty(name)) {
            et_name.setText(name);
        }

        // Sex codes 1 and 2 are shown as their labels and any other non-empty value as it arrives.
        // savePerPerfect later sends the field text, so the submitted value is the label, not the
        // code.
        String sexValue = intent.getStringExtra("sex");//性别
        if (!TextUtils.isEmpty(sexValue)) {
            if (sexValue.equals("1")) {
                et_sex.setText("男");
            } else if (sexValue.equals("2")) {
                et_sex.setText("女");
            } else {
                et_sex.setText(sexValue);
            }
        }

        // idCard keeps the unmasked number; only its masked form is put on screen.
        idCard = intent.getStringExtra("idCard");//身份证
        id = intent.getStringExtra("id");


        grantOrg = getIntent().getStringExtra("grantOrg");//签发单位

        idCardFontUrl = getIntent().getStringExtra("idcardPhoto");//身份证正面图片

        idCardBackUrl = getIntent().getStringExtra("idcardBackPhoto");//身份证反面图片

        headPhotoUrl = getIntent().getStringExtra("facePhoto");//人脸照片

        idAdress = getIntent().getStringExtra("address");//居住地址

        idcardStartDate = getIntent().getStringExtra("idcardStartDate");
        idcardEndDate = getIntent().getStringExtra("idcardEndDate");
        phone = getIntent().getStringExtra("phone");

        // The field shows the masked number. savePerPerfect sends idCard while the field still
        // shows its mask, and the field text once OCR or the user has changed it.
        if (!TextUtils.isEmpty(idCard)) {
            et_idcard.setText(Utils.idCardMask(idCard));
        }

        tvPcCommit.setText("确认申诉");//设置为申诉

        // The 5 dp corner radius is converted to pixels for the current screen density.
        myOptions = new RequestOptions().
                optionalTransform(new CornerTransform(Utils.dip2px(this, 5), CornerTransform.CornerType.ALL));//设置圆角

        // The global user's stored card photos take precedence over the Intent extras, both for
        // display and for the paths that are later submitted.
        if (!TextUtils.isEmpty(Global.netUserData.netUser.idcardPhoto)) {
            idCardFontUrl = Global.netUserData.netUser.idcardPhoto;
            // A path shorter than six characters is prepended whole. When "hcgj" appears in the
            // first six characters, the first five are dropped before the image domain is
            // prepended. For example, "/hcgj/a.jpg" loads as IMAGE_DOMAIN_URL + "/a.jpg".
            String substring = Global.netUserData.netUser.idcardPhoto.length() >= 6 ? Global.netUserData.netUser.idcardPhoto.substring(0, 6) : "";
            if (substring.contains("hcgj")) {
                Glide.with(this).load(Api.IMAGE_DOMAIN_URL + Global.netUserData.netUser.idcardPhoto.substring(5, Global.netUserData.netUser.idcardPhoto.length())).apply(myOptions).into(ivIdcardFront);
            } else {
                Glide.with(this).load(Api.IMAGE_DOMAIN_URL + Global.netUserData.netUser.idcardPhoto).apply(myOptions).into(ivIdcardFront);
            }
        }
        if (!TextUtils.isEmpty(Global.netUserData.netUser.idcardBackPhoto)) {
            // Same prefix rule as the front photo: the first five are dropped when "hcgj" appears
            // among the first six.
            String substring = Global.netUserData.netUser.idcardBackPhoto.length() >= 6 ? Global.netUserData.netUser.idcardBackPhoto.substring(0, 6) : "";
            if (substring.contains("hcgj")) {
                Glide.with(this).load(Api.IMAGE_DOMAIN_URL + Global.netUserData.netUser.idcardBackPhoto.substring(5, Global.netUserData.netUser.idcardBackPhoto.length())).apply(myOptions).into(ivIdcardBack);
            } else {
                Glide.with(this).load(Api.IMAGE_DOMAIN_URL + Global.netUserData.netUser.idcardBackPhoto).apply(myOptions).into(ivIdcardBack);
            }
            // The raw stored path is kept for submission; only the displayed URL has the prefix
            // trimmed.
            idCardBackUrl = Global.netUserData.netUser.idcardBackPhoto;
        }
    }


    /**
     * 用明文ak，sk初始化
     */
    private void initAccessTokenWithAkSk() {
        // The token request runs asynchronously with the key and secret from OtherUtils. A failure
        // only prints the stack trace, leaving hasGotToken false, so later recognition attempts
        // end in the error dialog.
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                LogUtil.e("token获取成功");
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, getApplicationContext(), OtherUtils.getBaiduAiApiKey(), OtherUtils.getBaiduAiSecretKey());
    }

    /***
     * 检查相机权限
     * @param type 类型
     */
    private void checkCameraPermission(final int type) {
        // Camera and storage are requested together. onGranted can also fire for a partial grant,
        // so the callback checks for the camera permission before going on.
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!permissions.contains(Permission.CAMERA)) return;
                        // The baiduFace preference, false by default, decides whether the liveness
                        // check screen opens; otherwise only a toast is shown.
                        boolean baiduFace = (boolean) SpUtils.get(InfoAppealEditActivity.this, "baiduFace", false);
                        if (baiduFace) {
                            Intent intent = new Intent(InfoAppealEditActivity.this, FaceLivenessExpActivity.class);
                            startActivity(intent);
                        } else {
                            ToastUtil.show(InfoAppealEditActivity.this, "人脸初始化失败,请重试");
                        }

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A denial always shows a toast; the settings dialog appears only when a
                        // permission is permanently denied.
                        ToastUtil.show(InfoAppealEditActivity.this, "拍照权限被拒绝，请手动开启！");
                        if (XXPermissions.isPermanentDenied(InfoAppealEditActivity.this, permissions)) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            PermissionTool.showSettingDialog(InfoAppealEditActivity.this, permissions);
                        }
                    }
                });
    }


    /**
     * 打开相册
     */
    private void choosePictures() {
        // Single-image gallery pick with compression turned on; the result comes back to
        // onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部/图片/视频/音频
                .isCamera(false)
                .selectionMode(PictureConfig.SINGLE)// 单选or多选
                .compress(true)// 是否压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    /**
     * Starts the OCR camera, which writes to a new file in the external cache directory named
     * after the current time in milliseconds. The content type follows fb, 1 for front and 2 for
     * back. Any other fb starts the camera without a content type, and onActivityResult then drops
     * the result because it only handles the two card types.
     */
    private void idCardCamera() {
        //开启百度相机扫描身份证正反两面
        idCardPath = getExternalCacheDir() + File.separator + System.currentTimeMillis() + ".jpg";
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, idCardPath);
        if (fb == 1) {
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
        } else if (fb == 2) {
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
        }
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * Handles only RESULT_OK results; cancelled results are ignored. OCR camera photos go to
     * recIDCard, gallery picks go to OCR or straight to upload depending on camerType, and request
     * code 31 compresses the photo path found in the paizhao_pic_path extra.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CAMERA://百度拍照回调
                    if (data != null) {
                        String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                        // The photo path comes from idCardPath, set in idCardCamera; the returned
                        // content type only selects the side.
                        String filePath = idCardPath;
                        if (!TextUtils.isEmpty(contentType)) {
                            if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                                if (!TextUtils.isEmpty(filePath)) {
                                    LogUtil.e(filePath);
                                    recIDCard("front", filePath);
                                }
                            } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                                if (!TextUtils.isEmpty(filePath)) {
                                    LogUtil.e(filePath);
                                    recIDCard("back", filePath);
                                }
                            }
                        }
                    }
                    break;
                case PictureConfig.CHOOSE_REQUEST://相册回调
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        List<CommonPicture> files = new ArrayList<>();
                        files.clear();
                        // Later checks overwrite earlier ones, so a compressed path wins over a
                        // cropped one, which wins over the original.
                        for (LocalMedia file : selectList) {
                            CommonPicture picture = new CommonPicture();
                            picture.path = file.getPath();
                            if (file.isCut()) {
                                picture.path = file.getCutPath();
                            }
                            if (file.isCompressed()) {
                                picture.path = file.getCompressPath();
                            }
                            files.add(picture);
                        }
                        // Only the first picture is used, matching the single-selection mode.
                        if (files.size() > 0) {
                            String url = files.get(0).path;
                            if (!TextUtils.isEmpty(url)) {
                                File file = new File(url);
                                if (file.exists()) {
                                    // camerType 1 or 2 sends the file through OCR with the side
                                    // taken from fb; 3 or 4 uploads it directly without
                                    // recognition. A path that no longer exists is dropped without
                                    // a message.
                                    if (camerType == 1 || camerType == 2) {
                                        if (fb == 1) {
                                            recIDCard("front", url);//百度AI开始识别身份证正面
                                        } else if (fb == 2) {
                                            recIDCard("back", url);//百度AI开始识别身份证反面
                                        }
                                    } else if (camerType == 3 || camerType == 4) {
                                        requestUpload(file);
                                    }
                                }
                            }
                        }
                    }
                    break;
                case 31:
                    // Expects extras on the result Intent; the photo is then compressed and
                    // uploaded through the same path as an accepted card photo.
                    String filepath = data.getExtras().getString("paizhao_pic_path");
                    compressImage(filepath);//压缩图片
                    break;
            }
        }
    }


    /**
     * Runs OCR on one card side and, for a readable image, copies the recognised values into the
     * fields before compressing and uploading the same file. Without a token it shows an error
     * dialog and returns; if the file does not exist, nothing happens at all, not even a dialog.
     */
    private void recIDCard(String idCardSide, String filePath) {
        if (!hasGotToken) {
            tipDialog(this, "识别失败，请检查图片质量！", "我知道了", R.drawable.dialog_error_icon_red);
            return;
        }
        final File file = new File(filePath);
        if (file.exists()) {
            // The spinner is skipped while the activity is finishing, which is why both callbacks
            // check it for null and visibility before dismissing.
            if (!this.isFinishing()) {
                dialog = new ProgressDialog(this);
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
            // 设置图像压缩质量
            param.setImageQuality(40);
            // The callback reads fb when the result arrives, so the side selected at that moment
            // decides which fields are filled.
            OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
                @Override
                public void onResult(IDCardResult result) {
                    // Set before any status check, so even a rejected image enables submitting.
                    isRetry = true;//表示已经识别过
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (result != null) {
                        LogUtil.e("ImageStatus", result.getImageStatus());
                        // Only the normal status fills fields. Every other status maps to a toast,
                        // or to the retry dialog for statuses not listed, and nothing is uploaded.
                        if ("normal".equals(result.getImageStatus())) {
                            if (fb == 1) {
                                // Each front value is copied only when non-empty, so a value the
                                // OCR missed keeps its previous content. The number put on screen
                                // is unmasked and no longer matches the mask, so savePerPerfect
                                // sends the field text.
                                if (result.getName() != null && !TextUtils.isEmpty(result.getName().toString())) {
                                    name = result.getName().toString();
                                    et_name.setText(name);
                                }
                                if (result.getIdNumber() != null && !TextUtils.isEmpty(result.getIdNumber().toString())) {
                                    idCard = result.getIdNumber().toString();
                                    et_idcard.setText(idCard);
                                }
                                if (result.getGender() != null && !TextUtils.isEmpty(result.getGender().toString())) {
                                    sex = result.getGender().toString();
                                    et_sex.setText(sex);
                                }
                                // The local file is shown at once; the server path only arrives
                                // after compression and upload.
                                ImageLoader.getInstance().loadImage(InfoAppealEditActivity.this, file, ivIdcardFront);
                                if (result.getAddress() != null && !TextUtils.isEmpty(result.getAddress().getWords().toString())) {
                                    idAdress = result.getAddress().getWords().toString();
                                }
                                if (result.getAddress() != null && !TextUtils.isEmpty(result.getAddress().getWords().toString())) {
                                    idAdress = result.getAddress().getWords().toString();
                                }
                                // A normal front result always proceeds to upload, unlike the back
                                // side, which checks expiry first.
                                compressImage(filePath);//压缩图片
                            } else if (fb == 2) {
                                if (result.getSignDate() != null) {
                                    LogUtil.e("TAG", result.getSignDate().getWords().toString());
                                }
                                if (result.getSignDate() != null && !TextUtils.isEmpty(result.getSignDate().getWords().toString())) {
                                    idcardStartDate = result.getSignDate().getWords().toString();
                                    // Digits are regrouped with dashes, so YYYYMMDD becomes
                                    // YYYY-MM-DD; the recognised text needs at least eight
                                    // characters.
                                    idcardStartDate = idcardStartDate.substring(0, 4) + "-" + idcardStartDate.substring(4, 6) + "-" + idcardStartDate.substring(6, 8);
                                }
                                if (result.getExpiryDate() != null && !TextUtils.isEmpty(result.getExpiryDate().getWords().toString())) {
                                    // The long-term marker is stored as it is and skips the date
                                    // regrouping.
                                    if ("长期".equals(result.getExpiryDate().getWords().toString())) {
                                        idcardEndDate = "长期";
                                    } else {
                                        idcardEndDate = result.getExpiryDate().getWords().toString();
                                        idcardEndDate = idcardEndDate.substring(0, 4) + "-" + idcardEndDate.substring(4, 6) + "-" + idcardEndDate.substring(6, 8);
                                    }
                                }
                                if (result.getIssueAuthority() != null && !TextUtils.isEmpty(result.getIssueAuthority().toString())) {
                                    grantOrg = result.getIssueAuthority().toString();
                                }
                                // Expiry decides whether the back photo is uploaded. The long-term
                                // marker uploads directly; otherwise a negative day count from
                                // today to idcardEndDate shows an expired toast instead. A parse
                                // failure only prints the stack trace, and with no recognised
                                // expiry nothing is uploaded either.
                                if (result.getExpiryDate() != null && !TextUtils.isEmpty(result.getExpiryDate().getWords().toString())) {
                                    if ("长期".equals(result.getExpiryDate().getWords().toString())) {
                                        compressImage(filePath);//压缩图片
                                    } else {
                                        String currentTime = DateUtil.getStringDate();
                                        try {
                                            int days = DateUtil.DifferIntDays(currentTime, idcardEndDate);
                                            if (days < 0) {
                                                ToastUtil.show(InfoAppealEditActivity.this, "身份证已过期");
                                            } else {
                                                compressImage(filePath);//压缩图片
                                            }
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        } else {
                            if ("non_idcard".equals(result.getImageStatus())) {
                                ToastUtil.show(InfoAppealEditActivity.this, "请使用正确的身份证");
                            } else if ("reversed_side".equals(result.getImageStatus())) {
                                ToastUtil.show(InfoAppealEditActivity.this, "身份证正反面颠倒");
                            } else if ("blurred".equals(result.getImageStatus())) {
                                ToastUtil.show(InfoAppealEditActivity.this, "身份证模糊,请重新识别");
                            } else if ("over_exposure".equals(result.getImageStatus())) {
                                ToastUtil.show(InfoAppealEditActivity.this, "身份证关键字段反光或过曝,请重新识别");
                            } else if ("over_dark".equals(result.getImageStatus())) {
                                ToastUtil.show(InfoAppealEditActivity.this, "身份证欠曝（亮度过低）,请重新识别");
                            } else if ("other_type_card".equals(result.getImageStatus())) {
                                ToastUtil.show(InfoAppealEditActivity.this, "请使用正确的身份证");
                            } else {
                                tipDialog(InfoAppealEditActivity.this, "识别失败，请重新尝试", "我知道了", R.drawable.dialog_error_icon_red);
                            }
                        }
                    } else {
                        tipDialog(InfoAppealEditActivity.this, "识别失败，请重新尝试", "我知道了", R.drawable.dialog_error_icon_red);
                    }
                }

                @Override
                public void onError(OCRError error) {
                    // Dismisses the spinner and leaves isRetry unchanged. Codes 429 and 510 get
                    // the recognition-limit dialog that asks for manual entry; every other code
                    // gets the generic retry dialog.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    LogUtil.e("onError: " + error.getErrorCode());
                    LogUtil.e("onError: " + error.getMessage());
                    //表示当日识别次数不足
                    if (error.getErrorCode() == 429 || error.getErrorCode() == 510) {
                        tipDialog(InfoAppealEditActivity.this, "识别次数限制，请手动录入", "我知道了", R.drawable.dialog_error_icon_red);
                    } else {
                        tipDialog(InfoAppealEditActivity.this, "识别失败，请重新尝试", "我知道了", R.drawable.dialog_error_icon_red);
                    }
                }
            });
        }
    }


    /**
     * 检查参数是否完整
     */
    private void checkParams() {
        // Checks run in the order front, back, face, and only the first missing item's toast is
        // shown. Name, sex and ID number are not checked here.
        if (TextUtils.isEmpty(idCardFontUrl)) {
            ToastUtil.show(InfoAppealEditActivity.this, "请拍摄身份证正面");
            return;
        }
        if (TextUtils.isEmpty(idCardBackUrl)) {
            ToastUtil.show(InfoAppealEditActivity.this, "请拍摄身份证反面");
            return;
        }
        if (TextUtils.isEmpty(headPhotoUrl)) {
            ToastUtil.show(InfoAppealEditActivity.this, "请拍摄人脸");
            return;
        }
        savePerPerfect();
    }

    //保存个人完善并提交
    private void savePerPerfect() {
        // Returns without any message when no user is logged in.
        if (!Global.isLogin || Global.netUserData == null || Global.netUserData.netUser == null) {
            return;
        }
        // Tagged with this activity, so cancelling the upload dialog, which cancels by the same
        // tag, also cancels a pending submit.
        OkGo.<String>post(Api.SAVE_WORKER_ORDER).tag(this)//
                .params("userId", Global.netUserData.netUser.id)//用户id
                .params("id", id)
                .params("address", idAdress)//身份证详细地址
                .params("facePhoto", headPhotoUrl)//人脸识别照片
                .params("grantOrg", grantOrg)//身份证签发机关
                .params("idcard", et_idcard.getText().toString().equals(Utils.idCardMask(idCard)) ? idCard : et_idcard.getText().toString())//身份证
                .params("idcardPhoto", idCardFontUrl)//身份证头像面
                .params("idcardBackPhoto", idCardBackUrl)//身份证国徽面
                .params("name", et_name.getText().toString())//身份证姓名
                .params("sex", et_sex.getText().toString())//身份证性别
                .params("orderType", "2")//订单的类型  2：申诉
                .params("idcardStartDate", idcardStartDate)//身份证开始时间
                .params("idcardEndDate", idcardEndDate)//身份证结束时间
                .params("phone", phone)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A body that does not parse as SimpleDataModel is dropped after printing
                        // the stack trace, with no message to the user.
                        SimpleDataModel dataModel = null;
                        try {
                            dataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (dataModel == null) {
                            return;
                        }
                        //0正常，其他都有问题并返回异常提示信息
                        if (dataModel.code == 0) {
                            // On code 0 the submitted photo paths, dates and handPhoto are copied
                            // into the global user and updateFace is set to "1", so later reads of
                            // Global see the appealed values without a reload.
                            Global.netUserData.netUser.facePhoto = headPhotoUrl;
                            Global.netUserData.netUser.idcardPhoto = idCardFontUrl;
                            Global.netUserData.netUser.idcardBackPhoto = idCardBackUrl;
                            Global.netUserData.netUser.idcardStartDate = idcardStartDate;
                            Global.netUserData.netUser.idcardEndDate = idcardEndDate;
                            Global.netUserData.netUser.handPhoto = handPhoto;
                            Global.netUserData.netUser.updateFace = "1";
                            ToastUtil.show(InfoAppealEditActivity.this, "提交成功");

                            // The screen closes 2000 ms after the success toast, through the
                            // handler.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 2000);
                        } else {
                            // Non-zero codes show the server message through showCodeToast.
                            LastHcgjApplication.showCodeToast(InfoAppealEditActivity.this, dataModel.code, dataModel.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // After the base callback's handling, network or HTTP failures are
                        // reported through showResultToast and the screen stays open.
                        LastHcgjApplication.showResultToast(InfoAppealEditActivity.this, response);
                    }
                });
    }

    //压缩图片
    private void compressImage(String filePath) {
        // Compresses the file asynchronously with Luban and hands the output to requestUpload. A
        // missing source file, a missing output or a compression error ends the flow without a
        // message.
        final File file = new File(filePath);
        if (file.exists()) {
            Luban.with(this)
                    .load(file)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            if (file == null || !file.exists()) {
                                return;
                            }
                            requestUpload(file);
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    }).launch();
        }
    }

    /**
     * 上传图片
     */
    private void requestUpload(File file) {
        // Returns before the request is built when no user is logged in, so the token and user id
        // read below come from a present user.
        if (!Global.isLogin || Global.netUserData == null || Global.netUserData.netUser == null) {
            return;
        }
        PostRequest<String> request = OkGo.<String>post(Api.COMMON_UPLOAD_PICTURE)
                .tag(this);
        // The token goes both into a header, only when non-empty, and into a form field.
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null && !TextUtils.isEmpty(Global.netUserData.token)) {
            request.headers("token", Global.netUserData.token);
        }
        // A file that disappeared after the caller's check is left out of the form, and the
        // request is still sent.
        if (file.exists()) {
            request.params("file", file);
        }
        request.params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .params("imageType", "101")
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        // No dialog is created while the activity is finishing.
                        if (InfoAppealEditActivity.this.isFinishing()) {
                            return;
                        }
                        // Only one upload dialog is shown at a time; an upload starting during
                        // another keeps the existing dialog.
                        if (uploadingDialog != null && uploadingDialog.isShowing()) {
                            //上传中
                            return;
                        }
                        uploadingDialog = UploadingDialog.createDialog(InfoAppealEditActivity.this);
                        uploadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                LogUtil.e("onCancel");
                                // Cancelling by this activity's tag stops every OkGo request
                                // tagged with it, including a pending submit.
                                OkGo.getInstance().cancelTag(InfoAppealEditActivity.this);
                            }
                        });
                        uploadingDialog.setMessage("正在上传图片：" + 0 + "%");
                        uploadingDialog.setCanceledOnTouchOutside(false);
                        uploadingDialog.setCancelable(true);
                        uploadingDialog.show();
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        // The 0 to 1 fraction is scaled and truncated, so 0.537 is shown as 53
                        // percent.
                        int fraction = (int) (progress.fraction * 100);
                        if (uploadingDialog != null) {
                            uploadingDialog.setMessage(fraction);
                        }
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (uploadingDialog != null) {
                            uploadingDialog.dismiss();
                        }
                        LogUtil.e(response.body());
                        UploadPictureModel dataModel = null;
                        try {
                            dataModel = FastJsonUtils.parseObject(response.body(), UploadPictureModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (dataModel == null) {
                            return;
                        }
                        //0正常，其他都有问题并返回异常提示信息
                        if (dataModel.code == 0) {
                            // The returned saveUrls becomes the front or back path according to
                            // camerType. For camerType 3 or 4 the upload succeeds, but no field
                            // keeps the path.
                            if (dataModel.data != null && !TextUtils.isEmpty(dataModel.data.saveUrls)) {
                                LogUtil.e("图片全部上传完毕");
                                // 图片上传完毕
                                if (camerType == 1) {
                                    idCardFontUrl = dataModel.data.saveUrls;
                                    LogUtil.e("身份证正面图片地址：" + idCardFontUrl);
                                    // The image domain is prepended directly, without the hcgj
                                    // trimming applied in initView.
                                    Glide.with(InfoAppealEditActivity.this).load(Api.IMAGE_DOMAIN_URL + idCardFontUrl).apply(myOptions).into(ivIdcardFront);
                                } else if (camerType == 2) {
                                    idCardBackUrl = dataModel.data.saveUrls;
                                    LogUtil.e("身份证反面图片地址：" + idCardBackUrl);
                                    Glide.with(InfoAppealEditActivity.this).load(Api.IMAGE_DOMAIN_URL + idCardBackUrl).apply(myOptions).into(ivIdcardBack);
                                }
                            }
                        } else {
                            LastHcgjApplication.showCodeToast(InfoAppealEditActivity.this, dataModel.code, dataModel.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failure only closes the dialog; the earlier path for that side is
                        // kept.
                        if (uploadingDialog != null) {
                            uploadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Card images and their containers both start capture for their side. The commit button
     * submits only after an OCR result has arrived; otherwise the user is asked to upload the card
     * again.
     */
    @OnClick({R.id.iv_idcard_back, R.id.iv_idcard_front, R.id.ll_idcard_back, R.id.ll_idcard_front, R.id.tv_pc_commit, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back://返回
                finish();
                break;
            case R.id.ll_idcard_front://身份证正面
            case R.id.iv_idcard_front:
                // fb steers the camera and the OCR side, while camerType steers where the uploaded
                // path is stored, so both are set for each side.
                camerType = 1;
                fb = 1;
                checkCameraPermissionForIdCard();
                break;
            case R.id.ll_idcard_back://身份证反面
            case R.id.iv_idcard_back:
                fb = 2;
                checkCameraPermissionForIdCard();
                // camerType is only read in later result and upload callbacks, so setting it after
                // the permission request still applies to this capture.
                camerType = 2;
                break;
            case R.id.tv_pc_commit:
                if (isRetry) {
                    checkParams();
                } else {
                    ToastUtil.show(this, "请重新上传证件");
                }
                break;

        }
    }

    /**
     * 跳转到大图界面
     *
     * @param showPicUrls 图片地址
     */
    private void ToBigPicture(String showPicUrls) {
        // Replaces the shared Global.BigPictureShowList with one picture whose path carries the
        // image domain, then opens the viewer at index 0; a null path does nothing.
        if (showPicUrls != null) {
            Global.BigPictureShowList.clear();
            CommonPicture picture = new CommonPicture();
            picture.path = Api.IMAGE_DOMAIN_URL + showPicUrls;
            Global.BigPictureShowList.add(picture);
            BigPictureShowActivity.startActivity(this, 0);
        }
    }


    /***
     * 检查相机权限
     */
    public void checkCameraPermissionForIdCard() {
        // Unlike checkCameraPermission, any grant callback, even a partial one, opens the OCR
        // camera.
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        idCardCamera();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(InfoAppealEditActivity.this, "拍照权限被拒绝，请手动开启！");
                        if (XXPermissions.isPermanentDenied(InfoAppealEditActivity.this, permissions)) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            PermissionTool.showSettingDialog(InfoAppealEditActivity.this, permissions);
                        }
                    }
                });
    }

    /***
     * 温馨提示对话框
     * @param context 上下文
     */
    public void tipDialog(Context context) {
        // Confirming sets camerType to 3 and goes to the face liveness permission check;
        // cancelling only dismisses the dialog.
        new MaterialDialog.Builder(InfoAppealEditActivity.this)
                .title("温馨提示")
                .iconRes(R.drawable.dialog_warn_icon_warn)
                .content("手持身份证必须和上传的身份证以及人脸信息保持一致，否则会影响您的信誉和工资发放哦！")
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        camerType = 3;
                        checkCameraPermission(3);
                    }
                })
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Supplies the white color resource as this screen's status bar color.
     */
    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }

    /**
     * Releases the OCR instance after the base teardown; any exception from getting or releasing
     * it is printed and swallowed so destruction still completes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放内存资源
        try {
            OCR ocr = OCR.getInstance(InfoAppealEditActivity.this);
            if (ocr != null) {
                ocr.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 跳转到信息申诉编辑界面
     */
    public static void startActivity(Context context, String name, String sex,
                                     String idCard, String grantOrg, String idcardPhoto, String facePhoto,
                                     String idcardBackPhoto, String address, String idcardStartDate, String idcardEndDate, String phone, String id) {
        // Puts twelve extras under the keys initView reads. headPhotoUrl and handPhoto are not
        // among them, so onCreate gets null for those when the screen is launched this way.
        Intent intent = new Intent(context, InfoAppealEditActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("sex", sex);
        intent.putExtra("idCard", idCard);
        intent.putExtra("grantOrg", grantOrg);
        intent.putExtra("idcardPhoto", idcardPhoto);
        intent.putExtra("idcardBackPhoto", idcardBackPhoto);
        intent.putExtra("facePhoto", facePhoto);
        intent.putExtra("address", address);
        intent.putExtra("id", id);
        intent.putExtra("idcardStartDate", idcardStartDate);
        intent.putExtra("idcardEndDate", idcardEndDate);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }
}
