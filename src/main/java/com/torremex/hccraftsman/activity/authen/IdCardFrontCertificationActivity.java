/*
 * Collects a worker's ID card by camera and OCR. Tapping either card area records which side is
 * wanted in cardSide, checks permissions and opens the OCR camera, which writes to a new cache
 * file. When the camera returns, that same file is sent to ID card recognition, which fills the
 * name, number, sex, address, issuing authority and validity dates. The file is also compressed
 * and uploaded, and the returned URL becomes the front or back photo URL. Both async callbacks
 * read cardSide when they finish. Submitting checks the front URL and recognized fields, then
 * opens the back screen or calls checkStep.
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.dialog.UploadingDialog;
import com.torremex.hccraftsman.imageloader.ImageLoader;
import com.torremex.hccraftsman.model.UploadPictureModel;
import com.torremex.hccraftsman.permission.PermissionTool;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.CacheUtils;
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
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 身份证正面采集
 */
public class IdCardFrontCertificationActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_pc_commit)
    TextView tvPcCommit;
    @BindView(R.id.iv_idcard_front)
    ImageView ivIdcardFront;
    @BindView(R.id.ll_idcard_front)
    LinearLayout llIdcardFront;
    @BindView(R.id.iv_idcard_back)
    ImageView ivIdcardBack;
    @BindView(R.id.ll_idcard_back)
    LinearLayout llIdcardBack;
    /**
     * tvRealName, tvIdcard and tvSex hold the recognized values, and checkParams reads their text,
     * so these views are what submission uses for name, number and sex.
     */
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    /**
     * Filled from the launching intent, but submission sends the text views' contents rather than
     * these two fields.
     */
    private String name;
    private String idcard;
    /**
     * Recognized gender text 男 sets 1 and 女 sets 2; any other text leaves the earlier value in
     * place.
     */
    private int sex = 1;    // 1：男，2：女
    /**
     * The front and back URLs start from the intent extras and are replaced by the server's
     * saveUrls after a successful upload for the matching cardSide.
     */
    private String idCardFontUrl;
    private String idCardBackUrl;
    private String headPhotoUrl;
    /**
     * A non-empty project id sends submission to IdCardBackCertificationActivity; a null or empty
     * one sends it to checkStep.
     */
    private String projectId;
    /**
     * Overwritten by back-side recognition when the issuing authority is found.
     */
    private String grantOrg;    //证件签发机关
    private String address;
    /**
     * After recognition both dates are stored as yyyy-MM-dd, except that the end date may be the
     * literal 长期.
     */
    private String idcardStartDate; //身份证有效期开始时间
    private String idcardEndDate;   //身份证有效期结束时间
    private String handPhoto;        //手持身份证
    private UploadingDialog uploadingDialog;
    /**
     * Address from front-side recognition. Submission passes this value, not address, and it stays
     * null until a front side is recognized in this screen.
     */
    private String idAdress;
    /**
     * Request code for the OCR camera screen; onActivityResult uses it to tell camera results from
     * all others.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    /**
     * Output path handed to the camera, kept in a field because onActivityResult reads the photo
     * from this path and not from the result intent.
     */
    private String idCardPath;
    /**
     * Spinner dialog shown only while a recognition request is in flight; both recognition
     * callbacks dismiss it.
     */
    private ProgressDialog dialog;
    /**
     * Becomes true only after the OCR token request succeeds; until then recIDCard refuses to
     * recognize and shows a failure tip.
     */
    private boolean hasGotToken = false;
    /**
     * Side chosen by the last tap, read by the camera launch and by the recognition and upload
     * callbacks.
     */
    private int cardSide = 1; // 1：识别身份证正面，2：识别身份证反面

    /**
     * Reads the pre-filled values from intent extras, records network state, and starts the OCR
     * token request. That request is asynchronous, so a photo taken before it returns fails
     * recognition.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idcardfront_certification);
        LastHcgjApplication.addDestroyActivity(this, "IdCardFrontCertificationActivity");
        ButterKnife.bind(this);
        name = getIntent().getStringExtra("name");
        idcard = getIntent().getStringExtra("idcard");
        grantOrg = getIntent().getStringExtra("grantOrg");
        idCardFontUrl = getIntent().getStringExtra("idcardPhoto");
        idCardBackUrl = getIntent().getStringExtra("idcardBackPhoto");
        headPhotoUrl = getIntent().getStringExtra("facePhoto");
        address = getIntent().getStringExtra("address");
        idcardStartDate = getIntent().getStringExtra("idcardStartDate");
        idcardEndDate = getIntent().getStringExtra("idcardEndDate");
        handPhoto = getIntent().getStringExtra("handPhoto");
        projectId = getIntent().getStringExtra("projectId");
        // The global network flag is updated here; having no network only shows a toast and does
        // not block the screen.
        if(NetUtils.isHasNet(this)) {
            Global.IS_NETWORK_CONTECT = true;
        } else {
            ToastUtil.show(this, "当前网络不可用，请检查网络设置");
            Global.IS_NETWORK_CONTECT = false;
        }
        initView();
        initAccessTokenWithAkSk();
        // The contains check keeps this activity from being added twice to the shared list.
        if(!CacheUtils.activityList.contains(this)) {
            CacheUtils.addActivity(this);
        }
    }

    private void initView() {
        tvTitle.setText("身份证采集");
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }

    /**
     * Requests the OCR access token with the API key and secret. Success sets hasGotToken and then
     * initializes the native camera license. Failure only prints the stack trace, so hasGotToken
     * stays false for the rest of this screen.
     */
    private void initAccessTokenWithAkSk() {
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                LogUtil.e("token获取成功");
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
     * Initializes the native camera model with the OCR license. idCardCamera sets
     * KEY_NATIVE_MANUAL, which leaves model setup to the caller, so this must have run for the
     * native camera features. It runs only after a successful token.
     */
    private void initLicense() {
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                (errorCode, msg) -> {
                    switch (errorCode) {
                        case 10:
                        case 11:
                        case 12:
                            break;
                        default:
                            String.valueOf(errorCode);
                            break;
                    }
                    runOnUiThread(() -> {
                    });
                });
    }

    /**
     * Requests camera and storage permissions together. onGranted opens the camera without
     * checking the all flag. On denial a toast is shown, and for a permanent denial the settings
     * dialog appears, because asking again would not prompt the user.
     */
    @Override
    public void checkCameraPermission() {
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
                        ToastUtil.show(IdCardFrontCertificationActivity.this, "拍照权限被拒绝，请手动开启！");
                        if (XXPermissions.isPermanentDenied(IdCardFrontCertificationActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(IdCardFrontCertificationActivity.this, permissions);
                        }
                    }
                });
    }

    /**
     * Offers shooting (index 0) or picking from the album (index 1), and dismisses the dialog
     * after either choice.
     */
    private void showCameraAlbumDialog() {
        String[] list = {"拍摄", "从相册选择"};
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .items(list)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        LogUtil.e("position=" + which);
                        if (which == 0) {
                            idCardCamera();
                        } else if (which == 1) {
                            choosePictures();
                        }
                        dialog.dismiss();
                    }
                })
                .build();
        dialog.show();
    }

    /**
     * 选取照片
     */
    private void choosePictures() {
        // Opens the gallery for a single compressed image, without a camera entry, under request
        // code 188.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(false)
                .selectionMode(1)
                .compress(true)
                .forResult(188);
    }

    /**
     * 身份证拍照
     */
    private void idCardCamera() {
        // A millisecond timestamp gives each capture its own file, such as <external
        // cache>/<millis>.jpg, so a retake does not reuse the old photo.
        idCardPath = getExternalCacheDir() + File.separator + System.currentTimeMillis() + ".jpg";
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, idCardPath);
        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE, true);
        // KEY_NATIVE_MANUAL设置了之后CameraActivity中不再自动初始化和释放模型
        // 请手动使用CameraNativeHelper初始化和释放模型
        intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL, true);
        // cardSide picks the camera's frame type; the content type the camera returns then decides
        // which side recognition is asked for.
        if (cardSide == 1) {
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
        } else if (cardSide == 2) {
            intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
        }
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * On a successful camera result, recognition starts only if the returned content type is front
     * or back, while compression and upload start whenever the file exists. Cancelled camera
     * results are ignored so the user stays here. Other non-OK results close the screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAMERA && data != null) {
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
                // Upload runs independently of recognition, so a photo can be uploaded even when
                // recognition fails.
                compressImage(filePath);
            }
        } else if (requestCode != REQUEST_CODE_CAMERA) {
            // Any result other than RESULT_OK, except from the camera, closes this screen.
            finish();
        }
    }

    /**
     * 身份证识别
     *
     * @param pic 图片路径
     */
    private void recIDCard(String idCardSide, String pic) {
        // Without a token recognition cannot run. For the front side the name and number views are
        // cleared, and because checkParams requires both, the form cannot be submitted until
        // recognition succeeds.
        if (!hasGotToken) {
            if (cardSide == 1) {
                tvRealName.setText("");
                tvIdcard.setText("");
            }
            tipDialog(this, "识别失败，请检查图片质量！", "我知道了", R.drawable.dialog_error_icon_red);
            return;
        }
        // If the file does not exist nothing happens: no dialog, no request and no message.
        File file = new File(pic);
        if (file.exists()) {
            // The dialog is not shown while the activity is finishing; the callbacks still check
            // it for null and visibility before dismissing.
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
            // 设置图像参数压缩质量0-100
            param.setImageQuality(40);
            // Results are applied by the value cardSide has when the callback runs, not by the
            // idCardSide passed in.
            OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
                @Override
                public void onResult(IDCardResult result) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (result != null) {
                        LogUtil.e("ImageStatus", result.getImageStatus());
                        // Only the status normal fills fields. Each other listed status gets its
                        // own toast, and any unlisted status gets the generic retry tip.
                        if ("normal".equals(result.getImageStatus())) {
                            if (cardSide == 1) {
                                // Each field is set only when present and non-empty, so a missing
                                // word keeps the earlier text.
                                if (result.getName() != null && !TextUtils.isEmpty(result.getName().toString())) {
                                    tvRealName.setText(result.getName().toString());
                                }
                                if (result.getIdNumber() != null && !TextUtils.isEmpty(result.getIdNumber().toString())) {
                                    tvIdcard.setText(result.getIdNumber().toString());
                                }
                                if (result.getGender() != null && !TextUtils.isEmpty(result.getGender().toString())) {
                                    if ("男".equals(result.getGender().toString())) {
                                        sex = 1;
                                    } else if ("女".equals(result.getGender().toString())) {
                                        sex = 2;
                                    }
                                    tvSex.setText(result.getGender().toString());
                                }
                                // The front image is shown from the local file at once, before any
                                // upload has returned a URL.
                                ImageLoader.getInstance().loadImage(IdCardFrontCertificationActivity.this, file, ivIdcardFront);
                                if (result.getAddress() != null && !TextUtils.isEmpty(result.getAddress().getWords().toString())) {
                                    idAdress = result.getAddress().getWords().toString();
                                }
                            } else if (cardSide == 2) {
                                if (result.getIssueAuthority() != null && !TextUtils.isEmpty(result.getIssueAuthority().toString())) {
                                    grantOrg = result.getIssueAuthority().toString();
                                }
                                ImageLoader.getInstance().loadImage(IdCardFrontCertificationActivity.this, file, ivIdcardBack);
                                // Recognized dates arrive as eight digits; for example, 20150301
                                // becomes 2015-03-01. The substrings need at least eight
                                // characters.
                                if (result.getSignDate() != null && !TextUtils.isEmpty(result.getSignDate().getWords().toString())) {
                                    idcardStartDate = result.getSignDate().getWords().toString();
                                    idcardStartDate = idcardStartDate.substring(0, 4) + "-" + idcardStartDate.substring(4, 6) + "-" + idcardStartDate.substring(6, 8);
                                }
                                if (result.getExpiryDate() != null && !TextUtils.isEmpty(result.getExpiryDate().getWords().toString())) {
                                    // 长期 is stored as-is because it has no digits to reformat.
                                    if ("长期".equals(result.getExpiryDate().getWords().toString())) {
                                        idcardEndDate = "长期";
                                    } else {
                                        idcardEndDate = result.getExpiryDate().getWords().toString();
                                        idcardEndDate= idcardEndDate.substring(0, 4) + "-" + idcardEndDate.substring(4, 6) + "-" + idcardEndDate.substring(6, 8);
                                    }
                                    LogUtil.e("idcardEndDate", idcardEndDate);
                                }
                            }
                        } else {
                            if ("non_idcard".equals(result.getImageStatus())) {
                                ToastUtil.show(IdCardFrontCertificationActivity.this, "请使用正确的身份证");
                            } else if ("reversed_side".equals(result.getImageStatus())) {
                                ToastUtil.show(IdCardFrontCertificationActivity.this, "身份证正反面颠倒");
                            } else if ("blurred".equals(result.getImageStatus())) {
                                ToastUtil.show(IdCardFrontCertificationActivity.this, "身份证模糊,请重新识别");
                            } else if ("over_exposure".equals(result.getImageStatus())) {
                                ToastUtil.show(IdCardFrontCertificationActivity.this, "身份证关键字段反光或过曝,请重新识别");
                            } else if ("over_dark".equals(result.getImageStatus())) {
                                ToastUtil.show(IdCardFrontCertificationActivity.this, "身份证欠曝（亮度过低）,请重新识别");
                            } else if ("other_type_card".equals(result.getImageStatus())) {
                                ToastUtil.show(IdCardFrontCertificationActivity.this, "请使用正确的身份证");
                            } else {
                                tipDialog(IdCardFrontCertificationActivity.this,"识别失败，请重新尝试", "我知道了", R.drawable.dialog_error_icon_red);
                            }
                        }
                    } else {
                        tipDialog(IdCardFrontCertificationActivity.this, "识别失败，请重新尝试", "我知道了", R.drawable.dialog_error_icon_red);
                    }
                }

                @Override
                public void onError(OCRError error) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    LogUtil.e("onError: " + error.getErrorCode());
                    LogUtil.e("onError: " + error.getMessage());
                    // Error codes 429 and 510 get the limit message asking for manual entry; every
                    // other code gets the retry message.
                    if (error.getErrorCode() == 429 || error.getErrorCode() == 510) {
                        tipDialog(IdCardFrontCertificationActivity.this, "识别次数限制，请手动录入", "我知道了", R.drawable.dialog_error_icon_red);
                    } else {
                        tipDialog(IdCardFrontCertificationActivity.this,  "识别失败，请重新尝试", "我知道了", R.drawable.dialog_error_icon_red);
                    }
                }
            });
        }
    }

    /**
     * Validates in order and stops at the first failure with a toast: the front photo URL, then
     * name, sex and number from the views. The front URL is set only by a finished upload or by
     * the intent, and the back URL is not required here.
     */
    private void checkParams() {
        if(TextUtils.isEmpty(idCardFontUrl)) {
            ToastUtil.show(this, "请拍摄身份证正面");
            return;
        }
        if(TextUtils.isEmpty(tvRealName.getText().toString())) {
            ToastUtil.show(this, "未识别姓名，请重新识别");
            return;
        }
        if(TextUtils.isEmpty(tvSex.getText().toString())) {
            ToastUtil.show(this, "未识别性别，请重新识别");
            return;
        }
        if(TextUtils.isEmpty(tvIdcard.getText().toString())) {
            ToastUtil.show(this, "未识别身份证号，请重新识别");
            return;
        }

        if(!TextUtils.isEmpty(projectId)) {
            // 有项目时直接进入下一步采集
            Intent intent = new Intent(this, IdCardBackCertificationActivity.class);
            // Extras use the same keys onCreate reads; address is sent from idAdress, the
            // recognized value.
            intent.putExtra("name", tvRealName.getText().toString());
            intent.putExtra("idcard", tvIdcard.getText().toString());
            intent.putExtra("sex", tvSex.getText().toString());
            intent.putExtra("idcardPhoto", idCardFontUrl);
            intent.putExtra("idcardBackPhoto", idCardBackUrl);
            intent.putExtra("facePhoto", headPhotoUrl);
            intent.putExtra("grantOrg", grantOrg);
            intent.putExtra("address", idAdress);
            intent.putExtra("idcardStartDate", idcardStartDate);
            intent.putExtra("idcardEndDate", idcardEndDate);
            intent.putExtra("handPhoto", handPhoto);
            intent.putExtra("projectId", projectId);
            startActivity(intent);
        } else {
            // Without a project, the same values go to the inherited checkStep in its own
            // positional order.
            checkStep(this, tvRealName.getText().toString(), idAdress, tvIdcard.getText().toString(), tvSex.getText().toString(), idCardFontUrl,
                    grantOrg, idCardBackUrl, idcardStartDate, idcardEndDate, handPhoto, headPhotoUrl, "1");
        }

    }

    /**
     * 压缩图片
     */
    private void compressImage(String filePath) {
        // Compresses the photo with Luban and uploads only a successful output file that exists.
        // onError does nothing, so a failed compression uploads nothing and the URL keeps its old
        // value.
        File file = new File(filePath);
        if(file.exists()) {
            Luban.with(this)
                    .load(file)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            if(file != null && file.exists()) {
                                // 图片压缩成功 进行上传
                                requestUpload(file);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    }).launch();
        }
    }

    // 上传图片
    private void requestUpload(File file) {
        // Uploads only for a logged-in user with user data; otherwise nothing is sent and the
        // photo URL stays unchanged.
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null) {
            // Tagging the request with this activity lets the dialog's cancel listener stop it
            // through cancelTag.
            PostRequest<String> req = OkGo.<String>post(Api.COMMON_UPLOAD_PICTURE).tag(this);
            if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null && !TextUtils.isEmpty(Global.netUserData.token) ) {
                req.headers("token", Global.netUserData.token);
            }
            if(file.exists()) {
                req.params("file", file);
            }
            // The token goes out both as the header above and as a form field.
            req.params("token", Global.netUserData.token)
                    .params("userId", Global.netUserData.netUser.id)
                    .params("imageType", "101")
                    .execute(new StringCallback() {
                        @Override
                        public void onStart(Request<String, ? extends Request> request) {
                            // A new uploading dialog is created only if none is showing, and none
                            // is created once the activity is finishing.
                            if (!isFinishing() && (uploadingDialog == null || !uploadingDialog.isShowing())) {
                                uploadingDialog = UploadingDialog.createDialog(IdCardFrontCertificationActivity.this);
                                uploadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        LogUtil.e("onCancel");
                                        OkGo.getInstance().cancelTag(IdCardFrontCertificationActivity.this);
                                    }
                                });
                                uploadingDialog.setMessage("正在上传图片：" + 0 + "%");
                                uploadingDialog.setCanceledOnTouchOutside(false);
                                // The back key cancels the dialog and, through the tag, the
                                // upload; touching outside does not.
                                uploadingDialog.setCancelable(true);
                                uploadingDialog.show();
                            }
                        }

                        @Override
                        public void uploadProgress(Progress progress) {
                            if (uploadingDialog != null) {
                                // fraction runs from 0 to 1, so 0.42 shows as 42.
                                uploadingDialog.setMessage((int) (progress.fraction * 100));
                            }
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                                if (uploadingDialog != null) {
                                    uploadingDialog.dismiss();
                                }
                                LogUtil.e(response.body());
                                // A parse failure leaves the model null, and then nothing happens
                                // beyond the dialog already being dismissed.
                                UploadPictureModel uploadPictureModel = null;
                                try {
                                    uploadPictureModel = FastJsonUtils.parseObject(response.body(), UploadPictureModel.class);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if(uploadPictureModel != null) {
                                    // Code 0 is success, and saveUrls is stored for the side
                                    // chosen at completion time. Any other code goes to the
                                    // application's code toast.
                                    if (uploadPictureModel.code == 0) {
                                        if (uploadPictureModel.data != null && !TextUtils.isEmpty(uploadPictureModel.data.saveUrls)) {
                                            LogUtil.e("图片全部上传完毕");
                                            if (cardSide == 1) {
                                                idCardFontUrl = uploadPictureModel.data.saveUrls;
                                                LogUtil.e("身份证正面图片地址：" + idCardFontUrl);
                                            } else if (cardSide == 2) {
                                                idCardBackUrl = uploadPictureModel.data.saveUrls;
                                                LogUtil.e("身份证反面图片地址：" + idCardBackUrl);
                                            }
                                        }
                                    } else {
                                        LastHcgjApplication.showCodeToast(IdCardFrontCertificationActivity.this, uploadPictureModel.code, uploadPictureModel.msg);
                                    }
                                }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // A failed upload only closes the dialog; the photo URL keeps its
                            // previous value.
                            if (uploadingDialog != null) {
                                uploadingDialog.dismiss();
                            }
                        }
                    });
        }
    }

    /**
     * The front and back areas set cardSide before the permission check, because the camera launch
     * and the later callbacks all read it.
     */
    @OnClick({R.id.ll_back, R.id.tv_pc_commit, R.id.iv_idcard_front, R.id.ll_idcard_front, R.id.iv_idcard_back, R.id.ll_idcard_back})
    public void onViewClicked(View view)  {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_pc_commit:
                checkParams();
                break;
            case R.id.iv_idcard_front:
            case R.id.ll_idcard_front:
                cardSide = 1;
                checkCameraPermission();
                break;
            case R.id.iv_idcard_back:
            case R.id.ll_idcard_back:
                cardSide = 2;
                checkCameraPermission();
                break;
        }
    }

    /**
     * Releases the OCR singleton's resources. Exceptions are caught and printed so destruction
     * continues.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // 释放内存资源
            OCR instance = OCR.getInstance(this);
            if(instance != null) {
                instance.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the launch intent with the keys onCreate reads. It sets no projectId, so a screen
     * started this way submits through checkStep.
     */
    public static void startActivity(Context context, String name, String idcard, String sex, String idcardPhoto, String grantOrg,
                                     String idcardBackPhoto, String facePhoto, String address, String idcardStartDate, String idcardEndDate, String handPhoto) {
        Intent intent = new Intent(context, IdCardFrontCertificationActivity.class);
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
