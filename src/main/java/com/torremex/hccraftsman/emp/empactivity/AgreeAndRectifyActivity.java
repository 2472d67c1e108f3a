/*
 * Lets the user either agree to (type "1") or rectify (any other type) the record whose id arrives
 * in the intent, and sends that decision with a required description. When rectifying, the user
 * picks up to nine images. They are compressed one at a time through Luban callbacks and then
 * uploaded in one multipart request. The attachments the server returns pile up in attachmentList,
 * which the recycler view shows and deletePhoto edits. On submit, attachmentList is turned into a
 * JSON array of numbered name/path entries. A successful submit posts two EventBus messages and
 * finishes the screen.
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
import com.torremex.hccraftsman.emp.empadapter.PmAttachmentChildListAdapter;
import com.torremex.hccraftsman.emp.empdialog.UploadingDialog;
import com.torremex.hccraftsman.emp.empeventbus.MessageEvent;
import com.torremex.hccraftsman.emp.empmodel.PmAttachment;
import com.torremex.hccraftsman.emp.empmodel.PmAttachmentModel;
import com.torremex.hccraftsman.emp.empmodel.SimpleDataModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emppermission.PermissionTool;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.NumberFormatUtil;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;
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
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 同意整改
 */
public class AgreeAndRectifyActivity extends BaseActivity {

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
    @BindView(R.id.viewline)
    View viewline;
    @BindView(R.id.attachment_recyclerView)
    RecyclerView attachmentRecyclerView;
    @BindView(R.id.linear_upload)
    LinearLayout linear_upload;
    /**
     * Read with equals in initView and submit, so the "type" extra has to be present. "1" selects
     * agree, and every other value selects rectify.
     */
    private String type;
    private String id;
    private UploadingDialog dialog;
    private PmAttachmentChildListAdapter fileAdapter;
    private int spType = 0;
    /**
     * Caps how many images one gallery pick may return.
     */
    private int maxNum = 9;
    /**
     * Paths from the latest gallery pick only. It is cleared on each new pick before being filled.
     */
    private ArrayList<String> mSelectList = new ArrayList<>();
    /**
     * Files ready for upload, in pick order. Each holds either the compressed output or the
     * original file if compression failed.
     */
    private List<File> mCheckedFileList = new ArrayList<>();
    /**
     * Server-returned attachments across all uploads on this screen. Each upload adds to it, and
     * deletePhoto removes items by index.
     */
    private List<PmAttachment> attachmentList = new ArrayList<>();
    /**
     * Built from attachmentList on submit. It is cleared first, so each submit holds one entry
     * per attachment.
     */
    private List<PmAttachment> uploadList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_agree_and_reactify);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        initView();
    }

    /**
     * Fills in the two extras that onCreate reads.
     */
    public static void startActivity(Context context, String type, String id) {
        Intent intent = new Intent(context, AgreeAndRectifyActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    private void initView() {
        // In agree mode the upload area is hidden, so attachmentList stays empty and submit sends
        // no picture data.
        if (type.equals("1")) {
            titleTv.setText("同意信息");
            viewline.setVisibility(View.GONE);
            linear_upload.setVisibility(View.GONE);
        } else {
            titleTv.setText("整改信息");
            linear_upload.setVisibility(View.VISIBLE);
        }

        fileAdapter = new PmAttachmentChildListAdapter(this);
        attachmentRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        // Draws a 0.5dp light grey line between attachment rows.
        attachmentRecyclerView.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this, 0.5f)).setDividerColor(0xFFdddddd));
        attachmentRecyclerView.setAdapter(fileAdapter);
        fileAdapter.setShowDeleteIcon(true);
        fileAdapter.setActivityType(1);
        attachmentRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * upload_btn is bound only here, not as a field, so its click still reaches this method.
     */
    @OnClick({R.id.layout_back, R.id.sure_btn, R.id.upload_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.sure_btn:
                checkParams();
                break;
            case R.id.upload_btn:
                pickImage();
                break;
        }
    }

    private void pickImage() {
        // The gallery opens only from onGranted, and the chosen images come back through
        // onActivityResult with CHOOSE_REQUEST.
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        PictureSelector.create(AgreeAndRectifyActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxNum)
                                .minSelectNum(1)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(AgreeAndRectifyActivity.this, "权限被拒绝，无法读取相册！");
                        // Only a permanent denial offers the settings dialog; any other denial
                        // just shows the toast.
                        if (XXPermissions.isPermanentDenied(AgreeAndRectifyActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(AgreeAndRectifyActivity.this, permissions);
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or some other request code leaves all the lists as they are.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {// 图片回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // An empty result keeps the previous selection instead of clearing it.
                if (selectList != null && selectList.size() > 0) {
                    mSelectList.clear();
                    mCheckedFileList.clear();
                    for (LocalMedia localMedia : selectList) {
                        //要上传到服务器上的图片path地址集合
                        mSelectList.add(localMedia.getPath());
                    }
                    // Starts the compression chain. For three picks it runs compressImage(0,3)
                    // through (2,3), and the call with (3,3) starts the upload.
                    compressImage(0, mSelectList.size());
                }
            }
        }
    }

    /**
     * position indexes attachmentList. The adapter gets the same list again so it redraws without
     * the removed item.
     */
    public void deletePhoto(int position) {
        attachmentList.remove(position);
        fileAdapter.setItems(attachmentList);
    }

    /**
     * Compresses mSelectList in order by recursion through Luban callbacks. An empty path or a
     * missing file is skipped, and a file that fails to compress is uploaded as it is.
     */
    private void compressImage(final int index, final int count) {
        // Example: paths [a, "", c] with c missing on disk. Index 0 compresses a, index 1 and
        // index 2 are skipped, and index 3 uploads only a's output.
        if (index < count) {
            String filePath = mSelectList.get(index);
            if (!Utils.isEmpty(filePath)) {
                File file = new File(filePath);
                if (file.exists()) {
                    Luban.with(this).load(file).setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            mCheckedFileList.add(file);
                            // The next image starts only from inside this callback, so
                            // compressions never overlap and the order of mCheckedFileList matches
                            // mSelectList.
                            compressImage(index + 1, count);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Uses the original, uncompressed file so that a compression failure
                            // does not drop the image.
                            mCheckedFileList.add(file);
                            compressImage(index + 1, count);
                        }
                    }).launch();
                } else {
                    compressImage(index + 1, count);
                }
            } else {
                compressImage(index + 1, count);
            }
        } else {
            // Reached once every image has been compressed or skipped. All of
            // mCheckedFileList is sent in a single request.
            requestUpload();
        }
    }

    private void requestUpload() {
        // Tagged with the activity so that cancelling the progress dialog can cancel this request
        // by tag.
        PostRequest<String> request = OkGo.<String>post(Api.COMMON_UPLOAD_FILE).tag(this);
        for (File mCheckedFile : mCheckedFileList) {
            // Every existing file is added under the same "file" key, giving one multipart part
            // per image.
            if (mCheckedFile.exists()) {
                request.params("file", mCheckedFile);
            }
        }

        // The token goes into both headers, and only when a user is logged in with a non-empty
        // token.
        if (Global.isLogin && Global.netUserData != null && !TextUtils.isEmpty(Global.netUserData.token)) {
            request.headers("Authorization", Global.netUserData.token);
            request.headers("token", Global.netUserData.token);
        }
        request.params("imageType", "201");
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // Creates a dialog only while the activity is alive and no upload dialog is
                // already showing.
                if (!isFinishing() && (dialog == null || !dialog.isShowing())) {
                    dialog = UploadingDialog.createDialog(AgreeAndRectifyActivity.this);
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            LogUtil.e("onCancel");
                            // A back press on the dialog cancels every request tagged with this
                            // activity, including this upload.
                            OkGo.getInstance().cancelTag(AgreeAndRectifyActivity.this);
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
                    // fraction runs from 0 to 1, so a fraction of 0.42 shows as 42.
                    dialog.setMessage((int) (progress.fraction * 100));
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                LogUtil.e(response.body());
                PmAttachmentModel dataModel = null;
                try {
                    // A parse failure leaves dataModel null, so nothing is added and no toast
                    // appears.
                    dataModel = FastJsonUtils.parseObject(response.body(), PmAttachmentModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (dataModel != null && dataModel.code == 0) {
                    if (dataModel.data != null) {
                        // Appends, so attachments from earlier uploads stay in the list.
                        attachmentList.addAll(dataModel.data);
                        ToastUtil.show(AgreeAndRectifyActivity.this, "上传成功");
                        fileAdapter.setItems(attachmentList);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (dialog != null) {
                    dialog.dismiss();
                }
                LastHcgjApplication.showResultToast(AgreeAndRectifyActivity.this, response);
            }
        });
    }

    private void checkParams() {
        // Only an empty description is rejected. Whitespace alone passes.
        if (TextUtils.isEmpty(describeEt.getText().toString())) {
            ToastUtil.show(this, "请输入描述信息");
            return;
        }
        submit();
    }

    private void submit() {
        // Returns silently with no toast when there is no login or no user id.
        if (!Global.isLogin) return;
        if (Global.netUserData.userInfo == null || Utils.isEmpty(Global.netUserData.userInfo.id)) {
            return;
        }
        // The status defaults to the rectify value. attachmentUrl stays empty when agreeing or
        // when there are no attachments.
        String status = "2";
        String attachmentUrl = "";

        if (type.equals("1")) {
            status = "1";
        } else {
            if (attachmentList != null && attachmentList.size() > 0) {
                uploadList.clear();
                for (int i = 0; i < attachmentList.size(); i++) {
                    PmAttachment pmAttachment = new PmAttachment();
                    // Names are numbered from 1 by list position. Only path is copied from each
                    // attachment, so other fields are not sent.
                    pmAttachment.name = "附件" + NumberFormatUtil.formatInteger(i + 1);
                    pmAttachment.path = attachmentList.get(i).path;
                    uploadList.add(pmAttachment);
                }
                attachmentUrl = FastJsonUtils.toJSONString(uploadList);
                LogUtil.e("pics=" + attachmentUrl);
            }
        }

        PostRequest<String> request = OkGo.<String>post(Api.AGREE_AND_REACTIFY)
                .tag(this)
                .params("id", id)
                .params("apprStatus", status)
                .params("processDesc", describeEt.getText().toString());
        // Always sent, as an empty string when there is nothing to attach.
        request.params("picUrl", attachmentUrl);
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel dataModel = null;
                try {
                    dataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (dataModel != null) {
                    if (dataModel.code == 0) {
                        // Tells other subscribers that the record changed before this screen
                        // closes.
                        EventBus.getDefault().post(new MessageEvent("3"));
                        EventBus.getDefault().post(new MessageEvent("15"));
                        ToastUtil.show(AgreeAndRectifyActivity.this, "提交成功");
                        finish();
                    } else {
                        // A server error message is shown only if it is non-empty, and either way
                        // the submit button gets its blue background back and becomes clickable
                        // again.
                        if (!Utils.isEmpty(dataModel.msg)) {
                            ToastUtil.show(AgreeAndRectifyActivity.this, dataModel.msg);
                        }
                        sureBtn.setBackground(getResources().getDrawable(R.drawable.empbtn_bg_blue));
                        sureBtn.setClickable(true);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On a network or HTTP error the button is restored the same way, and the result
                // toast comes from the application class.
                sureBtn.setBackground(getResources().getDrawable(R.drawable.empbtn_bg_blue));
                sureBtn.setClickable(true);
                LastHcgjApplication.showResultToast(AgreeAndRectifyActivity.this, response);
            }
        });
    }
}
