/*
 * Verifies a company from a photo of its business licence, then submits the company's details to
 * the server. The user takes or picks a photo, and recQyCard sends it to Baidu OCR. When
 * recognition works, setResult fills the read-only name and credit-code fields. The same image,
 * compressed, goes to requestUpload, which stores the server path in qyrzUrl and shows a preview.
 * The OCR token is requested in onCreate, and hasGotToken gates recognition until it arrives. On
 * submit, checkValue runs before commitInfo, and success stores the returned enterprise id on the
 * global user.
 */
package com.torremex.hccraftsman.activity;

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
import com.torremex.hccraftsman.dialog.UploadingDialog;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.imageloader.ImageLoader;
import com.torremex.hccraftsman.model.CommonPicture;
import com.torremex.hccraftsman.model.EnterpriseCode;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.model.UploadPictureModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.permission.PermissionTool;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.NetUtils;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.UserUtils;
import com.torremex.hccraftsman.utils.Utils;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.baidu.ocr.sdk.model.ResponseResult;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 企业认证
 */
public class EnterpriseCertificationActivity extends BaseActivity {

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
    /**
     * Marks results coming back from TakePictureActivity in onActivityResult, as distinct from
     * PictureConfig.CHOOSE_REQUEST, which the gallery picker uses.
     */
    private final static int REQUEST_CODE = 0x1F;
    @BindView(R.id.layout_camera)
    LinearLayout layoutCamera;
    @BindView(R.id.iv_sfz_photo)
    ImageView ivSfzPhoto;
    @BindView(R.id.et_ec_name)
    EditText etEcName;
    @BindView(R.id.et_ec_card)
    EditText etEcCard;
    /**
     * Spinner for an OCR call in progress. recQyCard creates a new one for each recognition, and
     * both OCR callbacks null-check it before dismissing, because it is not created while the
     * activity is finishing.
     */
    private ProgressDialog dialog;
    @BindView(R.id.et_ec_phone)
    EditText etEcPhone;
    /**
     * 提交
     */
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.skip_btn)
    TextView skipBtn;
    /**
     * 营业执照图片地址
     */
    private String qyrzUrl;

    /**
     * Only the AK/SK success callback sets this to true, and nothing resets it. While it is false,
     * recQyCard clears the fields and starts another token request instead of recognising.
     */
    private boolean hasGotToken = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind so that the @BindView fields resolve to
        // real views before initView touches them.
        setContentView(R.layout.activity_enterprise_certification);
        ButterKnife.bind(this);
        // The network check only records the result in Global and shows a warning. The screen and
        // the OCR token request go ahead either way.
        if (NetUtils.isHasNet(this)) {
            Global.IS_NETWORK_CONTECT = true;
        } else {
            ToastUtil.show(this, "当前网络不可用，请检查网络设置");
            Global.IS_NETWORK_CONTECT = false;
        }
        initView();
        initAccessTokenWithAkSk();
    }

    private void initView() {
        tvTitle.setText("企业认证");
        // Removing the key listeners stops keyboard editing of the name and credit-code fields.
        // They change only through setResult or the clearing in recQyCard, while the phone field
        // stays editable.
        etEcName.setKeyListener(null);
        etEcCard.setKeyListener(null);
    }

    /**
     * Requests the storage group and the camera permission in one prompt. Only the argument 1
     * opens the picker dialog after the grant; onViewClicked always passes 1.
     */
    private void checkCameraPermission(int darkWoodBtn) {
        XXPermissions
                .with(this)
                .permission(Permission.Group.STORAGE)
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (darkWoodBtn == 1) {
                            showCameraAlbumDialog();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(EnterpriseCertificationActivity.this, "拍照权限被拒绝，请手动开启！");
                        // A denial always shows the toast. The settings dialog appears only when
                        // XXPermissions reports the denial as permanent, since a normal denial can
                        // still be asked again.
                        if (XXPermissions.isPermanentDenied(EnterpriseCertificationActivity.this, permissions)) {
                            //如果是被永久拒绝就跳转到应用权限系统设置页面
                            PermissionTool.showSettingDialog(EnterpriseCertificationActivity.this, permissions);
                        }
                    }
                });
    }

    /**
     * 以AK/SK方式初始化OCR
     */
    private void initAccessTokenWithAkSk() {
        // The token request is asynchronous, so a photo chosen before onResult runs finds
        // hasGotToken false. A failed request is only printed, and recQyCard retries it the next
        // time a photo arrives.
        OCR.getInstance(this).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                LogUtil.e("token acquired");
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, getApplicationContext(), OtherUtils.getBaiduAiApiKey(), OtherUtils.getBaiduAiSecretKey());
    }

    /**
     * 显示选择相机相册的对话框
     */
    private void showCameraAlbumDialog() {
        String[] items = {"拍摄", "从相册选择"};
        new MaterialDialog.Builder(this)
                .items(items)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        LogUtil.e("position=" + position);
                        // Position 0 is the first item, taking a photo, and 1 is the gallery. The
                        // dialog is dismissed after either choice.
                        if (position == 0) {
                            Intent intent = new Intent(EnterpriseCertificationActivity.this, TakePictureActivity.class);
                            // TakePictureActivity returns its photo path in the paizhao_pic_path
                            // extra, and the result comes back under REQUEST_CODE.
                            intent.putExtra("isFrontCamera", false);
                            startActivityForResult(intent, REQUEST_CODE);
                        } else if (position == 1) {
                            choosePictures();
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void choosePictures() {
        // Single-image gallery with the picker's own compression on and its in-gallery camera off.
        // The result arrives under CHOOSE_REQUEST with the compressed path already set.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(false)
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)//是否压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // Results other than RESULT_OK are ignored, so backing out of the camera or the gallery
        // changes nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                // Camera photos go to OCR at their full original size, while the upload path is
                // taken by compressImage, which uploads a Luban-compressed copy.
                String picPath = resultData.getExtras().getString("paizhao_pic_path");
                LogUtil.e("拍照图片路径：" + picPath);
                recQyCard(picPath);
                compressImage(picPath);
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                //系统相册返回的数据
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(resultData);
                if (images != null && images.size() > 0) {
                    List<CommonPicture> selectPictureList = new ArrayList<>();
                    selectPictureList.clear();
                    // Each later check overwrites the path, so the compressed path wins over the
                    // cropped path, which wins over the original. For example, an image that is
                    // both cropped and compressed yields getCompressPath.
                    for (LocalMedia image : images) {
                        CommonPicture commonPicture = new CommonPicture();
                        commonPicture.path = image.getPath();
                        if (image.isCut()) {
                            commonPicture.path = image.getCutPath();
                        }
                        if (image.isCompressed()) {
                            commonPicture.path = image.getCompressPath();
                        }
                        selectPictureList.add(commonPicture);
                    }
                    // Only the first picture is used, which in SINGLE mode is the only one. The
                    // file is recognised and uploaded as-is because the picker has already
                    // compressed it.
                    if (selectPictureList.size() > 0) {
                        String filePath = selectPictureList.get(0).path;
                        if (!TextUtils.isEmpty(filePath)) {
                            File file = new File(filePath);
                            if (file.exists()) {
                                recQyCard(filePath);
                                requestUpload(file);

                            }
                        }
                    }

                }
            }

        }
    }

    /**
     * Sends the image at the given path to business-licence recognition, and setResult handles the
     * parsed reply. Two cases end without a network call: with no token, the fields are cleared
     * and the token is requested again; with a missing file, nothing happens at all, not even a
     * dialog.
     */
    private void recQyCard(String paizhao_pic_path) {
        if (!hasGotToken) {
            etEcCard.setText("");
            etEcName.setText("");
            ToastUtil.show(this, "识别服务暂不可用，请稍后重新上传");
            initAccessTokenWithAkSk();
            return;
        }
        if (new File(paizhao_pic_path).exists()) {
            // No dialog is shown on a finishing activity. The field may then still point to an
            // older dialog, so the callbacks check isShowing before dismissing.
            if (!isFinishing()) {
                dialog = new ProgressDialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                dialog.setMessage("正在识别");
                dialog.show();
            }
            // 上传参数设置
            OcrRequestParams param = new OcrRequestParams();
            File businessLicense = new File(paizhao_pic_path);
            param.setImageFile(businessLicense);
            // Enables the service's direction detection for the image, so a licence photographed
            // at an angle can still be read.
            param.putParam("detect_direction", true);

            OCR.getInstance(this).recognizeBusinessLicense(param, new OnResultListener<OcrResponseResult>() {
                @Override
                public void onResult(OcrResponseResult ocrResponseResult) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // A null reply shows the generic retry dialog instead of reaching setResult,
                    // which would fail on it.
                    if (ocrResponseResult != null) {
                        EnterpriseCertificationActivity.this.setResult(ocrResponseResult);
                    } else {
                        tipDialog(EnterpriseCertificationActivity.this, "识别失败，请重新尝试", "我知道了", R.drawable.dialog_error_icon_red);
                    }
                }

                @Override
                public void onError(OCRError ocrError) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    LogUtil.e("onError: " + ocrError.getErrorCode());
                    LogUtil.e("onError: " + ocrError.getMessage());
                    // Error codes 429 and 510 get the dialog asking the user to type the details
                    // in manually. Every other error code gets the generic retry dialog.
                    if (ocrError.getErrorCode() == 429 || ocrError.getErrorCode() == 510) {
                        tipDialog(EnterpriseCertificationActivity.this, "识别次数限制，请手动录入", "我知道了", R.drawable.dialog_error_icon_red);
                    } else {
                        tipDialog(EnterpriseCertificationActivity.this, "识别失败，请重新尝试", "我知道了", R.drawable.dialog_error_icon_red);
                    }
                }
            });
        }
    }

    /**
     * Overload of Activity.setResult taking the OCR reply. It parses the raw JSON into
     * EnterpriseCode and reads the credit-code and unit-name words. The image is rejected, with
     * cleared fields and a toast, only when both values equal "无". If only one is "无", both are
     * written as-is; for example, code "无" and a real name fills the code field with "无".
     */
    public void setResult(ResponseResult result) {
        String jsonRes = result.getJsonRes();
        LogUtil.e("TAG", jsonRes);
        EnterpriseCode enterpriseCode = FastJsonUtils.parseObject(jsonRes, EnterpriseCode.class);
        LogUtil.e("TAG", enterpriseCode.getWords_result().get社会信用代码().getWords());
        LogUtil.e("TAG", enterpriseCode.getWords_result().get单位名称().getWords());
        if ("无".equals(enterpriseCode.getWords_result().get社会信用代码().getWords()) && "无".equals(enterpriseCode.getWords_result().get单位名称().getWords())) {
            etEcCard.setText("");
            etEcName.setText("");
            ToastUtil.show(this, "请使用正确的企业资质");
        } else {
            etEcCard.setText(enterpriseCode.getWords_result().get社会信用代码().getWords());
            etEcName.setText(enterpriseCode.getWords_result().get单位名称().getWords());
        }

    }

    @Override
    protected void onDestroy() {
        // The OCR instance is released after super.onDestroy. Any exception from getInstance or
        // release is printed and swallowed, so teardown always completes.
        super.onDestroy();
        try {
            OCR ocr = OCR.getInstance(this);
            if (ocr != null) {
                ocr.release();//释放内存资源
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 压缩照片
     *
     * @param imagePath
     */
    private void compressImage(String imagePath) {
        // Compresses the file asynchronously with Luban, then uploads the result. A missing source
        // file or a compression error ends silently, leaving qyrzUrl at its previous value, so
        // checkValue keeps blocking submission until an upload succeeds.
        File file = new File(imagePath);
        if (file.exists()) {
            Luban.with(EnterpriseCertificationActivity.this)
                    .load(file)     //传入要压缩的图片
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // 压缩成功后上传压缩后的图片文件
                            if (file != null && file.exists()) {
                                requestUpload(file);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    }).launch();    //启动压缩
        }
    }

    /**
     * Upload progress dialog shared by all uploads. onStart creates it, uploadProgress updates it,
     * and onSuccess and onError dismiss it.
     */
    private UploadingDialog uploadingDialog;

    /**
     * Does nothing unless a user is logged in with user data. The request is tagged with this
     * activity, so cancelling the dialog aborts it. The token goes in the header only when it is
     * non-empty, but it is always sent as a form parameter.
     */
    private void requestUpload(File imagePath) {
        if (!Global.isLogin || Global.netUserData == null || Global.netUserData.netUser == null) {
            return;
        }
        PostRequest<String> request = OkGo.<String>post(Api.COMMON_UPLOAD_PICTURE).tag(this);

        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null && !TextUtils.isEmpty(Global.netUserData.token)) {
            request.headers("token", Global.netUserData.token);
        }
        // If the file has disappeared, the request is still sent, just without a file part.
        if (imagePath.exists()) {
            request.params("file", imagePath);
        }
        request.params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .params("imageType", "203")
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        // Progress callbacks may still run after an early return here, so they
                        // null-check uploadingDialog.
                        if (isFinishing()) {
                            return;
                        }
                        // An upload starting while a dialog is already visible keeps that dialog
                        // rather than stacking a second one over it.
                        if (uploadingDialog != null && uploadingDialog.isShowing()) {
                            return;
                        }
                        uploadingDialog = UploadingDialog.createDialog(EnterpriseCertificationActivity.this);
                        uploadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                LogUtil.e("onCancel");
                                // cancelTag aborts every OkGo request tagged with this activity,
                                // which includes a commitInfo submission in progress, because it
                                // uses the same tag.
                                OkGo.getInstance().cancelTag(EnterpriseCertificationActivity.this);
                            }
                        });
                        uploadingDialog.setMessage("正在上传图片：0%");
                        uploadingDialog.setCanceledOnTouchOutside(false);
                        uploadingDialog.setCancelable(true);
                        uploadingDialog.show();
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        if (uploadingDialog != null) {
                            // fraction runs from 0 to 1 and is shown as a whole percent; for
                            // example, 0.456 times 100 is 45.6, which the int cast truncates to
                            // 45.
                            uploadingDialog.setMessage((int) (progress.fraction * 100));
                        }
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        if (uploadingDialog != null) {
                            uploadingDialog.dismiss();
                        }
                        LogUtil.e(response.body());
                        UploadPictureModel jsonModel = null;
                        try {
                            jsonModel = FastJsonUtils.parseObject(response.body(), UploadPictureModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A body that cannot be parsed is ignored without a message. Code 0
                        // updates the screen only when saveUrls is non-empty, and any other code
                        // goes to showCodeToast with the server's message.
                        if (jsonModel != null) {
                            if (jsonModel.code == 0) {
                                if (jsonModel.data != null && !TextUtils.isEmpty(jsonModel.data.saveUrls)) {
                                    LogUtil.e("图片全部上传完毕");
                                    // saveUrls is stored as a relative path and prefixed with
                                    // IMAGE_DOMAIN_URL only for the preview. The relative form is
                                    // what commitInfo later sends as creditPhoto.
                                    qyrzUrl = jsonModel.data.saveUrls;
                                    // Swaps the camera placeholder for the preview. Tapping the
                                    // preview reopens the picker, so the user can replace the
                                    // licence.
                                    layoutCamera.setVisibility(View.GONE);
                                    ivSfzPhoto.setVisibility(View.VISIBLE);
                                    ImageLoader.getInstance().loadRoundCornerImage(EnterpriseCertificationActivity.this,
                                            Api.IMAGE_DOMAIN_URL + qyrzUrl, ivSfzPhoto);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(EnterpriseCertificationActivity.this, jsonModel.code, jsonModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed upload only closes the dialog, so qyrzUrl and the preview keep
                        // whatever an earlier successful upload set.
                        super.onError(response);
                        if (uploadingDialog != null) {
                            uploadingDialog.dismiss();
                        }
                    }
                });
    }

    @OnClick({R.id.ll_back, R.id.layout_camera, R.id.iv_sfz_photo, R.id.sure_btn, R.id.skip_btn})
    public void onViewClicked(View view) {
        // Back and skip both close the screen without submitting. The placeholder and the preview
        // both go through the permission check before the picker opens.
        switch (view.getId()) {
            case R.id.ll_back:
            case R.id.skip_btn:
                finish();
                break;
            case R.id.layout_camera:
            case R.id.iv_sfz_photo:
                checkCameraPermission(1);
                break;
            case R.id.sure_btn:
                checkValue();
                break;
        }
    }

    /**
     * Checks run in a fixed order: name, credit code, phone present, phone format, then licence
     * uploaded. The first failure shows its toast and stops, so commitInfo runs only when all five
     * pass.
     */
    private void checkValue() {
        if (TextUtils.isEmpty(etEcName.getText().toString())) {
            ToastUtil.show(this, "请输入企业名称");
            return;
        }
        if (TextUtils.isEmpty(etEcCard.getText().toString())) {
            ToastUtil.show(this, "请输入统一社会信用代码");
            return;
        }
        if (TextUtils.isEmpty(etEcPhone.getText().toString())) {
            ToastUtil.show(this, "请输入手机号");
            return;
        }
        if (!Utils.isMobileNumber(etEcPhone.getText().toString())) {
            ToastUtil.show(this, "您输入的手机号码格式不正确");
            return;
        }
        if (TextUtils.isEmpty(qyrzUrl)) {
            ToastUtil.show(this, "请上传营业执照");
            return;
        }

        commitInfo();
    }

    /**
     * Posts the form with qyrzUrl as creditPhoto, and openId is always the fixed value shown.
     * Global.netUserData is read without a check, so this relies on the logged-in state that
     * checkValue's upload check implies. LoadingDialogCallback shows the waiting dialog with
     * Constants.NET_REQUEST_TXT.
     */
    private void commitInfo() {
        PostRequest<String> request = OkGo.<String>post(Api.GET_ENTERPRISE_AUTH).tag(this);
        request.params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .params("name", etEcName.getText().toString())
                .params("creditCode", etEcCard.getText().toString())
                .params("mobile", etEcPhone.getText().toString())
                .params("creditPhoto", qyrzUrl)
                .params("openId", "dahua")
                .execute(new LoadingDialogCallback(this,Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel jsonModel = null;
                        try {
                            // A parse failure is only printed and leaves jsonModel null, so a
                            // malformed reply shows nothing.
                            jsonModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (jsonModel != null) {
                            if (jsonModel.code == 0) {
                                // Code 0 with empty data does nothing visible. Only a non-empty
                                // enterprise id is stored, saved in encrypted form through
                                // UserUtils, and announced with MessageEvent "101" to EventBus
                                // subscribers before the success dialog.
                                if (jsonModel.data != null && !TextUtils.isEmpty(jsonModel.data)) {
                                    Global.netUserData.netUser.entId = jsonModel.data;
                                    UserUtils.saveUserInfoAsAes(EnterpriseCertificationActivity.this);
                                    EventBus.getDefault().post(new MessageEvent("101"));

                                    tipSuccessDialog();
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(EnterpriseCertificationActivity.this, jsonModel.code, jsonModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // super.onError runs first so LoadingDialogCallback can do its own
                        // handling, and then showResultToast reports the failed response to the
                        // user.
                        super.onError(response);
                        LastHcgjApplication.showResultToast(EnterpriseCertificationActivity.this, response);
                    }
                });
    }

    /**
     * After a successful submission, the positive button both dismisses the dialog and finishes
     * the activity, returning the user to the previous screen.
     */
    private void tipSuccessDialog() {
        new MaterialDialog.Builder(this)
                .title("提示")
                .content("企业认证成功!")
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
     * Convenience launcher that passes no extras, since the screen reads all its data from Global
     * and from user input.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, EnterpriseCertificationActivity.class));
    }

}
