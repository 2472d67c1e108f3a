/*
 * Runs the worker's personal-centre screen: it inflates the layout, fills a menu list from two
 * parallel arrays, shows the cached user's name and avatar from Global.netUserData, and fetches
 * two counts from the server. Tapping a menu row opens a screen chosen by the row's numeric id.
 * Tapping the avatar starts a chain of steps: permission request, camera-or-gallery dialog,
 * onActivityResult, optional Luban compression, a multipart upload with a progress dialog, and
 * then a second request that saves the returned URL as the head photo. Every request is tagged
 * with this fragment, so cancelling that tag from the upload dialog cancels all of them at once.
 */
package com.torremex.hccraftsman.fragment;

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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.EnterpriseIndexActivity;
import com.torremex.hccraftsman.activity.FeedBackInFoActivity;
import com.torremex.hccraftsman.activity.JobIntentionActivity;
import com.torremex.hccraftsman.activity.JobInvitationActivity;
import com.torremex.hccraftsman.activity.MyAttendanceActivity;
import com.torremex.hccraftsman.activity.MyCertificationActivity;
import com.torremex.hccraftsman.activity.MyEnrollActivity;
import com.torremex.hccraftsman.activity.MyEvaluationActivity;
import com.torremex.hccraftsman.activity.MySalaryActivity;
import com.torremex.hccraftsman.activity.SettingActivity;
import com.torremex.hccraftsman.activity.TakePictureActivity;
import com.torremex.hccraftsman.activity.index.WorkerIndexActivity;
import com.torremex.hccraftsman.activity.training.MyTrainingActivity;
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

/**
 * The host must be a WorkerIndexActivity for menu id 3 to work, because that branch casts
 * getActivity() to that type.
 */
public class WorkerSelfCenterFragment extends BaseFragment{
    @BindView(R.id.setting_iv)
    ImageView settingIv;
    @BindView(R.id.iv_user_head)
    ImageView iv_user_head;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    @BindView(R.id.tv_dz_count)
    TextView tv_dz_count;
    @BindView(R.id.tv_cz_count)
    TextView tv_cz_count;
    @BindView(R.id.rl_menu)
    RecyclerView rl_menu;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private IconNameListAdapter iconNameListAdapter;
    /**
     * Holds the saveUrls value from the most recent successful upload, which is then passed to
     * requestSaveHeadPhoto.
     */
    private String headUrl;
    /**
     * Created again for each upload unless one is still showing, and dismissed on upload success
     * or error.
     */
    private UploadingDialog uploadingDialog;

    /**
     * nameArr and drawableArr are paired by index, and initData gives entry i the id i+1. The id
     * branches in onItemClick therefore depend on this order, so inserting or moving an entry
     * shifts every id after it. drawableArr must be at least as long as nameArr, or initData
     * throws ArrayIndexOutOfBoundsException.
     */
    private String[] nameArr = {
            "我的工资", "我的报名", "求职意向", "岗位邀请", "我的认证", "我的评价",
            "我的考勤","意见反馈", "我的培训", "切换到我要招人"
    };
    private int[] drawableArr = {
            R.drawable.ic_my_salary,R.drawable.ic_my_enroll, R.drawable.ic_job_intention,
            R.drawable.ic_job_invitation, R.drawable.ic_my_authentication,R.drawable.ic_my_eva,
            R.drawable.ic_my_attence, R.drawable.ic_my_feedback, R.drawable.ic_change,
            R.drawable.ic_change
    };
    private List<IconName> menu1List = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag","onCreateView()方法执行");

        View contentView = inflater.inflate(R.layout.fragment_worker_self_center, container, false);
        // Binding has to happen before initView, because rl_menu and refreshLayout stay null until
        // ButterKnife injects them.
        ButterKnife.bind(this, contentView);

        // initView must run before initData, because initData hands the list to the adapter that
        // initView creates.
        initView();
        initData();

        // refreshUserInfo only reads cached global data, while intGoodCount goes to the network,
        // so the name and avatar can appear before the counts do.
        refreshUserInfo();
        intGoodCount();

        return contentView;
    }

    /**
     * Sends a GET with the token and userId and writes the two numbers into tv_dz_count and
     * tv_cz_count. It reads Global.netUserData and netUser without null checks, so the login data
     * must be in place before the view is created.
     */
    private void intGoodCount() {
        OkGo.<String>get(Api.GET_MY_GOOD_COUNT)
                .tag(this)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT){

                    @Override
                    public void onSuccess(Response<String> response) {
                        GoodDownCount goodDownCount = null;
                        // A parse failure is caught here and leaves goodDownCount null, and then
                        // both TextViews keep whatever text they already had.
                        try {
                            goodDownCount = FastJsonUtils.parseObject(response.body(), GoodDownCount.class);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        if(goodDownCount != null){
                           if(goodDownCount.getData() != null){
                               // Appending "" turns each value into a String, so it is shown as
                               // the number itself.
                               tv_dz_count.setText(goodDownCount.getData().getBzCount()+"");
                               tv_cz_count.setText(goodDownCount.getData().getBcCount()+"");
                           }else {
                               tv_dz_count.setText("0");
                               tv_cz_count.setText("0");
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

    /**
     * Each nested check simply stops when it fails, so when logged out or when netUser is missing,
     * nothing changes on screen. An empty name or headPhoto also leaves the current text or image
     * in place.
     */
    public void refreshUserInfo() {
        if(Global.isLogin){
            if(Global.netUserData != null){
                if(Global.netUserData.netUser != null){
                    NetUser netUser = Global.netUserData.netUser;
                    if(!TextUtils.isEmpty(netUser.name)){
                        tv_user_name.setText(netUser.name);
                    }
                    if(!TextUtils.isEmpty(netUser.headPhoto)){
                        if(!netUser.headPhoto.contains("http://") && !netUser.headPhoto.contains("https://")){
                            ImageLoader.getInstance().loadCircleImage(getActivity(), Api.IMAGE_DOMAIN_URL +netUser.headPhoto, iv_user_head, R.drawable.avatar_normal, R.drawable.avatar_normal);
                        }else {
                            ImageLoader.getInstance().loadCircleImage(getActivity(), netUser.headPhoto, iv_user_head, R.drawable.avatar_normal, R.drawable.avatar_normal);
                        }
                    }
                }
            }
        }
    }

    /**
     * Public entry point that repeats the count request without rebuilding the menu.
     */
    public void refreshCount(){
        intGoodCount();
    }

    private void initView() {

        iconNameListAdapter = new IconNameListAdapter(getActivity());
        rl_menu.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        // Puts a 0.5dp divider, converted to pixels for the device density, between menu rows,
        // drawn in an opaque light grey.
        rl_menu.addItemDecoration(
                new ItemDivider()
                        .setDividerWith(Utils.dip2px(getActivity(), 0.5f))
                        .setDividerColor(0xffdddddd)
        );

        rl_menu.setAdapter(iconNameListAdapter);
        rl_menu.setItemAnimator(new DefaultItemAnimator());
        iconNameListAdapter.setOnItemClickListener(new IconNameListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, IconName iconName) {
                // The ids come from initData (1 for the first entry of nameArr, up to 10). Any
                // other id falls through every branch and does nothing.
                if(iconName != null){
                    if(iconName.id == 1){
                        MySalaryActivity.startActivity(getActivity());
                    }else if(iconName.id == 2){
                        MyEnrollActivity.startActivity(getActivity());
                    }else if(iconName.id == 3){
                        // Job intention opens only once the host reports that the ID card is
                        // complete. Otherwise the host shows its ID card prompt with argument 1.
                        if(((WorkerIndexActivity) getActivity()).isPerfectIdcard()){
                            JobIntentionActivity.startActivity(getActivity());
                        }else {
                            ((WorkerIndexActivity) getActivity()).tipIdcardDialog(getActivity(),1);
                        }
                    }else if(iconName.id == 4){
                        JobInvitationActivity.startActivity(getActivity());
                    }else if(iconName.id == 5){
                        // Opens certification with the fixed argument "1".
                        MyCertificationActivity.startActivity(getActivity(), "1");
                    }else if(iconName.id == 6){
                        MyEvaluationActivity.startActivity(getActivity());
                    }else if(iconName.id == 7){
                        MyAttendanceActivity.startActivity(getActivity());
                    }else if(iconName.id == 8){
                        FeedBackInFoActivity.startActivity(getActivity());
                    }else if(iconName.id == 9){
                        MyTrainingActivity.startActivity(getActivity());
                    }else if(iconName.id == 10){
                        // Writes 2 under HCGJ_LAST_CHOOSED_PAGE before switching, then finishes
                        // the host so Back does not return to the worker screen.
                        SpUtils.put(getActivity(), "HCGJ_LAST_CHOOSED_PAGE", 2);
                        EnterpriseIndexActivity.startActivity(getActivity());
                        getActivity().finish();
                    }
                }
            }
        });



        //下拉刷新时重新获取点赞数
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only the counts are requested again. finishRefresh(2000) ends the spinner after
                // 2000 ms whether or not the request has finished.
                intGoodCount();
                refreshLayout.finishRefresh(2000);
            }
        });
    }

    private void initData() {
        for (int i = 0; i< nameArr.length; i++){
            // For example, i = 0 produces IconName(1, drawableArr[0], nameArr[0]), which the click
            // handler treats as id 1.
            menu1List.add(new IconName(i+1, drawableArr[i], nameArr[i]));
        }
        iconNameListAdapter.setItems(menu1List);
    }

    @OnClick({R.id.setting_iv, R.id.iv_user_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_iv:
                SettingActivity.startActivity(getActivity());
                break;
            case R.id.iv_user_head:
                // The avatar tap does not open the picker directly; the dialog appears only once
                // the permission callback reports a grant.
                applyPermission();
                break;
            default:
                break;
        }
    }

    /**
     * 动态权限申请
     */
    private void applyPermission() {
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        showCameraAlbumDialog();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(getActivity(), "相册或拍照权限被拒绝，请手动开启！");
                        // When any of the denied permissions is permanently denied, a dialog
                        // pointing to system settings is shown as well as the toast.
                        if (XXPermissions.isPermanentDenied(getActivity(), permissions)){
                            PermissionTool.showSettingDialog(getActivity(),permissions);
                        }
                    }
                });
    }

    private void showCameraAlbumDialog() {
        // Dialog positions map to actions: 0 opens the in-app camera and 1 opens the gallery.
        String [] items = new String[]{"拍摄","从相册选择"};

        new MaterialDialog.Builder(getActivity())
                .items(items)
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        LogUtil.e("position=" + position);
                        if (position == 0) {
                            //拍摄
                            Intent intent = new Intent(getActivity(), TakePictureActivity.class);
                            // Request code 31 must match the branch in onActivityResult, which
                            // reads the photo path from the "paizhao_pic_path" extra.
                            startActivityForResult(intent, 31);
                        } else if (position == 1) {
                            //选择照片
                            choosePictures();
                        }
                        // The dialog is closed after either choice, and also for any other
                        // position.
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void choosePictures() {
        // Single image selection with compression, returned under request code
        // PictureConfig.CHOOSE_REQUEST in onActivityResult.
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

        // Results other than RESULT_OK, such as a user cancel, are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            if(requestCode == 31){
                //压缩后上传图片
                String picPath = data.getExtras().getString("paizhao_pic_path");
                LogUtil.e("拍照图片路径：" + picPath);
                compressImage(picPath);
            } else if(requestCode == UCrop.REQUEST_CROP) {
                // The crop output Uri is turned into a file path and goes through the same
                // compress-then-upload path as a camera photo.
                final Uri resultUri = UCrop.getOutput(data);
                String cutImagePath = resultUri.getPath();
                LogUtil.e("剪裁图片路径：" + cutImagePath);
                compressImage(cutImagePath);
            }else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 相册选择结果
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                if(list != null && list.size() > 0){
                    List<CommonPicture> pictures = new ArrayList<>();
                    pictures.clear();
                    for (LocalMedia media : list) {
                        CommonPicture picture = new CommonPicture();

                        // The path is chosen by precedence: compressed beats cut, which beats the
                        // original. For a media item that is both cut and compressed,
                        // getCompressPath wins because it is assigned last.
                        picture.path = media.getPath();

                        if (media.isCut()) {
                            picture.path = media.getCutPath();
                        }
                        if (media.isCompressed()) {
                            picture.path = media.getCompressPath();
                        }
                        pictures.add(picture);
                    }

                    if(pictures.size() > 0){
                        // Only the first picture is uploaded, which matches the single-selection
                        // mode set in choosePictures.
                        String photoUrl = pictures.get(0).path;
                        if(!TextUtils.isEmpty(photoUrl)){
                            File file = new File(photoUrl);
                            // An empty path or a missing file drops the selection without any
                            // message.
                            if(file.exists()){
                                requestUpload(file);
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Luban compresses asynchronously and delivers the new file to onSuccess, which starts the
     * upload. A missing source file or a compression error ends the flow silently, so nothing is
     * uploaded.
     */
    private void compressImage(String picPath) {
        final File file = new File(picPath);
        if (file.exists()) {
            Luban.with(getActivity())
                    .load(file).setCompressListener(new OnCompressListener() {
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
     * Uploads the file as a multipart POST while the user is logged in. The token goes both as a
     * header (only when it is non-empty) and as a form parameter, alongside userId and the fixed
     * imageType "101".
     */
    private void requestUpload(File file) {
        if (Global.isLogin && Global.netUserData != null) {
            if (Global.netUserData.netUser != null) {
                PostRequest<String> request = OkGo.<String>post(Api.COMMON_UPLOAD_PICTURE).tag(this);
                if (Global.isLogin) {
                    if(Global.netUserData != null){
                        if(Global.netUserData.netUser != null){
                            if(!TextUtils.isEmpty(Global.netUserData.token)){
                                request.headers("token", Global.netUserData.token);
                            }
                        }
                    }
                }

                // If the file has vanished by this point, the request is still sent, but without a
                // file part.
                if (file.exists()) {
                    request.params("file", file);
                }
                request.params("token", Global.netUserData.token)
                        .params("userId", Global.netUserData.netUser.id)
                        .params("imageType", "101")
                        .execute(new StringCallback() {

                            @Override
                            public void onStart(Request<String, ? extends Request> request) {
                                // No dialog is shown while the activity is finishing. A dialog
                                // that is already showing is reused rather than stacked.
                                if(!getActivity().isFinishing()){
                                    if(uploadingDialog == null || !uploadingDialog.isShowing()){
                                        uploadingDialog = UploadingDialog.createDialog(getActivity());
                                        uploadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                            @Override
                                            public void onCancel(DialogInterface dialog) {
                                                LogUtil.e("onCancel");
                                                // Cancelling the dialog cancels every request tagged
                                                // with this fragment, not just the upload.
                                                OkGo.getInstance().cancelTag(WorkerSelfCenterFragment.this);
                                            }
                                        });

                                        uploadingDialog.setMessage("正在上传图片：" + "0%");
                                        uploadingDialog.setCanceledOnTouchOutside(false);
                                        uploadingDialog.setCancelable(true);
                                        uploadingDialog.show();
                                    }
                                }
                            }

                            @Override
                            public void uploadProgress(Progress progress) {
                                if(uploadingDialog != null){
                                    // progress.fraction runs from 0 to 1 and is scaled and
                                    // truncated to a whole percent, so 0.427 is shown as 42.
                                    uploadingDialog.setMessage((int) (progress.fraction * 100));
                                }
                            }

                            @Override
                            public void onSuccess(Response<String> response) {
                                // The dialog is dismissed before parsing, so it closes for any
                                // body, including one that fails to parse.
                                if(uploadingDialog != null){
                                    uploadingDialog.dismiss();
                                }

                                LogUtil.e(response.body());

                                UploadPictureModel uploadPictureModel = null;
                                try {
                                    uploadPictureModel = FastJsonUtils.parseObject(response.body(), UploadPictureModel.class);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                if(uploadPictureModel != null){
                                    // Code 0 with a non-empty saveUrls moves on to saving the head
                                    // photo. Code 0 without saveUrls stops silently, and any other
                                    // code shows the server message.
                                    if(uploadPictureModel.code == 0){
                                        if(uploadPictureModel.data != null){
                                            if(!TextUtils.isEmpty(uploadPictureModel.data.saveUrls)){
                                                LogUtil.e("图片全部上传完毕");

                                                headUrl = uploadPictureModel.data.saveUrls;
                                                requestSaveHeadPhoto(headUrl);
                                            }
                                        }
                                    }else {
                                        LastHcgjApplication.showCodeToast(getActivity(), uploadPictureModel.code, uploadPictureModel.msg);
                                    }
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                // Upload errors only close the dialog; unlike the other requests
                                // here, no result toast is shown.
                                super.onError(response);
                                if(uploadingDialog != null){
                                    uploadingDialog.dismiss();
                                }
                            }
                        });
            }
        }
    }

    /**
     * Asks the server to store touxiangUrl as the user's head photo. Only on code 0 does it update
     * the cached user, reload the avatar and persist the user info.
     */
    private void requestSaveHeadPhoto(final String touxiangUrl) {

        if(Global.isLogin){
            if(Global.netUserData != null){
                if(Global.netUserData.netUser != null){

                    OkGo.<String>post(Api.SAVE_PERSONAL_HEADPHOTO)
                            .tag(this)
                            .params("url", touxiangUrl)
                            .params("token", Global.netUserData.token)
                            .params("userId", Global.netUserData.netUser.id)
                            .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT){
                                @Override
                                public void onSuccess(Response<String> response) {
                                    SimpleDataModel simpleDataModel = null;
                                    try {
                                        simpleDataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    if(simpleDataModel != null){
                                        if(simpleDataModel.code == 0){
                                            ToastUtil.show(getActivity(), "头像保存成功");

                                            // The in-memory user is updated before
                                            // saveUserInfoAsAes, so the stored copy includes the
                                            // new photo.
                                            Global.netUserData.netUser.headPhoto = touxiangUrl;

                                            ImageLoader.getInstance().loadCircleImage(getActivity(), Api.IMAGE_DOMAIN_URL +touxiangUrl , iv_user_head, R.drawable.avatar_normal, R.drawable.avatar_normal);
                                            UserUtils.saveUserInfoAsAes(getActivity());
                                        }else {
                                            // A non-zero code shows the server's code and message,
                                            // and the cached user is left unchanged.
                                            LastHcgjApplication.showCodeToast(getActivity(), simpleDataModel.code, simpleDataModel.msg);
                                        }
                                    }
                                }

                                @Override
                                public void onError(Response<String> response) {
                                    super.onError(response);
                                    // Network failures show a result toast built from the
                                    // response.
                                    LastHcgjApplication.showResultToast(getActivity(), response);
                                }
                            });
                }
            }
        }
    }
}
