/*
 * Collects a feedback reason, a description and up to three images, then sends them to the server.
 * The reason follows the checked radio button. Images come from a gallery picker opened once the
 * camera permission is granted, and they live in the grid adapter's list, where an entry with path
 * "test" is a marker rather than an image and is appended only while fewer than maxNum images are
 * chosen. On commit, checkValue gathers the real paths, compressImage shrinks them one after
 * another, requestUpload sends the files in one request, and requestSubmit posts the reason, the
 * description and the server's returned file records as JSON. With no images the upload is skipped
 * and requestSubmit runs directly.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AddFeedbackActivity extends BaseActivity {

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

    @BindView(R.id.rb_gnyc)
    RadioButton rbGnyc;
    @BindView(R.id.rb_cpjy)
    RadioButton rbCpjy;
    @BindView(R.id.rb_other)
    RadioButton rbOther;
    @BindView(R.id.rg_resaon)
    RadioGroup rgResaon;
    @BindView(R.id.et_fb_desc)
    EditText etFbDesc;
    @BindView(R.id.tv_text_length)
    TextView tvTextLength;
    @BindView(R.id.rl_fb)
    RecyclerView rlFb;
    @BindView(R.id.tv_commit)
    TextView tvCommit;


    /**
     * Holds the label text of the checked radio button, not its id; it is sent as the reason
     * parameter and compared against a literal in checkValue.
     */
    private String reason;//反馈理由

    //图片Recyclerview相关变量
    private AddImageGridAdapter addImageGridAdapter;
    /**
     * Caps the picker's selection and decides whether the "test" marker is appended after each
     * list rebuild.
     */
    private int maxNum = 3; //最大图片数
    /**
     * List handed to the adapter at start and refilled from each picker result; it may end with
     * the "test" marker.
     */
    private List<CommonPicture> mSelectList = new ArrayList<>(); //用于显示
    /**
     * Real image paths gathered by checkValue, read by index in compressImage.
     */
    private List<String> mCheckedList = new ArrayList<>();
    /**
     * Compressed files, or the originals when compression fails, in selection order; requestUpload
     * attaches these.
     */
    private List<File> mCheckedFileList = new ArrayList<>();
    /**
     * File records parsed from the upload response, serialized into the filePath parameter by
     * requestSubmit.
     */
    private List<UploadFile> attachmentList = new ArrayList<>();
    /**
     * Upload progress dialog; a showing instance is reused, otherwise a new one is created.
     */
    private UploadingDialog dialog;


    /**
     * Starts the screen with no extras, since nothing is read from the intent.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AddFeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.empactivity_add_feedback);
        // Binding needs the layout already set so the ids resolve, and must precede initView,
        // which uses the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        titleTv.setText("意见反馈");

        //默认是功能异常
        reason = rbGnyc.getText().toString();
        // The listener fires only on later changes, so reason was seeded from the first button to
        // match the default selection.
        rgResaon.setOnCheckedChangeListener(new MyRadioGroupListener());

        etFbDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 200, e.g. 57 characters give "57/200"; the watcher
                // does not trim text, it only shows a toast whenever the length is 200 or more.
                tvTextLength.setText(String.valueOf(s.length())+ "/200");

                if(s.length()>=200){
                    ToastUtil.show(AddFeedbackActivity.this,"上限了，亲");
                }
            }
        });


        //照片选择
        addImageGridAdapter = new AddImageGridAdapter(this);
        // Three columns, the same as maxNum, so all images fit in one row.
        rlFb.setLayoutManager(new FullyGridLayoutManager(this, 3));
        // Gaps of 5dp, converted to pixels for the current screen, drawn in white between cells.
        rlFb.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this, 5)).setDividerColor(Color.WHITE));
        rlFb.setAdapter(addImageGridAdapter);
        rlFb.setItemAnimator(new DefaultItemAnimator());


        // mSelectList is still empty here, so the grid starts with just the "test" marker.
        if (mSelectList.size() < maxNum) {
            CommonPicture commonPicture = new CommonPicture();
            commonPicture.path = "test";
            mSelectList.add(commonPicture);
        }
        addImageGridAdapter.setShowDeleteIcon(true);
        addImageGridAdapter.setItems(mSelectList);
        addImageGridAdapter.setActivityType(4);

    }

    /**
     * Maps a checked button id to that button's label; any other id leaves reason as it was.
     */
    public class MyRadioGroupListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {

            switch (checkedId){
                case R.id.rb_gnyc://功能异常
                    reason = rbGnyc.getText().toString();
                    break;
                case R.id.rb_cpjy://产品建议
                    reason = rbCpjy.getText().toString();
                    break;
                case R.id.rb_other://其他
                    reason = rbOther.getText().toString();
                    break;
                default:
                    break;
            }
        }
    }


    //选择图片，已选图片作为相册的初始选中项
    public void pickImage() {
        // Asks for the camera permission, then opens the gallery with the current images
        // preselected; the result returns to onActivityResult under CHOOSE_REQUEST. Denial shows a
        // toast, and a permanent denial also opens the settings dialog.
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        //先清空
                        List<LocalMedia> localMedias = new ArrayList<>();
                        localMedias.clear();
                        PictureSelector pictureSelector = PictureSelector.create(AddFeedbackActivity.this);
                        if (addImageGridAdapter != null && addImageGridAdapter.getItems() != null && addImageGridAdapter.getItems().size() > 0) {
                            // pics is the adapter's own list, so removing the marker changes it in
                            // place; onActivityResult puts a marker back when the picker returns a
                            // selection or is cancelled.
                            List<CommonPicture> pics = addImageGridAdapter.getItems();
                            for (int j = 0; j < pics.size(); j++) {
                                if ("test".equals(pics.get(j).path)) {
                                    pics.remove(j);
                                }
                            }
                            for (CommonPicture imageModel : pics) {
                                LocalMedia media = new LocalMedia();
                                media.setPath(imageModel.path);
                                localMedias.add(media);
                            }
                        }
                        // 进入相册
                        pictureSelector.openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxNum)// 最大图片选择数量
                                .minSelectNum(1)// 最小选择数量
                                .selectionMedia(localMedias)
                                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {//denied 拒绝
                        ToastUtil.show(AddFeedbackActivity.this, "权限被拒绝，无法读取相册！");

                        if (XXPermissions.isPermanentDenied(AddFeedbackActivity.this, permissions)) {
                            //跳转权限设置页面
                            PermissionTool.showSettingDialog(AddFeedbackActivity.this, permissions);
                        }
                    }
                });


    }


    //点击删除图片
    public void deletePhoto(int position) {
        // position indexes the adapter's list, marker included; a fresh list is built without the
        // marker and gets one appended if under maxNum, e.g. deleting one of three images leaves
        // two images plus a marker.
        List<CommonPicture> pics = addImageGridAdapter.getItems();
        //删掉点中的
        pics.remove(position);
        List<CommonPicture> pics1 = new ArrayList<>();
        for (CommonPicture imageModel : pics) {
            if (!"test".equals(imageModel.path)) {
                //去掉test后的集合
                pics1.add(imageModel);
            }
        }
        if (pics1.size() < maxNum) {
            //不够3张添加test
            CommonPicture pictureListBean = new CommonPicture();
            pictureListBean.path = "test";
            pics1.add(pictureListBean);
        }
        addImageGridAdapter.setItems(pics1);
    }


    private void checkValue() {

        // Only this literal reason makes the description required; any other reason allows an
        // empty description.
        if(reason.equals("其他")){//选择其他则必须输入详细描述
            if(TextUtils.isEmpty(etFbDesc.getText().toString())){
                ToastUtil.show(this, "请输入详情描述");
                return;
            }
        }



        //本地文件的集合，用于上传
        mCheckedFileList.clear();
        mCheckedList.clear();
        attachmentList.clear();

        List<CommonPicture> commonPictures = addImageGridAdapter.getItems();
        int addCount =0;//添加的数量
        // The marker is not counted, e.g. items [a, b, test] give addCount 2 and paths [a, b].
        for (CommonPicture commonPicture : commonPictures) {
            if (!"test".equals(commonPicture.path)) {
                addCount++;
                mCheckedList.add(commonPicture.path);
            }
        }

        //判断是否有新增图片，决定是否压缩上传
        if(addCount>0){
            //需要压缩上传
            compressImage(0,addCount);
        }else{
            //不添加图片，直接请求
            requestSubmit();
        }

    }



    //压缩图片
    private void compressImage(int index, final int imgSize) {
        // Compresses one file per call. The next index starts from onSuccess or onError, so files
        // are processed one at a time and mCheckedFileList keeps the selection order. An empty
        // path or a missing file is skipped, and a file that fails to compress is uploaded as it
        // is. The upload starts once index reaches imgSize.
        if (index >= imgSize) {
            //启动请求
            requestUpload();
            return;
        }

        String path = mCheckedList.get(index);

        if (!Utils.isEmpty(path)) {

            File file = new File(path);
            if (file.exists()) {

                // The next index is fixed before launch because the callbacks run later and need a
                // final value to continue from.
                final int finalIndex = index + 1;
                Luban.with(this)
                        .load(file)
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                //压缩后的图片
                                mCheckedFileList.add(file);
                                compressImage(finalIndex, imgSize);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // file here is the original input from the enclosing scope, since
                                // this callback has no compressed file to add.
                                mCheckedFileList.add(file);
                                compressImage(finalIndex, imgSize);
                            }
                        }).launch();
            } else {
                compressImage(index + 1, imgSize);
            }
        } else {
            compressImage(index + 1, imgSize);
        }
    }



    //上传
    private void requestUpload() {

        // Tagged with the activity so cancelling the dialog can stop this request through
        // cancelTag.
        PostRequest postRequest = OkGo.<String>post(Api.COMMON_UPLOAD_FILE).tag(this);
        // Each existing file is added under the same "file" key as a repeated part; if every path
        // was skipped the request still goes out with no file parts.
        for (File file : mCheckedFileList) {
            if (file.exists()) {
                postRequest.params("file", file);//对应多个同名File
            }
        }
        //设置token值，上传支持多文件
        if (Global.isLogin && Global.netUserData != null && !TextUtils.isEmpty(Global.netUserData.token)) {
            postRequest.headers("Authorization", Global.netUserData.token);
            postRequest.headers("token", Global.netUserData.token);
        }
        postRequest.params("imageType", "401");
        postRequest.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);

                // No dialog is shown once the activity is finishing; the request itself still
                // proceeds.
                if (isFinishing()) {
                    return;
                }

                if (dialog == null || !dialog.isShowing()) {
                    dialog = UploadingDialog.createDialog(AddFeedbackActivity.this);
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            LogUtil.e("onCancel");
                            OkGo.getInstance().cancelTag(AddFeedbackActivity.this);
                        }
                    });
                    dialog.setMessage("正在上传图片：0%");
                    dialog.setCanceledOnTouchOutside(false);
                    // Back press may cancel the dialog, which cancels the tagged upload through
                    // the listener above, while touches outside do not.
                    dialog.setCancelable(true);
                    dialog.show();
                }
            }

            @Override
            public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
                if(dialog!=null){
                    // The fraction runs from 0 to 1 and is scaled to a whole percent, e.g. 0.42
                    // shows 42.
                    dialog.setMessage((int) (progress.fraction * 100));
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                if(dialog!=null){
                    dialog.dismiss();
                }
                LogUtil.e(response.body());

                UploadFileModel uploadFileModel = null;
                try {
                    // A parse failure leaves uploadFileModel null, and then the dialog just closes
                    // with no message.
                    uploadFileModel = FastJsonUtils.parseObject(response.body(), UploadFileModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if(uploadFileModel !=null){
                    // Only code 0 appends the returned records and moves on to submit; any other
                    // code shows the server message and the form stays open.
                    if(uploadFileModel.code==0){
                        LogUtil.e("图片全部上传完毕");

                        attachmentList.addAll(uploadFileModel.data);
                        //上传附件成功
                        requestSubmit();
                    }else{
                        ToastUtil.show(AddFeedbackActivity.this,uploadFileModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if(dialog!=null){
                    dialog.dismiss();
                }
                LastHcgjApplication.showResultToast(AddFeedbackActivity.this,response);
            }
        });

    }


    //保存反馈信息接口
    private void requestSubmit() {

        // Returns with no request and no message when not logged in or when the user id is
        // missing, so the screen stays open.
        if (!Global.isLogin) {
            return;
        }

        if(Global.netUserData.userInfo ==null || Utils.isEmpty(Global.netUserData.userInfo.id)){
            return;
        }

        // Without attachments filePath is sent as an empty string.
        String pics = "";

        if (attachmentList != null && attachmentList.size() > 0) {
            pics = FastJsonUtils.toJSONString(attachmentList);//序列化
            LogUtil.e("pics=" + pics);
        }

        // remark is sent even when empty, which happens for any reason other than the one
        // checkValue requires text for.
        PostRequest postRequest = OkGo.<String>post(Api.SAVE_FEED_BACK)
                .tag(this)
                .params("reason",reason)
                .params("remark", etFbDesc.getText().toString())
                .params("filePath", pics);
        postRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel simpleDataModel = null;
                try {
                    simpleDataModel = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (simpleDataModel != null) {

                    // Only code 0 closes the screen; other codes show the message when it is
                    // non-empty and keep the form.
                    if (simpleDataModel.code == 0) {//提交成功
                        ToastUtil.show(AddFeedbackActivity.this,"提交成功");
                        finish();
                    } else {

                        if(!Utils.isEmpty(simpleDataModel.msg)){
                            ToastUtil.show(AddFeedbackActivity.this,simpleDataModel.msg);
                        }
                    }
                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(AddFeedbackActivity.this, response);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A non-empty pick replaces mSelectList with the chosen paths plus a marker when under
        // maxNum, e.g. two picks give [p1, p2, test] and three give no marker.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    mSelectList.clear();
                    for (LocalMedia localMedia : selectList) {
                        CommonPicture commonPicture = new CommonPicture();
                        commonPicture.path = localMedia.getPath();
                        mSelectList.add(commonPicture);
                    }
                    if (mSelectList.size() < maxNum) {
                        CommonPicture commonPicture = new CommonPicture();
                        commonPicture.path = "test";
                        mSelectList.add(commonPicture);
                    }
                    addImageGridAdapter.setItems(mSelectList);
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            // On cancel the list is rebuilt from the adapter's items, restoring the marker that
            // pickImage removed before opening the gallery.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<CommonPicture> pics2 = addImageGridAdapter.getItems();
                List<CommonPicture> pics3 = new ArrayList<>();
                for (CommonPicture imageModel : pics2) {
                    if (!"test".equals(imageModel.path)) {
                        pics3.add(imageModel);
                    }
                }
                if (pics3.size() < maxNum) {
                    CommonPicture pictureListBean = new CommonPicture();
                    pictureListBean.path = "test";
                    pics3.add(pictureListBean);
                }
                addImageGridAdapter.setItems(pics3);
            }
        }


    }


    /**
     * Clicks arrive through the generated binding, which wraps them in debouncing listeners.
     */
    @OnClick({R.id.layout_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_commit://提交反馈信息

                checkValue();
                break;
        }
    }
}
