/*
 * Second step of an enterprise registration form. It takes the first step's EnterpriseCreatModel
 * from the intent and shows any pictures already stored in it in a three-column grid. It lets the
 * user pick up to six images and uploads each one as its own request. It then posts all collected
 * fields to the enterprise auth endpoint. selectList holds local paths shown in the grid and
 * uploadPathList holds the server paths returned for them, appended together on each successful
 * upload. Only uploads that have finished before the confirm button is pressed end up in the
 * submitted formImage value.
 */
package com.torremex.hccraftsman.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.torremex.hccraftsman.adapter.BasicInfoImageGridAdapter;
import com.torremex.hccraftsman.dialog.UploadingDialog;
import com.torremex.hccraftsman.model.CommonPicture;
import com.torremex.hccraftsman.model.EnterpriseCreatModel;
import com.torremex.hccraftsman.model.SimpleDataModel;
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
import com.torremex.hccraftsman.view.FullyGridLayoutManager;
import com.torremex.hccraftsman.view.ItemDivider;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EnterpriseCreateNextActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.linear_addphoto)
    LinearLayout linear_addphoto;
    @BindView(R.id.image_recyclerView)
    RecyclerView imageRecyclerView;

    /*-------------------변수*/
    private String id;
    /**
     * Fields gathered on the previous step; must come through the "bean" extra, since initView
     * dereferences it without a null check.
     */
    private EnterpriseCreatModel databean;
    private BasicInfoImageGridAdapter addScoringImageGridAdapterCard;
    /**
     * Local or previously stored picture paths, in the order the grid shows them.
     */
    private ArrayList<String> selectList = new ArrayList<>();
    /**
     * Server paths from successful uploads, kept at the same index as the matching selectList
     * entry while uploads are the only source of entries.
     */
    private ArrayList<String> uploadPathList = new ArrayList<>();
    /**
     * One dialog is shared by all parallel uploads; onStart creates a new one only when none is
     * showing.
     */
    private UploadingDialog uploadingDialog;//正在上传
    @BindView(R.id.sure_btn)
    TextView sureBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_createnext);
        ButterKnife.bind(this);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTv.setText("企业入驻");
        layoutRight.setVisibility(View.VISIBLE);
        rightTv.setText("上一步");
        // initRecyclerView must run before the formImage check below, because that branch calls
        // setItems on the adapter it creates.
        databean = getIntent().getParcelableExtra("bean");
        id = getIntent().getStringExtra("id");
        initRecyclerView(imageRecyclerView);
        // Stored pictures arrive as one bracketed string, e.g. "[a,b]": substring(1, length - 1)
        // gives "a,b" and split gives ["a", "b"]. A non-empty value without "[" leaves the list
        // empty.
        if (!databean.getFormImage().equals("")) {
            selectList.clear();
            if (databean.getFormImage().contains("[")) {
                String[] s = databean.getFormImage().substring(1, databean.getFormImage().length() - 1).split(",");
                for (int i = 0; i < s.length; i++) {
                    selectList.add(s[i]);
                }
            }
            addScoringImageGridAdapterCard.setItems(selectList);
        }
    }

    /**
     * 移除用户设置的图片
     */
    public void deletePhoto(int postion) {
        // Removes the picture at the same index from both the adapter's list and the server path
        // list. Pictures loaded from the bean have no uploaded path, so the bounds check skips the
        // second removal when uploadPathList is shorter.
        ArrayList<String> items = addScoringImageGridAdapterCard.getItems();
        items.remove(postion);
        if (postion < uploadPathList.size()) {
            uploadPathList.remove(postion);
        }
        addScoringImageGridAdapterCard.setItems(items);
    }

    private void initRecyclerView(RecyclerView rv) {
        addScoringImageGridAdapterCard = new BasicInfoImageGridAdapter(this);
        // Grid with three columns and 5dp white dividers; delete icons are enabled and the adapter
        // is told activity type 5.
        rv.setLayoutManager(new FullyGridLayoutManager(this, 3));
        rv.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this, 5)).setDividerColor(Color.WHITE));
        rv.setAdapter(addScoringImageGridAdapterCard);
        rv.setItemAnimator(new DefaultItemAnimator());
        addScoringImageGridAdapterCard.setOnItemClickListener(new BasicInfoImageGridAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String filePath) {
                // Rebuilds the global preview list from selectList and opens the viewer at the
                // tapped picture. If the same path appears twice the last match wins; with no
                // match the viewer starts at index 0.
                int i = 0;
                Global.BigPictureShowList = new ArrayList<>();
                for (int j = 0; j < selectList.size(); j++) {
                    String item = selectList.get(j);
                    CommonPicture commonPicture = new CommonPicture();
                    commonPicture.path = item;
                    Global.BigPictureShowList.add(commonPicture);
                    if (item.equals(filePath)) {
                        i = j;
                    }
                }
                BigPictureShowActivity.startActivity(EnterpriseCreateNextActivity.this, i);
            }
        });
        addScoringImageGridAdapterCard.setShowDeleteIcon(true);
        addScoringImageGridAdapterCard.setItems(selectList);
        addScoringImageGridAdapterCard.setActivityType(5);
    }

    /**
     * 拍照或从相册选择图片
     */
    private void pickImage(final int selectType) {
        // Asks for camera and storage permissions first; the picker opens only from onGranted.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        //权限申请成功
                        List<LocalMedia> selectList1 = new ArrayList<>();
                        // Pre-selects every picture already in the grid so the picker shows them
                        // as checked.
                        if (addScoringImageGridAdapterCard != null && addScoringImageGridAdapterCard.getItems() != null &&
                                addScoringImageGridAdapterCard.getItems().size() > 0) {
                            ArrayList<String> items = addScoringImageGridAdapterCard.getItems();
                            for (String item : items) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(item);
                                selectList1.add(localMedia);
                            }
                        }
                        // selectType becomes the request code; onActivityResult only handles 0,
                        // which is what the add-photo click passes.
                        PictureSelector.create(EnterpriseCreateNextActivity.this).openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(6)//最大图片选择数量
                                .minSelectNum(1)//最小选择数量
                                .selectionMedia(selectList1)
                                .compress(true)
                                .forResult(selectType);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(EnterpriseCreateNextActivity.this, "权限被拒绝，无法读取相册！");
                        //权限被永久拒绝时引导去设置页
                        if (XXPermissions.isPermanentDenied(EnterpriseCreateNextActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(EnterpriseCreateNextActivity.this, permissions);
                        }
                    }
                });
    }

    /**
     * 入驻
     */
    private void submit() {
        // Silently returns on a fast repeat tap, when logged out, or without first-step data.
        if (DoubleUtils.isFastDoubleClick()) {//防止快速点击两次
            return;
        }
        if (!Global.isLogin) {
            return;
        }
        if (databean == null) {
            return;
        }
        PostRequest<String> post = OkGo.post(Api.ENTERPRISEAUTH);
        post.tag(this);
        post.params("userId", Global.netUserData.netUser.id);
        if (!TextUtils.isEmpty(id)) {
            post.params("id", id);
        }
        post.params("name", databean.getTvName())
                .params("token", Global.netUserData.token)
                .params("creditCode", databean.getTvRegistnumbers())
                .params("address", databean.getTvRegistaddress())
                .params("mobile", databean.getTvPhone())
                .params("entType", databean.getIntType())
                .params("builingNature", databean.getIntXz())
                .params("userScale", databean.getIntSize())
                .params("intro", databean.getTvIntroduce())
                .params("creditPhoto", databean.getYyzzPath())
                .params("logoPath", databean.getLogoPath())
                .params("contacts", databean.getTvHost())
                .params("formImage", uploadPathList.toString())
                .execute(new LoadingDialogCallback(EnterpriseCreateNextActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SimpleDataModel simpleDataModel = null;
                        try {
                            simpleDataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (simpleDataModel != null) {
                            // Code 0 is success: result code 99 is set for the caller and the
                            // screen closes. Other codes are shown through the application's code
                            // toast. An unparseable body shows nothing.
                            if (simpleDataModel.code == 0) {
                                ToastUtil.show(EnterpriseCreateNextActivity.this, "入驻成功");
                                setResult(99);
                                finish();
                            } else {
                                LastHcgjApplication.showCodeToast(EnterpriseCreateNextActivity.this, simpleDataModel.code, simpleDataModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(EnterpriseCreateNextActivity.this, response);
                    }
                });
    }

    @OnClick({R.id.layout_back, R.id.linear_addphoto, R.id.sure_btn, R.id.layout_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.linear_addphoto:
                pickImage(0);
                break;
            case R.id.sure_btn:
                submit();
                break;
        }
    }

    /**
     * 相册返回调用
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The grid's backing list and the server path list are emptied when the picker returns a
        // selection. Each upload that succeeds appends its path again, so after the next refresh
        // the grid holds only successfully uploaded pictures.
        Log.i("==baed", "=毁掉了" + requestCode + "resultCode:" + resultCode + data);
        // 图片、视频、音频选择结果回调
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        // Only request code 0, from the add-photo button, is handled; an empty or missing result
        // leaves both lists untouched.
        if (requestCode == 0) {
            if (result != null && result.size() > 0) {
                selectList.clear();
                uploadPathList.clear();
                uploadImg(result);
            }
        }
    }

    /**
     * 上传图片
     */
    private void uploadImg(List<LocalMedia> result) {
        if (result != null) {
            if (result.size() > 0) {
                List<CommonPicture> mAllImgList = new ArrayList<>();
                mAllImgList.clear();
                for (LocalMedia localMedia : result) {
                    CommonPicture commonPicture = new CommonPicture();
                    commonPicture.path = localMedia.getPath();
                    // Path precedence is compressed over cropped over original. A compressed and
                    // cropped image uploads the compressed file.
                    if (localMedia.isCut()) {
                        commonPicture.path = localMedia.getCutPath();
                    }
                    if (localMedia.isCompressed()) {
                        commonPicture.path = localMedia.getCompressPath();
                    }
                    mAllImgList.add(commonPicture);
                }
                if (mAllImgList.size() > 0) {
                    // 多张图片
                    for (CommonPicture picture : mAllImgList) {
                        // Empty paths and files missing from disk are skipped without notice, so
                        // fewer uploads than picked images can start.
                        String imgPath = picture.path;
                        if (TextUtils.isEmpty(imgPath)) {
                            continue;
                        }
                        File file = new File(imgPath);
                        if (file.exists()) {
                            requestUpload(file, picture.path);
                        }
                    }
                }
            }
        }
    }

    private void requestUpload(File file, final String path) {
        // Uploads need a logged-in user with user data, because the token and user id parameters
        // below are read without further checks.
        if (!Global.isLogin || Global.netUserData == null || Global.netUserData.netUser == null) {
            return;
        }
        PostRequest<String> upload = OkGo.post(Api.ENTERPRISE_UPLOAD_PICTURE);
        upload.tag(this);
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.netUser != null && !TextUtils.isEmpty(Global.netUserData.token)) {
            upload.headers("token", Global.netUserData.token);
        }
        if (file.exists()) {
            upload.params("file", file);
        }
        upload.params("token", Global.netUserData.token);
        upload.params("userId", Global.netUserData.netUser.id);
        // The image type is sent as the fixed string "101".
        upload.params("imageType", "101");
        upload.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                // With several uploads running, only the first to start opens the dialog while it
                // is still showing. Cancelling it cancels every request tagged with this activity,
                // including the submit.
                if (!EnterpriseCreateNextActivity.this.isFinishing() && (uploadingDialog == null || !uploadingDialog.isShowing())) {
                    uploadingDialog = UploadingDialog.createDialog(EnterpriseCreateNextActivity.this);
                    uploadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            LogUtil.e("onCancel");
                            OkGo.getInstance().cancelTag(EnterpriseCreateNextActivity.this);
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
                UploadFlieModel uploadFlieModel = null;
                try {
                    uploadFlieModel = FastJsonUtils.parseObject(response.body(), UploadFlieModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (uploadFlieModel != null) {
                    if (uploadFlieModel.getCode() == 0) {
                        // Only the first returned data entry's path is kept. The server path and
                        // the local path are appended together, then the grid is refreshed, so
                        // grid order follows upload completion order.
                        if (uploadFlieModel.getData() != null) {
                            LogUtil.e("图片全部上传完毕");
                            uploadPathList.add(uploadFlieModel.getData().get(0).getPath());
                            selectList.add(path);
                            addScoringImageGridAdapterCard.setItems(selectList);
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(EnterpriseCreateNextActivity.this, uploadFlieModel.getCode(), uploadFlieModel.getMsg());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed upload only closes the dialog; neither list gets an entry for that
                // picture.
                if (uploadingDialog != null) {
                    uploadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Only the bean extra is set; with no id extra, submit leaves out the id parameter.
     */
    public static void startActivity(Context context, EnterpriseCreatModel item) {
        Intent intent = new Intent(context, EnterpriseCreateNextActivity.class);
        intent.putExtra("bean", item);
        context.startActivity(intent);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }
}
