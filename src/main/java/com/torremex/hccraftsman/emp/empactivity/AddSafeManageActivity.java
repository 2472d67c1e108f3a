/*
 * Activity screen for reporting an inspection problem on a project. It reads projectId and
 * questionType from the launching Intent, loads problem-type dictionary entries into a picker, and
 * lets the user pick photos, a responsible person, a priority and an approval flag. The photo grid
 * keeps a placeholder item whose path is "test" as an add tile, adding it whenever fewer than
 * maxNum real photos are present and stripping it before any upload. Submitting runs checkParams,
 * then submit, which compresses each chosen photo in turn with Luban, uploads the results in one
 * multipart request, and passes the returned attachment records to requestSubmit to post the
 * report. A successful save posts a MessageEvent on EventBus and closes the screen.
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
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.AddImageGridAdapter;
import com.torremex.hccraftsman.emp.empdialog.UploadingDialog;
import com.torremex.hccraftsman.emp.empeventbus.MessageEvent;
import com.torremex.hccraftsman.emp.emplistener.DictInfoListener;
import com.torremex.hccraftsman.emp.empmodel.CommonPicture;
import com.torremex.hccraftsman.emp.empmodel.DictInfo;
import com.torremex.hccraftsman.emp.empmodel.SimpleDataModel;
import com.torremex.hccraftsman.emp.empmodel.UploadFile;
import com.torremex.hccraftsman.emp.empmodel.UploadFileModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emppermission.PermissionTool;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.Initialization;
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
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 检查添加
 */
public class AddSafeManageActivity extends BaseActivity {
    /**
     * ButterKnife fills these view fields during the bind call in onCreate, so they are null
     * before that call.
     */
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.image_recyclerView)
    RecyclerView imageRecyclerView;
    @BindView(R.id.describe_et)
    EditText describeEt;
    @BindView(R.id.tv_textlength)
    TextView tv_textlength;
    @BindView(R.id.sure_btn)
    TextView sureBtn;
    /**
     * Adapter for the photo grid; its item list, not mSelectList, is what pickImage, deletePhoto
     * and submit read from.
     */
    private AddImageGridAdapter addImageGridAdapter;
    /**
     * List filled by onActivityResult after a gallery pick; it holds the chosen photos plus the
     * placeholder when there are fewer than maxNum.
     */
    private List<CommonPicture> mSelectList = new ArrayList<>();
    /**
     * Paths of real photos collected by submit, read by index in compressImage.
     */
    private List<String> mCheckedList = new ArrayList<>();
    /**
     * Files that compressImage hands to requestUpload: the compressed file, or the original file
     * when compression failed.
     */
    private List<File> mCheckedFileList = new ArrayList<>();
    /**
     * Cap on photos, which also decides when the placeholder tile is shown: with 1 photo, 1 < 2,
     * so the tile is added; with 2 photos it is not.
     */
    private int maxNum = 2;
    /**
     * Upload progress dialog, created in onStart and reused while it is still showing.
     */
    private UploadingDialog dialog;
    private String projectId;
    /**
     * Read from the Intent with 0 as default; any value other than 1, 2 or 3 gets the generic
     * title and is still sent as "type".
     */
    private int questionType;//问题类型[1:质量问题，2：安全问题，3：文明问题]
    @BindView(R.id.layout_question_type)
    LinearLayout layoutQuestionType;//问题类型
    @BindView(R.id.question_type_tv)
    TextView questionTypeTv;
    /**
     * Stays empty until a person is chosen through request code 1; submit stops while it is empty.
     */
    private String zrrId = "";//责任人id
    @BindView(R.id.layout_zrr)
    LinearLayout layoutZrr;
    @BindView(R.id.zrr_tv)
    TextView zrrTv;
    @BindView(R.id.layout_yxj)
    LinearLayout layoutYxj;
    @BindView(R.id.yxj_tv)
    TextView yxjTv;
    @BindView(R.id.approval_flag_iv)
    ImageView approvalFlagIv;
    /**
     * Toggled between 0 and 1 by the checkbox image and sent as apprFlag.
     */
    private int approvalFlag = 0;
    /**
     * Attachment records returned by the upload endpoint; serialized to JSON as picUrls, or sent
     * as an empty string when there are none.
     */
    private List<UploadFile> attachmentList = new ArrayList<>();
    /**
     * The dictionary entries and their labels are kept in the same order. The picker shows
     * wtlxList, and the picked index is looked up in wtlxDictList to get the value sent as
     * problemType.
     */
    private List<DictInfo> wtlxDictList = new ArrayList<>();
    private List<String> wtlxList = new ArrayList<>();
    /**
     * wtlxVal holds the picked label; wtlxValType holds the matching dictionary value and stays
     * null until a type is picked.
     */
    private String wtlxVal;
    private String wtlxValType;
    @BindView(R.id.location_describe_et)
    EditText describeLocationEt;
    @BindView(R.id.tv_location_textlength)
    TextView tvLocationTextlength;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_add_safe_manage);
        // Extras are read before initView, because initView chooses the title from questionType.
        projectId = getIntent().getStringExtra("projectId");
        questionType = getIntent().getIntExtra("questionType", 0);
        // Binding must happen before initView touches any view field.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {
        // Requests the "problem_type" dictionary; the callback fills the lists that
        // chooseProblemType needs before it will show a picker.
        requestDictList("problem_type", new DictInfoListener() {
            @Override
            public void onGetDictInfoList(String typeTag, List<DictInfo> list) {
                setDictList(typeTag, list);
            }
        });
    }

    /**
     * Only the "problem_type" tag is handled and other tags are ignored. wtlxDictList is replaced,
     * while labels are appended to wtlxList.
     */
    private void setDictList(String typeTag, List<DictInfo> list) {
        if ("problem_type".equals(typeTag)) {//问题类型
            wtlxDictList.clear();
            wtlxDictList.addAll(list);
            for (DictInfo model : list) {
                wtlxList.add(model.label);
            }
        }
    }

    private void initView() {
        if (questionType == 1) {
            titleTv.setText("添加质量问题");
        } else if (questionType == 2) {
            titleTv.setText("添加安全问题");
        } else if (questionType == 3) {
            titleTv.setText("添加文明问题");
        } else {
            titleTv.setText("添加问题");
        }
        layoutRight.setVisibility(View.VISIBLE);
        //照片
        addImageGridAdapter = new AddImageGridAdapter(this);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3);
        imageRecyclerView.setLayoutManager(manager);
        ItemDivider itemDecoration = new ItemDivider()
                .setDividerWith(Utils.dip2px(this, 5))
                .setDividerColor(Color.WHITE);
        imageRecyclerView.addItemDecoration(itemDecoration);
        imageRecyclerView.setAdapter(addImageGridAdapter);
        imageRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // On a fresh screen mSelectList is empty, so 0 < 2 and a single placeholder with path
        // "test" is added, which the adapter shows as the add tile.
        if (mSelectList.size() < maxNum) {
            CommonPicture photoModel = new CommonPicture();
            photoModel.path = "test";
            mSelectList.add(photoModel);
        }
        addImageGridAdapter.setShowDeleteIcon(true);
        addImageGridAdapter.setItems(mSelectList);
        addImageGridAdapter.setActivityType(1);//照片页面标识

        // Shows the current length out of 1000. The toast fires on every edit once the text
        // reaches 1000 characters; the watcher itself does not shorten the text.
        describeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                tv_textlength.setText(String.valueOf(editable.length())+"/1000");
                if (editable.length() >= 1000) {
                    ToastUtil.show(AddSafeManageActivity.this, "上限了，亲");
                }
            }
        });

        // Same length counter and limit toast, for the location description.
        describeLocationEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                tvLocationTextlength.setText(String.valueOf(editable.length())+"/1000");
                if (editable.length() >= 1000) {
                    ToastUtil.show(AddSafeManageActivity.this, "上限了，亲");
                }
            }
        });
    }

    /**
     * 选择相册照片
     */
    public void pickImage() {
        // Camera and storage permissions are requested together, and the gallery opens only from
        // onGranted.
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        List<LocalMedia> selectList = new ArrayList<>();
                        selectList.clear();
                        PictureSelector pictureSelector = PictureSelector.create(AddSafeManageActivity.this);
                        // The current grid items are passed to the gallery as its preselection,
                        // after placeholder entries are removed so that "test" never reaches the
                        // selector.
                        if (addImageGridAdapter != null && addImageGridAdapter.getItems() != null
                                && addImageGridAdapter.getItems().size() > 0) {
                            List<CommonPicture> beanList = addImageGridAdapter.getItems();
                            for (int i = 0; i < beanList.size(); i++) {
                                if ("test".equals(beanList.get(i).path)) {
                                    beanList.remove(i);
                                }
                            }
                            for (CommonPicture bean : beanList) {
                                LocalMedia localMedia = new LocalMedia();
                                localMedia.setPath(bean.path);
                                selectList.add(localMedia);
                            }
                        }
                        // Selection is limited to between 1 and maxNum images. The result returns
                        // to onActivityResult under PictureConfig.CHOOSE_REQUEST.
                        pictureSelector.openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxNum)
                                .minSelectNum(1)
                                .selectionMedia(selectList)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(AddSafeManageActivity.this, "权限被拒绝，无法读取相册！");
                        if (XXPermissions.isPermanentDenied(AddSafeManageActivity.this, permissions)) {
                            // 被永久拒绝时弹出去设置页面开启权限的提示
                            PermissionTool.showSettingDialog(AddSafeManageActivity.this, permissions);
                        }
                    }
                });
    }

    /**
     * 删除图片
     *
     * @param index 图片下标
     */
    public void deletePhoto(int index) {
        // The index counts positions in the grid list, placeholder included. After removal the
        // list is rebuilt without placeholders and one is appended if below maxNum, so deleting
        // one of two photos leaves 1 photo plus the add tile.
        List<CommonPicture> beanList = addImageGridAdapter.getItems();
        beanList.remove(index);
        List<CommonPicture> tempBeanList = new ArrayList<>();
        for (CommonPicture bean : beanList) {
            if (!"test".equals(bean.path)) {
                tempBeanList.add(bean);
            }
        }
        if (tempBeanList.size() < maxNum) {
            CommonPicture photoModel = new CommonPicture();
            photoModel.path = "test";
            tempBeanList.add(photoModel);
        }
        addImageGridAdapter.setItems(tempBeanList);
    }


    /**
     * The top-right confirm and the bottom submit button both start the same checkParams flow.
     */
    @OnClick({R.id.layout_back, R.id.sure_btn, R.id.layout_right, R.id.layout_question_type, R.id.layout_zrr, R.id.layout_yxj, R.id.approval_flag_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back://返回
                finish();
                break;
            case R.id.layout_right:// 确定
            case R.id.sure_btn://提交
                checkParams();
                break;
            case R.id.layout_question_type://问题类型
                chooseProblemType();
                break;
            case R.id.layout_zrr://责任人
                // Request code 1 is matched in onActivityResult to read back the chosen person's
                // id and name.
                Intent zrrIntent = new Intent(this, ChooseDutyPersonActivity.class);
                zrrIntent.putExtra("projectId", projectId);
                zrrIntent.putExtra("type", questionType);
                startActivityForResult(zrrIntent, 1);
                break;
            case R.id.layout_yxj://优先级
                chooseYxj();
                break;
            case R.id.approval_flag_iv://审批标识
                // Each tap flips approvalFlag between 0 and 1 and swaps the checkbox image to
                // match.
                if (approvalFlag == 0) {
                    approvalFlag = 1;
                    approvalFlagIv.setImageResource(R.drawable.empcheck_box_yx);
                } else {
                    approvalFlag = 0;
                    approvalFlagIv.setImageResource(R.drawable.empcheck_box_wx);
                }
                break;
        }
    }

    /**
     * 接口参数校验
     */
    private void checkParams() {
        // Validation reads the displayed text, which is set only when a problem type is picked, so
        // an empty label means no type was chosen.
        String questionTypeStr = questionTypeTv.getText().toString();
        if (TextUtils.isEmpty(questionTypeStr)) {
            ToastUtil.show(this, "请设置问题类型哦");
            return;
        }

        //参数全部校验通过后请求接口
        submit();
    }

    /**
     * 提交
     */
    private void submit() {
        // This check runs before the button is disabled, so returning here leaves the button
        // usable for another try.
        if (Utils.isEmpty(zrrId)) {
            ToastUtil.show(AddSafeManageActivity.this, "请选择责任人哦");
            return;
        }
        // The button is greyed and made unclickable before any async work so repeated taps do not
        // send the report twice. It is made clickable again on the failure paths of the upload
        // and of requestSubmit().
        sureBtn.setBackground(getResources().getDrawable(R.drawable.empbtn_bg_gray));
        sureBtn.setClickable(false);
        // Lists from an earlier attempt are cleared so that a retry does not upload or attach the
        // same files twice.
        mCheckedFileList.clear();
        mCheckedList.clear();
        attachmentList.clear();
        int uploadLen = 0;
        // Only real photos are counted and placeholders are skipped. With two photos, uploadLen is
        // 2 and compression starts at index 0.
        for (CommonPicture bean : addImageGridAdapter.getItems()) {
            if (!"test".equals(bean.path)) {
                mCheckedList.add(bean.path);
                uploadLen++;
            }
        }
        if (uploadLen > 0) {
            compressImage(0, uploadLen);
        } else {
            requestSubmit();
        }
    }

    /**
     * 压缩图片
     *
     * @param index 压缩图片下标
     * @param len   图片数量
     */
    private void compressImage(final int index, final int len) {
        // Compression is chained: each Luban callback calls compressImage for the next index, so
        // photos are handled one at a time in order. The final call, with index equal to len,
        // decides what gets sent.
        if (index < len) {
            String path = mCheckedList.get(index);
            // An empty or missing path is skipped without adding anything to mCheckedFileList, so
            // the upload can carry fewer files than uploadLen.
            if (Utils.isEmpty(path) || !new File(path).exists()) {
                compressImage(index + 1, len);
                return;
            }
            if (!Utils.isEmpty(path)) {
                File file = new File(path);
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
                                    compressImage(index + 1, len);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // When compression fails, the uncompressed original is used so
                                    // the photo is still uploaded.
                                    mCheckedFileList.add(new File(mCheckedList.get(index)));
                                    compressImage(index + 1, len);
                                }
                            }).launch();
                }
            }
        } else if (mCheckedFileList.isEmpty()) {
            // If every path was skipped, the report is saved without attachments; otherwise the
            // files are uploaded first.
            requestSubmit();
        } else {
            requestUpload();
        }
    }

    /**
     * 上传图片
     */
    private void requestUpload() {
        // All files go in one multipart request, each under the name "file". The tag lets the
        // dialog's cancel handler abort the request through cancelTag.
        PostRequest post = OkGo.post(Api.COMMON_UPLOAD_FILE).tag(this);
        for (File file : mCheckedFileList) {
            if (file.exists()) {
                post.params("file", file);
            }
        }
        // Token headers are added only when logged in with a non-empty token.
        if (Global.isLogin && Global.netUserData != null && !TextUtils.isEmpty(Global.netUserData.token)) {
            post.headers("Authorization", Global.netUserData.token);
            post.headers("token", Global.netUserData.token);
        }
        post.params("imageType", "401");
        post.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // No dialog is shown if the activity is finishing, and a new one is created only
                // when none is already showing.
                if (!isFinishing()) {
                    if (dialog == null || !dialog.isShowing()) {
                        dialog = UploadingDialog.createDialog(AddSafeManageActivity.this);
                        // Cancelling the dialog aborts every request tagged with this activity and
                        // makes the submit button clickable again.
                        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                LogUtil.e("onCancel");
                                OkGo.getInstance().cancelTag(AddSafeManageActivity.this);
                                sureBtn.setBackground(getResources().getDrawable(R.drawable.empbtn_bg_blue));
                                sureBtn.setClickable(true);
                            }
                        });
                        dialog.setMessage("正在上传图片：0%");
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(true);
                        dialog.show();
                    }
                }
            }

            @Override
            public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
                if (dialog != null) {
                    // fraction runs from 0 to 1, so 0.427 becomes 42 after the cast drops the
                    // fraction.
                    int currentProgress = (int) (progress.fraction * 100);
                    dialog.setMessage(currentProgress);
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                LogUtil.e(response.body());
                UploadFileModel rb = null;
                try {
                    // A parse failure leaves rb null, which makes the button clickable again
                    // without showing a message.
                    rb = FastJsonUtils.parseObject(response.body(), UploadFileModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (rb != null) {
                    if (rb.code == 0) {//上传成功
                        LogUtil.e("图片全部上传完毕");
                        // The returned attachments are kept so that requestSubmit can send them as
                        // picUrls.
                        attachmentList.addAll(rb.data);
                        requestSubmit();
                    } else {//上传失败
                        ToastUtil.show(AddSafeManageActivity.this, rb.msg);
                        sureBtn.setBackground(getResources().getDrawable(R.drawable.empbtn_bg_blue));
                        sureBtn.setClickable(true);
                    }
                } else {
                    sureBtn.setBackground(getResources().getDrawable(R.drawable.empbtn_bg_blue));
                    sureBtn.setClickable(true);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (dialog != null) {
                    dialog.dismiss();
                }
                sureBtn.setBackground(getResources().getDrawable(R.drawable.empbtn_bg_blue));
                sureBtn.setClickable(true);
                LastHcgjApplication.showResultToast(AddSafeManageActivity.this, response);
            }
        });
    }

    /**
     * 添加问题
     */
    private void requestSubmit() {
        // Returns without sending anything unless a user is logged in and has a non-empty user id.
        if (!Global.isLogin) {
            return;
        }
        if (Global.netUserData.userInfo == null || Utils.isEmpty(Global.netUserData.userInfo.id)) {
            return;
        }
        // Empty string when no photos were uploaded; otherwise the attachment records as a JSON
        // array.
        String pics = "";
        if (attachmentList != null && attachmentList.size() > 0) {
            pics = FastJsonUtils.toJSONString(attachmentList);
            LogUtil.e("pics=" + pics);
        }


        // happenDate is the submission time formatted by Utils.DATE_TIME_FORMATER. problemType is
        // the dictionary value, and priority is the label shown in yxjTv, which is empty if none
        // was picked.
        PostRequest request = OkGo.post(Api.SAVE_SAFE_QUESTION)
                .tag(this)
                .params("projectId", projectId)
                .params("descs", describeEt.getText().toString())
                .params("reportBy", Global.netUserData.userInfo.id)
                .params("happenDate", Utils.DATE_TIME_FORMATER.format(new Date()))//发生日期(当前时间)
                .params("dutyId", zrrId)//责任人ID
                .params("type", questionType)
                .params("picUrls", pics)
                .params("locationDesc", describeLocationEt.getText().toString())
                .params("problemType", wtlxValType)
                .params("priority", yxjTv.getText().toString())
                .params("apprFlag", approvalFlag);
        // The callback gets this activity and Constants.NET_REQUEST_TXT; onError calls super
        // before making the button clickable again.
        request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {

            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel sdm = null;
                try {
                    sdm = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Code 0 means saved: a MessageEvent "1" goes out on EventBus to subscribers, then
                // the screen closes. Other codes show the server message when present and make the
                // button clickable again.
                if (sdm != null) {
                    if (sdm.code == 0) {
                        EventBus.getDefault().post(new MessageEvent("1"));
                        ToastUtil.show(AddSafeManageActivity.this, "提交成功");
                        finish();
                    } else {
                        if (!Utils.isEmpty(sdm.msg)) {
                            ToastUtil.show(AddSafeManageActivity.this, sdm.msg);
                        }
                        sureBtn.setBackground(getResources().getDrawable(R.drawable.empbtn_bg_blue));
                        sureBtn.setClickable(true);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                sureBtn.setBackground(getResources().getDrawable(R.drawable.empbtn_bg_blue));
                sureBtn.setClickable(true);
                LastHcgjApplication.showResultToast(AddSafeManageActivity.this, response);
            }
        });
    }

    /**
     * 选择优先级
     */
    private void chooseYxj() {
        // Options come from Initialization.getPriorityLevelList(), and the picked label text
        // itself is what requestSubmit sends as priority.
        OptionPicker picker = new OptionPicker(this, Initialization.getPriorityLevelList());
        picker.setOffset(3);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                yxjTv.setText(item);
            }
        });
        picker.show();
    }

    /**
     * 选择问题类型
     */
    private void chooseProblemType() {
        // The picker appears only once the dictionary has loaded; before that, a tap does nothing.
        if (wtlxList != null && wtlxList.size() > 0) {
            OptionPicker picker = new OptionPicker(this, wtlxList);
            picker.setShadowVisible(false);
            picker.setTextSize(18);
            picker.setOffset(3);
            picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPicked(int index, String item) {
                    questionTypeTv.setText(item);
                    wtlxVal = item;
                    // The picked index maps into wtlxDictList because wtlxList was built from it
                    // in the same order.
                    wtlxValType = wtlxDictList.get(index).value;
                }
            });
            picker.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results split on resultCode: OK handles the gallery pick and the person chooser, while
        // CANCELED handles only the gallery.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {//选择相册/拍照
                case PictureConfig.CHOOSE_REQUEST://相册
                    List<LocalMedia> mSelectListL = PictureSelector.obtainMultipleResult(data);
                    // A non-empty pick replaces the whole list; with one photo picked, 1 < 2, so
                    // the add tile is appended again.
                    if (mSelectListL != null && mSelectListL.size() > 0) {
                        mSelectList.clear();
                        for (LocalMedia localMedia : mSelectListL) {
                            CommonPicture pictureBean = new CommonPicture();
                            pictureBean.path = localMedia.getPath();
                            mSelectList.add(pictureBean);
                        }
                        if (mSelectList.size() < maxNum) {
                            CommonPicture photoModel = new CommonPicture();
                            photoModel.path = "test";
                            mSelectList.add(photoModel);
                        }
                        addImageGridAdapter.setItems(mSelectList);
                    }
                    break;
                // Request code 1 is the responsible-person chooser, whose result carries the id
                // and display name under "idStr" and "nameStr".
                case 1:
                    Bundle bundle = data.getExtras();
                    String idStr = bundle.getString("idStr");
                    String nameStr = bundle.getString("nameStr");
                    zrrTv.setText(nameStr);
                    zrrId = idStr;
                    break;
            }
        } else if (resultCode == RESULT_CANCELED) {
            switch (requestCode) {//选择相册/拍照
                case PictureConfig.CHOOSE_REQUEST://相册的点击取消
                    // On cancel the grid is rebuilt from its current items with placeholders
                    // removed and one added back if below maxNum, which restores the add tile that
                    // pickImage took out.
                    List<CommonPicture> beanList = addImageGridAdapter.getItems();
                    List<CommonPicture> tempBeanList = new ArrayList<>();
                    for (CommonPicture bean : beanList) {
                        if (!"test".equals(bean.path)) {
                            tempBeanList.add(bean);
                        }
                    }
                    if (tempBeanList.size() < maxNum) {
                        CommonPicture photoModel = new CommonPicture();
                        photoModel.path = "test";
                        tempBeanList.add(photoModel);
                    }
                    addImageGridAdapter.setItems(tempBeanList);
                    break;
            }
        }
    }

    //打开此页面
    public static void startActivity(Context context, String projectId, int questionType) {
        // Launch helper that sets the two extras onCreate reads.
        Intent intent = new Intent(context, AddSafeManageActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("questionType", questionType);
        context.startActivity(intent);
    }
}
