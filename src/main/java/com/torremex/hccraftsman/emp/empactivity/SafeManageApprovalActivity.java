/*
 * Lets a user record the outcome of one safety-quality item: it shows a description box prefilled
 * from processStatus and a three-column grid of up to maxNum photos, then sends the result to the
 * server. Photos enter through pickImage and onActivityResult and leave through deletePhoto, and
 * in each case the grid list holds the real paths plus one trailing "test" entry while fewer than
 * maxNum are chosen. Pressing the confirm button runs checkParams, then submit, then compressImage
 * one photo at a time, then requestUpload as one multipart POST, and finally requestSubmitA as a
 * GET. With no photos, submit skips the upload and goes straight to requestSubmit with an empty
 * string.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.Manifest;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 安全质量管理-整改审批
 */
public class SafeManageApprovalActivity extends BaseActivity {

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
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    @BindView(R.id.describe_et)
    EditText describeEt;
    @BindView(R.id.image_recyclerView)
    RecyclerView imageRecyclerView;

    /**
     * Read from the intent extra; 1 and 2 pick the title and default description, and the value is
     * sent unchanged as handleResult.
     */
    private int processStatus;
    private String safeManageId;
    private AddImageGridAdapter addImageGridAdapter;
    /**
     * List handed to the adapter in initView and onActivityResult; deletePhoto gives the adapter a
     * freshly built list instead.
     */
    private List<CommonPicture> mSelectList = new ArrayList<>();
    /**
     * Real photo paths in grid order, rebuilt by submit and read by index in compressImage.
     */
    private List<String> mCheckedList = new ArrayList<>();
    /**
     * Compressed files, or the original file when compression fails, collected by compressImage
     * and posted by requestUpload.
     */
    private List<File> mCheckedFileList = new ArrayList<>();
    private UploadingDialog dialog;
    /**
     * Used both as the picker's maximum selection and as the threshold below which the "test"
     * entry is appended to the grid list.
     */
    private int maxNum = 2;
    /**
     * Upload results from the server, cleared in submit so a repeated submit does not send earlier
     * attachments again.
     */
    private List<UploadFile> attachmentList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_safe_manage_solve);
        // The extras are read before initView because initView picks the title from processStatus;
        // a missing extra gives 0, which leaves both the title and the description unset here.
        processStatus = getIntent().getIntExtra("processStatus", 0);
        safeManageId = getIntent().getStringExtra("safeManageId");
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Sets up a three-column grid with a 5dp white divider between cells before any items are
     * given to the adapter.
     */
    private void initView() {

        if (processStatus == 1) {
            titleTv.setText("确认通过");
            describeEt.setText("确认通过");
        } else if (processStatus == 2) {
            titleTv.setText("退回整改");
            describeEt.setText("退回整改");
        }

        addImageGridAdapter = new AddImageGridAdapter(this);
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 3);
        imageRecyclerView.setLayoutManager(gridLayoutManager);
        ItemDivider itemDivider = new ItemDivider();
        itemDivider.setDividerWith(Utils.dip2px(this, 5)).setDividerColor(Color.WHITE);
        imageRecyclerView.addItemDecoration(itemDivider);
        imageRecyclerView.setAdapter(addImageGridAdapter);
        imageRecyclerView.setItemAnimator(new DefaultItemAnimator());


        // mSelectList is empty at this point, so the grid always starts with only the "test"
        // entry.
        if (mSelectList.size() < maxNum) {
            CommonPicture picture = new CommonPicture();
            picture.path = "test";
            mSelectList.add(picture);
        }
        addImageGridAdapter.setShowDeleteIcon(true);
        addImageGridAdapter.setItems(mSelectList);
        addImageGridAdapter.setActivityType(3);

    }

    /**
     * Asks for camera and storage permissions, then opens the image picker with the currently
     * shown photos preselected; the picker's answer arrives in onActivityResult under
     * CHOOSE_REQUEST.
     */
    public void pickImage() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        List<LocalMedia> selectList = new ArrayList<>();
                        PictureSelector picPicker = PictureSelector.create(SafeManageApprovalActivity.this);
                        // The "test" tile is stripped from a copy of the adapter's list, so the
                        // picker is preselected with real paths only.
                        if (addImageGridAdapter != null && addImageGridAdapter.getItems() != null && addImageGridAdapter.getItems().size() > 0) {
                            List<CommonPicture> endList = new ArrayList<>(addImageGridAdapter.getItems());
                            for (int i = 0; i < endList.size(); i++) {
                                if ("test".equals(endList.get(i).path)) {
                                    endList.remove(i);
                                }
                            }
                            for (CommonPicture picture : endList) {
                                LocalMedia media = new LocalMedia();
                                media.setPath(picture.path);
                                selectList.add(media);
                            }
                        }
                        // Between one and maxNum images can be chosen, and the picker returns the
                        // whole selection, which onActivityResult uses to replace the grid.
                        picPicker.openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxNum)
                                .minSelectNum(1)
                                .selectionMedia(selectList)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(SafeManageApprovalActivity.this, "权限被拒绝，请手动开启！");
                        if (XXPermissions.isPermanentDenied(SafeManageApprovalActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(SafeManageApprovalActivity.this, permissions);
                        }
                    }
                });
    }

    /**
     * Removes the item at position from the adapter's list, rebuilds a list without any "test"
     * entry, and re-adds one if fewer than maxNum photos remain. Example: with two photos and no
     * marker, deleting position 0 leaves one photo, so the grid becomes [photo, "test"]. position
     * must be a valid index into the adapter's items.
     */
    public void deletePhoto(int position) {
        List<CommonPicture> data = addImageGridAdapter.getItems();
        data.remove(position);
        List<CommonPicture> mList = new ArrayList<>();
        for (CommonPicture picture : data) {
            if (!"test".equals(picture.path)) {
                mList.add(picture);
            }
        }
        if (mList.size() < maxNum) {
            CommonPicture picture = new CommonPicture();
            picture.path = "test";
            mList.add(picture);
        }
        addImageGridAdapter.setItems(mList);
    }


    /**
     * Only a description that Utils.isEmpty rejects stops the submission, with a toast; photos are
     * optional.
     */
    private void checkParams() {
        if (Utils.isEmpty(describeEt.getText().toString())) {
            ToastUtil.show(this, "请输入处理描述哦");
            return;
        }


        submit();
    }

    /**
     * Clears the state of any earlier attempt, then copies every non-"test" path from the grid
     * into mCheckedList, so sum ends equal to mCheckedList.size() and serves as the total for
     * compressImage.
     */
    private void submit() {
        mCheckedFileList.clear();
        mCheckedList.clear();
        attachmentList.clear();
        int sum = 0;
        for (CommonPicture bean : addImageGridAdapter.getItems()) {
            if (!"test".equals(bean.path)) {
                mCheckedList.add(bean.path);
                sum = sum + 1;
            }
        }
        // Example: two chosen photos lead to compressImage(0, 2); with none, the upload is skipped
        // and an empty picture string is sent.
        if (sum > 0) {
            compressImage(0, sum);
        } else {
            requestSubmit("");
        }
    }

    /**
     * Compresses one picture at a time. The next index is started from onSuccess or onError, so
     * mCheckedFileList keeps grid order and the upload starts only after index reaches total. An
     * empty path or a missing file is skipped, and a picture that fails to compress is uploaded
     * as it is.
     */
    private void compressImage(int index, final int total) {
        if (index < total) {
            String path = mCheckedList.get(index);
            if (!Utils.isEmpty(path)) {
                File file = new File(path);
                // A skipped index adds nothing to mCheckedFileList, so fewer files than total may
                // be uploaded.
                if (file.exists()) {
                    Luban.with(this)
                            .load(file)
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    mCheckedFileList.add(file);
                                    compressImage(index + 1, total);

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Here file is the original File from the enclosing scope,
                                    // because onError receives no compressed result.
                                    mCheckedFileList.add(file);
                                    compressImage(index + 1, total);
                                }
                            })
                            .launch();
                } else {
                    compressImage(index + 1, total);
                }
            } else {
                compressImage(index + 1, total);
            }
        } else {
            // Reached once index equals total, including when every path was skipped, in which
            // case requestUpload runs with no files.
            requestUpload();
        }
    }


    /**
     * Posts every existing file from mCheckedFileList under the repeated part name "file" in a
     * single request, tagged with this activity so it can be cancelled by tag.
     */
    private void requestUpload() {
        PostRequest request = OkGo.<String>post(Api.COMMON_UPLOAD_FILE)
                .tag(this);

        for (File file : mCheckedFileList) {
            if (file.exists()) {
                request.params("file", file);
            }
        }
        // The token is sent in both the Authorization and token headers, but only when logged in
        // with a non-empty token; otherwise the request goes out without them.
        if (Global.isLogin && Global.netUserData != null && !TextUtils.isEmpty(Global.netUserData.token)) {
            request.headers("Authorization", Global.netUserData.token);
            request.headers("token", Global.netUserData.token);
        }
        request.params("imageType", "401");
        request.execute(new StringCallback() {
            @Override
            public void onStart(com.lzy.okgo.request.base.Request<String, ? extends com.lzy.okgo.request.base.Request> request) {
                super.onStart(request);
                // A new progress dialog is created only if the activity is still alive and no
                // dialog is showing; cancelling it cancels every OkGo request tagged with this
                // activity.
                if (!SafeManageApprovalActivity.this.isFinishing() && (dialog == null || !dialog.isShowing())) {
                    dialog = UploadingDialog.createDialog(SafeManageApprovalActivity.this);
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            LogUtil.e("onCancel");
                            OkGo.getInstance().cancelTag(SafeManageApprovalActivity.this);
                        }
                    });
                    dialog.setMessage("正在上传图片：" + 0 + "%");
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setCancelable(true);
                    dialog.show();
                }
            }

            @Override
            public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
                if (dialog != null) {
                    // fraction runs from 0 to 1, so a fraction of 0.42 is shown as 42.
                    dialog.setMessage((int) (progress.fraction * 100));
                }
            }

            // Server code 0 means success: the returned attachments are turned into a JSON string
            // and passed to requestSubmit. A body that fails to parse does nothing after the
            // dialog closes, and any other code only shows the server message.
            @Override
            public void onSuccess(final Response<String> response) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                LogUtil.e(response.body());
                UploadFileModel fileModel = null;
                try {
                    fileModel = FastJsonUtils.parseObject(response.body(), UploadFileModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (fileModel != null) {
                    if (fileModel.code == 0) {
                        LogUtil.e("图片全部上传完毕");
                        attachmentList.addAll(fileModel.data);
                        String picturePaths = "";
                        // An empty data list falls back to submitting an empty picture string.
                        if (attachmentList != null && attachmentList.size() > 0) {
                            picturePaths = FastJsonUtils.toJSONString(attachmentList);
                            LogUtil.e("pics=" + picturePaths);
                            requestSubmit(picturePaths);
                        } else {
                            requestSubmit("");
                        }

                    } else {
                        ToastUtil.show(SafeManageApprovalActivity.this, fileModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (dialog != null) {
                    dialog.dismiss();
                }
                LastHcgjApplication.showResultToast(SafeManageApprovalActivity.this, response);
            }
        });
    }


    /**
     * Forwards to requestSubmitA; picutures is either "" or the JSON array of upload results.
     */
    private void requestSubmit(String picutures) {
        requestSubmitA(picutures);
    }


    /**
     * Sends the decision as GET query parameters: the item id, processStatus as the result, the
     * current description text, the user id and the picture JSON. It returns without a request or
     * a message when the user is not logged in or has no user id.
     */
    private void requestSubmitA(String picutures) {
        String url = Api.CONFIRM_SAFE_QUESTION;
        if (!Global.isLogin) return;
        if (Global.netUserData.userInfo == null || Utils.isEmpty(Global.netUserData.userInfo.id)) {
            return;
        }
        GetRequest getRequest = (GetRequest) (OkGo.<String>get(url)
                .tag(this));
        getRequest.params("qualitySafeId", safeManageId);
        getRequest.params("handleResult", processStatus);
        getRequest.params("handleDesc", describeEt.getText().toString());
        getRequest.params("handleBy", Global.netUserData.userInfo.id);
        getRequest.params("handlePicUrls", picutures);
        // On code 0, a MessageEvent carrying "1" is posted on the default EventBus before the
        // toast and finish; on any other code, a non-empty server message is shown.
        getRequest.execute(new LoadingDialogCallback(SafeManageApprovalActivity.this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(final Response<String> response) {
                SimpleDataModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null) {
                    if (model.code == 0) {
                        EventBus.getDefault().post(new MessageEvent("1"));
                        ToastUtil.show(SafeManageApprovalActivity.this, "提交成功");
                        finish();

                    } else {
                        if (!Utils.isEmpty(model.msg)) {
                            ToastUtil.show(SafeManageApprovalActivity.this, model.msg);
                        }
                    }
                }
            }

            @Override
            public void onError(final Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(SafeManageApprovalActivity.this, response);
            }
        });
    }

    /**
     * layout_right is bound to this handler but falls through to default, so tapping it does
     * nothing.
     */
    @OnClick({R.id.layout_back, R.id.layout_right, R.id.sure_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.sure_btn:
                checkParams();
                break;
            default:
                break;
        }
    }

    /**
     * Only a successful CHOOSE_REQUEST with a non-empty selection changes the grid. The selection
     * replaces all earlier photos instead of being appended, and the "test" entry is added again
     * when fewer than maxNum were chosen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        mSelectList.clear();
                        for (LocalMedia localMedia : selectList) {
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
                    break;


                default:
                    break;
            }
        }
    }

    /**
     * qualityId is stored under the key safeManageId, which onCreate reads back together with
     * processStatus.
     */
    public static void startActivity(Context context, String qualityId, int processStatus) {
        Intent intent = new Intent(context, SafeManageApprovalActivity.class);
        intent.putExtra("safeManageId", qualityId);
        intent.putExtra("processStatus", processStatus);
        context.startActivity(intent);
    }


}
