/*
 * Shows one construction-progress record fetched by its id and lets the current approver agree to
 * it or reject it. onCreate reads the intent extras, binds the views, registers with EventBus and
 * calls doRequest. A successful response goes to setDetailData, which fills the header fields and
 * the two attachment lists and refills processList; addProcessView then turns processList into one
 * inflated row per approval step. workBaseId, built in setDetailData, is the key that the agree
 * and reject buttons hand to ShenpiApprovalActivity, and a "14" message on the bus repeats the
 * whole fetch-and-render path.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.PmAttachmentChildListAdapter;
import com.torremex.hccraftsman.emp.empeventbus.MessageEvent;
import com.torremex.hccraftsman.emp.empmodel.PmAttachment;
import com.torremex.hccraftsman.emp.empmodel.ProjectProgress;
import com.torremex.hccraftsman.emp.empmodel.ProjectProgressData;
import com.torremex.hccraftsman.emp.empmodel.ProjectProgressModel;
import com.torremex.hccraftsman.emp.empmodel.ProjectProgressProcess;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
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
 * 施工进度详情
 */
public class ProjectProgressDetailActivity extends BaseActivity {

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
    @BindView(R.id.tv_tbr_name)
    TextView tvTbrName;
    @BindView(R.id.tv_tbr_time)
    TextView tvTbrTime;
    @BindView(R.id.tv_sj_progress)
    TextView tvSjProgress;
    @BindView(R.id.tv_jh_progress)
    TextView tvJhProgress;
    @BindView(R.id.tp_attachment_recyclerView)
    RecyclerView tpAttachmentRecyclerView;
    @BindView(R.id.fj_attachment_recyclerView)
    RecyclerView fjAttachmentRecyclerView;
    @BindView(R.id.layout_process_list)
    LinearLayout layoutProcessList;
    @BindView(R.id.reject_btn)
    TextView rejectBtn;
    @BindView(R.id.agree_btn)
    TextView agreeBtn;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.tv_desc)
    TextView tvDesc;

    /**
     * Adapter for the image attachments parsed from picUrl; tplist holds the list last given to
     * it.
     */
    private PmAttachmentChildListAdapter tpAttachmentChildListAdapter;
    private List<PmAttachment> tplist = new ArrayList<>();

    /**
     * Adapter for the file attachments parsed from fileUrl; fjlist holds the list last given to
     * it.
     */
    private PmAttachmentChildListAdapter fjAttachmentChildListAdapter;
    private List<PmAttachment> fjlist = new ArrayList<>();

    /**
     * Id of the record to show, taken from the "progressId" extra; doRequest sends it as the "id"
     * parameter and does nothing while it is empty.
     */
    private String progressId;
    /**
     * Approval steps in display order; cleared and refilled on each successful load before
     * addProcessView reads it.
     */
    private List<ProjectProgressProcess> processList = new ArrayList<>();

    /**
     * True only when the "is_from_push" extra was set. The startActivity helper below never sets
     * it, so it is false for launches from the list screen. When true, leaving this screen first
     * opens MainActivity.
     */
    private boolean is_from_push;

    /**
     * Record id and procDetailId joined by an underscore: id "P7" with procDetailId "D3" gives
     * "P7_D3". It stays null until a response carrying a projectProgress arrives.
     */
    private String workBaseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.empactivity_project_progress_detail);
        is_from_push = getIntent().getBooleanExtra("is_from_push", false);
        progressId = getIntent().getStringExtra("progressId");
        // Binding must come after setContentView because the binding looks up every view in the
        // window's decor view, which is filled only once the layout is set.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so MessageEvent is delivered only while
        // the activity exists.
        EventBus.getDefault().register(this);
        initView();
        // Runs after initView so the adapters already exist when setDetailData hands them items.
        doRequest();

    }

    private void initView() {
        titleTv.setText("进度详情");
        tpAttachmentChildListAdapter = new PmAttachmentChildListAdapter(this);
        tpAttachmentRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        // Each row gets a divider Utils.dip2px(this, 0.5f) wide in opaque light gray (ARGB
        // 0xffDDDDDD); the file list below uses the same settings.
        tpAttachmentRecyclerView.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this, 0.5f)).setDividerColor(0xffDDDDDD));
        tpAttachmentRecyclerView.setAdapter(tpAttachmentChildListAdapter);
        tpAttachmentRecyclerView.setItemAnimator(new DefaultItemAnimator());

        fjAttachmentChildListAdapter = new PmAttachmentChildListAdapter(this);
        fjAttachmentRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        fjAttachmentRecyclerView.addItemDecoration(new ItemDivider().setDividerWith(Utils.dip2px(this, 0.5f)).setDividerColor(0xffDDDDDD));
        fjAttachmentRecyclerView.setAdapter(fjAttachmentChildListAdapter);
        fjAttachmentRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    //网络请求
    private void doRequest() {
        // Without an id there is nothing to load, so no request is sent and the views keep their
        // layout defaults.
        if (Utils.isEmpty(progressId)) return;
        // The request is tagged with this activity in OkGo, tying it to this screen.
        OkGo.<String>get(Api.GET_PROJECT_PROGRESS_DETAIL).tag(this)
                .params("id", progressId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProjectProgressModel projectProgressModel = null;
                        try {
                            // A body that fails to parse is only logged; the null check below then
                            // ends the callback without any message to the user.
                            projectProgressModel = FastJsonUtils.parseObject(response.body(), ProjectProgressModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (projectProgressModel == null) return;
                        // Code 0 is the success case; any other code is shown through
                        // showCodeToast together with the server's msg.
                        if (projectProgressModel.code == 0) {
                            if (projectProgressModel.data != null)
                                setDetailData(projectProgressModel.data);
                        } else {
                            LastHcgjApplication.showCodeToast(ProjectProgressDetailActivity.this, projectProgressModel.code, projectProgressModel.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // The parent callback runs first, then the failed response is reported as
                        // a toast.
                        super.onError(response);
                        LastHcgjApplication.showResultToast(ProjectProgressDetailActivity.this, response);
                    }
                });
    }

    private void setDetailData(ProjectProgressData projectProgressData) {
        ProjectProgress projectProgress = projectProgressData.projectProgress;
        if (projectProgress != null) {
            // The key is built from the record now on screen, so the agree and reject buttons
            // always refer to the latest load.
            workBaseId = projectProgress.id + "_" + projectProgress.procDetailId;
            tvTbrName.setText(projectProgress.createUserName);
            tvTbrTime.setText(projectProgress.createDate);
            // Percentages show the raw value plus a percent sign, so progress 45 displays as
            // "45%".
            tvSjProgress.setText(projectProgress.progress + "%");
            tvJhProgress.setText(projectProgress.planProgress + "%");
            tvDesc.setText(projectProgress.describe);

            // The image list is replaced only when picUrl is non-empty; otherwise the adapter
            // keeps whatever it last showed.
            if (tplist != null && !TextUtils.isEmpty(projectProgress.picUrl)) {
                tplist.clear();
                try {
                    // picUrl holds a JSON array that is parsed into PmAttachment items; the parse
                    // result replaces tplist instead of filling the list just cleared.
                    tplist = FastJsonUtils.parseArray(projectProgress.picUrl, PmAttachment.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tpAttachmentChildListAdapter.setItems(tplist);
            }

            // Same handling as the images, applied to the JSON array in fileUrl.
            if (fjlist != null && !TextUtils.isEmpty(projectProgress.fileUrl)) {
                fjlist.clear();
                try {
                    fjlist = FastJsonUtils.parseArray(projectProgress.fileUrl, PmAttachment.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                fjAttachmentChildListAdapter.setItems(fjlist);
            }
        }
        // The step list is rebuilt even when projectProgress is null, so a reload never keeps
        // steps from an earlier response.
        processList.clear();
        if (projectProgressData.processDetailList != null
                && projectProgressData.processDetailList.size() > 0) {
            processList.addAll(projectProgressData.processDetailList);
        }
        addProcessView();
    }

    private void addProcessView() {
        // The buttons start hidden and are shown again only when a step below is assigned to the
        // logged-in user, so a reload after a decision can hide them.
        layoutBottom.setVisibility(View.GONE);
        // Clearing first keeps rows from being doubled when a "14" event reloads the data.
        layoutProcessList.removeAllViews();//先删除再填加
        for (int i = 0; i < processList.size(); i++) {
            ProjectProgressProcess processInfo = processList.get(i);
            View childView = View.inflate(this, R.layout.empitem_shenpi_process_list, null);
            TextView serialTv = childView.findViewById(R.id.serial_tv);
            TextView solveManTv = childView.findViewById(R.id.solve_man_tv);
            TextView solveTimeTv = childView.findViewById(R.id.solve_time_tv);
            TextView solveDescTv = childView.findViewById(R.id.solve_desc_tv);
            TextView solveStatusTv = childView.findViewById(R.id.solve_status_tv);

            // Serial numbers are 1-based: the third step shows "3".
            serialTv.setText("" + (i + 1));
            // The first step gets the "发起人：" prefix; every later step gets "审批人：".
            if (i == 0) {
                solveManTv.setText("发起人：" + processInfo.apprName);
            } else {
                solveManTv.setText("审批人：" + processInfo.apprName);
            }

            // apprStatus "0" is neither of the values handled in the else branch. Its label
            // depends on processStatus and is set only when a user is logged in with user info
            // loaded; otherwise the row keeps the layout's default status text.
            if ("0".equals(processInfo.apprStatus)) {
                if (Global.isLogin && Global.netUserData != null && Global.netUserData.userInfo != null) {
                    // processStatus "2" is labeled an orange "审批中". If the step's apprUser equals
                    // the logged-in user's id, the agree/reject bar is also shown: apprUser "u9"
                    // with a logged-in id "u9" shows the bar.
                    if ("2".equals(processInfo.processStatus)) {
                        if (processInfo.apprUser.equals(Global.netUserData.userInfo.id)) {
                            layoutBottom.setVisibility(View.VISIBLE);
                            solveStatusTv.setText("审批中");
                            solveStatusTv.setTextColor(ContextCompat.getColor(this, R.color.orange));
                        } else {
                            solveStatusTv.setText("审批中");
                            solveStatusTv.setTextColor(ContextCompat.getColor(this, R.color.orange));
                        }
                    } else {
                        // processStatus "3" is labeled a gray "待审批"; any other processStatus
                        // leaves the status text untouched.
                        if ("3".equals(processInfo.processStatus)) {
                            solveStatusTv.setText("待审批");
                            solveStatusTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray6));
                        }
                    }
                }
            } else {
                // Decided steps show a green "审批通过" for apprStatus "1" and a red "审批不通过" for "2",
                // except the first step, whose status text is cleared.
                if ("1".equals(processInfo.apprStatus)) {
                    if (i == 0) {
                        solveStatusTv.setText("");
                    } else {
                        solveStatusTv.setText("审批通过");
                        solveStatusTv.setTextColor(ContextCompat.getColor(this, R.color.green));
                    }
                } else if ("2".equals(processInfo.apprStatus)) {
                    if (i == 0) {
                        solveStatusTv.setText("");
                    } else {
                        solveStatusTv.setText("审批不通过");
                        solveStatusTv.setTextColor(ContextCompat.getColor(this, R.color.red));
                    }
                }
            }

            solveDescTv.setText(processInfo.apprReason);
            solveTimeTv.setText(processInfo.apprDate);

            layoutProcessList.addView(childView);
        }
    }

    @Override
    public void onBackPressed() {
        // The parent handler runs first. For a push-opened screen MainActivity is then started, so
        // going back leads there.
        super.onBackPressed();
        if (is_from_push) {
            MainActivity.startActivity(this);
        }
        finish();
    }

    @OnClick({R.id.layout_back, R.id.layout_right, R.id.agree_btn, R.id.reject_btn})
    public void onViewClicked(View view) {
        // Back mirrors onBackPressed. Reject and agree open ShenpiApprovalActivity with the same 1
        // and workBaseId, passing 2 for reject and 1 for agree.
        switch (view.getId()) {
            case R.id.layout_back:
                if (is_from_push) {
                    MainActivity.startActivity(this);
                }
                finish();
                break;
            case R.id.reject_btn:
                // The buttons become visible only inside addProcessView, which runs after
                // setDetailData has set workBaseId from a loaded record.
                ShenpiApprovalActivity.startActivity(this, 1, workBaseId, 2);
                break;
            case R.id.agree_btn:
                ShenpiApprovalActivity.startActivity(this, 1, workBaseId, 1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate; without it EventBus would keep a reference to the
        // destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so doRequest and the view updates that follow run where views
     * may be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Only the "14" message reloads the record; every other message is ignored.
        if ("14".equals(messageEvent.getMsg())) {
            doRequest();
        }
    }

    /**
     * Entry point used by the list screen; it sets only "progressId", so is_from_push reads as
     * false.
     */
    public static void startActivity(Context context, String progressId) {
        Intent intent = new Intent(context, ProjectProgressDetailActivity.class);
        intent.putExtra("progressId", progressId);
        context.startActivity(intent);
    }
}
