/*
 * Shows the signed-in user's verification status (phone, ID card, bank card, enterprise, face) and
 * lets the user start whichever step is not yet done. Status comes from the shared
 * Global.netUserData user record, and refreshInfoData turns it into the boolean flags and row
 * labels that onViewClicked later checks. The face step is a chain of callbacks: permission
 * request, camera or gallery pick, optional Luban compression, upload to the app server, an OAuth
 * token from the external face service, face registration there, and finally saving the face URL
 * on the app server. EventBus messages, registered in onCreate and unregistered in onDestroy,
 * re-query enterprise status or refresh the rows when other screens change the user record.
 */
package com.torremex.hccraftsman.activity;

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

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.authen.PersonCertificationDetailActivity;
import com.torremex.hccraftsman.activity.bankcard.AddBankCardActivity;
import com.torremex.hccraftsman.dialog.UploadingDialog;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.model.BaiduAccessTokenModel;
import com.torremex.hccraftsman.model.BaiduMatchModel;
import com.torremex.hccraftsman.model.CommonPicture;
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
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.UserUtils;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

//我的认证
public class MyCertificationActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.right_tv)
    TextView rightTv;

    /**
     * Each verification row is a clickable LinearLayout paired with a status TextView, and
     * refreshInfoData writes the status text and colour.
     */
    @BindView(R.id.layout_qyrz)//企业实名认证
            LinearLayout layoutQyrz;
    @BindView(R.id.qyrz_status_tv)
    TextView qyrzStatusTv;
    @BindView(R.id.layout_rlrz)//人脸认证
            LinearLayout layoutRlrz;
    @BindView(R.id.rlrz_status_tv)
    TextView rlrzStatusTv;

    @BindView(R.id.layout_sjrz)//手机认证
            LinearLayout layoutSjrz;
    @BindView(R.id.sjrz_status_tv)
    TextView sjrzStatusTv;
    @BindView(R.id.layout_smrz)//身份证实名认证
            LinearLayout layoutSmrz;
    @BindView(R.id.smrz_status_tv)
    TextView smrzStatusTv;
    @BindView(R.id.layout_yhk)//银行卡认证
            LinearLayout layoutYhk;
    @BindView(R.id.yhk_status_tv)
    TextView yhkStatusTv;

    /**
     * These flags start false and are set from Global.netUserData in refreshInfoData;
     * onViewClicked reads them to choose between the detail screen and the start of verification.
     */
    private boolean isQyRz = false;//是否完成企业认证
    private boolean isRlRz = false;//人脸识别资料是否已保存
    private boolean isIdcardRz = false;//身份证实名认证
    private boolean isPhoneRz = false;//是否手机认证
    private boolean isYhkRz = false;//银行卡实名认证
    /**
     * Created lazily in the upload onStart callback and reused while it is still showing, so
     * repeated starts do not stack dialogs.
     */
    private UploadingDialog uploadingDialog;
    /**
     * Server URL returned by the image upload; it is passed on through the token request, face
     * registration and face-photo save.
     */
    private String headUrl;
    /**
     * OAuth access token from the face service, stored before requestBaiduFaceAdd builds its query
     * string from it.
     */
    private String mAccessTokenStr;
    /**
     * Base64 of the local image file that was uploaded, set in the upload success callback before
     * the token request begins, so it is ready when the face registration body is built.
     */
    private String faceImgBase64Str;
    /**
     * Screen mode taken from the launching intent; "2" shows the enterprise row, and any other
     * value hides it.
     */
    private String mType;

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    /**
     * ButterKnife must bind before initView touches the views, and EventBus registration here is
     * balanced by the unregister in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_certification);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Set by the static startActivity helper at the end of this class; initView calls equals
        // on it, so the caller must supply the extra.
        mType = getIntent().getStringExtra("mType");
        initView();
    }

    private void initView() {
        titleTv.setText("我的认证");

        // In both branches the face row stays GONE, so its click path is reachable only if it is
        // made visible elsewhere.
        if (mType.equals("2")) {
            layoutQyrz.setVisibility(View.VISIBLE);
            layoutRlrz.setVisibility(View.GONE);
        } else {
            layoutQyrz.setVisibility(View.GONE);
            layoutRlrz.setVisibility(View.GONE);
        }

        //刷新状态
        refreshInfoData();
    }


    /**
     * Routes row taps; the back button finishes, and the other rows either open a flow or do
     * nothing when the matching flag says the step is complete.
     */
    @OnClick({R.id.layout_back, R.id.layout_right, R.id.layout_sjrz, R.id.layout_smrz, R.id.layout_yhk, R.id.layout_qyrz, R.id.layout_rlrz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back://返回键
                finish();
                break;
            // The phone row has no action here, and refreshInfoData always marks it as verified.
            case R.id.layout_sjrz://手机认证
                break;
            // A complete ID record opens the detail screen; otherwise checkStep (inherited from
            // BaseActivity) receives every ID-related field of the global user record, from name
            // through updateFace, to decide the next step.
            case R.id.layout_smrz://身份证实名认证
                if (isIdcardRz) {
                    PersonCertificationDetailActivity.startActivity(this);
                } else {
                    //身份证实名认证
                    checkStep(this,
                            Global.netUserData.netUser.name,
                            Global.netUserData.netUser.address,
                            Global.netUserData.netUser.idcard,
                            Global.netUserData.netUser.sex,
                            Global.netUserData.netUser.idcardPhoto,
                            Global.netUserData.netUser.grantOrg,
                            Global.netUserData.netUser.idcardBackPhoto,
                            Global.netUserData.netUser.idcardStartDate,
                            Global.netUserData.netUser.idcardEndDate,
                            Global.netUserData.netUser.handPhoto,
                            Global.netUserData.netUser.facePhoto,
                            Global.netUserData.netUser.updateFace);
                }
                break;
            case R.id.layout_yhk://银行卡实名认证
                // Tapping the row opens the add-card screen only while no bank number is recorded;
                // once verified the tap does nothing.
                if (!isYhkRz) {
                    //实名认证
                    AddBankCardActivity.startActivity(this);
                }
                break;
            case R.id.layout_qyrz://企业认证
                // Opens enterprise certification only when the enterprise id is still empty; the
                // result comes back through the EventBus messages handled below.
                if (!isQyRz) {
                    EnterpriseCertificationActivity.startActivity(this);
                }
                break;
            case R.id.layout_rlrz://人脸认证
                // Starting face capture first asks for camera and storage permission; the rest of
                // the chain starts from the permission callback.
                if (!isRlRz) {
                    applyPermission();
                }
                break;
        }
    }

    //请求企业认证状态
    private void requestQyStatus() {
        // Asks the app server whether this user belongs to an enterprise, sending token and
        // userId; the request is tagged with this activity so OkGo can cancel it by tag.
        PostRequest request = OkGo.post(Api.GET_ENTERPRISE_JUDGE).tag(this);
        request.params("token", Global.netUserData.token);
        request.params("userId", Global.netUserData.netUser.id);
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel netData = null;
                try {
                    netData = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (netData != null) {
                    // Code 0 means the call succeeded; a non-empty data string is treated as the
                    // enterprise id and stored in the global user record so refreshInfoData picks
                    // it up.
                    if (netData.code == 0) {
                        if (netData.data != null && !TextUtils.isEmpty(netData.data)) {
                            isQyRz = true;
                            Global.netUserData.netUser.entId = netData.data;
                        } else {
                            isQyRz = false;
                        }
                        //刷新状态数据
                        refreshInfoData();
                    } else {
                        // A non-zero code shows the server's message; a body that fails to parse
                        // leaves netData null and nothing is shown.
                        LastHcgjApplication.showCodeToast(MyCertificationActivity.this, netData.code, netData.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(MyCertificationActivity.this, response);
            }
        });
    }

    //刷新状态数据
    private void refreshInfoData() {
        //判断是否手机认证
        isPhoneRz = true;
        // Phone verification is set to true just above, so this row always reads as verified.
        if (isPhoneRz) {
            sjrzStatusTv.setText("已认证");
            sjrzStatusTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray6));
        }
        //判断身份证信息是否完善
        isIdcardRz = isPerfectIdcard();
        // isPerfectIdcard (inherited) decides whether the ID data is complete; this is the only
        // row that sets both a verified and a pending label.
        if (isIdcardRz) {
            smrzStatusTv.setText("已认证");
            smrzStatusTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray6));
        } else {
            smrzStatusTv.setText("待认证");
            smrzStatusTv.setTextColor(ContextCompat.getColor(this, R.color.red));
        }
        //判断是否银行卡认证
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null && !TextUtils.isEmpty(Global.netUserData.netUser.bankNo)) {
            // The bank, enterprise and face checks have no else branch, so a row's text is left as
            // it was when its field is empty, and these flags are only ever set to true here.
            isYhkRz = true;
            if (isYhkRz) {
                yhkStatusTv.setText("已认证");
                yhkStatusTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray6));
            }
        }
        //判断是否企业认证
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null && !TextUtils.isEmpty(Global.netUserData.netUser.entId)) {
            // Enterprise status depends on entId, which requestQyStatus fills in from the server
            // response.
            isQyRz = true;
            if (isQyRz) {
                qyrzStatusTv.setText("已认证");
                qyrzStatusTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray6));
            }
        }
        //判断是否人脸认证
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null && !TextUtils.isEmpty(Global.netUserData.netUser.facePhoto)) {
            // Face status depends on facePhoto, which requestSaveFacePhoto writes after a
            // successful save.
            isRlRz = true;
            if (isRlRz) {
                rlrzStatusTv.setText("已认证");
                rlrzStatusTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray6));
            }
        }
    }

    //eventbus方法
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register call in onCreate, so the bus no longer delivers
        // events to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    //申请权限
    private void applyPermission() {
        // Requests CAMERA and the storage group together; the source picker appears only when
        // onGranted is called.
        XXPermissions.with(this)
                .permission(android.Manifest.permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        showCameraAlbumDialog();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(MyCertificationActivity.this, "相册或拍照权限被拒绝，请手动开启！");
                        // When any denied permission is permanent, the settings dialog is offered,
                        // because the system will no longer show the request prompt.
                        if (XXPermissions.isPermanentDenied(MyCertificationActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(MyCertificationActivity.this, permissions);
                        }
                    }
                });
    }

    //显示拍照和相册选择对话框
    private void showCameraAlbumDialog() {
        // The position of each item decides the branch in onSelection, so reordering this array
        // changes which action runs.
        String[] items = new String[]{"拍照", "从相册选择"};
        new MaterialDialog.Builder(this)
                .items(items)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View view, int position, CharSequence text) {
                        LogUtil.e("position=" + position);
                        if (position == 0) {
                            //相机拍照
                            Intent intent = new Intent(MyCertificationActivity.this, TakePictureActivity.class);
                            // Request code 31 is the one onActivityResult matches to read the
                            // photo path from TakePictureActivity.
                            startActivityForResult(intent, 31);
                        } else if (position == 1) {
                            //选择照片
                            choosePictures();
                        }
                        // Dismissed after the branch so the dialog closes whether the camera or
                        // the gallery was started.
                        dialog.dismiss();
                    }
                })
                .show();
    }

    //打开pictureSelector
    private void choosePictures() {
        // Gallery-only, single selection with compression enabled; the result arrives under
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(false)
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored entirely, so no upload starts.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 31://相机拍照
                    // Assumes the camera screen returned extras containing the photo path under
                    // this key; that photo goes through Luban compression before upload.
                    String photoPath = data.getExtras().getString("paizhao_pic_path");
                    LogUtil.e("拍照图片路径：" + photoPath);
                    compressImage(photoPath);
                    break;
                case PictureConfig.CHOOSE_REQUEST://选择照片
                    // Gallery images skip Luban because the selector was already asked to
                    // compress.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        List<CommonPicture> commonPictureList = new ArrayList<>();
                        commonPictureList.clear();
                        // The list is built for every selection, but single mode means only the
                        // first entry is used below.
                        for (LocalMedia localMedia : selectList) {
                            CommonPicture picture = new CommonPicture();
                            picture.path = localMedia.getPath();
                            // 是否开启了裁剪
                            if (localMedia.isCut()) {
                                picture.path = localMedia.getCutPath();
                            }
                            // 是否开启了压缩
                            if (localMedia.isCompressed()) {
                                picture.path = localMedia.getCompressPath();
                            }
                            commonPictureList.add(picture);
                        }

                        //获取照片路径
                        if (commonPictureList != null && commonPictureList.size() > 0) {
                            // Only the first picture is uploaded, and only when its path is
                            // non-empty and the file exists on disk.
                            String path = commonPictureList.get(0).path;
                            if (!TextUtils.isEmpty(path)) {
                                File czFile = new File(path);
                                if (czFile.exists()) {
                                    requestUpload(czFile);
                                }
                            }
                        }
                    }
                    break;
            }
        }
    }

    //鲁班压缩照片
    private void compressImage(String photoPath) {
        File pzFile = new File(photoPath);
        // A missing camera file ends the chain silently, with no upload and no message.
        if (pzFile.exists()) {
            Luban.with(this)
                    .load(pzFile)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // Luban delivers the compressed file here, and it is uploaded only if
                            // it exists.
                            if (file != null && file.exists()) {
                                requestUpload(file);
                            }
                        }

                        // Compression failure is swallowed, so the user sees no upload and no
                        // error.
                        @Override
                        public void onError(Throwable e) {
                        }
                    }).launch();
        }
    }

    //上传照片
    private void requestUpload(File czfile) {
        // Uploads need a logged-in user with loaded data; otherwise nothing is sent and no dialog
        // appears.
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null) {
            // Tagging with this activity lets the dialog's cancel listener abort the upload
            // through cancelTag.
            PostRequest<String> postRequest = OkGo.<String>post(Api.COMMON_UPLOAD_PICTURE)
                    .tag(this);
            //headers
            if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null && !TextUtils.isEmpty(Global.netUserData.token))
                postRequest.headers("token", Global.netUserData.token);
            //params
            if (czfile.exists())
                postRequest.params("file", czfile);
            // The token goes both as a header (when non-empty) and as a form parameter, alongside
            // the user id and a fixed image type.
            postRequest.params("token", Global.netUserData.token);
            postRequest.params("userId", Global.netUserData.netUser.id);
            postRequest.params("imageType", "102");
            postRequest.execute(new StringCallback() {
                @Override
                public void onStart(Request<String, ? extends Request> request) {
                    // The dialog is not shown if the activity is already finishing, which avoids
                    // showing a window for a closing screen.
                    if (!MyCertificationActivity.this.isFinishing()) {
                        if (uploadingDialog == null || !uploadingDialog.isShowing()) {
                            uploadingDialog = UploadingDialog.createDialog(MyCertificationActivity.this);
                            uploadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    LogUtil.e("onCancel");
                                    // Cancelling the dialog cancels every OkGo request tagged with
                                    // this activity, not only the upload.
                                    OkGo.getInstance().cancelTag(MyCertificationActivity.this);
                                }
                            });
                            uploadingDialog.setMessage("正在上传图片：0%");
                            uploadingDialog.setCanceledOnTouchOutside(false);
                            // Back-press cancels the upload, but a touch outside the dialog does
                            // not close it.
                            uploadingDialog.setCancelable(true);
                            uploadingDialog.show();
                        }
                    }
                }

                @Override
                public void uploadProgress(Progress progress) {
                    //这里回调上传进度
                    if (uploadingDialog != null) {
                        // fraction runs from 0 to 1, so for example 0.37 becomes the integer 37
                        // percent.
                        uploadingDialog.setMessage((int) (progress.fraction * 100));
                    }
                }

                @Override
                public void onSuccess(Response<String> response) {
                    // The dialog is closed before parsing so it never stays open after the
                    // response, even when the body cannot be parsed.
                    if (uploadingDialog != null) {
                        uploadingDialog.dismiss();
                    }
                    LogUtil.e(response.body());
                    UploadPictureModel netData = null;
                    try {
                        netData = FastJsonUtils.parseObject(response.body(), UploadPictureModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (netData != null) {
                        if (netData.code == 0) {
                            // Moves on only when the server returns a non-empty saveUrls; a
                            // success without a URL stops the chain silently.
                            if (netData.data != null && !TextUtils.isEmpty(netData.data.saveUrls)) {
                                LogUtil.e("图片全部上传完毕");
                                headUrl = netData.data.saveUrls;
                                //获取头像的base64编码
                                faceImgBase64Str = Base64Utils.imageToBase64(czfile.getAbsolutePath());
                                //获取百度api请求Token
                                requestBaiduAccessToken(headUrl);
                            }
                        } else {
                            LastHcgjApplication.showCodeToast(MyCertificationActivity.this, netData.code, netData.msg);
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

    //请求百度api请求Token
    private void requestBaiduAccessToken(String faceUrl) {
        // Fetches a client-credentials OAuth token from the face service, tagged so it is
        // cancellable with the other requests.
        PostRequest<String> postRequest = OkGo.<String>post("https://aip.baidubce.com/oauth/2.0/token")
                .tag(this);
        //params
        postRequest.params("grant_type", "client_credentials");
        // Key and secret come from OtherUtils, and the token issued for them is used only to
        // authorize the registration call.
        postRequest.params("client_id", OtherUtils.getBaiduAiFaceApiKey());
        postRequest.params("client_secret", OtherUtils.getBaiduAiFaceSecretKey());

        postRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                BaiduAccessTokenModel netData = null;
                try {
                    netData = FastJsonUtils.parseObject(response.body(), BaiduAccessTokenModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (netData != null) {
                    //获取Token值成功
                    if (!TextUtils.isEmpty(netData.access_token)) {
                        mAccessTokenStr = netData.access_token;
                        //调用百度AI注册人脸
                        requestBaiduFaceAdd(faceUrl);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(MyCertificationActivity.this, response);
            }
        });
    }

    //百度人脸库注册人脸
    private void requestBaiduFaceAdd(String faceUrl) {
        // Registration body: the Base64 image, a fixed group id, the user's id and name, and
        // BASE64 image type, sent as JSON with the token in the query string.
        Map<String, String> busiParams = new HashMap<>();
        busiParams.put("image", faceImgBase64Str);
        busiParams.put("group_id", "com_torremex_hccraftsman_group1");
        busiParams.put("user_id", Global.netUserData.netUser.id);
        busiParams.put("user_info", Global.netUserData.netUser.name);
        busiParams.put("liveness_control", "NORMAL");
        busiParams.put("image_type", "BASE64");
        busiParams.put("quality_control", "NORMAL");
        busiParams.put("action_type", "REPLACE");
        String busiParamsStr = GsonUtils.toJson(busiParams);
        // mAccessTokenStr must already be set, which holds because this method is called only from
        // the token success callback.
        String busiApiUrl = "https://aip.baidubce.com/rest/2.0/face/v3/faceset/user/add" + "?access_token=" + mAccessTokenStr;

        PostRequest<String> postRequest = OkGo.<String>post(busiApiUrl)
                .upJson(busiParamsStr);

        postRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                BaiduMatchModel netData = null;
                try {
                    netData = FastJsonUtils.parseObject(response.body(), BaiduMatchModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (netData != null) {
                    //判断是否请求成功
                    if ("0".equals(netData.error_code)) {
                        //请求成功
                        //保存人脸图片
                        requestSaveFacePhoto(faceUrl);
                    } else {
                        //请求失败-其他状态码
                        if (!TextUtils.isEmpty(netData.error_code)) {
                            // OtherUtils maps the code and message to display text; an empty
                            // error_code shows nothing.
                            String msg = OtherUtils.getBaiduFaceMsg(netData.error_code, netData.error_msg);
                            tipDialog(MyCertificationActivity.this, msg + "\n采集失败，请重试!", "确定", R.drawable.dialog_error_icon_red);
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(MyCertificationActivity.this, response);
            }
        });
    }

    //保存人脸图片
    private void requestSaveFacePhoto(String touxiangUrl) {
        // Needs logged-in user data; the same URL that was registered with the face service is
        // stored as the user's face photo.
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null) {
            PostRequest request = OkGo.post(Api.SAVE_PERSONAL_FACEPHOTO).tag(this);
            request.params("token", Global.netUserData.token);
            request.params("userId", Global.netUserData.netUser.id);
            request.params("facePhoto", touxiangUrl);
            request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                @Override
                public void onSuccess(Response<String> response) {
                    SimpleDataModel netData = null;
                    try {
                        netData = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (netData != null) {
                        if (netData.code == 0) {
                            //保存图片成功
                            if (TextUtils.isEmpty(Global.netUserData.netUser.facePhoto)) {
                                ToastUtil.show(MyCertificationActivity.this, "人脸采集成功");
                                //保存账号信息
                                Global.netUserData.netUser.facePhoto = touxiangUrl;
                                // Persists the updated user record so the face status survives
                                // restarts, then refreshInfoData marks the face row verified.
                                UserUtils.saveUserInfoAsAes(MyCertificationActivity.this);
                                //刷新状态
                                isRlRz = true;
                                refreshInfoData();
                            } else {
                                if (!TextUtils.isEmpty(netData.msg)) {
                                    tipDialog(MyCertificationActivity.this, netData.msg, "我知道了", R.drawable.dialog_warn_icon_warn);
                                }
                            }
                        } else {
                            // Server error codes go to the shared toast helper; transport failures
                            // are reported in onError.
                            LastHcgjApplication.showCodeToast(MyCertificationActivity.this, netData.code, netData.msg);
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    LastHcgjApplication.showResultToast(MyCertificationActivity.this, response);
                }
            });
        }
    }

    //eventbus方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Messages "2" and "101" re-query enterprise status from the server, and "13" only
        // re-reads the global user record.
        if ("2".equals(messageEvent.getMsg()) || "101".equals(messageEvent.getMsg())) {
            requestQyStatus();
        }
        if ("13".equals(messageEvent.getMsg())) {
            refreshInfoData();
        }
    }

    /**
     * Callers must pass mType, because initView compares it without a null check.
     */
    public static void startActivity(Context context, String mType) {
        Intent intent = new Intent(context, MyCertificationActivity.class);
        intent.putExtra("mType", mType);
        context.startActivity(intent);
    }
}
