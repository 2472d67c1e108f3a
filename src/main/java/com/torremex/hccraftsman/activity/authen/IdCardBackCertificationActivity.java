/*
 * Captures the back of an identity card, recognises it with the OCR SDK, uploads the photo, and
 * then submits the identity data handed over from an earlier step. Tapping a card area sets
 * idCardSide and asks for permissions, which opens the OCR camera. The result is sent both to
 * recIDCard, which fills the issuing-authority and validity labels, and to compressImage, which
 * compresses the photo and calls requestUpload to store the returned URL. checkParams then checks
 * the expiry date and those labels before handing everything to savePerPerfect or checkStep.
 * Recognition depends on hasGotToken, which is set only by a successful token callback from
 * onCreate.
 */
package com.torremex.hccraftsman.activity.authen;

import android.Manifest;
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.dialog.UploadingDialog;
import com.torremex.hccraftsman.imageloader.ImageLoader;
import com.torremex.hccraftsman.model.CommonPicture;
import com.torremex.hccraftsman.model.UploadPictureModel;
import com.torremex.hccraftsman.permission.PermissionTool;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.CacheUtils;
import com.torremex.hccraftsman.utils.DateUtil;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.NetUtils;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.baidu.ocr.ui.camera.CameraView;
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

public class IdCardBackCertificationActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_idcard_front)
    ImageView ivIdcardFront;
    @BindView(R.id.iv_idcard_back)
    ImageView ivIdcardBack;
    @BindView(R.id.ll_idcard_front)
    LinearLayout llIdcardFront;
    @BindView(R.id.ll_idcard_back)
    LinearLayout llIdcardBack;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_pc_commit)
    TextView tvPcCommit;
    @BindView(R.id.tv_grant)
    TextView tv_grant;
    @BindView(R.id.tv_date)
    TextView tv_date;
    /**
     * Identity values read from the launching intent in onCreate and passed unchanged to the
     * submit call, except those overwritten below.
     */
    private String name;
    private String idcard;
    private String sex;
    /**
     * Starts as the intent extra and is replaced when back-side OCR reads an issuing authority.
     */
    private String grantOrg;
    /**
     * Photo URLs start as intent extras and are replaced by requestUpload when the server returns
     * saveUrls, chosen by idCardSide.
     */
    private String idCardFontUrl;
    private String idCardBackUrl;
    private String facePhoto;
    private String address;
    private ProgressDialog dialog;
    /**
     * After back-side OCR these hold "yyyy-MM-dd" text, or null when the recognised text is
     * shorter than eight characters; the end date may instead hold the literal 长期 (long-term)
     * value.
     */
    private String idcardStartDate;
    private String idcardEndDate;
    private String handPhoto;
    private String idAdress;

    /**
     * Becomes true only in the token success callback; until then recIDCard shows a failure dialog
     * instead of recognising.
     */
    private boolean hasGotToken = false;
    /**
     * Output path handed to the camera, kept in a field because onActivityResult reads the photo
     * from this path rather than from the returned intent.
     */
    private String idCardPath;
    private static final int REQUEST_CODE_CAMERA = 102;
    /**
     * 1 selects the front of the card and 2 the back; set by the click handler and read again when
     * the camera, gallery, OCR and upload results arrive.
     */
    private int idCardSide = 1;
    /**
     * When non-empty, checkParams submits through savePerPerfect instead of checkStep.
     */
    private String projectId;
    /**
     * Kept across uploads so onStart can reuse a dialog that is still showing instead of stacking
     * a second one.
     */
    private UploadingDialog uploadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idcardback_certification);
        ButterKnife.bind(this);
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
        projectId = getIntent().getStringExtra("projectId");
        // Records connectivity in the global flag and only warns when offline; the screen still
        // loads.
        if (NetUtils.isHasNet(this)) {
            Global.IS_NETWORK_CONTECT = true;
        } else {
            ToastUtil.show(this, "当前网络不可用，请检查网络设置");
            Global.IS_NETWORK_CONTECT = false;
        }
        initView();
        initAccessTokenWithAkSk();
        // Registers this activity in the shared list once, so a repeated onCreate does not add a
        // duplicate entry.
        if (!CacheUtils.activityList.contains(this)) {
            CacheUtils.addActivity(this);
        }
    }

    private void initView() {
        tvTitle.setText("身份证采集");
    }

    /**
     * 用明文ak，sk初始化
     */
    private void initAccessTokenWithAkSk() {
        // Token setup is asynchronous; the native camera models are set up only after it succeeds,
        // because they need the license held by the same OCR instance. On error only the stack
        // trace is printed, so hasGotToken stays false and every later recognition attempt ends in
        // the failure dialog.
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                LogUtil.e("token：" + result.getAccessToken());
                hasGotToken = true;
                initLicense();
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, getApplicationContext(), OtherUtils.getBaiduAiApiKey(), OtherUtils.getBaiduAiSecretKey());
    }

    /**
     * 动态库加载失败问题，先判断so库是否成功加载，初始化文字识别SDK
     */
    private void initLicense() {
        // The camera is launched with manual native mode, so this init, and not CameraActivity,
        // loads the quality-control models it uses.
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                (errorCode, e) -> {
                    String msg = "";
                    switch (errorCode) {
                        case CameraView.NATIVE_SOLOAD_FAIL:
                            msg = "加载so失败，请确保apk中存在ui部分的so";
                            break;
                        case CameraView.NATIVE_AUTH_FAIL:
                            msg = "授权本地质量控制token获取失败";
                            break;
                        case CameraView.NATIVE_INIT_FAIL:
                            msg = "本地质量控制";
                            break;
                        default:
                            msg = String.valueOf(errorCode);
                    }
                    runOnUiThread(() -> {
                            });
                });
    }

    @Override
    public void checkCameraPermission() {
        // Camera and storage permissions are requested together. The all flag is not checked, so
        // the camera opens whenever onGranted runs. On denial a toast is shown, and permanently
        // denied permissions also lead to the settings dialog.
        XXPermissions.with(this).permission(Manifest.permission.CAMERA).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                idCardCamera();
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                ToastUtil.show(IdCardBackCertificationActivity.this, "拍照权限被拒绝，请手动开启！");
                if (XXPermissions.isPermanentDenied(IdCardBackCertificationActivity.this, permissions)) {
                    PermissionTool.showSettingDialog(IdCardBackCertificationActivity.this, permissions);
                }
            }
        });
    }

    /**
     * Offers taking a photo or choosing one from the album; position 0 opens the OCR camera,
     * position 1 the gallery, and the dialog closes after either choice.
     */
    private void showCameraAlbumDialog() {

        String[] nums = {"拍摄", "从相册选择"};

        new MaterialDialog.Builder(this)
                .items(nums)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        LogUtil.e("position=" + position);
                        if (position == 0) {
                        /**
                         * 调用自定义相机识别身份证使用方式
                         * 跳转到自定义界面
                         *
                         */
                            idCardCamera();

                        } else if (position == 1) {
                            choosePictures();
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Opens the gallery for one compressed image; the result returns to onActivityResult under
     * CHOOSE_REQUEST.
     */
    private void choosePictures() {
        PictureSelector
                .create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(false)
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 调用自定义相机识别身份证使用方式
     * 跳转到自定义界面
     */
    private void idCardCamera() {
        Intent intent = new Intent(IdCardBackCertificationActivity.this, CameraActivity.class);
        // A millisecond timestamp gives each shot its own file in the external cache, so a new
        // capture does not overwrite one that is still being recognised or compressed.
        idCardPath = getExternalCacheDir() + File.separator + System.currentTimeMillis() + ".jpg";
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, idCardPath);
        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE, true);
        // KEY_NATIVE_MANUAL设置了之后CameraActivity中不再自动初始化和释放模型
        // 请手动使用CameraNativeHelper初始化和释放模型
        intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL, true);
        // The content type tells the camera which side to frame, and it is echoed back so
        // onActivityResult can pick the OCR side. Any other idCardSide value launches without a
        // content type.
        if (idCardSide == 1) {
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
        } else if (idCardSide == 2) {
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
        }
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result except from the camera, such as the user cancelling the gallery,
        // closes this activity.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAMERA) {
                // A null data intent skips both recognition and upload, even though the photo may
                // already be written to idCardPath.
                if (data != null) {
                    String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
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
                    // Compression and upload run even when the content type is missing or unknown,
                    // so the photo can be uploaded without being recognised.
                    if (!TextUtils.isEmpty(filePath)) {
                        compressImage(filePath);
                    }
                }
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Later assignments take precedence, so the compressed path wins over the cropped
                // path and the cropped path over the original.
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                if (localMedia != null && localMedia.size() > 0) {
                    List<CommonPicture> picList = new ArrayList<>();
                    picList.clear();
                    for (LocalMedia media : localMedia) {
                        CommonPicture picModel = new CommonPicture();
                        picModel.path = media.getPath();
                        if (media.isCut()) {
                            picModel.path = media.getCutPath();
                        }
                        //是否压缩
                        if (media.isCompressed()) {
                            picModel.path = media.getCompressPath();
                        }
                        picList.add(picModel);
                    }

                    if (picList != null && picList.size() > 0) {
                        // Only the first selected image is used, which matches the
                        // single-selection mode in choosePictures.
                        String photoPath = picList.get(0).path;
                        if (!TextUtils.isEmpty(photoPath)) {
                            if (new File(photoPath).exists()) {
                                // The gallery does not report a card side, so the side comes from
                                // the field set by the tap that opened the picker.
                                if (idCardSide == 1) {
                                    recIDCard("front", photoPath);
                                } else if (idCardSide == 2) {
                                    LogUtil.e("tag反面", photoPath);
                                    recIDCard("back", photoPath);
                                }
                                compressImage(photoPath);
                            }
                        }
                    }
                }
            }
        } else if (requestCode != REQUEST_CODE_CAMERA) {
            finish();
        }
    }

    private void recIDCard(String idCardSide, String filePath) {
        // Without a token nothing is recognised, but the caller's compressImage still uploads the
        // photo.
        if (!hasGotToken) {
            tipDialog(this, "识别失败，请检查图片质量！", "我知道了", R.drawable.dialog_error_icon_red);
            return;
        }
        File file = new File(filePath);

        // A missing file returns silently, with no dialog and no OCR call.
        if (file.exists()) {
            // The spinner is only shown while the activity is not finishing; the OCR request is
            // sent either way.
            if (!isFinishing()) {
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

            // 设置图像参数压缩质量0-100, 越大图像质量越好但是请求时间越长。
            param.setImageQuality(40);

            OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
                @Override
                public void onResult(IDCardResult result) {
                    // Both callbacks dismiss the spinner first, so it closes whatever the outcome.
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (result != null) {
                        LogUtil.e("ImageStatus", result.getImageStatus());
                        if ("normal".equals(result.getImageStatus())) {
                            // The parameter named idCardSide shadows the int field, so the outer
                            // instance is named explicitly to read the field.
                            if (IdCardBackCertificationActivity.this.idCardSide == 1) {
                                if (result.getName() != null && !TextUtils.isEmpty(result.getName().toString())) {
                                }
                                if (result.getIdNumber() != null && !TextUtils.isEmpty(result.getIdNumber().toString())) {
                                }
                                if (result.getGender() != null && !TextUtils.isEmpty(result.getGender().toString())) {
                                }
                                ImageLoader.getInstance().loadImage(IdCardBackCertificationActivity.this, file, ivIdcardFront);
                                // The address is read only on the front side, and only when the
                                // OCR result carries one.
                                if (result.getAddress() != null && !TextUtils.isEmpty(result.getAddress().getWords().toString())) {
                                    idAdress = result.getAddress().getWords().toString();
                                }
                            } else if (IdCardBackCertificationActivity.this.idCardSide == 2) {
                                // A missing issuing authority clears the label, which later makes
                                // checkParams reject the submission.
                                if (result.getIssueAuthority() != null && !TextUtils.isEmpty(result.getIssueAuthority().toString())) {
                                    IdCardBackCertificationActivity.this.grantOrg = result.getIssueAuthority().toString();
                                    tv_grant.setText(grantOrg);
                                } else {
                                    tv_grant.setText("");
                                }
                                ImageLoader.getInstance().loadImage(IdCardBackCertificationActivity.this, file, ivIdcardBack);

                                if (result.getSignDate() != null && !TextUtils.isEmpty(result.getSignDate().getWords().toString())) {
                                    idcardStartDate = result.getSignDate().getWords().toString();
                                    // The OCR sign date is taken as an eight-digit run of year,
                                    // month and day and becomes dashed, so "20150301" turns into
                                    // "2015-03-01"; shorter text is treated as unrecognised.
                                    idcardStartDate = idcardStartDate.length() >= 8 ? idcardStartDate.substring(0, 4) + "-" + idcardStartDate.substring(4, 6) + "-" + idcardStartDate.substring(6, 8) : null;
                                }
                                if (result.getExpiryDate() != null && !TextUtils.isEmpty(result.getExpiryDate().getWords().toString())) {
                                    // The long-term marker is stored verbatim and skips the
                                    // eight-digit reformat. checkParams also exempts it from the
                                    // expiry check.
                                    if ("长期".equals(result.getExpiryDate().getWords().toString())) {
                                        idcardEndDate = "长期";
                                    } else {
                                        idcardEndDate = result.getExpiryDate().getWords().toString();
                                        // Uses the same eight-character reshaping as the sign
                                        // date, so an end date shorter than eight characters
                                        // becomes null.
                                        idcardEndDate = idcardEndDate.length() >= 8 ? idcardEndDate.substring(0, 4) + "-" + idcardEndDate.substring(4, 6) + "-" + idcardEndDate.substring(6, 8) : null;
                                    }
                                    LogUtil.e("idcardEndDate", idcardEndDate);
                                }
                                // The label needs both dates. If either is empty it is cleared,
                                // and checkParams then asks for recognition again. Otherwise it
                                // joins them with a hyphen, for example "2015-03-01-长期".
                                if (TextUtils.isEmpty(idcardStartDate) || TextUtils.isEmpty(idcardEndDate)) {
                                    tv_date.setText("");
                                } else {
                                    tv_date.setText(idcardStartDate + "-" + idcardEndDate);
                                }
                            }
                        } else {
                            // Any status other than normal leaves the fields and labels untouched;
                            // known statuses give a specific toast and unknown ones the generic
                            // failure dialog.
                            if ("non_idcard".equals(result.getImageStatus())) {
                                ToastUtil.show(IdCardBackCertificationActivity.this, "请使用正确的身份证");
                            } else if ("reversed_side".equals(result.getImageStatus())) {
                                ToastUtil.show(IdCardBackCertificationActivity.this, "身份证正反面颠倒");
                            } else if ("blurred".equals(result.getImageStatus())) {
                                ToastUtil.show(IdCardBackCertificationActivity.this, "身份证模糊,请重新识别");
                            } else if ("over_exposure".equals(result.getImageStatus())) {
                                ToastUtil.show(IdCardBackCertificationActivity.this, "身份证关键字段反光或过曝,请重新识别");
                            } else if ("over_dark".equals(result.getImageStatus())) {
                                ToastUtil.show(IdCardBackCertificationActivity.this, "身份证欠曝（亮度过低）,请重新识别");
                            } else if ("other_type_card".equals(result.getImageStatus())) {
                                ToastUtil.show(IdCardBackCertificationActivity.this, "请使用正确的身份证");
                            } else {
                                tipDialog(IdCardBackCertificationActivity.this, "识别失败，请重新尝试", "我知道了", R.drawable.dialog_error_icon_red);
                            }
                        }
                    } else {
                        tipDialog(IdCardBackCertificationActivity.this, "识别失败，请重新尝试", "我知道了", R.drawable.dialog_error_icon_red);
                    }
                }

                @Override
                public void onError(OCRError error) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    LogUtil.e("onError: " + error.getErrorCode());
                    LogUtil.e("onError: " + error.getMessage());
                    // These two codes are treated as a recognition quota limit, and the user is
                    // told to enter the data by hand; every other code gets the retry dialog.
                    if (error.getErrorCode() == 429 || error.getErrorCode() == 510) {
                        tipDialog(IdCardBackCertificationActivity.this, "识别次数限制，请手动录入", "我知道了", R.drawable.dialog_error_icon_red);
                    } else {
                        tipDialog(IdCardBackCertificationActivity.this, "识别失败，请重新尝试", "我知道了", R.drawable.dialog_error_icon_red);
                    }
                }
            });
        }
    }

    @OnClick({R.id.ll_back, R.id.ll_idcard_front, R.id.ll_idcard_back, R.id.iv_idcard_front, R.id.iv_idcard_back, R.id.tv_pc_commit})
    public void onViewClicked(View view) {
        // The image and its surrounding layout share a branch, so tapping either one selects the
        // same side before the permission request.
        switch (view.getId()) {
            case R.id.ll_back:
                this.finish();
                break;
            case R.id.ll_idcard_front:
            case R.id.iv_idcard_front:
                idCardSide = 1;
                checkCameraPermission();
                break;
            case R.id.ll_idcard_back:
            case R.id.iv_idcard_back:
                idCardSide = 2;
                checkCameraPermission();
                break;
            case R.id.tv_pc_commit:
                checkParams();
                break;
        }
    }

    private void checkParams() {
        // A null end date or the long-term marker skips the expiry check entirely.
        if (idcardEndDate == null || "长期".equals(idcardEndDate)) {

        } else {
            String stringDate = DateUtil.getStringDate();
            int dayInt = 0;
            try {
                // A negative day difference between today and the end date counts as expired and
                // stops the submission. A ParseException is only printed and validation continues
                // as if the card had not expired.
                dayInt = DateUtil.DifferIntDays(stringDate, idcardEndDate);
                if (dayInt >= 0) {

                } else {
                    ToastUtil.show(IdCardBackCertificationActivity.this, "身份证已过期");
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // A back photo URL is required, either from the intent or from a successful upload. The
        // two labels are also required; they are written only by back-side OCR here, so a
        // recognition must have succeeded first.
        if (!TextUtils.isEmpty(idCardBackUrl)) {
            if (TextUtils.isEmpty(tv_grant.getText().toString())) {
                ToastUtil.show(IdCardBackCertificationActivity.this, "未识别发证机关，请重新识别");
                return;
            }
            if (TextUtils.isEmpty(tv_date.getText().toString())) {
                ToastUtil.show(IdCardBackCertificationActivity.this, "未识别有效期，请重新识别");
                return;
            }
            // A non-empty projectId selects the project save path; otherwise the data goes through
            // checkStep with the extra "1" argument.
            if (!TextUtils.isEmpty(projectId)) {
                savePerPerfect(name, idcard, sex, grantOrg, idCardFontUrl, idCardBackUrl, facePhoto, address, idcardStartDate, idcardEndDate, handPhoto, projectId);
            } else {
                checkStep(IdCardBackCertificationActivity.this, name, address, idcard, sex, idCardFontUrl, grantOrg, idCardBackUrl, idcardStartDate, idcardEndDate, handPhoto, facePhoto, "1");
            }
        } else {
            ToastUtil.show(IdCardBackCertificationActivity.this, "请拍摄身份证反面");
        }
    }

    private void compressImage(String file) {
        // 压缩后上传
        File photoFile = new File(file);
        if (photoFile.exists()) {
            // Compression runs asynchronously, and only a compressed file that exists is uploaded.
            // A compression error leaves the side's URL unchanged.
            Luban.with(this)
                    .load(photoFile)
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

    /**
     * 上传身份证图片
     */
    private void requestUpload(File file) {
        // The upload is sent only when a logged-in user with user data is present; otherwise
        // nothing is sent and no dialog appears. The token goes both into the header (when
        // non-empty) and into the form parameters.
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null) {
            // Tagging the request with this activity lets the dialog's cancel listener cancel it
            // through cancelTag.
            PostRequest params = OkGo.<String>post(Api.COMMON_UPLOAD_PICTURE).tag(this);
            if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null && !TextUtils.isEmpty(Global.netUserData.token)) {
                params.headers("token", Global.netUserData.token);
            }
            if (file.exists()) {
                params
                        .params("file", file);
            }
            params.params("token", Global.netUserData.token)
                    .params("userId", Global.netUserData.netUser.id)
                    .params("imageType", "101")
                    .execute(new StringCallback() {
                        @Override
                        public void onStart(Request<String, ? extends Request> request) {
                            // No dialog is created while the activity is finishing, since a window
                            // cannot be added for it.
                            if (isFinishing()) {
                                return;
                            }
                            if (uploadingDialog == null || !uploadingDialog.isShowing()) {
                                uploadingDialog = UploadingDialog.createDialog(IdCardBackCertificationActivity.this);
                                uploadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        LogUtil.e("onCancel");
                                        OkGo.getInstance().cancelTag(IdCardBackCertificationActivity.this);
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
                            // The fraction is truncated to a whole percentage, so 0.456 shows as
                            // 45.
                            int uploadPro = (int) (progress.fraction * 100);
                            if (uploadingDialog != null) {
                                uploadingDialog.setMessage(uploadPro);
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
                                // A body that fails to parse leaves the model null, so the dialog
                                // closes with no URL stored and no message shown.
                                uploadPictureModel = FastJsonUtils.parseObject(response.body(), UploadPictureModel.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (uploadPictureModel != null) {
                                if (uploadPictureModel.code == 0) {
                                    if (uploadPictureModel.data != null && !TextUtils.isEmpty(uploadPictureModel.data.saveUrls)) {
                                        LogUtil.e("图片全部上传完毕");
                                        // The side is read when the response arrives, not when the
                                        // upload started, so the URL goes to whichever side is
                                        // selected at that moment.
                                        if (IdCardBackCertificationActivity.this.idCardSide == 1) {
                                            idCardFontUrl = uploadPictureModel.data.saveUrls;
                                            LogUtil.e("身份证正面图片地址：" + idCardFontUrl);
                                        } else if (IdCardBackCertificationActivity.this.idCardSide == 2) {
                                            idCardBackUrl = uploadPictureModel.data.saveUrls;
                                            LogUtil.e("身份证反面图片地址：" + idCardBackUrl);
                                        }
                                    }
                                } else {
                                    // A non-zero code is passed with the server message to the
                                    // shared code handler, and the stored URL stays as it was.
                                    LastHcgjApplication.showCodeToast(IdCardBackCertificationActivity.this, uploadPictureModel.code, uploadPictureModel.msg);
                                }
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            if (uploadingDialog != null) {
                                uploadingDialog.dismiss();
                            }
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放内存资源
        try {
            // Releases the shared OCR instance when this screen is destroyed; failures are caught
            // so teardown continues.
            OCR instance = OCR.getInstance(this);
            if (instance != null) {
                instance.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies its arguments into the extras onCreate reads, with path stored as facePhoto. No
     * projectId is set, so screens opened this way submit through checkStep.
     */
    public static void startActivity(Context context, String name, String idCard, String sex, String idcardPhoto, String grantOrg, String idcardBackPhoto, String path, String certAddress, String startDate, String endDate, String handPhoto) {
        Intent intent = new Intent(context, IdCardBackCertificationActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("idcard", idCard);
        intent.putExtra("sex", sex);
        intent.putExtra("idcardPhoto", idcardPhoto);
        intent.putExtra("idcardBackPhoto", idcardBackPhoto);
        intent.putExtra("facePhoto", path);
        intent.putExtra("grantOrg", grantOrg);
        intent.putExtra("address", certAddress);
        intent.putExtra("idcardStartDate", startDate);
        intent.putExtra("idcardEndDate", endDate);
        intent.putExtra("handPhoto", handPhoto);
        context.startActivity(intent);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }
}
