/*
 * A form screen for creating a supervision record of one of four kinds, chosen by the "type"
 * string extra, which sets the title and is sent with the record. The user enters a title and
 * description, picks a reply date, picks an approval mode and picks responsible people through
 * OptHandlerActivity, whose result fills tdmList, selectIds and selectNames. Picked images go
 * through a chain: permission request, gallery, one-by-one Luban compression, then a single
 * multipart upload whose returned entries are appended to attachmentList. The confirm button runs
 * checkParams, and only if every required field is set does submit post the form, with attachments
 * as JSON. On success it posts two EventBus events and closes.
 */
package com.torremex.hccraftsman.emp.empactivity;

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

import cn.qqtheme.framework.picker.DatePicker;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.PmAttachmentChildListAdapter;
import com.torremex.hccraftsman.emp.empadapter.TrackDutyManListAdapter;
import com.torremex.hccraftsman.emp.empdialog.UploadingDialog;
import com.torremex.hccraftsman.emp.empeventbus.MessageEvent;
import com.torremex.hccraftsman.emp.empmodel.PmAttachment;
import com.torremex.hccraftsman.emp.empmodel.PmAttachmentModel;
import com.torremex.hccraftsman.emp.empmodel.SimpleDataModel;
import com.torremex.hccraftsman.emp.empmodel.TrackDutyMan;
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
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 新增纪律监察/行政督办/技术巡查/编研法务
 */

public class AddLocalAffairsSuperviseActivity extends BaseActivity {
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
    @BindView(R.id.affairs_title_et)
    EditText affairsTitleEt;
    @BindView(R.id.describe_et)
    EditText describeEt;
    @BindView(R.id.upload_btn)
    TextView uploadBtn;
    @BindView(R.id.attachment_recyclerView)
    RecyclerView attachmentRecyclerView;
    @BindView(R.id.layout_yqhfsj)
    LinearLayout layoutYqhfsj;
    @BindView(R.id.yqhfsj_tv)
    TextView yqhfsjTv;
    @BindView(R.id.layout_plfs)
    LinearLayout layoutPlfs;
    @BindView(R.id.plfs_iv)
    ImageView plfsIv;
    @BindView(R.id.layout_axsp)
    LinearLayout layoutAxsp;
    @BindView(R.id.axsp_iv)
    ImageView axspIv;
    @BindView(R.id.layout_zrr)
    LinearLayout layoutZrr;
    @BindView(R.id.duty_man_recyclerView)
    RecyclerView dutyManRecyclerView;
    @BindView(R.id.sure_btn)
    TextView sureBtn;

    /**
     * Both deletePhoto and the upload success handler pass attachmentList to this adapter, so the
     * adapter positions and the list indexes stay aligned.
     */
    private PmAttachmentChildListAdapter fileAdapter;
    /**
     * Zero means no mode chosen yet; checkParams refuses to submit while it is still zero.
     */
    private int spType = 0;//审批类型：1：批量分解，2：按序审批
    /**
     * Rebuilt from scratch on each responsible-person result, with each entry's sort set to its
     * index; changeDutySort depends on sort always equalling the list position.
     */
    private List<TrackDutyMan> tdmList = new ArrayList<>();//责任人集合
    private TrackDutyManListAdapter tdmlAdapter;

    /**
     * Applies to each gallery pick; because each upload appends to attachmentList, several picks
     * can add up to more than nine attachments.
     */
    private int maxNum = 9;//可选择的最大照片数
    /**
     * Holds the original paths of the latest pick only; compressImage walks it by index.
     */
    private ArrayList<String> mSelectList = new ArrayList<>();//所有选中的照片路径
    /**
     * Filled in pick order with the compressed file, or the original when compression fails; paths
     * that are empty or missing on disk add nothing.
     */
    private List<File> mCheckedFileList = new ArrayList<>();//最终要上传的图片集合

    /**
     * Read from the Intent in onCreate and sent unchanged as the "type" form parameter; it stays
     * null if the screen was started without the extra.
     */
    private String type;
    /**
     * Shared by the upload callbacks: onStart creates it, uploadProgress updates it, and onSuccess
     * and onError dismiss it.
     */
    private UploadingDialog dialog;
    //上传文件，审批通过要用的路径
    private List<PmAttachment> attachmentList = new ArrayList<>();//文件列表
    /**
     * Rebuilt in submit from attachmentList, keeping each path but renumbering the display names.
     */
    private List<PmAttachment> uploadList = new ArrayList<>();//要上传服务器的图片集合

    /**
     * A comma-separated string from OptHandlerActivity; it is passed back to that screen as
     * "selectIds" and later sent as processUserIds.
     */
    private String selectIds;//选择的责任人 ID
    private String selectNames;//选择的责任人名字
    /**
     * Request code that routes the OptHandlerActivity result in onActivityResult.
     */
    private static final int OPT_HANDLER = 1;//审批责任人

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_add_local_affairs_supervise);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        initView();
    }

    private void initView() {
        // No branch matches a null or unknown type, so the title text is left as the layout sets
        // it.
        if ("1".equals(type)) {
            titleTv.setText("新增纪律监察");
        } else if ("2".equals(type)) {
            titleTv.setText("新增行政督办");
        } else if ("3".equals(type)) {
            titleTv.setText("新增技术巡查");
        } else if ("4".equals(type)) {
            titleTv.setText("新增编研法务");
        }

        //初始化责任人列表
        tdmlAdapter = new TrackDutyManListAdapter(this);
        dutyManRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        tdmlAdapter.setActivityType(1);//1：新增编辑页面
        dutyManRecyclerView.setAdapter(tdmlAdapter);
        dutyManRecyclerView.setItemAnimator(new DefaultItemAnimator());

        //初始化附件列表
        fileAdapter = new PmAttachmentChildListAdapter(this);
        attachmentRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        // The divider is half a dip wide, converted to pixels, in a light gray with full alpha.
        attachmentRecyclerView.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this,
                1f / 2)).setDividerColor(0xffdddddd));
        attachmentRecyclerView.setAdapter(fileAdapter);
        fileAdapter.setShowDeleteIcon(true);
        fileAdapter.setActivityType(1);//1：新增编辑页面
        attachmentRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Each click opens a picker, starts another screen or validates; results come back either
     * through onActivityResult or through picker callbacks.
     */
    @OnClick({R.id.layout_back, R.id.sure_btn, R.id.layout_plfs, R.id.layout_yqhfsj,
            R.id.layout_zrr, R.id.layout_axsp, R.id.upload_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.upload_btn:
                pickImage();
                break;
            case R.id.layout_yqhfsj:
                chooseDate(1);
                break;
            case R.id.layout_plfs:
                checkSplx(1);
                break;
            case R.id.layout_axsp:
                checkSplx(2);
                break;
            case R.id.layout_zrr:
                // The current selection is sent so the result can be built from it; the result
                // comes back under OPT_HANDLER.
                Intent intent = new Intent(this, OptHandlerActivity.class);
                intent.putExtra("selectIds", selectIds);
                startActivityForResult(intent, OPT_HANDLER);
                break;
            case R.id.sure_btn:
                checkParams();
                break;
            default:
                break;
        }
    }

    /**
     * 审批类型：1：批量分解，2：按序审批
     *
     * @param type
     */
    private void checkSplx(int type) {
        // Both icons are set on every call, so only the chosen mode ever shows as checked.
        spType = type;
        plfsIv.setImageResource(spType == 1 ? R.drawable.empicon_check : R.drawable.empicon_uncheck);
        axspIv.setImageResource(spType == 2 ? R.drawable.empicon_check : R.drawable.empicon_uncheck);
    }

    /**
     * 选择日期（要求回复时间）
     *
     * @param flag
     */
    private void chooseDate(final int flag) {
        // The picker starts at today's date unless the reply-date text parses with
        // Utils.DATE_FORMATER. While the text is still empty the parse throws, the stack trace is
        // printed and the calendar keeps the current date.
        Calendar calendar = Calendar.getInstance();
        //要求回复时间
        if (flag == 1) {
            try {
                calendar.setTime(Utils.DATE_FORMATER.parse(yqhfsjTv.getText().toString()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Calendar months count from zero and the picker counts from one, so March (2) becomes 3
        // before it is passed to setSelectedItem.
        int month = calendar.get(Calendar.MONTH) + 1;
        int year = calendar.get(Calendar.YEAR);
        int day = calendar.get(Calendar.DATE);

        DatePicker picker = new DatePicker(this);
        picker.setRangeEnd(2050, 1, 1);
        picker.setRangeStart(2000, 1, 1);
        picker.setSelectedItem(year, month, day);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                switch (flag) {
                    case 1:
                        // The picker's strings are joined as year-month-day. The same text is
                        // parsed back the next time the picker opens and is sent as replyDate.
                        yqhfsjTv.setText(year + "-" + month + "-" + day);
                        break;

                    default:
                        break;
                }
            }
        });
        picker.show();
    }

    /**
     * 改变责任人排序
     *
     * @param man
     * @param type
     */
    public void changeDutySort(TrackDutyMan man, int type) {
        // Swaps the given person with the neighbour above (type 1) or below (any other type),
        // updating both sort values and relying on sort being equal to the list index. Trace for
        // moving C up in [A,B,C]: sort becomes 1 and supMan is B with supSort 2. remove(1) gives
        // [A,C], add(1,C) gives [A,C,C], remove(2) gives [A,C], and add(2,B) gives [A,C,B].
        if (type == 1) {
            //向上移动
            int sort = man.sort - 1;
            man.sort = sort;
            TrackDutyMan supMan = tdmList.get(sort);
            int supSort = sort + 1;
            supMan.sort = supSort;

            tdmList.remove(sort);//先移除上一个人
            tdmList.add(sort, man);
            tdmList.remove(supSort);//先移除原位置的下一个人
            tdmList.add(supSort, supMan);//再把默认的上一个人移到当前位置
        } else {
            //向下移动
            int sort = man.sort + 1;
            man.sort = sort;
            TrackDutyMan nextMan = tdmList.get(sort);
            int nextSort = sort - 1;
            nextMan.sort = nextSort;

            tdmList.remove(sort);//先移除下一个人
            tdmList.add(sort, man);
            tdmList.remove(nextSort);//先移除原位置的上一个人
            tdmList.add(nextSort, nextMan);//再把默认的下一个人移到当前位置
        }
        // The whole list is handed to the adapter again so the new order and sort values are
        // shown.
        tdmlAdapter.setItems(tdmList);
    }

    /**
     * 图片,使用PictureSelector开源框架
     */
    private void pickImage() {
        // The gallery opens only after camera and storage permissions are granted; the picked
        // media return in onActivityResult under PictureConfig.CHOOSE_REQUEST.
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .permission(Permission.Group.STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        PictureSelector.create(AddLocalAffairsSuperviseActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(maxNum)
                                .minSelectNum(1)//(可选)最小选择数量
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // The toast is shown on every denial; the settings dialog appears only
                        // when a permission has been permanently denied.
                        ToastUtil.show(AddLocalAffairsSuperviseActivity.this, "权限被拒绝，无法读取相册！");
                        if (XXPermissions.isPermanentDenied(AddLocalAffairsSuperviseActivity.this, permissions)) {
                            PermissionTool.showSettingDialog(AddLocalAffairsSuperviseActivity.this, permissions);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled pick, leave every list and selection
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case OPT_HANDLER:
                    //选择责任人返回
                    Bundle extras = data.getExtras();
                    String idStr = extras.getString("idStr");
                    String nameStr = extras.getString("nameStr");
                    // The id and name strings are split on commas and paired by index, so "a,b"
                    // with "x,y" gives a at sort 0 named x and b at sort 1 named y. If either
                    // string is empty, the previous selection stays.
                    if (!Utils.isEmpty(idStr)
                            && !Utils.isEmpty(nameStr)) {
                        String[] ids = idStr.split(",");
                        String[] names = nameStr.split(",");
                        tdmList.clear();
                        for (int i = 0; i < ids.length; i++) {
                            TrackDutyMan man = new TrackDutyMan();
                            man.id = ids[i];
                            man.name = names[i];
                            man.sort = i;
                            tdmList.add(man);
                        }
                        tdmlAdapter.setItems(tdmList);

                        // These are stored only after the list is rebuilt, so the string fields
                        // and tdmList describe the same selection.
                        selectIds = idStr;
                        selectNames = nameStr;
                    }
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    //照片回调
                    List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                    // An empty result changes nothing. Otherwise both working lists are cleared so
                    // that only this pick is compressed, and the chain starts at index 0.
                    if (result != null && result.size() > 0) {
                        mSelectList.clear();
                        mCheckedFileList.clear();
                        for (LocalMedia localMedia : result) {
                            mSelectList.add(localMedia.getPath());
                        }
                        compressImage(0, mSelectList.size());
                    }
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * 删除图片
     *
     * @param position
     */
    public void deletePhoto(int position) {
        // Removes the entry from attachmentList only; the position refers to that list because the
        // adapter is always given attachmentList.
        attachmentList.remove(position);
        fileAdapter.setItems(attachmentList);
    }

    /**
     * 压缩图片
     */
    private void compressImage(int id, final int maxsize) {
        // Processes one path per call and moves to the next only from the compression callback or
        // a skip, so files are handled one at a time in order. Once id reaches maxsize, the upload
        // starts exactly once. For three paths where the second is missing: compress 0, skip 1,
        // compress 2, then upload two files.
        if (id < maxsize) {
            String imageFile = mSelectList.get(id);
            if (!Utils.isEmpty(imageFile)) {
                final File file = new File(imageFile);
                if (file.exists()) {
                    Luban.with(this)
                            .load(file)
                            .setCompressListener(new OnCompressListener() {

                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(File compressFile) {
                                    mCheckedFileList.add(compressFile);

                                    compressImage(id + 1, maxsize);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // When compression fails, the uncompressed original is
                                    // uploaded instead, so the image is not lost.
                                    mCheckedFileList.add(file);
                                    compressImage(id + 1, maxsize);
                                }
                            }).launch();
                } else {
                    compressImage(id + 1, maxsize);
                }
            } else {
                compressImage(id + 1, maxsize);
            }
        } else {
            //压缩完成后去上传
            requestUpload();
        }
    }

    //请求服务器，上传图片
    private void requestUpload() {
        // Tagging with this activity lets the dialog's cancel listener stop the request through
        // OkGo cancelTag.
        PostRequest postRequest = OkGo.post(Api.COMMON_UPLOAD_FILE).tag(this);
        for (File uploadFile : mCheckedFileList) {
            if (uploadFile.exists()) {
                // Every file is added under the same "file" key, so a single multipart request
                // carries the whole batch.
                postRequest.params("file", uploadFile);
            }
        }
        // Both token headers are added only when the user is logged in and holds a non-empty
        // token.
        if (Global.isLogin && Global.netUserData != null &&
                !TextUtils.isEmpty(Global.netUserData.token)) {
            postRequest.headers("Authorization", Global.netUserData.token);
            postRequest.headers("token", Global.netUserData.token);
        }
        postRequest.params("imageType", "201");
        postRequest.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // A new dialog is created only while the activity is not finishing and no dialog
                // is already showing. Cancelling it with back aborts the tagged upload.
                if (!isFinishing()) {
                    if (dialog == null ||
                            !dialog.isShowing()) {
                        dialog = UploadingDialog.createDialog(AddLocalAffairsSuperviseActivity.this);
                        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                LogUtil.e("onCancel");
                                OkGo.getInstance().cancelTag(AddLocalAffairsSuperviseActivity.this);
                            }
                        });
                        dialog.setMessage("正在上传图片：" + 0 + "%");
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(true);
                        dialog.show();
                    }
                }
            }

            @Override
            public void uploadProgress(Progress progress) {
                super.uploadProgress(progress);
                if (AddLocalAffairsSuperviseActivity.this.dialog != null) {
                    // The fraction from 0 to 1 is scaled to a whole percent, so 0.374 shows as 37.
                    AddLocalAffairsSuperviseActivity.this.dialog.setMessage((int) (100 * progress.fraction));
                }
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                LogUtil.e(response.body());
                // If the body fails to parse, model stays null and the response is ignored;
                // entries are appended only when code is 0 and data is present.
                PmAttachmentModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), PmAttachmentModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (model != null
                        && model.code == 0
                        && model.data != null) {
                    // Entries are appended rather than replaced, so attachments from earlier
                    // uploads are kept.
                    attachmentList.addAll(model.data);
                    ToastUtil.show(AddLocalAffairsSuperviseActivity.this, "上传成功");
                    fileAdapter.setItems(attachmentList);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (dialog != null) {
                    dialog.dismiss();
                }
                LastHcgjApplication.showResultToast(AddLocalAffairsSuperviseActivity.this, response);
            }
        });
    }

    /**
     * 检查参数是否符合输入要求
     */
    private void checkParams() {
        // Fields are checked in order and only the first missing one is reported; attachments are
        // optional.
        if (TextUtils.isEmpty(affairsTitleEt.getText().toString())) {
            ToastUtil.show(this, "请输入标题");
            return;
        }
        if (TextUtils.isEmpty(describeEt.getText().toString())) {
            ToastUtil.show(this, "请输入描述信息");
            return;
        }
        if (TextUtils.isEmpty(yqhfsjTv.getText().toString())) {
            ToastUtil.show(this, "请选择要求回复时间");
            return;
        }
        if (spType == 0) {
            ToastUtil.show(this, "请选择审批类型");
            return;
        }
        if (TextUtils.isEmpty(selectIds)) {
            ToastUtil.show(this, "请选择责任人哦");
            return;
        }

        submit();
    }

    /**
     * 提交
     */
    private void submit() {
        // Returns silently with no toast when the user is not logged in or has no user id.
        if (!Global.isLogin) {
            return;
        }
        if (Global.netUserData.userInfo == null ||
                Utils.isEmpty(Global.netUserData.userInfo.id)) {
            return;
        }

        // Stays an empty string when there are no attachments; otherwise it becomes a JSON array
        // of name and path objects, named "附件" plus the index from 1 formatted by
        // NumberFormatUtil.formatInteger.
        String pics = "";//要上传服务器的图片路径数组，json 格式，属性：path，name
        if (attachmentList != null
                && attachmentList.size() > 0) {
            uploadList.clear();
            for (int i = 0; i < attachmentList.size(); i++) {
                PmAttachment attachment = new PmAttachment();
                attachment.name = "附件" + NumberFormatUtil.formatInteger(i + 1);
                attachment.path = attachmentList.get(i).path;
                uploadList.add(attachment);
            }
            pics = FastJsonUtils.toJSONString(uploadList);
            LogUtil.e("pics="+pics);
        }

        PostRequest request = OkGo.post(Api.ENTERPRISE_PRO_SUPERVISE_SUBMIT).tag(this)
                .params("type", type)//1：纪律监察，2：行政督办，3：技术巡查，4：编研法务
                .params("entId", Global.netUserData.entId)//加入企业Id
                .params("title", affairsTitleEt.getText().toString())//标题
                .params("descrip", describeEt.getText().toString())//描述信息，正文
                .params("replyDate", yqhfsjTv.getText().toString())//要求回复时间
                .params("processType", spType)//审批类型：1：批量分解，2：按序审批
                .params("processUserIds", selectIds)//选的责任人ID，逗号分隔的字符串
                .params("processUserNames", selectNames)//选的责任人姓名，逗号分隔的字符串
                .params("picUrl", pics);//要上传服务器的图片路径数组，json 格式，属性：path，name
        request.execute(new LoadingDialogCallback(AddLocalAffairsSuperviseActivity.this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                SimpleDataModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(), SimpleDataModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If the body cannot be parsed, model is null and neither branch runs, so no toast
                // is shown and the button is not restored.
                if (model != null) {
                    if (model.code == 0) {
                        //提交成功
                        EventBus.getDefault().post(new MessageEvent("3"));
                        EventBus.getDefault().post(new MessageEvent("15"));
                        ToastUtil.show(AddLocalAffairsSuperviseActivity.this, "提交成功");
                        finish();
                    } else {
                        if (!Utils.isEmpty(model.msg)) {
                            ToastUtil.show(AddLocalAffairsSuperviseActivity.this, model.msg);
                        }
                        // On a server rejection the confirm button gets its blue background back
                        // and is made clickable again, so the user can retry after correcting the
                        // form.
                        sureBtn.setBackground(getResources().getDrawable(R.drawable.empbtn_bg_blue));
                        sureBtn.setClickable(true);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network failures restore the button the same way as a rejection before the
                // shared result toast is shown.
                sureBtn.setBackground(getResources().getDrawable(R.drawable.empbtn_bg_blue));
                sureBtn.setClickable(true);
                LastHcgjApplication.showResultToast(AddLocalAffairsSuperviseActivity.this, response);
            }
        });
    }

    /**
     * 启动本页面
     *
     * @param context
     * @param type    1：纪律监察，2：行政督办，3：技术巡查，4：编研法务
     */
    public static void startActivity(Context context, String type) {
        // The type string becomes the "type" extra that onCreate reads to set the title and later
        // sends with the form.
        Intent intent = new Intent(context, AddLocalAffairsSuperviseActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
