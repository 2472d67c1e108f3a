/*
 * Shows one supervision record, loaded by the id passed in the launching intent, and lets the
 * current user act on it. On load the server's answer fills the header texts, two attachment
 * lists, a rectification block and a process history. The record's status and the current user's
 * id decide which bottom buttons appear and what they do. Approving sends a POST and, on success,
 * broadcasts EventBus messages "3" and "15". Receiving "3" from anywhere reloads the record.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.CurrencyProcessAdapter;
import com.torremex.hccraftsman.emp.empadapter.PmAttachmentChildListAdapter;
import com.torremex.hccraftsman.emp.empeventbus.MessageEvent;
import com.torremex.hccraftsman.emp.empmodel.CurrencyProcess;
import com.torremex.hccraftsman.emp.empmodel.LocalAffairsSupervise;
import com.torremex.hccraftsman.emp.empmodel.LocalAffairsSuperviseDetailModel;
import com.torremex.hccraftsman.emp.empmodel.PmAttachment;
import com.torremex.hccraftsman.emp.empmodel.SimpleDataModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;
import com.torremex.hccraftsman.emp.empview.ItemDivider;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：企业事务管理-监督检查
 */

public class LocalAffairsSuperviseListDetailActivity extends BaseActivity {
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
    @BindView(R.id.tv_lasld_title)
    TextView tvLasldTitle;
    @BindView(R.id.tv_lasld_fqr)
    TextView tvLasldFqr;
    @BindView(R.id.tv_lasld_clr)
    TextView tvLasldClr;
    @BindView(R.id.tv_lasld_fq_date)
    TextView tvLasldFqDate;
    @BindView(R.id.tv_lasld_yqhf_date)
    TextView tvLasldYqhfDate;
    @BindView(R.id.tv_lasld_sjhf_date)
    TextView tvLasldSjhfDate;
    @BindView(R.id.rl_lasld_file)
    RecyclerView rlLasldFile;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_lasd_agree)
    TextView tvLasdAgree;
    @BindView(R.id.tv_lasd_unagree)
    TextView tvLasdUnagree;
    @BindView(R.id.rl_lasld_process)
    RecyclerView rlLasldProcess;

    /**
     * Record id from the intent extra "id", sent with both the GET and the approval POST.
     */
    private String id;
    /**
     * Intent extra "type"; only values "1" to "4" get a specific title, and any other value,
     * including null, gets the generic one.
     */
    private String type;
    /**
     * Filled by setValue only when the record carries process data, and forwarded to
     * CurrencyHandleActivity.
     */
    private String processId;
    private CurrencyProcessAdapter cpAdapter;
    private PmAttachmentChildListAdapter fileAdapter;
    /**
     * True only while the viewer is confirming the record as its reporter; it switches both bottom
     * buttons between the approve/rectify actions and the handler actions.
     */
    private boolean isApprover;
    private List<PmAttachment> paList = new ArrayList<>();
    private List<PmAttachment> pmList = new ArrayList<>();
    private List<CurrencyProcess> cpList = new ArrayList<>();
    @BindView(R.id.tv_rectify_comment)
    TextView tv_rectify_comment;
    @BindView(R.id.tv_rectify_name)
    TextView tv_rectify_name;
    @BindView(R.id.rl_reactfy_file)
    RecyclerView rl_reactfy_file;
    @BindView(R.id.linear_rectfy_file)
    LinearLayout linear_rectfy_file;
    @BindView(R.id.rela_reactfy_file)
    RelativeLayout rela_reactfy_file;
    @BindView(R.id.linear_rectify)
    LinearLayout linear_rectify;
    private PmAttachmentChildListAdapter rectfyAdapter;
    private List<PmAttachment> rectfyList;
    private List<PmAttachment> reList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_local_affairs_supervise_list_detail);
        // Binding must happen before initView, which uses the bound views.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so reload messages reach this screen for
        // its whole lifetime.
        EventBus.getDefault().register(this);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        initView();
        initData();
    }

    private void initView() {
        if ("1".equals(type)) {
            titleTv.setText("纪律监察详情");
        } else if ("2".equals(type)) {
            titleTv.setText("行政督办详情");
        } else if ("3".equals(type)) {
            titleTv.setText("技术巡查详情");
        } else if ("4".equals(type)) {
            titleTv.setText("编研法务详情");
        } else {
            titleTv.setText("详情");
        }

        fileAdapter = new PmAttachmentChildListAdapter(this);
        // The file list and the rectification list are configured the same way, each with its own
        // adapter.
        fileAdapter.setActivityType(201);  // 设置type，传201
        rlLasldFile.setLayoutManager(new FullyLinearLayoutManager(this));
        // The divider is half a density-independent pixel, converted to pixels for the current
        // screen.
        rlLasldFile.addItemDecoration(new ItemDivider()
                .setDividerWith(Utils.dip2px(this, 0.5f))
                .setDividerColor(0xffdddddd));
        rlLasldFile.setAdapter(fileAdapter);
        rlLasldFile.setItemAnimator(new DefaultItemAnimator());

        rectfyAdapter = new PmAttachmentChildListAdapter(this);
        rectfyAdapter.setActivityType(201);  // 设置type，传201
        rl_reactfy_file.setLayoutManager(new FullyLinearLayoutManager(this));
        rl_reactfy_file.addItemDecoration(new ItemDivider()
                .setDividerWith(Utils.dip2px(this, 0.5f))
                .setDividerColor(0xffdddddd));
        rl_reactfy_file.setAdapter(rectfyAdapter);
        rl_reactfy_file.setItemAnimator(new DefaultItemAnimator());

        cpAdapter = new CurrencyProcessAdapter(this);
        rlLasldProcess.setLayoutManager(new FullyLinearLayoutManager(this));
        rlLasldProcess.setAdapter(cpAdapter);
        rlLasldProcess.setItemAnimator(new DefaultItemAnimator());
    }

    private void initData() {
        // Also called by the event subscriber, so each "3" message triggers a full re-fetch.
        getDetails();
    }

    private void getDetails() {
        OkGo.<String>get(Api.ENTERPRISE_PRO_SUPERVISE_GET)
                .tag(this)
                .params("id", id)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        LocalAffairsSuperviseDetailModel model = null;
                        try {
                            // A body that fails to parse leaves model null, so nothing is shown
                            // and no toast appears.
                            model = FastJsonUtils.parseObject(response.body(), LocalAffairsSuperviseDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (model != null) {
                            // Code 0 is treated as success; any other code is shown through the
                            // application's code toast together with the message.
                            if (model.code == 0) {
                                if (model.data != null) {
                                    if (model.data.proSupervise != null) {
                                        // setValue must run before isApprover, because setValue
                                        // resets isApprover to false in its process branch, and
                                        // isApprover may then switch the screen to approver mode.
                                        // Example: status "待确认" and reporter equal to the current
                                        // user gives the agree and rectify buttons even if
                                        // setValue hid the bottom bar.
                                        setValue(model.data.proSupervise);
                                        isApprover(model.data.proSupervise);
                                    }

                                    // A null or empty process list leaves the adapter's current
                                    // items in place.
                                    if (model.data.processList != null && model.data.processList.size() > 0) {
                                        setProcess(model.data.processList);
                                    }
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(LocalAffairsSuperviseListDetailActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(LocalAffairsSuperviseListDetailActivity.this, response);
                    }
                });
    }

    private void isApprover(LocalAffairsSupervise supervise) {
        // Approver mode needs both the confirmation status text and the record's reporter matching
        // the logged-in user's id.
        if ("待确认".equals(supervise.statusStr) && supervise.reportUser.equals(Global.netUserData.userInfo.id)) {
            isApprover = true;
            layoutBottom.setVisibility(View.VISIBLE);
            // Both buttons are shown here, unlike the handler mode in setValue, which hides the
            // second one.
            tvLasdUnagree.setVisibility(View.VISIBLE);
            tvLasdAgree.setText("同意");
            tvLasdUnagree.setText("整改");
        }
    }

    private void setValue(LocalAffairsSupervise supervise) {
        // Without a process id, status and process status, no action is offered, and only
        // isApprover can bring the bottom bar back.
        if (TextUtils.isEmpty(supervise.processId) || TextUtils.isEmpty(supervise.status) || TextUtils.isEmpty(supervise.processStatus)) {
            layoutBottom.setVisibility(View.GONE);
        } else {
            isApprover = false;
            processId = supervise.processId;
            // Example: statusStr "处理中" and processUserId equal to the current user's id shows only
            // the first button, labelled for handling the issue.
            if ("未处理".equals(supervise.statusStr) || "处理中".equals(supervise.statusStr)) {
                if (supervise.processUserId.equals(Global.netUserData.userInfo.id)) {
                    tvLasdAgree.setText("处理问题");
                    layoutBottom.setVisibility(View.VISIBLE);
                    tvLasdUnagree.setVisibility(View.GONE);
                } else {
                    layoutBottom.setVisibility(View.GONE);
                }
            } else {
                layoutBottom.setVisibility(View.GONE);
            }
        }

        // Every label keeps its prefix even when the value is empty, so the row still shows what
        // is missing.
        if (!TextUtils.isEmpty(supervise.title)) {
            tvLasldTitle.setText(supervise.title);
        } else {
            tvLasldTitle.setText("");
        }

        if (!TextUtils.isEmpty(supervise.reportUserName)) {
            tvLasldFqr.setText("发起人：" + supervise.reportUserName);
        } else {
            tvLasldFqr.setText("发起人：");
        }

        if (!TextUtils.isEmpty(supervise.reportDate)) {
            tvLasldFqDate.setText("发起时间：" + supervise.reportDate);
        } else {
            tvLasldFqDate.setText("发起时间：");
        }

        if (!TextUtils.isEmpty(supervise.replyDate)) {
            tvLasldYqhfDate.setText("要求回复时间：" + supervise.replyDate);
        } else {
            tvLasldYqhfDate.setText("要求回复时间：");
        }

        if (!TextUtils.isEmpty(supervise.processUserNames)) {
            tvLasldClr.setText("处理人：" + supervise.processUserNames);
        } else {
            tvLasldClr.setText("处理人：");
        }

        if (!TextUtils.isEmpty(supervise.processDate)) {
            tvLasldSjhfDate.setText("实际回复时间：" + supervise.processDate);
        } else {
            tvLasldSjhfDate.setText("实际回复时间：");
        }

        // picUrl holds a JSON array of attachments, and the literal "[]" counts as empty; in that
        // case the adapter keeps whatever items it had.
        if (!TextUtils.isEmpty(supervise.picUrl) && !"[]".equals(supervise.picUrl)) {
            paList = FastJsonUtils.parseArray(supervise.picUrl, PmAttachment.class);
            fileAdapter.setItems(paList);
        }

        // With no rectification files, both the label row and the list container are hidden.
        if (!TextUtils.isEmpty(supervise.rectifyFile) && !"[]".equals(supervise.rectifyFile)) {
            reList = FastJsonUtils.parseArray(supervise.rectifyFile, PmAttachment.class);
            rectfyAdapter.setItems(reList);
        } else {
            linear_rectfy_file.setVisibility(View.GONE);
            rela_reactfy_file.setVisibility(View.GONE);
        }
        // The rectification block appears only when there is an opinion; the handler names are
        // shown beside it.
        if (!TextUtils.isEmpty(supervise.rectifyOpinion)) {
            tv_rectify_comment.setText("整改意见：" + supervise.rectifyOpinion);
            if (!TextUtils.isEmpty(supervise.processUserNames)) {
                tv_rectify_name.setText("处理人：" + supervise.processUserNames);
            } else {
                tv_rectify_name.setText("处理人：");
            }
        } else {
            linear_rectify.setVisibility(View.GONE);
        }
    }

    private void setProcess(List<CurrencyProcess> cpList) {
        // The passed list replaces the field and becomes the adapter's data.
        this.cpList = cpList;
        cpAdapter.setItems(cpList);
    }

    @OnClick({R.id.layout_back, R.id.tv_lasd_agree, R.id.tv_lasd_unagree})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.layout_back:   // 返回
                finish();
                break;
            // In approver mode this asks for confirmation and then posts an approval. Otherwise it
            // opens the handling screen with action "1".
            case R.id.tv_lasd_agree:  // 同意、处理问题
                if (isApprover) {
                    agree();
                } else {
                    CurrencyHandleActivity.startActivity(this, 1, id, processId, "1");
                }
                break;
            // In approver mode this opens the rectify screen with "2". Otherwise it opens the
            // handling screen with action "2".
            case R.id.tv_lasd_unagree:  // 整改
                if (isApprover) {
                    AgreeAndRectifyActivity.startActivity(this, "2", id);
                } else {
                    CurrencyHandleActivity.startActivity(this, 1, id, processId, "2");
                }
                break;
        }
    }

    private void agree() {
        new MaterialDialog.Builder(this)
                .title("提示")
                .content("您确定同意么？")
                .positiveText("确定")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        submit();
                    }
                })
                .negativeText("取消")
                .negativeColor(0xff999999)
                .show();
    }

    private void submit() {
        // The approval is sent as apprStatus "1" with an empty description and no pictures.
        OkGo.<String>post(Api.AGREE_AND_REACTIFY)
                .tag(this)
                .params("id", id)
                .params("apprStatus", "1")
                .params("processDesc", "")
                .params("picUrl", "")
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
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
                                // "3" reloads any subscribed detail screen, this one included
                                // since it is still registered, and "15" goes to other
                                // subscribers.
                                EventBus.getDefault().post(new MessageEvent("3"));
                                EventBus.getDefault().post(new MessageEvent("15"));
                                ToastUtil.show(LocalAffairsSuperviseListDetailActivity.this, "提交成功");
                                finish();
                            } else if (!Utils.isEmpty(model.msg)) {
                                ToastUtil.show(LocalAffairsSuperviseListDetailActivity.this, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(LocalAffairsSuperviseListDetailActivity.this, response);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Messages other than "3" are ignored.
        if (!TextUtils.isEmpty(event.getMsg())) {
            if ("3".equals(event.getMsg())) {
                initData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed activity and keep
        // delivering reloads to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The "type" value decides only the title shown in initView.
     */
    public static void startActivity(Context context, String id, String type) {
        Intent it = new Intent(context, LocalAffairsSuperviseListDetailActivity.class);
        it.putExtra("id", id);
        it.putExtra("type", type);
        context.startActivity(it);
    }
}
