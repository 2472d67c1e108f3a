/*
 * Walks the user through photographing themselves holding their ID card, uploading the photo and
 * then saving it as part of their identity record before moving on to the bank card step. A tap on
 * the image asks for storage and camera permissions, opens TakePictureActivity, and compresses the
 * returned picture with Luban before uploading it. A successful upload stores the server path in
 * handUrl and shows it in the image view. The bind button needs that path: it posts it with the
 * user id, copies the returned worker record into the shared Global user, saves it and opens
 * BankCardPhoneActivity. Identity values arrive as intent extras, and the global login data must
 * be present for either request to run.
 */
package com.torremex.hccraftsman.activity.authen;

import android.content.Context;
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
import com.torremex.hccraftsman.activity.bankcard.BankCardPhoneActivity;
import com.torremex.hccraftsman.dialog.UploadingDialog;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.imageloader.CornerTransform;
import com.torremex.hccraftsman.model.NetPerson;
import com.torremex.hccraftsman.model.NetPersonModel;
import com.torremex.hccraftsman.model.UploadPictureModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.permission.PermissionTool;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.CacheUtils;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.UserUtils;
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

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class HandIdCardActivity extends BaseActivity {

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
     * Filled from same-named intent extras in onCreate, so each may be null if the caller passed
     * null; only idcard, name and address are forwarded to the next screen.
     */
    private String name;
    private String idcard;
    private String sex;
    private String grantOrg;
    private String idcardPhoto;
    private String idcardBackPhoto;
    private String facePhoto;
    private String address;
    private String idcardStartDate;
    private String idcardEndDate;
    /**
     * Relative image path from the upload server. It stays null until an upload succeeds, which
     * keeps the bind button blocked, and it is sent as handPhoto in savePerPerfect.
     */
    private String handUrl;
    /**
     * Built in initView and applied when the uploaded photo is loaded, so initView must run before
     * any upload can finish.
     */
    private RequestOptions myOptions;

    /**
     * One dialog shared by the upload callbacks: onStart creates it, progress updates its text,
     * and success or error dismisses it.
     */
    private UploadingDialog uploadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hand_id_card);
        // Binding has to follow setContentView because the views are looked up in the inflated
        // layout; the annotated fields stay null until this runs.
        ButterKnife.bind(this);

        name = getIntent().getStringExtra("name");
        idcard = getIntent().getStringExtra("idcard");
        sex = getIntent().getStringExtra("sex");
        grantOrg = getIntent().getStringExtra("grantOrg");
        idcardPhoto = getIntent().getStringExtra("idcardPhoto");
        idcardBackPhoto = getIntent().getStringExtra("idcardBackPhoto");
        facePhoto = getIntent().getStringExtra("facePhoto");
        address = getIntent().getStringExtra("address");

        idcardStartDate = getIntent().getStringExtra("idcardStartDate");
        idcardEndDate = getIntent().getStringExtra("idcardEndDate");

        // Runs after binding because it writes to tvTitle.
        initView();

        // The contains check keeps this instance from being added to the shared activity list
        // twice.
        if (!CacheUtils.activityList.contains(this)) {
            CacheUtils.addActivity(this);
        }

    }

    private void initView() {
        tvTitle.setText("手持身份证");
        // Rounds all four corners with a 5dp radius converted to pixels for the current screen
        // density.
        myOptions = new RequestOptions()
                .optionalTransform(new CornerTransform(Utils.dip2px(this, 5), CornerTransform.CornerType.ALL));

    }

    /**
     * Each key here must match the getStringExtra key read in onCreate, or that field arrives as
     * null on the other side.
     */
    public static void startActivity(Context context, String name, String idcard, String sex, String grantOrg, String idcardPhoto, String idcardBackPhoto, String facePhoto, String address, String idcardStartDate, String idcardEndDate) {
        Intent intent = new Intent(context, HandIdCardActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("idcard", idcard);
        intent.putExtra("sex", sex);
        intent.putExtra("grantOrg", grantOrg);
        intent.putExtra("idcardPhoto", idcardPhoto);
        intent.putExtra("idcardBackPhoto", idcardBackPhoto);
        intent.putExtra("facePhoto", facePhoto);
        intent.putExtra("address", address);
        intent.putExtra("idcardStartDate", idcardStartDate);
        intent.putExtra("idcardEndDate", idcardEndDate);
        context.startActivity(intent);
    }

    @Override
    public void checkCameraPermission() {


        // Storage and camera are requested together, so one grant callback covers both before the
        // camera screen opens.
        XXPermissions.with(this)
                // 申请存储权限
                .permission(Permission.Group.STORAGE)
                // 申请相机权限
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                        Intent intent = new Intent(HandIdCardActivity.this, TakePictureActivity.class);
                        // Request code 31 is the value onActivityResult matches to pick up the
                        // taken photo.
                        startActivityForResult(intent, 31);

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(HandIdCardActivity.this, "拍照权限被拒绝，请手动开启！");
                        if (XXPermissions.isPermanentDenied(HandIdCardActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(HandIdCardActivity.this, permissions);
                        }
                    }
                });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled capture or any other request code falls through and changes nothing.
        if (resultCode == RESULT_OK) {

            if (requestCode == 31) {//拍照

                Bundle extras = data.getExtras();
                // TakePictureActivity returns the saved image path under this extra key.
                String paizhao_pic_path = extras.getString("paizhao_pic_path");
                LogUtil.e("拍照图片路径：" + paizhao_pic_path);
                compressImage(paizhao_pic_path);

            }


        }


    }

    /**
     * Skips everything when the path has no file. Luban compresses in the background and passes
     * the compressed file to requestUpload; start and error callbacks do nothing, so a failed
     * compression produces no upload and no message.
     */
    private void compressImage(String path) {

        File oldFile = new File(path);
        if (oldFile.exists()) {
            Luban.with(this)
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

    //手持身份证
    private void requestUpload(File uploadingFile) {

        // The token and userId below are read from the global login data, so the upload is dropped
        // unless a logged-in user record exists.
        if (!Global.isLogin || Global.netUserData == null || Global.netUserData.netUser == null) {
            return;
        }
        // Tagging the request with this activity lets the dialog's cancel listener abort it
        // through cancelTag.
        PostRequest<String> newsFileRequest = (PostRequest) OkGo.<String>post(Api.COMMON_UPLOAD_PICTURE).tag(this);

        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null) {
            // The token goes in a header only when it is non-empty, but it is also always added as
            // a form field below.
            if (!TextUtils.isEmpty(Global.netUserData.token)) {
                newsFileRequest.headers("token", Global.netUserData.token);
            }

        }

        // The file part is added only if the compressed file still exists at send time.
        if (uploadingFile.exists()) {
            newsFileRequest.params("file", uploadingFile);
        }
        newsFileRequest.params("token", Global.netUserData.token);
        newsFileRequest.params("userId", Global.netUserData.netUser.id);
        newsFileRequest.params("imageType", "101"); //图片类型：手持身份证
        newsFileRequest.execute(new StringCallback() {

            @Override
            public void onStart(Request<String, ? extends Request> request) {

                if (!isFinishing()) {
                    // A new dialog is created only when none is showing, so repeated starts do not
                    // stack dialogs, and none is shown once the activity is finishing.
                    if (uploadingDialog == null || !uploadingDialog.isShowing()) {
                        uploadingDialog = UploadingDialog.createDialog(HandIdCardActivity.this);
                        // Cancelling the dialog cancels every request tagged with this activity,
                        // which stops this upload.
                        uploadingDialog.setOnCancelListener((dialog) -> {
                            LogUtil.e("onCancel");
                            OkGo.getInstance().cancelTag(HandIdCardActivity.this);
                        });
                        uploadingDialog.setMessage("正在上传图片：0%");
                        uploadingDialog.setCanceledOnTouchOutside(false);
                        uploadingDialog.setCancelable(true);
                        uploadingDialog.show();
                    }
                }
            }

            @Override
            public void uploadProgress(Progress progress) {

                if (uploadingDialog != null) {
                    // fraction runs from 0 to 1 and is scaled to a percentage and truncated, for
                    // example 0.427 becomes 42 and 0.999 becomes 99.
                    uploadingDialog.setMessage((int) (progress.fraction * 100));
                }

            }

            @Override
            public void onSuccess(Response<String> response) {

                // Dismissed before parsing so the dialog closes even when the body cannot be used.
                if (uploadingDialog != null) {
                    uploadingDialog.dismiss();
                }

                LogUtil.e(response.body());

                UploadPictureModel resultModel = null;
                // A parse failure leaves resultModel null, and the method returns without a
                // message.
                try {
                    resultModel = FastJsonUtils.parseObject(response.body(), UploadPictureModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (resultModel == null) {
                    return;
                }
                // Code 0 means success. An empty saveUrls still returns early, leaving handUrl
                // unchanged, so an earlier photo or the block on the bind button stays in place.
                if (resultModel.code == 0) {
                    if (resultModel.data == null || TextUtils.isEmpty(resultModel.data.saveUrls)) {
                        return;
                    }

                    LogUtil.e("图片全部上传完毕");
                    // Each successful upload overwrites the path, so a retaken photo replaces the
                    // earlier one.
                    handUrl = resultModel.data.saveUrls;
                    // The server returns a path relative to the image domain, so the two are
                    // joined to build the URL shown in ivFace.
                    Glide.with(HandIdCardActivity.this)
                            .load(Api.IMAGE_DOMAIN_URL + handUrl)
                            .apply(myOptions)
                            .into(ivFace);


                } else {
                    LastHcgjApplication.showCodeToast(HandIdCardActivity.this, resultModel.code, resultModel.msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed upload only closes the dialog; handUrl keeps its earlier value.
                if (uploadingDialog != null) {
                    uploadingDialog.dismiss();
                }
            }
        });

    }


    /**
     * Sends userId and handUrl to one of two endpoints and, on success, copies the returned worker
     * record into the global user before moving to the bank card screen. It needs a logged-in user
     * record, like requestUpload.
     */
    private void savePerPerfect() {
        if (!Global.isLogin || Global.netUserData == null || Global.netUserData.netUser == null) {
            return;
        }

        String sureUrl;
        // An empty idcard on the stored user selects the first-save endpoint; any stored idcard
        // selects the update endpoint.
        if (TextUtils.isEmpty(Global.netUserData.netUser.idcard)) {
            //第一次存储身份证信息  保存身份证信息
            sureUrl = Api.SAVE_PERSONAL_IDCARD_INFO;

        } else {
            sureUrl = Api.PERFECT_PERSONAL_IDCARD_INFO;
        }


        PostRequest<String> newsFileRequest = OkGo.<String>post(sureUrl)
                .tag(this);
        newsFileRequest.params("userId", Global.netUserData.netUser.id);

        newsFileRequest.params("handPhoto", handUrl);

        newsFileRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {

                NetPersonModel personModel = null;
                try {
                    personModel = FastJsonUtils.parseObject(response.body(), NetPersonModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (personModel == null) {
                    return;
                }
                if (personModel.code == 0) {
                    // The returned worker record replaces the identity fields on the global user
                    // so later screens read the server's values.
                    NetPerson netPerson = personModel.data.worker;

                    Global.netUserData.netUser.personId = netPerson.id;

                    Global.netUserData.netUser.idcard = netPerson.idcard;
                    Global.netUserData.netUser.name = netPerson.name;
                    Global.netUserData.netUser.sex = netPerson.sex;
                    Global.netUserData.netUser.bankNo = netPerson.bankNo;
                    Global.netUserData.netUser.facePhoto = netPerson.facePhoto;
                    Global.netUserData.netUser.idcardStartDate = netPerson.idcardStartDate;
                    Global.netUserData.netUser.idcardEndDate = netPerson.idcardEndDate;

                    Global.netUserData.netUser.handPhoto = netPerson.handPhoto;
                    // Set locally to "1" rather than taken from the response.
                    Global.netUserData.netUser.updateFace = "1";

                    Global.netUserData.netUser.idcardPhoto = netPerson.idcardPhoto;
                    Global.netUserData.netUser.idcardBackPhoto = netPerson.idcardBackPhoto;


                    LogUtil.e("基本信息：",
                            "facePhoto--" + netPerson.facePhoto +
                                    "---idcardPhoto--" + netPerson.idcardPhoto +
                                    "---idcardBackPhoto--" + netPerson.idcardBackPhoto +
                                    "---handPhoto--" + netPerson.handPhoto +

                                    "---idcard--" + netPerson.idcard +
                                    "---name--" + netPerson.name +
                                    "---sex--" + netPerson.sex +
                                    "---idcardStartDate--" + netPerson.idcardStartDate +
                                    "---idcardEndDate--" + netPerson.idcardEndDate);
                    // Saved only after every field above is copied, so the stored copy matches the
                    // updated in-memory user.
                    UserUtils.saveUserInfoAsAes(HandIdCardActivity.this);

                    //发送MessageEvent
                    EventBus.getDefault().post(new MessageEvent("2"));

                    // Passes the idcard, name and address received as extras, not the server's
                    // values; this activity is not finished, so Back returns here.
                    BankCardPhoneActivity.startActivity(HandIdCardActivity.this, idcard, name, address);


                } else {
                    LastHcgjApplication.showCodeToast(HandIdCardActivity.this, personModel.code, personModel.msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network failures get a toast built from the response; the user stays on this
                // screen and can try again.
                LastHcgjApplication.showResultToast(HandIdCardActivity.this, response);
            }
        });
    }


    @OnClick({R.id.ll_back, R.id.iv_face, R.id.tv_bind_bank_card})
    public void onViewClicked(View view) {
        // The three ids here are the ones the view binding class attaches to this method.
        switch (view.getId()) {
            case R.id.ll_back:
                //返回
                finish();
                break;

            case R.id.iv_face:
                //选择拍照
                checkCameraPermission();
                break;

            case R.id.tv_bind_bank_card:
                // Blocks the save step until an upload has produced a server path.
                if (TextUtils.isEmpty(handUrl)) {
                    ToastUtil.show(this, "请先拍摄手持身份证");
                    return;
                }

                //进行下一步操作
                savePerPerfect();

                break;
        }
    }
}
