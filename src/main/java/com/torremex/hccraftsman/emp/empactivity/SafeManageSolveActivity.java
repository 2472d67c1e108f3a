/*
 * Collects a handling description and up to two photos for a safety issue, then submits them. The
 * picker flow (pickImage, onActivityResult, deletePhoto) treats the adapter's item list as the
 * current selection. A CommonPicture whose path is "test" serves as the add cell whenever fewer
 * than maxNum photos are chosen. Pressing the confirm button runs checkParams, then submit, which
 * compresses the chosen photos one at a time, uploads them in one request and passes the returned
 * attachment list as JSON to requestSubmit. With no photos chosen, submit skips compression and
 * upload and calls requestSubmit with an empty string.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.torremex.hccraftsman.emp.empadapter.AddImageGridAdapter;
import com.torremex.hccraftsman.emp.empdialog.UploadingDialog;
import com.torremex.hccraftsman.emp.empeventbus.MessageEvent;
import com.torremex.hccraftsman.emp.empmodel.CommonPicture;
import com.torremex.hccraftsman.emp.empmodel.SimpleDataModel;
import com.torremex.hccraftsman.emp.empmodel.UploadFile;
import com.torremex.hccraftsman.emp.empmodel.UploadFileModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emppermission.PermissionTool;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.emp.empview.FullyGridLayoutManager;
import com.torremex.hccraftsman.emp.empview.ItemDivider;
import com.torremex.hccraftsman.utils.Api;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 安全管理 - 处理问题界面
 */
public class SafeManageSolveActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;

    /**
     * 标题
     */
    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.right_tv)
    TextView rightTv;

    @BindView(R.id.layout_right)
    LinearLayout layoutRight;

    @BindView(R.id.sure_btn)
    TextView sureBtn;

    /**
     * 描述输入框
     */
    @BindView(R.id.describe_et)
    EditText describeEt;

    /**
     * 图片选择列表
     */
    @BindView(R.id.image_recyclerView)
    RecyclerView imageRecyclerView;

    /**
     * Id of the issue being handled, read from the "safeManageId" extra in onCreate and sent as
     * qualitySafeId by requestSubmit.
     */
    private String safeManageId;

    /**
     * Upload progress dialog, created in requestUpload's onStart and reused while it is still
     * showing, so a second upload start does not stack dialogs.
     */
    private UploadingDialog dialog;

    /**
     * 存储用户选择的图片
     */
    private List<CommonPicture> mSelectList = new ArrayList<>();

    /**
     * 存储参与压缩的图片
     */
    private List<String> mCheckedList = new ArrayList<>();

    /**
     * 压缩后的文件
     */
    private List<File> mCheckedFileList = new ArrayList<>();

    /**
     * 负责图片选择的适配器
     */
    private AddImageGridAdapter addImageGridAdapter;

    /**
     * 设置可选择的最多图片数量(张)
     */
    private int maxNum = 2;

    /**
     * Attachments returned by the upload endpoint; cleared in submit and filled in requestUpload
     * before being serialized as handlePicUrls.
     */
    private List<UploadFile> attachmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding looks up every view
        // in the window's decor view and fails on a missing id.
        setContentView(R.layout.empactivity_safe_manage_solve);
        safeManageId = getIntent().getStringExtra("safeManageId");
        ButterKnife.bind(this);
        initView();


    }

    private void initView() {
        titleTv.setText("处理问题");

        //初始化图片选择列表Adapter
        addImageGridAdapter = new AddImageGridAdapter(this);
        // Three columns with a 5 dp white divider between cells.
        imageRecyclerView.setLayoutManager(new FullyGridLayoutManager(this, 3));
        ItemDivider itemDivider = new ItemDivider();
        imageRecyclerView.addItemDecoration(itemDivider
                .setDividerWith(Utils.dip2px(this, 5))
                .setDividerColor(0xFFFFFFFF));
        imageRecyclerView.setAdapter(addImageGridAdapter);
        imageRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // mSelectList is still empty here, so size 0 is below maxNum 2 and the grid starts with a
        // single "test" add cell.
        if (mSelectList.size() < maxNum) {
            CommonPicture commonPicture = new CommonPicture();
            commonPicture.path = "test";
            mSelectList.add(commonPicture);
        }
        addImageGridAdapter.setShowDeleteIcon(true);
        addImageGridAdapter.setItems(mSelectList);
        addImageGridAdapter.setActivityType(2);
    }

    /**
     * Camera and storage permissions are requested first, and the picker opens only from
     * onGranted, so a denial never reaches PictureSelector.
     */
    public void pickImage() {
        //图片选择
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        List<LocalMedia> selectList = new ArrayList<>();
                        PictureSelector pictureSelector = PictureSelector.create(SafeManageSolveActivity.this);
                        // This edits a copy of the adapter's list, taking the "test" add cell
                        // out before the selection is handed to the picker.
                        if (addImageGridAdapter != null && addImageGridAdapter.getItems() != null && addImageGridAdapter.getItems().size() > 0) {
                            List<CommonPicture> list = new ArrayList<>(addImageGridAdapter.getItems());
                            for (int j = 0; j < list.size(); j++) {
                                if ("test".equals(list.get(j).path)) {
                                    list.remove(j);
                                }
                            }
                            // The remaining real paths become LocalMedia, so the picker opens with
                            // the current photos preselected and its result can replace the whole
                            // selection.
                            for (CommonPicture picture : list) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(picture.path);
                                selectList.add(localMedia);
                            }
                        }
                        // Request code PictureConfig.CHOOSE_REQUEST must match the check in onActivityResult.
                        pictureSelector.openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxNum)
                                .minSelectNum(1)
                                .selectionMedia(selectList)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(SafeManageSolveActivity.this, "权限被拒绝，无法读取相册！");
                        // Only a permanent denial leads to the settings dialog; an ordinary denial
                        // just shows the toast, and the next pickImage call asks again.
                        if (XXPermissions.isPermanentDenied(SafeManageSolveActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(SafeManageSolveActivity.this, permissions);
                        }
                    }
                });
    }

    /**
     * 删除图片
     *
     * @param position
     */
    public void deletePhoto(int position) {
        // The position indexes the list as displayed, add cell included. After removal the list is
        // rebuilt without add cells and gets one at the end if there is room: with [a, b],
        // deleting position 0 gives [b], then [b, "test"].
        List<CommonPicture> list = addImageGridAdapter.getItems();
        list.remove(position);
        List<CommonPicture> list1 = new ArrayList<>();
        for (CommonPicture item : list) {
            if (!"test".equals(item.path)) {
                list1.add(item);
            }
        }
        if (list1.size() < maxNum) {
            CommonPicture picture = new CommonPicture();
            picture.path = "test";
            list1.add(picture);
        }
        addImageGridAdapter.setItems(list1);
    }

    /**
     * 检查输入参数
     */
    private void checkParams() {
        // Only the description is required; with no photos chosen, submit still goes ahead and
        // sends an empty handlePicUrls.
        if (Utils.isEmpty(describeEt.getText().toString())) {
            ToastUtil.show(SafeManageSolveActivity.this, "请输入处理描述哦");
            return;
        }

        //校验通过，接下来提交任务
        submit();
    }

    private void submit() {
        //上传图片
        mCheckedFileList.clear();
        mCheckedList.clear();
        attachmentList.clear();
        int imageCount = 0;

        // Only real paths are queued, so [a, "test"] gives mCheckedList [a] and imageCount 1.
        for (CommonPicture picture : addImageGridAdapter.getItems()) {
            if (!"test".equals(picture.path)) {
                mCheckedList.add(picture.path);
                imageCount++;
            }
        }

        if (imageCount > 0) {
            compressImage(0, imageCount);
        } else {
            requestSubmit("");
        }
    }

    /**
     * 压缩图片
     */
    private void compressImage(final int index, final int count) {
        // Compression runs one file at a time, and each success or failure starts the next index,
        // so mCheckedFileList keeps the selection order. With count 2, index 0 then index 1 are
        // compressed, and index 2 triggers the upload. An empty path or a missing file is
        // skipped, and a file that fails to compress is uploaded as it is.
        if (index >= count) {
            requestUpload();
            return;
        }
        String filePath = mCheckedList.get(index);
        if (Utils.isEmpty(filePath)) {
            compressImage(index + 1, count);
            return;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            compressImage(index + 1, count);
            return;
        }

        // Luban compresses asynchronously, and the next compressImage call is made from the
        // listener, so requestUpload runs only after the last callback.
        Luban.with(this)
                .load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        mCheckedFileList.add(file);

                        compressImage(index + 1, count);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Here file is the original from the outer scope, since only onSuccess's
                        // parameter shadows it.
                        mCheckedFileList.add(file);
                        compressImage(index + 1, count);
                    }
                }).launch();
    }

    /**
     * OKGo上传压缩图片
     */
    private void requestUpload() {

        // Tagging with the activity lets the dialog's cancel listener abort this request through
        // cancelTag; requestSubmit uses the same tag.
        PostRequest request = OkGo.post(Api.COMMON_UPLOAD_FILE).tag(this);
        for (File file : mCheckedFileList) {
            // Files removed since compression are skipped rather than sent, and each remaining
            // file is added under the key "file".
            if (file.exists()) {
                request.params("file", file);
            }
        }

        // The token is sent under both header names, and only when a user is logged in with a
        // non-empty token.
        if (Global.isLogin && Global.netUserData != null && !TextUtils.isEmpty(Global.netUserData.token)) {
            request.headers("Authorization", Global.netUserData.token);
            request.headers("token", Global.netUserData.token);
        }

        request.params("imageType", "401");

        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // No dialog is created while the activity is finishing or while one is already
                // showing.
                if (SafeManageSolveActivity.this.isFinishing() || dialog != null && dialog.isShowing()) {

                } else {
                    dialog = UploadingDialog.createDialog(SafeManageSolveActivity.this);
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            LogUtil.e("onCancel");
                            // Outside touches are disabled below, so this runs when the dialog is
                            // cancelled by the back key, and it cancels every request tagged with
                            // this activity.
                            OkGo.getInstance().cancelTag(SafeManageSolveActivity.this);
                        }
                    });
                    dialog.setMessage("正在上传图片：0%");
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(true);
                    dialog.show();
                }
            }

            @Override
            public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
                if (dialog != null) {
                    // fraction runs from 0 to 1, so 0.375 becomes 37 after the int cast truncates.
                    dialog.setMessage((int) (progress.fraction * 100));
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                // The dialog is dismissed before parsing, so a body that fails to parse leaves
                // baseModel null and the flow stops with no message.
                if (dialog != null) {
                    dialog.dismiss();
                }
                LogUtil.e(response.body());
                UploadFileModel baseModel = null;
                try {
                    baseModel = FastJsonUtils.parseObject(response.body(), UploadFileModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (baseModel != null) {
                    if (baseModel.code == 0) {
                        LogUtil.e("图片全部上传完毕");
                        // Only code 0 leads on to requestSubmit, with the attachments serialized
                        // as a JSON array string; any other code shows the server's msg and
                        // nothing is submitted.
                        attachmentList.addAll(baseModel.data);
                        String pics = "";
                        if (attachmentList != null && attachmentList.size() > 0) {
                            pics = FastJsonUtils.toJSONString(attachmentList);
                            LogUtil.e("pics=" + pics);
                        }
                        requestSubmit(pics);

                    } else {
                        ToastUtil.show(SafeManageSolveActivity.this, baseModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Request failures are reported through the application's shared result toast
                // after the dialog closes.
                LastHcgjApplication.showResultToast(SafeManageSolveActivity.this, response);
            }
        });

    }

    /**
     * 提交处理问题内容
     */
    private void requestSubmit(String pics) {
        // Returns without a message when no user is logged in or the user has no id, since
        // handleBy needs that id.
        if (!Global.isLogin) {
            return;
        }
        if (Global.netUserData.userInfo == null || Utils.isEmpty(Global.netUserData.userInfo.id)) {
            return;
        }
        // describeEt is read again here, so the text as it stands after any upload is what gets
        // sent.
        GetRequest request = OkGo.get(Api.SOLVE_SAFE_QUESTION)
                .tag(this)
                .params("qualitySafeId", safeManageId)
                .params("handleDesc", describeEt.getText().toString())
                .params("handleBy", Global.netUserData.userInfo.id)
                .params("handlePicUrls", pics);

        request.execute(new LoadingDialogCallback(SafeManageSolveActivity.this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.code == 0) {
                        // Code 0 posts a MessageEvent on the default EventBus, shows a toast and
                        // closes the screen; any other code shows msg only when it is non-empty.
                        EventBus.getDefault().post(new MessageEvent("1"));
                        ToastUtil.show(SafeManageSolveActivity.this, "提交成功");
                        SafeManageSolveActivity.this.finish();

                    } else if (!Utils.isEmpty(model.msg)) {
                        ToastUtil.show(SafeManageSolveActivity.this, model.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(SafeManageSolveActivity.this, response);
            }
        });

    }


    @OnClick({R.id.layout_back, R.id.layout_right, R.id.sure_btn})
    public void onViewClicked(View view) {
        // layout_right is bound to this handler too but has no case here, so its clicks do
        // nothing.
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.sure_btn:
                checkParams();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a result code other than RESULT_OK and leaves the selection
        // untouched; an empty result is ignored the same way.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if (result != null && result.size() > 0) {
                    // The picker returns the complete selection, so the list is rebuilt rather
                    // than added to: one picked photo gives [p, "test"], two give [p1, p2] with no
                    // add cell.
                    mSelectList.clear();
                    for (LocalMedia localMedia : result) {
                        CommonPicture picture = new CommonPicture();
                        picture.path = localMedia.getPath();
                        mSelectList.add(picture);
                    }
                    if (mSelectList.size() < maxNum) {
                        CommonPicture picture = new CommonPicture();
                        picture.path = "test";
                        mSelectList.add(picture);
                    }
                    addImageGridAdapter.setItems(mSelectList);
                }
            }
        }
    }

    public static void startActivity(Context context, String safeManageId) {
        Intent intent = new Intent(context, SafeManageSolveActivity.class);
        // Puts the id under the same "safeManageId" key that onCreate reads back.
        intent.putExtra("safeManageId", safeManageId);
        context.startActivity(intent);

    }
}
