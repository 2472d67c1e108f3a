/*
 * Lets a logged-in user compose a post with a title, content, an optional end date and up to six
 * photos, then either creates it or, when an existing item arrives in the intent, updates it.
 * Photos flow from the gallery picker into onActivityResult, which rebuilds mSelectList and starts
 * one upload request per file. Each successful upload appends a server path to uploadPathList. The
 * submit click joins those paths with commas and passes them to postInfo with the form text. The
 * grid list ends with an entry whose photoUrl is "post", kept only while fewer than maxNum real
 * photos are shown.
 */
package com.torremex.hccraftsman.activity.postinfo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.adapter.ImageGridAdapter;
import com.torremex.hccraftsman.dialog.UploadingDialog;
import com.torremex.hccraftsman.model.CommonPicture;
import com.torremex.hccraftsman.model.ExperienceEntity;
import com.torremex.hccraftsman.model.IdelListModel;
import com.torremex.hccraftsman.model.NetUserModel;
import com.torremex.hccraftsman.model.UploadFlieModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.permission.PermissionTool;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.torremex.hccraftsman.view.BottomDateToDayPickerPop;
import com.torremex.hccraftsman.view.FullyGridLayoutManager;
import com.torremex.hccraftsman.view.ItemDivider;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 发布招标、闲置
 */
public class PostInfoActivity extends BaseActivity {
    /**
     * These views are assigned by the generated binding when onCreate calls ButterKnife.bind, so
     * they are null before that call.
     */
    @BindView(R.id.back_iv)
    ImageView     backIv;
    @BindView(R.id.layout_back)
    LinearLayout  layoutBack;
    @BindView(R.id.title_tv)
    TextView      titleTv;
    @BindView(R.id.right_tv)
    TextView      rightTv;
    @BindView(R.id.layout_right)
    LinearLayout  layoutRight;
    @BindView(R.id.tv_title)
    EditText      tv_title;
    @BindView(R.id.linear_endtime)
    LinearLayout  linear_endtime;
    @BindView(R.id.tv_endtime)
    TextView      tv_endtime;
    @BindView(R.id.tv_content)
    EditText      tvAeContent;
    @BindView(R.id.rl_ae_photo)
    RecyclerView  rlAePhoto;
    @BindView(R.id.tv_time)
    TextView      tv_time;
    /**
     * Upper limit on photos. It is the picker's maxSelectNum and also the threshold for the "post"
     * add tile: with 5 photos the grid holds 6 items, and with 6 photos no tile is added.
     */
    private       int           maxNum          = 6;
    /**
     * Backing list for the photo grid: real photos first, then at most one "post" entry. It is
     * rebuilt wholesale on each gallery result and when an existing item is loaded.
     */
    private       List<ExperienceEntity> mSelectList     = new ArrayList<>();//图片集合
    private       ImageGridAdapter igAdapter;
    /**
     * Post type from the intent. "2" gives the idle-item layout and any other value the tender
     * layout. Only "1" requires an end date on submit.
     */
    private       String mType;
    private UploadingDialog uploadingDialog;
    /**
     * Count of upload requests started but not yet finished. The progress dialog closes when it
     * reaches zero, and cancelling the dialog resets it to zero.
     */
    private int pendingUploads = 0;
    private static final int SUCCESS = 1;
    /**
     * Comma-joined server paths sent as the photo parameter. It is reassigned only when
     * uploadPathList is non-empty at submit; otherwise it keeps its previous value, which starts
     * as null.
     */
    private       String            path;
    /**
     * Server-side paths from successful uploads, in the order the responses arrive. It is cleared
     * before each new batch is uploaded.
     */
    private       ArrayList<String> uploadPathList = new ArrayList<>();
    private       String            sizeTypevalue = "";
    /**
     * Existing item passed through the intent. When it is non-null, the form is prefilled and
     * submit goes to the update endpoint with the item's id.
     */
    private       IdelListModel.DataBean.ListBean bean;
    private BasePopupView basePopupView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_postinfo);
        ButterKnife.bind(this);
        // mType must be read before initView, which branches on it.
        mType = getIntent().getStringExtra("mType");
        initView();
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    private void initView() {
        bean = (IdelListModel.DataBean.ListBean) getIntent().getSerializableExtra("bean");
        handler.sendEmptyMessage(SUCCESS);
        // Type "2" hides tv_time. Every other type makes the end-date row visible.
        if (mType.equals("2")){
            titleTv.setText("发布闲置");
            tv_time.setVisibility(View.GONE);
        }else{
            titleTv.setText("发布招标工程");
            linear_endtime.setVisibility(View.VISIBLE);
        }
        layoutRight.setVisibility(View.GONE);

        //-----------图片选择--------
        igAdapter = new ImageGridAdapter(PostInfoActivity.this);
        igAdapter.setActivityType(2);
        igAdapter.setShowDeleteIcon(true);
        rlAePhoto.setLayoutManager(new FullyGridLayoutManager(this, 3));
        rlAePhoto.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this, 5)).setDividerColor(Color.WHITE));
        rlAePhoto.setAdapter(igAdapter);
        rlAePhoto.setItemAnimator(new DefaultItemAnimator());
        // The list is empty on first setup, so this always adds the "post" add tile as the only
        // grid item.
        if (mSelectList.size() < maxNum) {
            ExperienceEntity loginAvatorModel = new ExperienceEntity();
            loginAvatorModel.photoUrl = "post";
            mSelectList.add(loginAvatorModel);
        }
        igAdapter.setItems(mSelectList);
        if (bean != null) {
            if (bean.getTitle()!=null)
            tv_title.setText(bean.getTitle());
            if (bean.getContent()!=null)
            tvAeContent.setText(bean.getContent());
            if (bean.getEndDate()!=null)
            tv_endtime.setText(bean.getEndDate());
            // Stored photos are a comma-separated string of relative paths, and each one is
            // prefixed with Api.IMAGE_DOMAIN_URL, so "a.jpg,b.jpg" becomes two entries. Clearing
            // first also drops the "post" tile, which is not added back in this branch.
            if (bean.getPhoto()!=null) {
                mSelectList.clear();
                if (bean.getPhoto().contains(",")) {
                    String[] strs = bean.getPhoto().split(",");
                    for (int i = 0; i < strs.length; i++) {
                        ExperienceEntity loginAvatorModel = new ExperienceEntity();
                        loginAvatorModel.photoUrl = Api.IMAGE_DOMAIN_URL + strs[i];
                        mSelectList.add(loginAvatorModel);
                    }
                } else {
                    ExperienceEntity loginAvatorModel = new ExperienceEntity();
                    loginAvatorModel.photoUrl = Api.IMAGE_DOMAIN_URL + bean.getPhoto();
                    mSelectList.add(loginAvatorModel);
                }
                igAdapter.setItems(mSelectList);
            }
        }
    }

    /**
     * 打开相册 选择照片
     */
    public void pickImage() {
        // Camera and storage permissions are requested together, and the gallery opens only in
        // onGranted.
        XXPermissions.with(this).permission(Permission.CAMERA).permission(Permission.Group.STORAGE).request(new OnPermissionCallback() {

            @Override
            public void onGranted(List<String> permissions, boolean all) {
                List<LocalMedia> list = new ArrayList<>();
                list.clear();
                PictureSelector pictureSelector = PictureSelector.create(PostInfoActivity.this);
                // The "post" tile is removed from the adapter's own list before the current photos
                // are passed as the preselection, so the picker sees only real paths.
                // onActivityResult puts the tile back if the user cancels.
                if (igAdapter != null && igAdapter.getItems() != null && igAdapter.getItems().size() > 0) {
                    List<ExperienceEntity> lists = igAdapter.getItems();
                    for (int i = 0; i < lists.size(); i++) {
                        if (TextUtils.equals("post", lists.get(i).photoUrl)) {
                            lists.remove(i);
                        }
                    }
                    // Each remaining photoUrl becomes a preselected LocalMedia. For a prefilled
                    // item these are full URLs carrying the image domain prefix.
                    for (ExperienceEntity entity : lists) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(entity.photoUrl);
                        list.add(localMedia);
                    }
                }

                // The request code must match the check in onActivityResult.
                pictureSelector.openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(maxNum)
                        .minSelectNum(1)
                        .selectionMedia(list)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onDenied(List<String> permissions, boolean all) {
                ToastUtil.show(PostInfoActivity.this, "权限被拒绝，无法读取相册！");
                // A permanent denial cannot be requested again, so the user is sent to the
                // settings dialog instead.
                if (XXPermissions.isPermanentDenied(PostInfoActivity.this, permissions)) {
                    PermissionTool.showSettingDialog(PostInfoActivity.this, permissions);
                }
            }
        });
    }

    /**
     * Removes the tapped grid item, then builds a fresh list of the real photos and appends one
     * "post" tile if the count is under maxNum. For example, deleting one of six photos leaves
     * five photos plus the tile.
     */
    public void deletePhoto(int postion) {
        List<ExperienceEntity> lists = igAdapter.getItems();
        lists.remove(postion);
        List<ExperienceEntity> photList = new ArrayList<>();
        for (ExperienceEntity entity : lists) {
            if (!TextUtils.equals("post", entity.photoUrl)) {
                photList.add(entity);
            }
        }
        if (photList.size() < maxNum) {//<6
            ExperienceEntity loginAvatorModel = new ExperienceEntity();
            loginAvatorModel.photoUrl = "post";
            photList.add(loginAvatorModel);
        }
        igAdapter.setItems(photList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // mSelectList is cleared and rebuilt from the returned list, so the grid shows
                // exactly what the picker returned.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    mSelectList.clear();
                    for (LocalMedia localMedia : selectList) {
                        ExperienceEntity loginAvatorModel = new ExperienceEntity();
                         loginAvatorModel.photoUrl = localMedia.getPath();
                        mSelectList.add(loginAvatorModel);
                    }
                    //-------------是否添加加号
                    if (mSelectList.size() < maxNum) {
                        ExperienceEntity loginAvatorModel = new ExperienceEntity();
                        loginAvatorModel.photoUrl = "post";
                        mSelectList.add(loginAvatorModel);
                    }
                    // Old server paths are dropped before the new batch uploads, so submit sends
                    // only paths from uploads of this selection.
                    uploadPathList.clear();
                    // The grid is not refreshed here; each successful upload calls
                    // setItems(mSelectList).
                    uploadImg(selectList);
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            // Restores the "post" tile that pickImage removed before opening the gallery, using
            // the same rebuild as deletePhoto.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<ExperienceEntity> lists = igAdapter.getItems();
                List<ExperienceEntity> photList = new ArrayList<>();
                for (ExperienceEntity entity : lists) {
                    if (!TextUtils.equals("post", entity.photoUrl)) {
                        photList.add(entity);
                    }
                }
                if (photList.size() < maxNum) {//<6
                    ExperienceEntity loginAvatorModel = new ExperienceEntity();
                    loginAvatorModel.photoUrl = "post";
                    photList.add(loginAvatorModel);
                }
                igAdapter.setItems(photList);
            }
        }
    }

    @OnClick({R.id.layout_back,R.id.linear_post,R.id.linear_endtime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                // Returns result code 2 to the caller before closing.
                setResult(2);
                finish();
                break;
            case R.id.linear_endtime:
                chooseDate("选择时间");
                break;
            case R.id.linear_post:
                // Title and content must be non-empty. Whitespace-only text passes, because
                // isEmpty does not trim.
                if (tv_title.getText().toString().isEmpty()){
                    ToastUtil.show(PostInfoActivity.this, "请输入标题");
                    return;
                }
                if (tvAeContent.getText().toString().isEmpty()){
                    ToastUtil.show(PostInfoActivity.this, "请输入内容");
                    return;
                }
                // Only type "1" needs an end date. The check only looks for a hyphen, which
                // chooseDate always writes; a prefilled end date passes if it contains one.
                if (mType.equals("1")){
                    if (!tv_endtime.getText().toString().contains("-")){
                        ToastUtil.show(PostInfoActivity.this, "请选择截止时间");
                        return;
                    }
                }
                // Joins the server paths with commas and trims the trailing one, so
                // ["a.jpg","b.jpg"] gives "a.jpg,b.jpg".
                StringBuilder sb = new StringBuilder();
                if (uploadPathList.size() > 0) {
                    for (String img : uploadPathList) {
                        sb.append(img + ",");
                    }
                    path = sb.substring(0, sb.length() - 1);
                }
                postInfo(tv_title.getText().toString(),tvAeContent.getText().toString(),path);
                break;
        }
    }

    private void chooseDate(String title) {
        BottomDateToDayPickerPop bottomSelectTimePop=new BottomDateToDayPickerPop(this,title);
        bottomSelectTimePop.setListener(new BottomDateToDayPickerPop.onSelectYearMonth() {
            @Override
            public void selectYearMonth(int year, int month, int day) {
                // Writes year, month and day joined by hyphens, with month and day not
                // zero-padded. postInfo sends this text as endDate.
                tv_endtime.setText(year+"-"+month+"-"+day);
            }
        });
        // Each call builds a new popup and keeps it in basePopupView.
        basePopupView = new XPopup.Builder(PostInfoActivity.this)
                .asCustom(bottomSelectTimePop);
        basePopupView.show();
    }

    /**
     * Uses the update endpoint with the item's id when editing, otherwise the create endpoint, and
     * both share the remaining parameters. The request is tagged with this activity, so cancelling
     * the upload dialog also cancels it while it is running.
     */
    public void postInfo(String title,String content,String photo) {
        PostRequest postRequest;
        if (bean!=null){
            postRequest =   OkGo.<String>post(Api.IDEL_UPDATE)//
                    .tag(this);//
            postRequest.params("id", bean.getId());
        }else{
            postRequest =   OkGo.<String>post(Api.POST_INFO)//
                    .tag(this);//
        }
        postRequest.params("type",mType);
        postRequest.params("content",content);
        postRequest.params("imagetype","330");
        postRequest.params("title",title);
        // endDate is sent for every type, including "2", where its row is not shown.
        postRequest.params("endDate",tv_endtime.getText().toString());
        // Requires Global.netUserData.netUser to be set.
        postRequest.params("phone",Global.netUserData.netUser.phone);
        postRequest.params("photo",photo)//
                .execute(new LoadingDialogCallback(PostInfoActivity.this,Constants.LOGIN_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            NetUserModel netUserModel= FastJsonUtils.parseObject(response.body(),NetUserModel.class);
                            // Only code 0 closes the screen. Other codes and parse failures leave
                            // the form open.
                            if (netUserModel.code==0){
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(PostInfoActivity.this,response);
                    }
                });
    }

    /**
     * Entry point for callers: pass the type string and null to create a post, or an existing item
     * to edit one. The item travels as a Serializable extra.
     */
    public static void startActivity(Context context,String mType,IdelListModel.DataBean.ListBean bean) {
        Intent intent = new Intent(context, PostInfoActivity.class);
        intent.putExtra("mType",mType);
        intent.putExtra("bean",bean);
        context.startActivity(intent);
    }

    /**
     * 上传图片
     */
    private void uploadImg(List<LocalMedia> pictureList) {
        if (pictureList == null || pictureList.size() <= 0) return;
        //---------循环拿到所有path
        List<CommonPicture> pictureLists = new ArrayList<>();
        pictureLists.clear();
        // Picks the file to send. The cut path overrides the original, and the compressed path
        // overrides both, so a cropped and compressed image uploads the compressed file.
        for (LocalMedia localMedia : pictureList) {
            CommonPicture picture = new CommonPicture();
            picture.path = localMedia.getPath();
            if (localMedia.isCut()) {
                picture.path = localMedia.getCutPath();
            }
            if (localMedia.isCompressed()) {
                picture.path = localMedia.getCompressPath();
            }
            pictureLists.add(picture);
        }
        //--------依次上传
        if (pictureLists.size() > 0) {
            for (CommonPicture picture : pictureLists) {
                String path = picture.path;
                // Empty paths and files that no longer exist are skipped without notice, so fewer
                // uploads than selections can start.
                if (TextUtils.isEmpty(path)) continue;
                File file = new File(path);
                if (file.exists()) {
                    // Each file gets its own request, and this loop starts all of them without
                    // waiting for earlier ones to finish.
                    requestUpload(file, picture.path);
                }
            }
        }
    }

    private void requestUpload(File file, String path) {
        // Returns before pendingUploads is incremented, so a call without login leaves the counter
        // and the dialog untouched.
        if (!Global.isLogin || Global.netUserData == null || Global.netUserData.netUser == null) return;
        PostRequest request = OkGo.<String>post(Api.ENTERPRISE_UPLOAD_PICTURE)//
                .tag(this);
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null) {
            if (!TextUtils.isEmpty(Global.netUserData.token)) {
                // The token is sent both as a header and as a form field.
                request.headers("token", Global.netUserData.token);
            }
        }
        if (file.exists()) {
            request.params("file", file);
        }
        request.params("token", Global.netUserData.token);
        request.params("userId", Global.netUserData.netUser.id);//登录用户
        request.params("imageType", "101");

        // Incremented before execute so the counter covers this request from the start. onSuccess
        // or onError then decrements it once.
        pendingUploads++;
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                // Only one dialog is created per batch; later requests see it showing and reuse
                // it.
                if (!PostInfoActivity.this.isFinishing()) {
                    if (uploadingDialog == null || !uploadingDialog.isShowing()) {
                        uploadingDialog = UploadingDialog.createDialog(PostInfoActivity.this);
                        uploadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                LogUtil.e("onCancel");
                                // Cancelling zeroes the counter and cancels every request tagged
                                // with this activity.
                                pendingUploads = 0;
                                //取消本页面发起的请求
                                OkGo.getInstance().cancelTag(PostInfoActivity.this);
                            }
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
                // fraction runs from 0 to 1, so 0.42 becomes 42. With several uploads running, the
                // dialog shows whichever request reported last.
                int percent = (int) (progress.fraction * 100);
                if (uploadingDialog != null) {
                    uploadingDialog.setMessage(percent);
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                // The dialog closes only once every running upload has finished.
                pendingUploads = Math.max(0, pendingUploads - 1);
                if (pendingUploads == 0 && uploadingDialog != null) {
                    uploadingDialog.dismiss();
                }
                LogUtil.e(response.body());
                UploadFlieModel uploadFlieModel = null;
                try {
                    uploadFlieModel = FastJsonUtils.parseObject(response.body(), UploadFlieModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uploadFlieModel != null) {
                    if (uploadFlieModel.getCode() == 0) {
                        if (uploadFlieModel.getData() != null) {
                            LogUtil.e("图片全部上传完毕");
                            // Only the first returned path is kept for each upload. The grid is
                            // then refreshed from mSelectList, which holds the local paths chosen
                            // in the picker.
                            uploadPathList.add(uploadFlieModel.getData().get(0).getPath());
                            igAdapter.setItems(mSelectList);
                        }
                    } else {
                        // Non-zero codes are reported through the application's toast helper and
                        // add no path.
                        LastHcgjApplication.showCodeToast(PostInfoActivity.this, uploadFlieModel.getCode(), uploadFlieModel.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Failures also count down, so the dialog closes even when some uploads fail. No
                // path is recorded for a failed upload.
                pendingUploads = Math.max(0, pendingUploads - 1);
                if (pendingUploads == 0 && uploadingDialog != null) {
                    uploadingDialog.dismiss();
                }
            }

        });
    }

}
