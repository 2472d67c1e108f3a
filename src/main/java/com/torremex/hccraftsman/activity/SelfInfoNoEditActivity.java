/*
 * Shows the signed-in user's name and avatar read-only and lets the avatar be replaced. On
 * creation it fetches the user record from the server and fills in the name, then shows either the
 * round avatar image or a placeholder frame. Replacing the avatar runs as a chain. A camera and
 * storage permission request opens a choice between a capture screen and the gallery, and
 * onActivityResult receives the file. compressImage shrinks camera and crop output, requestUpload
 * posts the file, and requestSaveHeadPhoto stores the returned path on the profile. headUrl
 * carries the latest avatar path between these steps, and every request is tagged with the
 * activity so one cancel call stops them all.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.dialog.UploadingDialog;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.imageloader.ImageLoader;
import com.torremex.hccraftsman.model.CommonPicture;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.model.UploadPictureModel;
import com.torremex.hccraftsman.model.UserInfo;
import com.torremex.hccraftsman.model.UserInfoModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.permission.PermissionTool;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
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
 * 个人信息（不可编辑）
 *
 */
public class SelfInfoNoEditActivity extends BaseActivity{

    /**
     * ButterKnife.bind in onCreate fills these view references using the ids in the layout set
     * there; they stay null until that call.
     */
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
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.fl_photo)
    FrameLayout flPhoto;
    @BindView(R.id.layout_photo)
    LinearLayout layoutPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.layout_name)
    LinearLayout layoutName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.layout_sex)
    LinearLayout layoutSex;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.layout_date)
    LinearLayout layoutDate;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    /**
     * Kept in a field so uploadProgress can update its text and the result callbacks can dismiss
     * it; it is reused while it is still showing.
     */
    private UploadingDialog uploadingDialog;
    /**
     * Holds the latest avatar path, set from the fetched profile or from the upload response. It
     * is passed to requestSaveHeadPhoto and sent as headPhoto by saveInfo, and may be a full
     * http(s) URL or a path relative to Api.IMAGE_DOMAIN_URL.
     */
    private String headUrl;

    /**
     * Needs no extras, because everything shown is loaded from the logged-in session in Global.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SelfInfoNoEditActivity.class));
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_info_noedit);
        // Binding must follow setContentView, since it looks the views up in the window's view
        // tree.
        ButterKnife.bind(this);
        // Registers for MessageEvent so avatar or profile changes reload the card; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);

        initView();

        // Loads the profile once on open; later reloads come through onEventMainThread.
        getCardInfo();
    }

    /**
     * 获取名片信息
     */
    private void getCardInfo() {
        // A logged-out session skips the request, because the token and user id below are read
        // from Global.netUserData.
        if (!Global.isLogin) {
            return;
        }
        // Tagged with the activity so OkGo.cancelTag(this) stops it along with the other requests
        // of this screen.
        OkGo.<String>get(Api.FIND_USER_INFO)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        UserInfoModel mUserInfoModel = null;
                        // A parse failure is only printed and leaves the model null, which ends
                        // the callback with no message.
                        try {
                            mUserInfoModel = FastJsonUtils.parseObject(response.body(), UserInfoModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (mUserInfoModel != null) {
                            // Code 0 means success; any other code is shown as a toast with the
                            // server message. A success without data or without a user leaves the
                            // screen unchanged.
                            if (mUserInfoModel.code == 0) {
                                if (mUserInfoModel.data != null) {
                                    if (mUserInfoModel.data.user != null) {
                                        setUserInfo(mUserInfoModel.data.user);
                                    }
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(SelfInfoNoEditActivity.this, mUserInfoModel.code, mUserInfoModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport or HTTP failures go to the shared result toast after the base
                        // callback has run.
                        LastHcgjApplication.showResultToast(SelfInfoNoEditActivity.this, response);
                    }
                });
    }

    /**
     * Fills the read-only card from the server record. The name prefers name over realName; if
     * both are empty, the text view keeps what it already had.
     */
    private void setUserInfo(UserInfo userInfo) {
        //用户名
        if (!TextUtils.isEmpty(userInfo.name)) {
            tvName.setText(userInfo.name);
        } else {
            if (!TextUtils.isEmpty(userInfo.realName)) {
                tvName.setText(userInfo.realName);
            }
        }
        // With an avatar, the placeholder frame is hidden and the round image is shown; without
        // one it is the reverse, so only one of the two is visible.
        if (!TextUtils.isEmpty(userInfo.headPhoto)) {
            flPhoto.setVisibility(View.GONE);
            ivHead.setVisibility(View.VISIBLE);
            headUrl = userInfo.headPhoto;
            // Absolute URLs are loaded as they are; anything else is treated as relative, so
            // "img/a.jpg" becomes Api.IMAGE_DOMAIN_URL + "img/a.jpg". The default avatar serves as
            // both the placeholder and the error image.
            if (userInfo.headPhoto.contains("http://") || userInfo.headPhoto.contains("https://")) {
                ImageLoader.getInstance().loadCircleImage(this, userInfo.headPhoto, this.ivHead,
                        R.drawable.avatar_normal,
                        R.drawable.avatar_normal);
            } else {
                ImageLoader.getInstance().loadCircleImage(this, Api.IMAGE_DOMAIN_URL + userInfo.headPhoto, this.ivHead,
                        R.drawable.avatar_normal,
                        R.drawable.avatar_normal);
            }
        } else {
            flPhoto.setVisibility(View.VISIBLE);
            ivHead.setVisibility(View.GONE);
        }
    }

    private void applyPermission() {
        // Asks for the camera and the storage group together; the chooser opens only from
        // onGranted.
        XXPermissions.with(this)
                .permission("android.permission.CAMERA")
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        showCameraAlbumDialog();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Every denial shows a toast. Only permanently denied permissions also get
                        // a dialog that leads to the app settings, since the system will no longer
                        // prompt for them.
                        ToastUtil.show(SelfInfoNoEditActivity.this, "相册或拍照权限被拒绝，请手动开启！");
                        if (XXPermissions.isPermanentDenied(SelfInfoNoEditActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(SelfInfoNoEditActivity.this, permissions);
                        }
                    }
                });
    }

    private void showCameraAlbumDialog() {
        // Item order matters: position 0 opens the capture screen and position 1 the gallery,
        // matching the branches below.
        String[] modes = new String[]{"拍摄", "从相册选择"};
        new MaterialDialog.Builder(this)
                .items(modes)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        LogUtil.e("position=" + position);
                        if (position == 0) {
                            Intent intent = new Intent(SelfInfoNoEditActivity.this, TakePictureActivity.class);
                            // Request code 31 must match the camera case in onActivityResult,
                            // which reads the file path from the paizhao_pic_path extra.
                            startActivityForResult(intent, 31);
                        } else if (position == 1) {
                            choosePictures();
                        }
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * 选择图片
     */
    private void choosePictures() {
        // Picks a single image from the gallery with the in-picker camera hidden and compression
        // on. onActivityResult can then upload the compressed file straight away, without
        // compressImage; the result comes back under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .isCamera(false)
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 31://拍照
                    // Camera output has not been compressed yet, so it goes through Luban before
                    // the upload.
                    String picPath = data.getExtras().getString("paizhao_pic_path");
                    LogUtil.e("拍照图片路径：" + picPath);
                    compressImage(picPath);
                    break;
                case PictureConfig.CHOOSE_REQUEST://相册
                    // 图片选择
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        List<CommonPicture> mPictureResult = new ArrayList<>();
                        mPictureResult.clear();
                        // For each item the last matching path wins, in the order compressed, then
                        // cropped, then original. For example, a cropped and compressed pick
                        // uploads getCompressPath().
                        for (LocalMedia media : selectList) {
                            CommonPicture picture = new CommonPicture();
                            picture.path = media.getPath();
                            if (media.isCut()) {
                                picture.path = media.getCutPath();
                            }
                            if (media.isCompressed()) {
                                picture.path = media.getCompressPath();
                            }
                            mPictureResult.add(picture);
                        }
                        // Only the first picture is used, matching the single-selection mode, and
                        // it is uploaded only if its file is still on disk.
                        if (mPictureResult.size() > 0) {
                            String path = mPictureResult.get(0).path;
                            if (!TextUtils.isEmpty(path)) {
                                File resultFile = new File(path);
                                if (resultFile.exists()) {
                                    requestUpload(resultFile);
                                }
                            }
                        }
                    }
                    break;
                case UCrop.REQUEST_CROP://裁剪图片
                    // The crop output's path is read from the returned Uri and then compressed and
                    // uploaded like a camera picture.
                    final Uri resultUri = UCrop.getOutput(data);
                    String imagePath = resultUri.getPath();
                    LogUtil.e("裁剪图片路径：" + imagePath);
                    compressImage(imagePath);
                    break;
            }
        }
    }

    /**
     * 压缩图片
     */
    private void compressImage(final String imagePath) {
        File file = new File(imagePath);
        // A missing file ends the flow here with nothing uploaded.
        if (file.exists()) {
            // Luban hands the compressed file to onSuccess, and only then does the upload start;
            // onError does nothing, so a compression error ends the flow.
            Luban.with(this)
                    .load(file)
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // 压缩成功后调用，返回压缩后的图片文件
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
     * 上传头像
     */
    private void requestUpload(File file) {
        // Returns early unless a full session exists, because the token and user id are read
        // further down.
        if (!Global.isLogin || Global.netUserData == null || Global.netUserData.netUser == null) {
            return;
        }
        PostRequest<String> request = OkGo.<String>post(Api.COMMON_UPLOAD_PICTURE)
                .tag(this);
        // The token is sent both as a header and as a form field; the header is skipped when the
        // token is empty.
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null) {
            if (!TextUtils.isEmpty(Global.netUserData.token)) {
                request.headers("token", Global.netUserData.token);
            }
        }
        // The file is attached as the "file" part only if it still exists; the other fields are
        // sent either way.
        if (file.exists()) {
            request.params("file", file);
        }
        request.params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .params("imageType", "101")//101 个人头像
                .execute(new StringCallback() {

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        // No dialog is created for an activity that is finishing, since showing
                        // one on a closing window fails.
                        if (isFinishing()) {
                            return;
                        }
                        // A dialog already on screen is reused; otherwise a fresh one starts at
                        // 0%.
                        if (uploadingDialog == null || !uploadingDialog.isShowing()) {
                            uploadingDialog = UploadingDialog.createDialog(SelfInfoNoEditActivity.this);
                            uploadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    LogUtil.e("onCancel");
                                    // Cancelling the dialog cancels every OkGo request tagged with
                                    // this activity, not just the upload.
                                    OkGo.getInstance().cancelTag(SelfInfoNoEditActivity.this);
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
                        // fraction runs from 0 to 1; for example, 0.456 × 100 = 45.6, which the
                        // int cast truncates to 45.
                        int value = (int) (progress.fraction * 100);
                        if (uploadingDialog != null) {
                            uploadingDialog.setMessage(value);
                        }
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Dismissed before parsing, so the dialog closes whatever the response
                        // contains.
                        if (uploadingDialog != null) {
                            uploadingDialog.dismiss();
                        }
                        LogUtil.e(response.body());
                        UploadPictureModel mUploadPictureModel = null;
                        try {
                            mUploadPictureModel = FastJsonUtils.parseObject(response.body(), UploadPictureModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (mUploadPictureModel != null) {
                            // On code 0 with a non-empty saveUrls, the returned path becomes
                            // headUrl and is saved to the profile as the second step; other codes
                            // show the server message.
                            if (mUploadPictureModel.code == 0) {
                                if (mUploadPictureModel.data != null) {//图片位置
                                    if (!TextUtils.isEmpty(mUploadPictureModel.data.saveUrls)) {
                                        LogUtil.e("图片全部上传完毕");
                                        headUrl = mUploadPictureModel.data.saveUrls;
                                        requestSaveHeadPhoto(headUrl);
                                    }
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(SelfInfoNoEditActivity.this, mUploadPictureModel.code, mUploadPictureModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Unlike the other requests here, no toast is shown; the dialog is only
                        // closed.
                        if (uploadingDialog != null) {
                            uploadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 保存头像
     */
    private void requestSaveHeadPhoto(final String touxiangUrl) {
        // Same session guard as the upload, because the token and user id are read below.
        if (!Global.isLogin || Global.netUserData == null || Global.netUserData.netUser == null) {
            return;
        }
        OkGo.<String>post(Api.SAVE_PERSONAL_HEADPHOTO)
                .tag(this)
                .params("url", touxiangUrl)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel mModifyPasswordModel = null;
                        try {
                            mModifyPasswordModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (mModifyPasswordModel != null) {
                            if (mModifyPasswordModel.code == 0) {
                                ToastUtil.show(SelfInfoNoEditActivity.this, "头像保存成功");
                                // On success the in-memory session user gets the new path. The
                                // placeholder is hidden, the image is reloaded and
                                // UserUtils.saveUserInfoAsAes runs with the updated session.
                                Global.netUserData.netUser.headPhoto = touxiangUrl;
                                flPhoto.setVisibility(View.GONE);
                                ivHead.setVisibility(View.VISIBLE);

                                // Always prefixes Api.IMAGE_DOMAIN_URL to the saved path before
                                // loading it into the round image.
                                ImageLoader.getInstance().loadCircleImage(SelfInfoNoEditActivity.this, Api.IMAGE_DOMAIN_URL + touxiangUrl, SelfInfoNoEditActivity.this.ivHead,
                                        R.drawable.avatar_normal,
                                        R.drawable.avatar_normal);

                                UserUtils.saveUserInfoAsAes(SelfInfoNoEditActivity.this);
                                // Event 301 reaches every registered subscriber, this activity
                                // included, and its onEventMainThread refetches the card info.
                                EventBus.getDefault().post(new MessageEvent("301"));
                            } else {
                                LastHcgjApplication.showCodeToast(SelfInfoNoEditActivity.this,
                                        mModifyPasswordModel.code, mModifyPasswordModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(SelfInfoNoEditActivity.this, response);
                    }
                });
    }

    /**
     * 验证表单数据
     */
    private void checkValue() {
        // Calls saveInfo directly; no field is checked first.
        saveInfo();
    }

    /**
     * 保存信息接口
     */
    private void saveInfo() {
        // Reads Global.netUserData without a login check, so a session must already exist. headUrl
        // is sent as headPhoto and the user id under the key "Id".
        OkGo.<String>post(Api.UPDATE_USER_INFO)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("Id", Global.netUserData.netUser.id)
                .params("headPhoto", headUrl)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel mSimpleModel = null;
                        try {
                            mSimpleModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (mSimpleModel != null) {
                            if (mSimpleModel.code == 0) {
                                // Event 302 is posted before finish(), so subscribers, this
                                // activity included while it is still registered, reload their
                                // profile data.
                                EventBus.getDefault().post(new MessageEvent("302"));//刷新名片信息
                                finish();
                            } else {
                                LastHcgjApplication.showCodeToast(SelfInfoNoEditActivity.this,
                                        mSimpleModel.code, mSimpleModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(SelfInfoNoEditActivity.this, response);
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus no longer holds or calls this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Both 301 and 302 trigger a fresh getCardInfo, delivered on the main thread where the
        // views may be updated.
        if ("301".equals(event.getMsg()) || "302".equals(event.getMsg())) {
            //刷新信息
            getCardInfo();
        }
    }


    private void initView() {
    }
}
