/*
 * Lets a user take a photo, upload it and see the uploaded image while binding a bank card. Bank
 * details arrive as intent extras written by startActivity and are kept in fields. Tapping the
 * image requests camera and storage permission and opens TakePictureActivity with request code 31.
 * onActivityResult passes the returned path to compressImage, which hands the compressed file to
 * requestUpload. A successful upload stores the server path in bankFaceUrl and loads it into
 * ivFace, and the bind button shows a toast while that field is still empty.
 */
package com.torremex.hccraftsman.activity.bankcard;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.activity.TakePictureActivity;
import com.torremex.hccraftsman.dialog.UploadingDialog;
import com.torremex.hccraftsman.imageloader.CornerTransform;
import com.torremex.hccraftsman.model.UploadPictureModel;
import com.torremex.hccraftsman.permission.PermissionTool;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.CacheUtils;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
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

public class BankCardFaceActivity extends BaseActivity {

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
    @BindView(R.id.iv_face)
    ImageView ivFace;
    @BindView(R.id.tv_bind_bank_card)
    TextView tvBindBankCard;

    /**
     * Bank values read from the intent extras in onCreate under the same keys startActivity
     * writes; a missing extra leaves the field null.
     */
    private String bankNo;
    private String bankType;
    private String bankCity;
    private String bankPhone;
    /**
     * Server-relative image path from the last successful upload; it stays null until then, which
     * is what the bind button checks.
     */
    private String bankFaceUrl;
    /**
     * Built in initView and applied in the upload success callback, so initView must run before
     * any upload can finish.
     */
    private RequestOptions myOptions;
    /**
     * Created in the upload's onStart and dismissed on success or error; it stays null if onStart
     * skipped creating it.
     */
    private UploadingDialog uploadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bankNo = getIntent().getStringExtra("bankNo");
        bankType = getIntent().getStringExtra("bankType");
        bankCity = getIntent().getStringExtra("bankCity");
        bankPhone = getIntent().getStringExtra("bankPhone");
        setContentView(R.layout.activity_bank_card_face);
        // Binding must come after setContentView and before initView, because initView writes to
        // tvTitle and the bound fields are null until this call.
        ButterKnife.bind(this);

        initView();

        // The contains check keeps the same activity from being added to the shared list twice.
        if (!CacheUtils.activityList.contains(this)) {
            CacheUtils.addActivity(this);
        }
    }

    private void initView() {
        tvTitle.setText("绑定银行卡");
        // The 5 dp corner radius is converted to pixels for the current screen density before the
        // corner transform is built.
        myOptions = new RequestOptions().optionalTransform(new CornerTransform(Utils.dip2px(this, 5), CornerTransform.CornerType.ALL));

    }


    /**
     * Camera and the storage group are requested together in one call, and the result arrives in
     * one of the two callbacks below.
     */
    @Override
    public void checkCameraPermission() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        Intent intent = new Intent(BankCardFaceActivity.this, TakePictureActivity.class);
                        // Request code 31 is the value onActivityResult matches to recognise the
                        // photo result.
                        startActivityForResult(intent, 31);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        ToastUtil.show(BankCardFaceActivity.this, "拍照权限被拒绝，请手动开启！");
                        // The toast shows on every denial, but the settings dialog only appears
                        // when the denial is permanent, since the system will no longer prompt for
                        // it.
                        if (XXPermissions.isPermanentDenied(BankCardFaceActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(BankCardFaceActivity.this, permissions);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the camera request is handled; a cancelled capture or any
        // other request code is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 31) {
            Bundle bundle = data.getExtras();
            // The key must match the extra that TakePictureActivity puts into its result.
            String filePath = bundle.getString("paizhao_pic_path");
            LogUtil.e("拍照图片路径：" + filePath);
            compressImage(filePath);
        }
    }

    /**
     * Compresses the photo with Luban and uploads the result. A path that does not exist returns
     * without doing anything. The empty onStart and onError mean a failed compression shows
     * nothing to the user.
     */
    private void compressImage(String path) {
        // 压缩
        File file = new File(path);
        if (file.exists()) {
            Luban.with(this)
                    .load(file)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File compressFile) {
                            if (compressFile != null && compressFile.exists()) {
                                requestUpload(compressFile);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    }).launch();
        }
    }


    /**
     * Uploads the compressed file as a multipart post, but only when a user is logged in with user
     * data present; otherwise nothing is sent.
     */
    private void requestUpload(File compressFile) {
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null) {
            // Tagging the request with this activity is what lets the dialog's cancel listener
            // abort it through cancelTag.
            PostRequest postRequest = (PostRequest) OkGo.<String>post(Api.COMMON_UPLOAD_PICTURE).tag(this);
            // The token goes both into a header here, when it is non-empty, and into a form
            // parameter below.
            if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null && !TextUtils.isEmpty(Global.netUserData.token)) {
                postRequest.headers("token", Global.netUserData.token);
            }
            if (compressFile.exists()) {
                postRequest.params("file", compressFile);
            }

            postRequest
                    .params("token", Global.netUserData.token)
                    .params("userId", Global.netUserData.netUser.id)
                    .params("imageType", "101")
                    .execute(new StringCallback() {

                        @Override
                        public void onStart(Request<String, ? extends Request> request) {
                            // A new dialog is made only if the activity is not finishing and no
                            // dialog is already showing, so repeated starts do not stack dialogs.
                            if (!isFinishing() && (uploadingDialog == null || !uploadingDialog.isShowing())) {
                                uploadingDialog = UploadingDialog.createDialog(BankCardFaceActivity.this);
                                uploadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialog) {
                                        LogUtil.e("onCancel");
                                        // Touch outside is disabled below but the dialog stays
                                        // cancelable, so the back key ends here and cancels every
                                        // request tagged with this activity.
                                        OkGo.getInstance().cancelTag(BankCardFaceActivity.this);
                                    }
                                });
                                // The message starts at 0% and is then replaced by uploadProgress
                                // as bytes are sent.
                                uploadingDialog.setMessage("正在上传图片：0%");
                                uploadingDialog.setCanceledOnTouchOutside(false);
                                uploadingDialog.setCancelable(true);
                                uploadingDialog.show();
                            }
                        }

                        @Override
                        public void uploadProgress(Progress progress) {
                            // fraction runs from 0 to 1, so it is scaled to a whole percent; for
                            // example, 0.374 shows as 37. Nothing is shown if onStart made no dialog.
                            if (uploadingDialog != null) {
                                uploadingDialog.setMessage((int) (progress.fraction * 100));
                            }
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            // The dialog is dismissed only if one was created.
                            if (uploadingDialog != null) {
                                uploadingDialog.dismiss();
                            }
                            LogUtil.e(response.body());
                            // A body that fails to parse leaves dataModel null, and then nothing
                            // is shown beyond the log line.
                            UploadPictureModel dataModel = null;
                            try {
                                dataModel = FastJsonUtils.parseObject(response.body(), UploadPictureModel.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (dataModel != null) {
                                // Code 0 means success; any other code is shown through
                                // showCodeToast with the server message.
                                if (dataModel.code == 0) {
                                    // An empty saveUrls is treated like no image at all, so
                                    // bankFaceUrl keeps its previous value.
                                    if (dataModel.data != null && !TextUtils.isEmpty(dataModel.data.saveUrls)) {
                                        LogUtil.e("图片全部上传完毕");
                                        bankFaceUrl = dataModel.data.saveUrls;
                                        // The full address is the domain constant followed by the
                                        // stored path; for example, saveUrls "a/b.jpg" loads
                                        // IMAGE_DOMAIN_URL + "a/b.jpg", drawn with rounded
                                        // corners.
                                        Glide.with(BankCardFaceActivity.this).load(Api.IMAGE_DOMAIN_URL + bankFaceUrl).apply(myOptions).into(ivFace);
                                    }
                                } else {
                                    LastHcgjApplication.showCodeToast(BankCardFaceActivity.this, dataModel.code, dataModel.msg);
                                }
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // On failure the dialog is closed; bankFaceUrl and the shown image
                            // keep their earlier values.
                            super.onError(response);
                            if (uploadingDialog != null) {
                                uploadingDialog.dismiss();
                            }
                        }
                    });
        }
    }

    @OnClick({R.id.ll_back, R.id.iv_face, R.id.tv_bind_bank_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_face:
                checkCameraPermission();
                break;
            case R.id.tv_bind_bank_card:
                // With no uploaded photo path yet, a toast asks the user to take the photo first.
                if (TextUtils.isEmpty(bankFaceUrl)) {
                    ToastUtil.show(this, "请先拍摄手持身份证");
                    break;
                }
                break;

        }
    }

    /**
     * Starts this screen with the four bank values under the keys that onCreate reads back.
     */
    public static void startActivity(Context context, String bankNo, String bankType, String bankCity, String bankPhone) {
        Intent intent = new Intent(context, BankCardFaceActivity.class);
        intent.putExtra("bankNo", bankNo);
        intent.putExtra("bankType", bankType);
        intent.putExtra("bankCity", bankCity);
        intent.putExtra("bankPhone", bankPhone);
        context.startActivity(intent);
    }
}
