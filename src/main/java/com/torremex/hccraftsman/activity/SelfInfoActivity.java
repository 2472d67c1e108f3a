/*
 * Shows the logged-in worker's profile screen and lets them change its photo. getCardInfo fetches
 * the worker record and setUserInfo fills in the name, vaccine state, photo, phone, masked ID card
 * and bank card state. getOrderInfo fetches the appeal order that decides which appeal screen a
 * tap opens. A new picture comes from the camera screen, the gallery picker or a crop result; it
 * is compressed where needed, uploaded with a progress dialog, then saved as the head photo.
 * Saving posts event "301", which brings this activity back to getCardInfo. The network callbacks
 * fill fields such as payStatus, isIdCard, isBankCard, appealStatus and orderInfo, and
 * onViewClicked reads them, so a tap before a response arrives sees their defaults.
 */
package com.torremex.hccraftsman.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.authen.InfoAppealActivity;
import com.torremex.hccraftsman.activity.authen.InfoAppealEditActivity;
import com.torremex.hccraftsman.activity.authen.PerfectInfoActivity;
import com.torremex.hccraftsman.activity.bankcard.BankCardAuthenActivity;
import com.torremex.hccraftsman.activity.certificate.MyCertificateActivity;
import com.torremex.hccraftsman.dialog.UploadingDialog;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.imageloader.CornerTransform;
import com.torremex.hccraftsman.model.AppealOrderModel;
import com.torremex.hccraftsman.model.CommonPicture;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.model.UploadPictureModel;
import com.torremex.hccraftsman.model.UserInfoModel;
import com.torremex.hccraftsman.model.UserWorkerInfo;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.permission.PermissionTool;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.AuthenUtil;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.HideUtil;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.UserUtils;
import com.torremex.hccraftsman.utils.Utils;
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
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 我的资料
 */
public class SelfInfoActivity extends BaseActivity {
    /**
     * ButterKnife fills these view fields in onCreate; none of them can be touched before
     * ButterKnife.bind runs.
     */
    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.ll_bankcard)
    LinearLayout llBankcard;

    @BindView(R.id.ll_right)
    LinearLayout llRight;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_right)
    ImageView ivRight;

    @BindView(R.id.tv_perfect_info)
    TextView tvPerfectInfo;

    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    @BindView(R.id.tv_user_idcard)
    TextView tvUserIdcard;

    @BindView(R.id.tv_bankcard_state)
    TextView tv_bankcard_state;

    @BindView(R.id.tv_user_vaness)
    TextView tv_user_vaness;

    @BindView(R.id.tv_user_bankcard)
    TextView tvUserBankcard;

    @BindView(R.id.iv_user_photo)
    ImageView ivUserPhoto;

    @BindView(R.id.iv_ic_right)
    ImageView ivIcRight;

    @BindView(R.id.iv_bc_right)
    ImageView ivBcRight;

    @BindView(R.id.linear_phone)
    LinearLayout linear_phone;

    @BindView(R.id.ll_idcard)
    LinearLayout llIdcard;

    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Holds the saveUrls value from the last successful upload; requestSaveHeadPhoto receives it
     * and saveInfo sends it as headPhoto.
     */
    private String headUrl;
    /**
     * Built in initView and applied to every Glide load into ivUserPhoto, so initView has to run
     * before any response reaches setUserInfo.
     */
    private RequestOptions myOptions;


    /**
     * Created in the upload's onStart and dismissed on success or error; the isShowing check there
     * stops a second dialog from stacking on a running one.
     */
    private UploadingDialog uploadingDialog;
    /**
     * Set only when payStatus is "1", and handed to UnderReviewActivity when the bank row is
     * tapped.
     */
    private String subBankNoTime; //申请时间
    /**
     * Order id from getOrderInfo, passed as the last argument to InfoAppealActivity.
     */
    private String id;
    /**
     * Set together with bankNo only in the approved state "2", for BankCardActivity.
     */
    private String bankType;
    private String bankNo;
    /**
     * Bank card state string: "0" unbound, "1" under review, "2" approved. It is null until the
     * first worker response, and setUserInfo or a missing worker sets it to "0".
     */
    private String payStatus;
    private String sex;
    /**
     * True once the worker has an ID number; while it is false, tapping the ID row starts the
     * permission flow.
     */
    private boolean isIdCard = false;
    /**
     * Follows whether bankNo is non-empty, not payStatus; the bank row's "0" case opens card
     * binding only while this is false.
     */
    private boolean isBankCard = false;

    /**
     * Last non-null worker from getCardInfo; a later response without a worker leaves the previous
     * value in place.
     */
    private UserWorkerInfo workInfo;
    @BindView(R.id.ll_certificate)
    LinearLayout llCertificate;

    /**
     * Binding comes first so that initView and the callbacks find their views. onResume follows
     * this method and sends the user info request again, together with the order request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_info);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; events arrive in onEventMainThread.
        EventBus.getDefault().register(this);
        initView();
        getCardInfo();
    }

    private void initView() {
        tvTitle.setText("我的资料");
        // Rounds all four corners with a 5dp radius, converted to pixels for this screen's
        // density.
        myOptions = new RequestOptions().optionalTransform(new CornerTransform(Utils.dip2px(this, 5), CornerTransform.CornerType.ALL));
        // The launcher icon stays in place until setUserInfo loads the real photo or the default
        // headportrait.
        Glide.with(SelfInfoActivity.this).load(R.mipmap.ic_launcher).apply(myOptions).into(ivUserPhoto);
    }

    /**
     * orderStatus from the order response; "0" sends the appeal row to the edit screen instead of
     * the view screen.
     */
    private String appealStatus;

    /**
     * Stays 99 until an order with orderInfo arrives, then holds that order's status.
     */
    private int status = 99;
    //审核订单 是否存在
    private AppealOrderModel.DataBean.OrderInfoBean orderInfo;
    /**
     * Taken from every successful response, including a null worker, unlike workInfo; the appeal
     * edit branch reads sex from it.
     */
    private UserWorkerInfo worker;

    /**
     * Runs each time the screen comes back to the front, so changes made in child screens are
     * reloaded here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getOrderInfo();
        getCardInfo();
    }

    /**
     * Returns without any request when not logged in. If parsing fails the result is null and
     * nothing changes; code 0 with null data also changes nothing. A missing worker only resets
     * payStatus and hides the phone row.
     */
    private void getCardInfo() {
        if (!Global.isLogin) {
            return;
        }
        // Tagging with the activity lets OkGo.cancelTag(this) stop this request along with the
        // others.
        GetRequest request = OkGo.<String>get(Api.FIND_USER_INFO).tag(this);
        request.params("token", Global.netUserData.token);
        request.params("userId", Global.netUserData.netUser.id);
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                UserInfoModel result = null;
                try {
                    result = FastJsonUtils.parseObject(response.body(), UserInfoModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (result != null) {
                    if (result.code == 0) {
                        if (result.data == null) {
                            return;
                        }
                        worker = result.data.worker;
                        if (result.data.worker != null) {
                            workInfo = result.data.worker;
                            setUserInfo(result.data.worker);
                        } else {
                            payStatus = "0";
                            linear_phone.setVisibility(View.GONE);
                        }
                    } else {
                        // Non-zero codes go to the shared toast helper with the server's code and
                        // message.
                        LastHcgjApplication.showCodeToast(SelfInfoActivity.this, result.code, result.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(SelfInfoActivity.this, response);
            }
        });
    }


    /**
     * getCardInfo assigns workInfo just before calling here, so the label change depends only on
     * the four photo fields. When all four are present it becomes the "view collected info" text;
     * otherwise it keeps its current text.
     */
    private void setUserInfo(UserWorkerInfo info) {
        if (workInfo != null) {
            if (!TextUtils.isEmpty(workInfo.idcardPhoto) && !TextUtils.isEmpty(workInfo.idcardBackPhoto)
                    && !TextUtils.isEmpty(workInfo.facePhoto) && !TextUtils.isEmpty(workInfo.handPhoto)) {
                tvPerfectInfo.setText("查看实名制信息采集资料");
            }
        } else {
            tvPerfectInfo.setText("完善资料");
        }

        if (!TextUtils.isEmpty(info.name)) {
            tvUserName.setText(info.name);
        } else {
            tvUserName.setText("");
        }
        // Only "1" counts as vaccinated; any other value, empty or null shows 未接种.
        if (!TextUtils.isEmpty(info.vaccine)) {
            if (info.vaccine.equals("1")) {
                tv_user_vaness.setText("已接种");
            } else {
                tv_user_vaness.setText("未接种");
            }
        } else {
            tv_user_vaness.setText("未接种");
        }
        if (!TextUtils.isEmpty(info.facePhoto)) {
            // Full URLs load as they are; a relative path such as "img/a.jpg" becomes
            // IMAGE_DOMAIN_URL + "img/a.jpg".
            if (info.facePhoto.contains("http://") || info.facePhoto.contains("https://")) {
                Glide.with(SelfInfoActivity.this).load(info.facePhoto).apply(myOptions).into(ivUserPhoto);
            } else {
                Glide.with(SelfInfoActivity.this).load(Api.IMAGE_DOMAIN_URL + info.facePhoto).apply(myOptions).into(ivUserPhoto);
            }
        } else {
            Glide.with(SelfInfoActivity.this).load(R.drawable.headportrait).apply(myOptions).into(ivUserPhoto);
        }
        // An empty phone hides the whole phone row, and nothing in this class makes it visible
        // again.
        if (!TextUtils.isEmpty(info.phone) && info.phone.length() > 0) {
            tvUserPhone.setText(info.phone);
        } else {
            linear_phone.setVisibility(View.GONE);
        }

        // A present ID shows in masked form in the darker gray, and a missing one shows the 去绑定
        // prompt in the lighter gray.
        if (!TextUtils.isEmpty(info.idcard)) {
            tvUserIdcard.setText(HideUtil.hideIdCard(info.idcard));
            tvUserIdcard.setTextColor(getResources().getColor(R.color.common_gray3));
            isIdCard = true;
        } else {
            tvUserIdcard.setText("去绑定");
            tvUserIdcard.setTextColor(getResources().getColor(R.color.common_gray9));
            isIdCard = false;
        }
        // A non-empty value outside "0", "1" and "2" is still stored in payStatus but changes no
        // views, and the bank row click ignores it too.
        if (!TextUtils.isEmpty(info.payStatus)) {
            payStatus = info.payStatus;
            switch (payStatus) {
                case "0":
                    tv_bankcard_state.setText("去绑定");
                    break;
                case "1":
                    // The submit time is kept only in the review state, because
                    // UnderReviewActivity is opened only from "1".
                    subBankNoTime = info.subBankNoTime;
                    if (!TextUtils.isEmpty(info.bankNo)) {
                        tvUserBankcard.setText(HideUtil.hideCardNo(info.bankNo));
                    }
                    ivBcRight.setVisibility(View.GONE);
                    tv_bankcard_state.setText("审核中");
                    break;
                case "2":
                    // Number and type are cached only in the approved state for BankCardActivity.
                    bankNo = info.bankNo;
                    bankType = info.bankType;
                    if (!TextUtils.isEmpty(info.bankNo)) {
                        tvUserBankcard.setText(HideUtil.hideCardNo(info.bankNo));
                    }

                    ivBcRight.setVisibility(View.GONE);
                    tv_bankcard_state.setText("审核通过");
                    break;
                default:
                    break;
            }
        } else {
            // A missing state is treated as unbound, so the bank row click takes the "0" branch.
            payStatus = "0";
            tv_bankcard_state.setText("去绑定");
        }
        // This block runs after the payStatus switch; the switch's state word stays, and the
        // arrow visibility set here is what ends up on screen.
        if (!TextUtils.isEmpty(info.bankNo)) {
            tvUserBankcard.setTextColor(getResources().getColor(R.color.common_gray3));
            // With payStatus "0" and a bankNo present, isBankCard is true, so a tap on the bank
            // row does nothing.
            isBankCard = true;
            if (!TextUtils.isEmpty(info.bankNo)) {
                tvUserBankcard.setText(HideUtil.hideCardNo(info.bankNo));
            }
            ivBcRight.setVisibility(View.GONE);
        } else {
            tvUserBankcard.setTextColor(getResources().getColor(R.color.common_gray9));
            ivBcRight.setVisibility(View.VISIBLE);
            isBankCard = false;
        }
        // Copies the four photo paths into the shared Global user, keeping it in step with this
        // response; applyPermission reads the Global user when workInfo is null.
        Global.netUserData.netUser.facePhoto = info.facePhoto;
        Global.netUserData.netUser.idcardPhoto = info.idcardPhoto;
        Global.netUserData.netUser.idcardBackPhoto = info.idcardBackPhoto;
        Global.netUserData.netUser.handPhoto = info.handPhoto;


    }

    /**
     * Asks for the camera and storage permissions. When they are granted, the twelve identity
     * fields go to checkStep in a fixed order, taken from workInfo when it is loaded and otherwise
     * from the Global user.
     */
    private void applyPermission() {
        OnPermissionCallback callback = new OnPermissionCallback() {

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (workInfo != null) {
                    checkStep(SelfInfoActivity.this, workInfo.name, workInfo.address, workInfo.idcard, workInfo.sex, workInfo.idcardPhoto
                            , workInfo.grantOrg, workInfo.idcardBackPhoto, workInfo.idcardStartDate, workInfo.idcardEndDate,
                            workInfo.handPhoto, workInfo.facePhoto, workInfo.updateFace);
                } else {
                    checkStep(SelfInfoActivity.this, Global.netUserData.netUser.name
                            , Global.netUserData.netUser.address, Global.netUserData.netUser.idcard
                            , Global.netUserData.netUser.sex
                            , Global.netUserData.netUser.idcardPhoto, Global.netUserData.netUser.grantOrg
                            , Global.netUserData.netUser.idcardBackPhoto, Global.netUserData.netUser.idcardStartDate
                            , Global.netUserData.netUser.idcardEndDate, Global.netUserData.netUser.handPhoto
                            , Global.netUserData.netUser.facePhoto, Global.netUserData.netUser.updateFace);
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                ToastUtil.show(SelfInfoActivity.this, "相册或拍照权限被拒绝，请手动开启！");
                // Once a permission is permanently denied, the system no longer shows its own
                // prompt, so the settings dialog is the only way left to grant it.
                if (XXPermissions.isPermanentDenied(SelfInfoActivity.this, permissions)) {
                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                    PermissionTool.showSettingDialog(SelfInfoActivity.this, permissions);
                }
            }
        };
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(callback);
    }

    private void showCameraAlbumDialog() {
        // Position 0 opens the camera screen under request code 31, which onActivityResult must
        // match; position 1 opens the gallery.
        String[] items = new String[]{"拍摄", "从相册选择"};
        new MaterialDialog.Builder(this)
                .items(items)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        LogUtil.e("position=" + position);
                        if (position == 0) {
                            Intent intent = new Intent(SelfInfoActivity.this, TakePictureActivity.class);
                            startActivityForResult(intent, 31);
                        } else if (position == 1) {
                            choosePictures();
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 照片选择器
     */
    private void choosePictures() {
        // Gallery only, a single image, with compression turned on; the result comes back under
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(SelfInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(false)
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so a back press from any picker leaves the
        // screen unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: //相册选择
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        List<CommonPicture> pictures = new ArrayList<>();
                        pictures.clear();
                        for (LocalMedia media : selectList) {
                            CommonPicture picture = new CommonPicture();
                            picture.path = media.getPath();
                            // Later assignments overwrite earlier ones, so the compressed path
                            // wins over the cropped path, which wins over the original. A cropped
                            // and compressed image uploads from getCompressPath.
                            if (media.isCut()) {
                                picture.path = media.getCutPath();
                            }
                            if (media.isCompressed()) {
                                picture.path = media.getCompressPath();
                            }
                            pictures.add(picture);
                        }
                        // Only the first picture is uploaded; a path whose file no longer exists
                        // is skipped without a message.
                        if (pictures.size() > 0) {
                            String path = pictures.get(0).path;
                            if (!TextUtils.isEmpty(path)) {
                                File file = new File(path);
                                if (file.exists()) {
                                    requestUpload(file);
                                }
                            }
                        }
                    }
                    break;
                case 31: //拍照
                    // The camera screen returns its file path under the extra "paizhao_pic_path";
                    // unlike gallery picks, this file is compressed here before upload.
                    String paizhaoPath = data.getExtras().getString("paizhao_pic_path");
                    LogUtil.e("拍照图片路径：" + paizhaoPath);
                    compressImage(paizhaoPath);
                    break;
                case UCrop.REQUEST_CROP: //裁剪
                    // The crop result is a file Uri; its path goes through the same
                    // compress-then-upload step as a camera shot.
                    final Uri resultUri = UCrop.getOutput(data);
                    String cutImgPath = resultUri.getPath();
                    LogUtil.e("裁剪图片路径：" + cutImgPath);
                    compressImage(cutImgPath);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * A missing file does nothing. Luban compresses in the background and uploads from onSuccess;
     * a compression error ends the flow with no upload and no message.
     */
    private void compressImage(String path) {
        File file = new File(path);
        if (file.exists()) {
            Luban
                    .with(this)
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
                    }).launch();
        }
    }

    /**
     * Sends a multipart POST with the token in both the header and the parameters, and imageType
     * "101". Without a logged-in user it returns quietly. If the file has gone, the request is
     * still sent, only without the file part.
     */
    private void requestUpload(File file) {
        //查看用户是否登录
        if (!Global.isLogin || (Global.netUserData == null) || (Global.netUserData.netUser == null)) {
            return;
        }
        PostRequest request = OkGo.<String>post(Api.COMMON_UPLOAD_PICTURE).tag(this);
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null &&
                !TextUtils.isEmpty(Global.netUserData.token)) {
            request.headers("token", Global.netUserData.token);
        }
        if (file.exists()) {
            request.params("file", file);
        }
        request.params("token", Global.netUserData.token);
        request.params("userId", Global.netUserData.netUser.id);
        request.params("imageType", "101");
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                // No dialog is shown for an activity that is closing.
                if (isFinishing()) {
                    return;
                }
                if (uploadingDialog != null && uploadingDialog.isShowing()) {
                    return;
                }
                uploadingDialog = UploadingDialog.createDialog(SelfInfoActivity.this);
                uploadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        LogUtil.e("onCancel");
                        // Cancelling the dialog cancels every request tagged with this activity,
                        // not only the upload.
                        OkGo.getInstance().cancelTag(SelfInfoActivity.this);
                    }
                });
                uploadingDialog.setMessage("正在上传图片：0%");
                uploadingDialog.setCanceledOnTouchOutside(false);
                uploadingDialog.setCancelable(true);
                uploadingDialog.show();
            }

            @Override
            public void uploadProgress(Progress progress) {
                // fraction runs from 0 to 1, so 0.42 becomes 42.0 and is shown as 42 after the int
                // cast.
                float percent = progress.fraction * 100;
                if (uploadingDialog != null) {
                    uploadingDialog.setMessage((int) percent);
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (uploadingDialog != null) {
                    uploadingDialog.dismiss();
                }
                LogUtil.e(response.body());
                UploadPictureModel result = null;
                try {
                    result = FastJsonUtils.parseObject(response.body(), UploadPictureModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (result != null) {
                    if (result.code == 0) {
                        // Only a non-empty saveUrls moves on to the save step; code 0 without it
                        // ends the flow after the dialog closes.
                        if (result.data != null && !TextUtils.isEmpty(result.data.saveUrls)) {
                            LogUtil.e("图片全部上传完毕");
                            headUrl = result.data.saveUrls;
                            requestSaveHeadPhoto(headUrl);
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(SelfInfoActivity.this, result.code, result.msg);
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

    /**
     * Stores the uploaded path as the head photo. On success it updates the Global user, reloads
     * the image with the domain prefix, stores the user info via UserUtils.saveUserInfoAsAes and
     * posts "301". That event also reaches this activity's subscriber, which runs getCardInfo
     * again.
     */
    private void requestSaveHeadPhoto(String touxiangUrl) {
        //查看用户是否登录
        if (!Global.isLogin || (Global.netUserData == null) || (Global.netUserData.netUser == null)) {
            return;
        }
        PostRequest request = OkGo.<String>post(Api.SAVE_PERSONAL_HEADPHOTO).tag(this);
        request.params("url", touxiangUrl);
        request.params("token", Global.netUserData.token);
        request.params("userId", Global.netUserData.netUser.id);
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel result = null;
                try {
                    result = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (result != null) {
                    if (result.code == 0) {
                        ToastUtil.show(SelfInfoActivity.this, "头像保存成功");
                        Global.netUserData.netUser.headPhoto = touxiangUrl;
                        Glide.with(SelfInfoActivity.this).load(Api.IMAGE_DOMAIN_URL + touxiangUrl).apply(myOptions).into(ivUserPhoto);
                        UserUtils.saveUserInfoAsAes(SelfInfoActivity.this);
                        EventBus.getDefault().post(new MessageEvent("301"));
                    } else {
                        LastHcgjApplication.showCodeToast(SelfInfoActivity.this, result.code, result.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(SelfInfoActivity.this, response);
            }
        });
    }

    /**
     * Has no login check and reads the user id from Global. appealStatus is kept even when the
     * order has no orderInfo, in which case status and id keep their earlier values.
     */
    private void getOrderInfo() {
        GetRequest request = OkGo.<String>get(Api.GET_WORKER_ORDER).tag(this);
        request.params("userId", Global.netUserData.netUser.id);
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                AppealOrderModel orderResult = null;
                try {
                    orderResult = FastJsonUtils.parseObject(response.body(), AppealOrderModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (orderResult != null) {
                    if (orderResult.getCode() == 0) {
                        appealStatus = orderResult.getData().getOrderStatus();
                        if (orderResult.getData().getOrderInfo() != null) {
                            orderInfo = orderResult.getData().getOrderInfo();
                            status = orderInfo.getStatus();
                            id = orderInfo.getId();
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(SelfInfoActivity.this, orderResult.getCode(), orderResult.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(SelfInfoActivity.this, response);
            }
        });
    }


    /**
     * Sends headUrl as the head photo under the "Id" key. On success it posts "302", which the
     * subscriber also handles, then closes the screen.
     */
    private void saveInfo() {
        PostRequest request = OkGo.<String>post(Api.UPDATE_USER_INFO).tag(this);
        request.params("token", Global.netUserData.token);
        request.params("Id", Global.netUserData.netUser.id);
        request.params("headPhoto", headUrl);
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel result = null;
                try {
                    result = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (result != null) {
                    if (result.code == 0) {
                        EventBus.getDefault().post(new MessageEvent("302"));
                        SelfInfoActivity.this.finish();
                    } else {
                        LastHcgjApplication.showCodeToast(SelfInfoActivity.this, result.code, result.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(SelfInfoActivity.this, response);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register in onCreate, so events stop reaching this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both "301" and "302" reload the worker info; it runs on the main thread because setUserInfo
     * changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if ("301".equals(event.getMsg()) || "302".equals(event.getMsg())) {
            getCardInfo();
        }
    }

    @OnClick({R.id.ll_back, R.id.ll_bankcard, R.id.linear_callback, R.id.ll_idcard, R.id.tv_perfect_info
            , R.id.ll_certificate, R.id.linear_phone})
    public void onViewClicked(View view) {
        // Each branch reads state that the network callbacks fill in, so what a tap does depends
        // on which responses have arrived.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_certificate: //我的证书
                MyCertificateActivity.startActivity(this);
                break;
            case R.id.linear_callback: //信息被打回

                // An appealStatus of "0" opens the edit screen with the worker's own data and an
                // empty last argument. Otherwise a loaded order opens the view screen with its
                // status as text (2 becomes "2") and its id; with neither, the tap does nothing.
                if ("0".equals(appealStatus)) {
                    if (workInfo != null) {
                        InfoAppealEditActivity.startActivity(this, workInfo.name, worker.sex, workInfo.idcard, workInfo.grantOrg, workInfo.idcardPhoto
                                , workInfo.facePhoto, workInfo.idcardBackPhoto, workInfo.address, workInfo.idcardStartDate, workInfo.idcardEndDate, workInfo.phone, "");
                    }
                } else if (orderInfo != null) {
                    InfoAppealActivity.startActivity(this, orderInfo.getName(), orderInfo.getSex(), orderInfo
                            .getIdcard(), orderInfo.getGrantOrg(), orderInfo.getIdcardPhoto(), orderInfo.getFacePhoto()
                            , orderInfo.getIdcardBackPhoto(), orderInfo.getAddress(), orderInfo.getIdcardStartDate()
                            , orderInfo.getIdcardEndDate(), orderInfo.getPhone(), status + "", id);
                }
                break;
            case R.id.tv_perfect_info:
                // The label set in setUserInfo decides the branch: any text other than exactly
                // 完善资料 opens PerfectInfoActivity, and only that text starts the permission flow.
                if (!tvPerfectInfo.getText().toString().equals("完善资料")) {
                    PerfectInfoActivity.startActivity(this);
                } else {
                    applyPermission();
                }
                break;
            case R.id.ll_bankcard: //银行卡
                Log.i("==银行卡", "...." + payStatus);
                // Before the first response payStatus is null and the tap does nothing. In "0",
                // card binding opens only without a bound card and once AuthenUtil.checkAuthen
                // passes.
                if (!TextUtils.isEmpty(payStatus)) {
                    switch (payStatus) {
                        case "0":
                            Log.i("==银行卡", "...." + payStatus);
                            Log.i("==银行卡", "...." + isBankCard);
                            if (!isBankCard) {
                                if (AuthenUtil.checkAuthen()) {
                                    BankCardAuthenActivity.startActivity(SelfInfoActivity.this);
                                } else {
                                    ToastUtil.show(SelfInfoActivity.this, "请先完善资料");
                                    // This return ends the click just as the following break
                                    // would.
                                    return;
                                }
                            }
                            break;
                        case "1":
                            UnderReviewActivity.startActivity(SelfInfoActivity.this, subBankNoTime);
                            break;
                        case "2":
                            BankCardActivity.startActivity(SelfInfoActivity.this, bankNo, bankType, "审核通过");
                            break;
                        default:
                            break;
                    }
                }
                break;
            case R.id.ll_idcard: //身份证
                // Once an ID number is on file, the ID row ignores taps.
                if (!isIdCard) {
                    applyPermission();
                }
                break;
            case R.id.linear_phone:
                ChangePhoneFirstActivity.startActivity(this);
                break;
            default:
                break;
        }
    }

    /**
     * Launches this screen with no extras; it loads all of its data from the network.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, SelfInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * White status bar resource id returned to BaseActivity's hook.
     */
    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }
}
