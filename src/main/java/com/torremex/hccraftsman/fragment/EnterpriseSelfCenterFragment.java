/*
 * Shows an enterprise user's personal center: name, circular avatar, two counters from the server,
 * a five-row menu and a way to change the avatar. When the view is created it binds the layout
 * with ButterKnife and builds the menu. It then fills the name and avatar from the cached login
 * data in Global.netUserData and requests the counters. Pull-to-refresh and refreshCount() repeat
 * only the counter request. Tapping the avatar asks for permissions, offers the camera or the
 * gallery, and turns the picture into a local file. requestUpload posts that file, and
 * requestSaveHeadPhoto saves the returned URL and updates the global user, the avatar view and the
 * stored user info. Every request is tagged with this fragment, so one cancelTag call on it stops
 * them all.
 */
package com.torremex.hccraftsman.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.MyCertificationActivity;
import com.torremex.hccraftsman.activity.MyConcernActivity;
import com.torremex.hccraftsman.activity.MyEnterpriseEvaluationActivity;
import com.torremex.hccraftsman.activity.MyInvitationActivity;
import com.torremex.hccraftsman.activity.SettingActivity;
import com.torremex.hccraftsman.activity.TakePictureActivity;
import com.torremex.hccraftsman.activity.index.WorkerIndexActivity;
import com.torremex.hccraftsman.adapter.IconNameListAdapter;
import com.torremex.hccraftsman.dialog.UploadingDialog;
import com.torremex.hccraftsman.imageloader.ImageLoader;
import com.torremex.hccraftsman.model.CommonPicture;
import com.torremex.hccraftsman.model.GoodDownCount;
import com.torremex.hccraftsman.model.IconName;
import com.torremex.hccraftsman.model.NetUser;
import com.torremex.hccraftsman.model.SimpleDataModel;
import com.torremex.hccraftsman.model.UploadPictureModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.permission.PermissionTool;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.SpUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.UserUtils;
import com.torremex.hccraftsman.utils.Utils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.torremex.hccraftsman.view.ItemDivider;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class EnterpriseSelfCenterFragment extends BaseFragment{
    @BindView(R.id.iv_user_head)
    ImageView iv_user_head;

    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    @BindView(R.id.rl_menu)
    RecyclerView rl_menu;

    @BindView(R.id.tv_dz_count)
    TextView tv_dz_count;

    @BindView(R.id.tv_cz_count)
    TextView tv_cz_count;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private IconNameListAdapter iconNameListAdapter;
    /**
     * Menu labels. The item at index i gets id i + 1, and onItemClick dispatches on that id, so
     * reordering this array changes which screen each row opens.
     */
    private String[] nameArr = {
            "我的邀请", "我的认证", "我的关注",
            "我的评价", "切换到我要找工作"
    };
    /**
     * Icons are paired with nameArr by index. initData reads drawableArr[i] for every index of
     * nameArr, so this array must be at least as long or it throws ArrayIndexOutOfBoundsException.
     */
    private int[] drawableArr = {
            R.drawable.ic_job_invitation, R.drawable.ic_my_authentication, R.drawable.ic_my_concern,
            R.drawable.ic_my_eva, R.drawable.ic_change
    };
    /**
     * Rows handed to the adapter. initData appends to this list without clearing it, so a second
     * call would duplicate every row.
     */
    private List<IconName> menu1List = new ArrayList<>();

    /**
     * Holds the URL from the latest successful upload, which is then passed to
     * requestSaveHeadPhoto.
     */
    private String headUrl;
    /**
     * Upload progress dialog. onStart creates a new one unless the current one is still showing,
     * and uploadProgress and the result callbacks work on whichever instance is stored here.
     */
    private UploadingDialog uploadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");

        // Binding must come before initView, initData and the refresh calls, because they all use
        // the @BindView fields.
        View view = inflater.inflate(R.layout.fragment_enterprise_self_center, container, false);
        ButterKnife.bind(this, view);
        initView();
        initData();
        // refreshUserInfo uses only cached global data and fills the header at once. intGoodCount
        // goes to the network and fills the counters later, when the response arrives.
        refreshUserInfo();
        intGoodCount();

        return view;
    }

    /**
     * 刷新个人基本信息
     */
    public void refreshUserInfo() {
        // If no user is logged in or loaded, nothing is touched and the layout defaults stay
        // visible.
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null) {
            NetUser netUser = Global.netUserData.netUser;

            // An empty name leaves the current text in place rather than clearing it.
            if (!TextUtils.isEmpty(netUser.name))
                tv_user_name.setText(netUser.name);

            //头像
            if (!TextUtils.isEmpty(netUser.headPhoto)) {
                // A value that contains an http or https scheme is loaded as it is. Any other
                // value is treated as relative, so a stored "a/b.jpg" loads Api.IMAGE_DOMAIN_URL +
                // "a/b.jpg". The default avatar is used both as the placeholder and on error.
                if (netUser.headPhoto.contains("http://") || netUser.headPhoto.contains("https://")) {
                    ImageLoader.getInstance().loadCircleImage(getActivity(), netUser.headPhoto,
                            iv_user_head, R.drawable.avatar_normal, R.drawable.avatar_normal);
                } else {
                    ImageLoader.getInstance().loadCircleImage(getActivity(), Api.IMAGE_DOMAIN_URL + netUser.headPhoto,
                            iv_user_head, R.drawable.avatar_normal, R.drawable.avatar_normal);

                }
            }

        }
    }

    /**
     * Public hook that reloads only the counters. Name and avatar are not refreshed here.
     */
    public void refreshCount() {
        intGoodCount();
    }

    private void initView() {
        iconNameListAdapter = new IconNameListAdapter(getActivity());
        rl_menu.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        // The 0.5 dp divider width is converted to pixels for the device density before it is
        // passed in.
        rl_menu.addItemDecoration(new ItemDivider()
                .setDividerWith(Utils.dip2px(getActivity(), 0.5f))
                .setDividerColor(0xFFDDDDDD));
        rl_menu.setAdapter(iconNameListAdapter);
        rl_menu.setItemAnimator(new DefaultItemAnimator());
        // Rows are matched by the id assigned in initData (index + 1), not by adapter position, so
        // the menu order and these branches must stay in step.
        iconNameListAdapter.setOnItemClickListener(new IconNameListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IconName data) {
                if (data != null) {
                    if (data.id == 1) {
                        MyInvitationActivity.startActivity(getActivity());
                    } else if (data.id == 2) {
                        MyCertificationActivity.startActivity(getActivity(), "2");

                    } else if (data.id == 3) {
                        MyConcernActivity.startActivity(getActivity());
                    } else if (data.id == 4) {
                        MyEnterpriseEvaluationActivity.startActivity(getActivity());
                    } else if (data.id == 5) {
                        // Stores 1 under HCGJ_LAST_CHOOSED_PAGE before opening the worker home
                        // screen. Finishing the host activity then takes this screen off the back
                        // stack.
                        SpUtils.put(getActivity(), "HCGJ_LAST_CHOOSED_PAGE", 1);
                        WorkerIndexActivity.startActivity(getActivity());
                        getActivity().finish();
                    }
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                intGoodCount();
                // The counter request is asynchronous. The refresh indicator closes after a fixed
                // 2000 ms whether or not the response has arrived.
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    private void initData() {
        // Ids start at 1 so that they match the branches in onItemClick. Each label is paired with
        // the icon at the same index.
        for (int i = 0; i < nameArr.length; i++) {
            IconName iconName = new IconName(i + 1, drawableArr[i], nameArr[i]);
            menu1List.add(iconName);
        }

        iconNameListAdapter.setItems(menu1List);
    }

    /**
     * Both clicks arrive here through the listeners that the binding class sets up, and they are
     * told apart by view id.
     */
    @OnClick({R.id.iv_user_head, R.id.setting_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_user_head:
                applyPermission();
                break;

            case R.id.setting_iv:
                SettingActivity.startActivity(getActivity());
                break;
        }
    }

//----------------------------------------查询各种数量------------------------------------------------

    /**
     * 点赞差评数量
     */
    private void intGoodCount() {
        // Tagged with this fragment, so cancelling the upload dialog, which calls cancelTag on
        // this fragment, also stops this request if it is still running.
        OkGo.<String>get(Api.GET_MY_GOOD_COUNT).tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        GoodDownCount goodDownCount = null;
                        try {
                            // A body that fails to parse leaves goodDownCount null, and the
                            // counters then keep their old text. A parsed body with no data sets
                            // both counters to 0.
                            goodDownCount = FastJsonUtils.parseObject(response.body(), GoodDownCount.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (goodDownCount != null) {
                            if (goodDownCount.getData() != null) {
                                // Appending "" turns each count into text, so setText never gets a
                                // bare number that it would treat as a string resource id.
                                tv_dz_count.setText(goodDownCount.getData().getBzCount() + "");
                                tv_cz_count.setText(goodDownCount.getData().getBcCount() + "");
                            } else {
                                tv_dz_count.setText("0");
                                tv_cz_count.setText("0");
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The error toast is built from the failed response. The counters keep
                        // their previous values.
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

//---------------------------------------相册或拍照----------------------------------------------------

    /*
     * 申请权限
     * */
    private void applyPermission() {
        // Camera and the storage group are requested together. XXPermissions calls onGranted even
        // when only some were granted, with the flag all showing whether every one was, and the
        // picker dialog opens in both cases.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        showCameraAlbumDialog();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(getActivity(), "相册或拍照权限被拒绝，请手动开启！");
                        // Only a permanent denial leads to the settings dialog. An ordinary denial
                        // shows just the toast, so tapping the avatar again asks once more.
                        if (XXPermissions.isPermanentDenied(getActivity(), permissions)) {
                            PermissionTool.showSettingDialog(getActivity(), permissions);
                        }
                    }
                });
    }

    private void showCameraAlbumDialog() {
        // Position 0 opens the in-app camera screen with request code 31, and position 1 opens the
        // gallery. onActivityResult tells the two apart by their request codes.
        final String[] items = new String[]{"拍摄", "从相册选择"};
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                .items(items)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        LogUtil.e("position=" + position);
                        if (position == 0) {
                            Intent intent = new Intent(getActivity(), TakePictureActivity.class);
                            startActivityForResult(intent, 31);
                        } else if (position == 1) {
                            choosePictures();
                        }

                        // The dialog is dismissed after either choice; any other position does
                        // nothing except close it.
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    //选择图片（单选）
    private void choosePictures() {
        // Single image, no camera tile, with compression on. The result comes back to
        // onActivityResult under PictureConfig.CHOOSE_REQUEST and is uploaded without passing
        // through compressImage.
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
        // Results that are cancelled or not OK are ignored, so backing out of any picker leaves
        // the avatar unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 31) {//现场拍照
                // The camera screen returns its file path in the paizhao_pic_path extra. The photo
                // is compressed before upload.
                String imagePath = data.getExtras().getString("paizhao_pic_path");
                LogUtil.e("拍照图片路径：" + imagePath);
                compressImage(imagePath);
            } else if (requestCode == UCrop.REQUEST_CROP) {//裁剪图片
                // A crop result carries the output Uri. Its file path is then compressed and
                // uploaded like a camera photo.
                Uri resultUri = UCrop.getOutput(data);
                String imagePath = resultUri.getPath();
                LogUtil.e("裁剪图片路径：" + imagePath);
                compressImage(imagePath);
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {//相册选择
                // Each path is chosen as compressed, then cropped, then original, because the
                // later checks overwrite the earlier ones. For example, an item that is both
                // cropped and compressed ends up with its compressed path.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    List<CommonPicture> commonPictureList = new ArrayList<>();
                    commonPictureList.clear();
                    for (LocalMedia localMedia : selectList) {
                        CommonPicture commonPicture = new CommonPicture();
                        commonPicture.path = localMedia.getPath();

                        if (localMedia.isCut()) {
                            commonPicture.path = localMedia.getCutPath();
                        }

                        if (localMedia.isCompressed()) {
                            commonPicture.path = localMedia.getCompressPath();
                        }
                        commonPictureList.add(commonPicture);
                    }

                    // Only the first picture is uploaded, which matches single selection. An empty
                    // path or a file that no longer exists ends the flow without any message.
                    if (commonPictureList.size() > 0) {
                        String imgPath = commonPictureList.get(0).path;
                        if (!TextUtils.isEmpty(imgPath)) {
                            File file = new File(imgPath);
                            if (file.exists()) {
                                requestUpload(file);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Luban compresses the file in the background. The upload starts only from onSuccess, and only
     * when the output file exists. A missing input file or a compression error ends the flow
     * silently.
     */
    private void compressImage(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            Luban.with(getActivity())
                    .load(file)                     //传入要压缩的图片
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File outFile) {
                            // 压缩成功后调用，返回压缩后的图片文件
                            if (outFile != null && outFile.exists()) {
                                requestUpload(outFile);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    }).launch();
        }
    }

//-----------------------------------------上传相关操作--------------------------------------------------------

    /**
     * 上传图片
     */
    private void requestUpload(File file) {
        // Nothing is sent unless a user is logged in and loaded.
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null) {
            PostRequest postRequest = (PostRequest) OkGo.<String>post(Api.COMMON_UPLOAD_PICTURE).tag(this);

            if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null && !TextUtils.isEmpty(Global.netUserData.token)) {
                // When the token is non-empty it is sent as a header, and it is also sent as a
                // form parameter below.
                postRequest.headers("token", Global.netUserData.token);
            }

            if (file.exists()) {
                // A file that has disappeared by this point is left out of the form, but the
                // request is still sent.
                postRequest.params("file", file);
            }
            postRequest.params("token", Global.netUserData.token)
                    .params("userId", Global.netUserData.netUser.id)
                    .params("imageType", "101")
                    .execute(new StringCallback() {
                        @Override
                        public void onStart(Request<String, ? extends Request> request) {
                            // A dialog is created only while the host activity is not finishing
                            // and no upload dialog is already showing.
                            if (!getActivity().isFinishing()) {
                                if (uploadingDialog == null || !uploadingDialog.isShowing()) {
                                    uploadingDialog = UploadingDialog.createDialog(getActivity());
                                    uploadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                        @Override
                                        public void onCancel(DialogInterface dialog) {
                                            LogUtil.e("onCancel");
                                            // Cancelling cancels requests tagged with this
                                            // fragment, which includes this upload.
                                            OkGo.getInstance().cancelTag(EnterpriseSelfCenterFragment.this);
                                        }
                                    });
                                    uploadingDialog.setMessage("正在上传图片：0%");
                                    uploadingDialog.setCanceledOnTouchOutside(false);
                                    // The back key cancels the upload through the listener above,
                                    // but touching outside the dialog does not.
                                    uploadingDialog.setCancelable(true);
                                    uploadingDialog.show();
                                }
                            }
                        }

                        @Override
                        public void uploadProgress(Progress progress) {
                            if (uploadingDialog != null) {
                                // fraction runs from 0 to 1 and is passed as a whole percentage:
                                // 0.376 becomes 37 after the int cast.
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
                                // Code 0 means success. A non-empty saveUrls then becomes the new
                                // avatar URL and is saved with a second request, while an empty
                                // one ends the flow quietly. Any other code shows the server's
                                // message.
                                if (uploadPictureModel.code == 0) {
                                    if (uploadPictureModel.data != null && !TextUtils.isEmpty(uploadPictureModel.data.saveUrls)) {
                                        LogUtil.e("图片全部上传完毕");
                                        headUrl = uploadPictureModel.data.saveUrls;
                                        requestSaveHeadPhoto(headUrl);
                                    }
                                } else {
                                    LastHcgjApplication.showCodeToast(getActivity(), uploadPictureModel.code, uploadPictureModel.msg);
                                }
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // A failed upload only closes the dialog and shows no message.
                            if (uploadingDialog != null)
                                uploadingDialog.dismiss();
                        }
                    });

        }
    }


    /**
     * 保存头像
     */
    private void requestSaveHeadPhoto(String touxiangUrl) {
        // The second step of the avatar change: it tells the server to use the uploaded URL as the
        // user's head photo.
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null) {
            OkGo.<String>post(Api.SAVE_PERSONAL_HEADPHOTO).tag(this)
                    .params("url", touxiangUrl)
                    .params("token", Global.netUserData.token)
                    .params("userId", Global.netUserData.netUser.id)
                    .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {

                        @Override
                        public void onSuccess(Response<String> response) {

                            SimpleDataModel jsonResultDO = null;
                            try {
                                jsonResultDO = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (jsonResultDO != null) {
                                if (jsonResultDO.code == 0) {
                                    ToastUtil.show(getActivity(), "头像保存成功");


                                    //更新数据
                                    Global.netUserData.netUser.headPhoto = touxiangUrl;

                                    ImageLoader.getInstance().loadCircleImage(getActivity(), Api.IMAGE_DOMAIN_URL + touxiangUrl,
                                            iv_user_head, R.drawable.avatar_normal, R.drawable.avatar_normal);
                                    // Runs after the in-memory update, so the copy written by
                                    // UserUtils already includes the new headPhoto.
                                    UserUtils.saveUserInfoAsAes(getActivity());

                                } else {
                                    // On any other code the server's message is shown and the
                                    // local avatar stays as it was.
                                    LastHcgjApplication.showCodeToast(getActivity(), jsonResultDO.code, jsonResultDO.msg);
                                }
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            LastHcgjApplication.showResultToast(getActivity(), response);
                        }
                    });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
