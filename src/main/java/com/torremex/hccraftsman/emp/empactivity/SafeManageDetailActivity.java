/*
 * Shows one inspection problem record fetched from the server by id, and offers handling or
 * approval actions only to the user who is its present handler. onCreate reads the id from the
 * intent, binds views, registers with EventBus and then calls requestDetail. On success, the
 * response is parsed into safeManageDetailModel, and setDetailData fills the header, status,
 * action buttons and picture strip. It then calls addProcessViews, which builds one row per
 * handling step. Thumbnails publish their picture list in Global.BigPictureShowList before opening
 * BigPictureShowActivity, the buttons open the solve or approval screens with the record id, and
 * an EventBus message "1" repeats the whole fetch and render.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empeventbus.MessageEvent;
import com.torremex.hccraftsman.emp.empimageloader.ImageLoader;
import com.torremex.hccraftsman.emp.empmodel.CommonPicture;
import com.torremex.hccraftsman.emp.empmodel.SafeManage;
import com.torremex.hccraftsman.emp.empmodel.SafeManageDetailModel;
import com.torremex.hccraftsman.emp.empmodel.SafeManageProcess;
import com.torremex.hccraftsman.emp.empmodel.UploadFile;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：安全问题详情
 */
public class SafeManageDetailActivity extends BaseActivity {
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
    @BindView(R.id.question_type_tv)
    TextView questionTypeTv;
    @BindView(R.id.describe_tv)
    TextView describeTv;
    @BindView(R.id.describe_location_tv)
    TextView describeLocationTv;
    @BindView(R.id.zrr_tv)
    TextView zrrTv;
    @BindView(R.id.yxj_tv)
    TextView yxjTv;
    @BindView(R.id.layout_image)
    LinearLayout layoutImage;
    @BindView(R.id.tbr_tv)
    TextView tbrTv;
    @BindView(R.id.fssj_tv)
    TextView fssjTv;
    @BindView(R.id.solve_btn)
    TextView solveBtn;
    @BindView(R.id.read_flag_tv)
    TextView readFlagTv;
    @BindView(R.id.status_tv)
    TextView statusTv;
    @BindView(R.id.reject_btn)
    TextView rejectBtn;
    @BindView(R.id.appvoval_btn)
    TextView appvovalBtn;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.layout_process_list)
    LinearLayout layoutProcessList;

    /**
     * Record id read from the "safeManageId" intent extra; when it is null or empty, requestDetail
     * returns without a request.
     */
    private String safeManageId;
    /**
     * Last parsed server response, shared by setDetailData and the click handlers, which start
     * other screens only once it and its data are set.
     */
    private SafeManageDetailModel safeManageDetailModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because the binding looks views up
        // in the window's decor view.
        setContentView(R.layout.empactivity_safe_manage_detail);
        safeManageId = getIntent().getStringExtra("safeManageId");
        ButterKnife.bind(this);
        // Registered before the first request and unregistered in onDestroy, so a refresh message
        // can arrive for as long as the screen exists.
        EventBus.getDefault().register(this);
        initView();
        requestDetail();
    }

    private void initView() {
        // Default title; setDetailData replaces it only for type "1", "2" or "3", so any other
        // type keeps this text.
        titleTv.setText("问题详情");
    }

    /**
     * 请求安全问题详情
     */
    private void requestDetail() {
        // The request sends Global.netUserData.userInfo.id as handleById, so nothing is fetched
        // while not logged in.
        if (!Global.isLogin) {
            return;
        }
        if (Utils.isEmpty(safeManageId)) {
            return;
        }
        // The request is tagged with this activity, and the callback is built with this activity
        // and Constants.NET_REQUEST_TXT.
        OkGo.<String>get(Api.GET_SAFE_QUESTION_DETAIL)
            .tag(this)
            .params("id", safeManageId)
            .params("handleById", Global.netUserData.userInfo.id)
            .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                @Override
                public void onSuccess(Response<String> response) {
                    // If parsing throws, the exception is only printed and the field is not
                    // reassigned.
                    try {
                        // 字符串转换成JavaBean
                        safeManageDetailModel = FastJsonUtils.parseObject(response.body(), SafeManageDetailModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (safeManageDetailModel == null) {
                        return;
                    }
                    // Code 0 means success, but the screen is filled only when both data and
                    // data.result exist; any other code shows a toast built from the code and msg.
                    if (safeManageDetailModel.code == 0) {
                        if (safeManageDetailModel.data != null && safeManageDetailModel.data.result != null) {
                            setDetailData();
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(SafeManageDetailActivity.this, safeManageDetailModel.code, safeManageDetailModel.msg);
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // Transport or HTTP failures run the callback's own error handling first, then
                    // show a toast built from the response.
                    LastHcgjApplication.showResultToast(SafeManageDetailActivity.this, response);
                }
            });
    }

    /**
     * Fills the header from data.result, then rebuilds the process rows from data.result_extend.
     */
    private void setDetailData() {
        if (safeManageDetailModel.data.result != null) {
            SafeManage safeManage = safeManageDetailModel.data.result;

            // 问题类型 1：质量，2: 安全；3：文明施工
            if ("1".equals(safeManage.type)) {
                titleTv.setText("质量问题详情");
            } else if ("2".equals(safeManage.type)) {
                titleTv.setText("安全问题详情");
            } else if ("3".equals(safeManage.type)) {
                titleTv.setText("文明问题详情");
            }

            // These fields are set even when null, while dutyName and reportName are guarded, so a
            // null there keeps the text already in the view.
            questionTypeTv.setText(safeManage.problemType);
            describeTv.setText(safeManage.descs);
            describeLocationTv.setText(safeManage.locationDesc);
            yxjTv.setText(safeManage.priority);
            if (safeManage.dutyName != null) {
                zrrTv.setText(safeManage.dutyName);
            }
            if (safeManage.reportName != null) {
                tbrTv.setText(safeManage.reportName);
            }
            fssjTv.setText(safeManage.reportDate);
            // 只要处理人和当前登录人不同，就没必要显示底部
            layoutBottom.setVisibility(View.GONE);
            rejectBtn.setVisibility(View.GONE);
            appvovalBtn.setVisibility(View.GONE);

            solveBtn.setVisibility(View.GONE);
            // 状态：0待处理，1待确认，9已超时，2已完成
            if ("0".equals(safeManage.status) || "9".equals(safeManage.status)) {
                if ("9".equals(safeManage.status)) {
                    statusTv.setText("已超时");
                    statusTv.setTextColor(ContextCompat.getColor(this, R.color.red));
                } else {
                    statusTv.setText("待处理");
                    statusTv.setTextColor(ContextCompat.getColor(this, R.color.orange));
                }

                // The solve button appears only when the user is logged in, userInfo and dutyId
                // are present, and the user id equals presentHandler: user "15" with
                // presentHandler "15" sees it, while user "16" does not.
                if (Global.isLogin) {
                    if (Global.netUserData.userInfo != null
                            && safeManage.dutyId != null
                            && !Utils.isEmpty(Global.netUserData.userInfo.id)
                            && !Utils.isEmpty(safeManage.presentHandler)) {

                        if (Global.netUserData.userInfo.id.equals(safeManage.presentHandler)) {
                            layoutBottom.setVisibility(View.VISIBLE);
                            solveBtn.setVisibility(View.VISIBLE);
                        }
                    }
                }

            } else if ("1".equals(safeManage.status)) {
                // For status "1", the present handler gets the reject and approve buttons; the
                // status text and button labels below are set whatever the user.
                if (!Utils.isEmpty(Global.netUserData.userInfo.id) && !Utils.isEmpty(safeManage.presentHandler)) {

                    if (Global.netUserData.userInfo.id.equals(safeManage.presentHandler)) {
                        layoutBottom.setVisibility(View.VISIBLE);
                        rejectBtn.setVisibility(View.VISIBLE);
                        appvovalBtn.setVisibility(View.VISIBLE);
                    }
                }

                statusTv.setText("待确认");
                statusTv.setTextColor(ContextCompat.getColor(this, R.color.orange));
                rejectBtn.setText("退回整改");
                appvovalBtn.setText("确认通过");
            } else if ("2".equals(safeManage.status)) {
                statusTv.setText("已完成");
                statusTv.setTextColor(ContextCompat.getColor(this, R.color.green));
            }

            // 图片集合
            layoutImage.removeAllViews();
            if (!Utils.isEmpty(safeManage.picUrls)) {
                final ArrayList<String> picList = new ArrayList<>();
                // A string containing both "name" and "path" is parsed as a JSON array of
                // UploadFile, with each path joined to IMAGE_DOMAIN_URL. Otherwise it is split on
                // commas: "a.jpg,b.jpg" gives IMAGE_DOMAIN_URL+"a.jpg" and
                // IMAGE_DOMAIN_URL+"b.jpg". If parsing throws, picList keeps whatever was added
                // before the exception.
                if (safeManage.picUrls.contains("name") && safeManage.picUrls.contains("path")) {
                    try {
                        List<UploadFile> picUrlist = FastJsonUtils.parseArray(safeManage.picUrls, UploadFile.class);
                        for (int i = 0; i < picUrlist.size(); i++) {
                            picList.add(Api.IMAGE_DOMAIN_URL + picUrlist.get(i).path);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    String[] imageArray = safeManage.picUrls.split(",");
                    for (int i = 0; i < imageArray.length; i++) {
                        picList.add(Api.IMAGE_DOMAIN_URL + imageArray[i]);
                    }
                }

                // k counts thumbnails and finalK freezes it for each listener, so clicking the
                // third thumbnail opens the viewer at index 2.
                int k = 0;
                for (final String image : picList) {
                    final int finalK = k;
                    final View imageView = View.inflate(this, R.layout.empitem_safe_manage_image, null);
                    ImageView safeImageIv = imageView.findViewById(R.id.safe_image_iv);
                    ImageLoader.getInstance().loadImage(this, image, safeImageIv);

                    safeImageIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each click rebuilds the whole list from picList, so the viewer gets
                            // every picture of this record and not just the one clicked.
                            final List<CommonPicture> sharePictures = new ArrayList<>();
                            Global.BigPictureShowList = new ArrayList<>();
                            for (int m = 0; m < picList.size(); m++) {
                                String picPath = picList.get(m);
                                CommonPicture sharePicture = new CommonPicture();
                                sharePicture.path = picPath;
                                sharePictures.add(sharePicture);
                            }
                            Global.BigPictureShowList = sharePictures;
                            if (Global.BigPictureShowList.size() > 0) {
                                BigPictureShowActivity.startActivity(SafeManageDetailActivity.this, finalK);
                            }
                        }
                    });

                    layoutImage.addView(imageView);
                    k++;
                }
            }
        }

        // Read outside the result check; a null list skips addProcessViews, so rows from an
        // earlier render stay in place.
        List<SafeManageProcess> resultExtendList = safeManageDetailModel.data.result_extend;

        if (resultExtendList != null) {
            addProcessViews(resultExtendList);
        }
    }

    // 添加处理过程控件
    private void addProcessViews(List<SafeManageProcess> resultExtendList) {
        // Removes earlier rows, so a repeated render replaces the list instead of appending to it.
        layoutProcessList.removeAllViews();
        for (int i = 0; i < resultExtendList.size(); i++) {
            SafeManageProcess safeManageProcess = resultExtendList.get(i);

            final View processView = View.inflate(this, R.layout.empitem_safe_manage_solve_list, null);
            final TextView serialTv = processView.findViewById(R.id.serial_tv);
            final TextView solveManTv = processView.findViewById(R.id.solve_man_tv);
            final TextView solveTimeTv = processView.findViewById(R.id.solve_time_tv);
            final TextView solveDescTv = processView.findViewById(R.id.solve_desc_tv);
            final TextView solveStatusTv = processView.findViewById(R.id.solve_status_tv);
            final LinearLayout processLayoutSolveImage = processView.findViewById(R.id.layout_solve_image);

            // The serial number is 1-based: i = 0 shows "1".
            serialTv.setText("" + (i + 1));
            solveManTv.setText(safeManageProcess.handlerName);
            solveTimeTv.setText(safeManageProcess.handleDate);
            solveDescTv.setText(safeManageProcess.handleDesc);

            processLayoutSolveImage.removeAllViews();

            // The result label stays hidden when handleResult is empty. "1" shows it in blue and
            // "2" in red, and any other non-empty value makes it visible without setting its text.
            solveStatusTv.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(safeManageProcess.handleResult)) {
                solveStatusTv.setVisibility(View.VISIBLE);

                if ("1".equals(safeManageProcess.handleResult)) {
                    solveStatusTv.setText("确认通过");
                    solveStatusTv.setTextColor(ContextCompat.getColor(this, R.color.blue));
                } else if ("2".equals(safeManageProcess.handleResult)) {
                    solveStatusTv.setText("确认退回");
                    solveStatusTv.setTextColor(ContextCompat.getColor(this, R.color.red));
                }
            }

            // Uses the same two-format parsing as the record's pictures, but with a picList per
            // row, so each row's viewer shows only that row's pictures.
            if (!Utils.isEmpty(safeManageProcess.handlePicUrls)) {
                final ArrayList<String> picList = new ArrayList<>();
                if (!Utils.isEmpty(safeManageProcess.handlePicUrls)) {
                    if (safeManageProcess.handlePicUrls.contains("name") && safeManageProcess.handlePicUrls.contains("path")) {
                        try {
                            List<UploadFile> picUrlist = FastJsonUtils.parseArray(safeManageProcess.handlePicUrls, UploadFile.class);
                            for (int k2 = 0; k2 < picUrlist.size(); k2++) {
                                picList.add(Api.IMAGE_DOMAIN_URL + picUrlist.get(k2).path);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        String[] imageArray = safeManageProcess.handlePicUrls.split(",");
                        for (int k2 = 0; k2 < imageArray.length; k2++) {
                            picList.add(Api.IMAGE_DOMAIN_URL + imageArray[k2]);
                        }
                    }
                }

                int l2 = 0;
                for (final String image : picList) {
                    // The index is counted within this row only, starting at 0 for each row.
                    final int finalK = l2;
                    final View imageView = View.inflate(this, R.layout.empitem_safe_manage_image, null);
                    ImageView safeImageIv = imageView.findViewById(R.id.safe_image_iv);
                    ImageLoader.getInstance().loadImage(this, image, safeImageIv);

                    safeImageIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            final List<CommonPicture> sharePictures = new ArrayList<>();
                            Global.BigPictureShowList = new ArrayList<>();
                            Global.BigPictureShowList.clear();
                            for (int m = 0; m < picList.size(); m++) {
                                String picPath = picList.get(m);
                                CommonPicture sharePicture = new CommonPicture();
                                sharePicture.path = picPath;
                                sharePictures.add(sharePicture);
                            }
                            Global.BigPictureShowList = sharePictures;
                            if (Global.BigPictureShowList.size() > 0) {
                                BigPictureShowActivity.startActivity(SafeManageDetailActivity.this, finalK);
                            }
                        }
                    });

                    processLayoutSolveImage.addView(imageView);
                    l2++;
                }
            }

            layoutProcessList.addView(processView);
        }
    }

    /**
     * Routes the five bound click ids; layout_right is bound but does nothing.
     */
    @OnClick({R.id.layout_back, R.id.layout_right, R.id.solve_btn
            , R.id.reject_btn, R.id.appvoval_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
                break;
            case R.id.solve_btn:
                if (safeManageDetailModel != null && safeManageDetailModel.data != null) {
                    // Opens SafeManageSolveActivity with the record id.
                    SafeManageSolveActivity.startActivity(SafeManageDetailActivity.this, safeManageDetailModel.data.result.id);
                }
                break;
            case R.id.reject_btn:
                if (safeManageDetailModel != null && safeManageDetailModel.data != null && safeManageDetailModel.data.result != null) {
                    // Passes 2 as the second argument here, while the approval button passes 1 to
                    // the same screen.
                    SafeManageApprovalActivity.startActivity(SafeManageDetailActivity.this, safeManageDetailModel.data.result.id, 2);
                }
                break;
            case R.id.appvoval_btn:

                if (safeManageDetailModel != null && safeManageDetailModel.data != null && safeManageDetailModel.data.result != null) {
                    SafeManageApprovalActivity.startActivity(SafeManageDetailActivity.this, safeManageDetailModel.data.result.id, 1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so this finished activity stops receiving
        // refresh messages.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus通讯
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only a message whose text is "1" triggers a refetch; it is delivered on the main thread,
        // so the later view updates run on the UI thread.
        if ("1".equals(event.getMsg())) {
            requestDetail();
        }
    }

    /**
     * The extra key must match the one onCreate reads, or safeManageId is null and no request is
     * made.
     */
    public static void startActivity(Context context, String safeManageId) {
        Intent intent = new Intent(context, SafeManageDetailActivity.class);
        intent.putExtra("safeManageId", safeManageId);
        context.startActivity(intent);
    }
}
