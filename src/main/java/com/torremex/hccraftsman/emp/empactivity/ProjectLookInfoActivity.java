/*
 * Shows one construction project's overview screen: duration progress, progress entry count,
 * latest environmental readings, two staff rankings for the current quarter, and a worker list.
 * onCreate reads the project id and two flags from the launching Intent, then initView works out
 * the quarter date range and wires the four lists, and initData fires six independent GET
 * requests. Each request callback parses its JSON body, fills only its own views or list field,
 * and shows a toast when the server code is non-zero or the request fails. Clicks open the
 * progress, phase, and labour screens for the same project id.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.AnalysisSortAdapter;
import com.torremex.hccraftsman.emp.empadapter.LabourListAdapter;
import com.torremex.hccraftsman.emp.empadapter.ProjectPhaseAdapter;
import com.torremex.hccraftsman.emp.empmodel.AnalysisSort;
import com.torremex.hccraftsman.emp.empmodel.AnalysisSortModel;
import com.torremex.hccraftsman.emp.empmodel.AnalysisWorker;
import com.torremex.hccraftsman.emp.empmodel.AnalysisWorkerListModel;
import com.torremex.hccraftsman.emp.empmodel.Environmental;
import com.torremex.hccraftsman.emp.empmodel.EnvironmentalModel;
import com.torremex.hccraftsman.emp.empmodel.ProInfoProgressDetailModel;
import com.torremex.hccraftsman.emp.empmodel.ProjectInfo;
import com.torremex.hccraftsman.emp.empmodel.ProjectInfoModel;
import com.torremex.hccraftsman.emp.empmodel.ProjectModule;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.DateUtil;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;
import com.torremex.hccraftsman.emp.empview.ItemDivider;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/***
 *@role:项目概览
 */
public class ProjectLookInfoActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;

    /**
     * 环境
     */
    @BindView(R.id.tv_environmental)
    TextView tvEnvironmental;
    @BindView(R.id.tv_weather_adress)
    TextView tvWeatherAdress;
    @BindView(R.id.tv_weather_size)
    TextView tvWeatherSize;
    @BindView(R.id.tv_water)
    TextView tvWater;
    @BindView(R.id.tv_wind)
    TextView tvWind;
    @BindView(R.id.pb_process)
    ProgressBar pbProcess;
    /**
     * 工期
     */
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_one_value)
    TextView tvOneValue;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_two_value)
    TextView tvTwoValue;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_three_value)
    TextView tvThreeValue;
    // 项目阶段
    @BindView(R.id.rl_stage)
    RecyclerView rlStage;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.rl_manager)
    RecyclerView rlManager;
    @BindView(R.id.tv_origin_manager)
    TextView tvOriginManager;
    @BindView(R.id.rl_chief)
    RecyclerView rlChief;
    @BindView(R.id.tv_origin_chief)
    TextView tvOriginChief;
    @BindView(R.id.rl_worker)
    RecyclerView rlWorker;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.linear_progress_detail)
    LinearLayout linearProgressDetail;
    @BindView(R.id.tv_progress_detail)
    TextView tvProgressDetail;
    @BindView(R.id.tv_dg_count)
    TextView tvDgCount;

    /**
     * Project id read from the Intent extra "projectId"; every request in this screen sends it,
     * and the click handlers forward it to the next screen.
     */
    private String projectId;
    /**
     * Passed unchanged from the Intent to the ranking request as "areaFlag"; this screen does not
     * read it otherwise.
     */
    private String areaFlag;
    private String typeFlag;
    /**
     * Quarter start and end as dash-separated strings, produced in initView by rewriting the
     * display strings below; they are sent as statStart and statEnd in both ranking requests.
     */
    private String startDateStr;
    private String endDateStr;
    /**
     * Display form of the range as DateUtil returns it: the start of the current quarter, and
     * today's date in NYR_DEFAULT_FORMAT. Both ranking captions show it.
     */
    private String startNyrDateStr;
    private String endNyrDateStr;
    private ProjectPhaseAdapter projectPhaseAdapter;
    private AnalysisSortAdapter asManagerAdapter;
    private AnalysisSortAdapter asChiefAdapter;
    /**
     * Backing lists for the adapters; each success callback clears and refills its list before
     * handing it to the adapter, so repeated responses do not pile up entries.
     */
    private List<AnalysisSort> asManagerList = new ArrayList<>();
    private List<AnalysisSort> asChiefList = new ArrayList<>();
    private List<AnalysisWorker> analysisWorkerList = new ArrayList<>();
    private LabourListAdapter llAdapter;

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated and ButterKnife bound before initView touches any @BindView
        // field, and the extras must be read before initData, because every request takes
        // projectId and the flags as parameters.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_project_look_info);
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        areaFlag = getIntent().getStringExtra("areaFlag");
        typeFlag = getIntent().getStringExtra("typeFlag");
        initView();
        initData();
    }

    private void initView() {
        titleTv.setText("项目概览");
        tvOneValue.setText("已施工");
        tvTwoValue.setText("剩余工期");
        tvThreeValue.setText("总工期");
        tvDate.setText(DateUtil.getDate());
        // The quarter number from DateUtil is turned into an int and passed back to get that
        // quarter's start and end strings; only element 0 (the start) is used, because the range
        // ends at today rather than at quarter end.
        String[] currentQuarterStartAndEnd = DateUtil.getCurrQuarter(Utils.toInt(DateUtil.getQuarter()));
        if (currentQuarterStartAndEnd != null && currentQuarterStartAndEnd.length == 2) {
            startNyrDateStr = currentQuarterStartAndEnd[0];
            endNyrDateStr = DateUtil.date2String(new Date(), DateUtil.NYR_DEFAULT_FORMAT);
            tvOriginManager.setText(startNyrDateStr + "-" + endNyrDateStr);
            tvOriginChief.setText(startNyrDateStr + "-" + endNyrDateStr);
        }
        // Turns the year, month, and day characters of the display format into the dash form the
        // ranking API receives: the year and month characters become "-" and the day character is
        // dropped. This runs after the range check above and reads startNyrDateStr directly.
        startDateStr = startNyrDateStr.replace("年", "-").replace("月", "-").replace("日", "");
        endDateStr = endNyrDateStr.replace("年", "-").replace("月", "-").replace("日", "");
        // FullyLinearLayoutManager and a 5dp white ItemDivider are used for each list on this
        // screen; the same setup repeats for the manager, chief and worker lists.
        projectPhaseAdapter = new ProjectPhaseAdapter(this);
        rlStage.setLayoutManager(new FullyLinearLayoutManager(this));
        rlStage.addItemDecoration((new ItemDivider()).setDividerWith(Utils.dip2px(this, 5)).setDividerColor(Color.WHITE));
        rlStage.setAdapter(projectPhaseAdapter);
        rlStage.setItemAnimator(new DefaultItemAnimator());
        // Tapping a phase opens its progress list using the module's own id, not the project id; a
        // null module is ignored.
        projectPhaseAdapter.setOnItemClickListener(new ProjectPhaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ProjectModule module) {
                if (module != null) {
                    ProjectProgressListActivity.startActivity(ProjectLookInfoActivity.this, module.id);
                }
            }
        });
        // Activity type 1 is set on the adapter bound to rlManager, which later receives the type
        // "5" ranking; the chief adapter below gets 2 and the type "4" ranking.
        asManagerAdapter = new AnalysisSortAdapter(this);
        asManagerAdapter.setActivityType(1);
        rlManager.setLayoutManager(new FullyLinearLayoutManager(this));
        rlManager.addItemDecoration((new ItemDivider()).setDividerWith(Utils.dip2px(this, 5)).setDividerColor(Color.WHITE));
        rlManager.setItemAnimator(new DefaultItemAnimator());
        rlManager.setAdapter(asManagerAdapter);
        asManagerAdapter.setOnItemClickListener(new AnalysisSortAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, AnalysisSort analysisSort) {

            }
        });

        asChiefAdapter = new AnalysisSortAdapter(this);
        asChiefAdapter.setActivityType(2);
        rlChief.setLayoutManager(new FullyLinearLayoutManager(this));
        rlChief.addItemDecoration((new ItemDivider()).setDividerWith(Utils.dip2px(this, 5)).setDividerColor(Color.WHITE));
        rlChief.setItemAnimator(new DefaultItemAnimator());
        rlChief.setAdapter(asChiefAdapter);
        asChiefAdapter.setOnItemClickListener(new AnalysisSortAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, AnalysisSort analysisSort) {

            }
        });

        llAdapter = new LabourListAdapter(this);
        rlChief.setLayoutManager(new FullyLinearLayoutManager(this));
        rlChief.addItemDecoration((new ItemDivider()).setDividerWith(Utils.dip2px(this, 5)).setDividerColor(Color.WHITE));
        rlChief.setItemAnimator(new DefaultItemAnimator());
        rlChief.setAdapter(asChiefAdapter);
        llAdapter.setOnItemClickListener(new LabourListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, AnalysisWorker analysisWorker) {

            }
        });

        // This LabourListAdapter instance is the one kept in llAdapter and bound to rlWorker, so
        // getWorkerList pushes its results into it.
        llAdapter = new LabourListAdapter(this);
        rlWorker.setLayoutManager(new FullyLinearLayoutManager(this));
        rlWorker.addItemDecoration((new ItemDivider()).setDividerWith(Utils.dip2px(this, 5)).setDividerColor(Color.WHITE));
        rlWorker.setItemAnimator(new DefaultItemAnimator());
        rlWorker.setAdapter(llAdapter);
        llAdapter.setOnItemClickListener(new LabourListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, AnalysisWorker analysisWorker) {

            }
        });

        // The progress-detail row opens the full progress screen for this project; its caption is
        // filled by getProInfoProgressDetail.
        linearProgressDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProjectProgressActivity.startActivity(ProjectLookInfoActivity.this, projectId);
            }
        });
    }

    private void initData() {
        // The six requests are started together, not chained, so their callbacks can run in any
        // order; this is fine because each one writes to separate views and lists. The ranking
        // request runs twice, with "5" for the manager list and "4" for the chief list.
        getProInfo();
        getProInfoProgressDetail();
        getEnvironmental();
        getAnalySortList("5");
        getAnalySortList("4");
        getWorkerList();
    }

    /**
     * 获取项目信息
     */
    private void getProInfo() {
        // Loads the project's duration figures; on code 0 with non-null data they go to
        // setProjectInfo, a null data field leaves the duration views as they were, and a parse
        // failure is only printed, so the screen stays unchanged.
        OkGo.<String>get(Api.PRO_PROJECT_INDO)
                .tag(this)
                .params("id", projectId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProjectInfoModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), ProjectInfoModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 0) {
                                if (model.data != null) {
                                    setProjectInfo(model.data);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(ProjectLookInfoActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(ProjectLookInfoActivity.this, response);
                    }
                });
    }

    private void getProInfoProgressDetail() {
        // Loads the project's progress entries, but only their number is used: the caption shows
        // the size of the data list, or 0 when data is null.
        OkGo.<String>get(Api.PRO_PROJECT_PROGRESS_DETAIL)
                .tag(this)
                .params("projectId", projectId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProInfoProgressDetailModel progressDetailModel = null;
                        try {
                            progressDetailModel = FastJsonUtils.parseObject(response.body(), ProInfoProgressDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (progressDetailModel != null) {
                            if (progressDetailModel.getCode() == 0) {
                                if (progressDetailModel.getData() != null) {
                                    // This is a count of entries, not a percentage; for example
                                    // three returned entries show the caption with 3.
                                    tvProgressDetail.setText("项目进度:" + progressDetailModel.getData().size());
                                } else {
                                    tvProgressDetail.setText("项目进度:0");
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(ProjectLookInfoActivity.this, progressDetailModel.getCode(), progressDetailModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(ProjectLookInfoActivity.this, response);
                    }
                });
    }


    /**
     * Works out the elapsed days as period minus remainingDay and the bar as that share of period
     * in percent, using integer division. Example: period 30 and remainingDay 10 give 20 days
     * elapsed and progress 2000 / 30 = 66. The period != 0 check avoids dividing by zero, and in
     * that case the bar keeps its previous value.
     */
    private void setProjectInfo(ProjectInfo info) {
        tvTwo.setText(info.remainingDay + "天");
        tvThree.setText(info.period + "天");
        int progressDay = info.period - info.remainingDay;
        tvOne.setText(progressDay + "天");
        if (info.period != 0) {
            int progress = 100 * progressDay / info.period;
            pbProcess.setProgress(progress);
        }
    }

    /**
     * 获取项目环境数据
     */
    private void getEnvironmental() {
        // Loads environmental readings for the project; only the first element of the returned
        // list is shown, and an empty or null list leaves the environment views untouched.
        OkGo.<String>get(Api.PRO_PROJECT_ENVIROMENT)
                .tag(this)
                .params("projectId", projectId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        EnvironmentalModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), EnvironmentalModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 0) {
                                if (model.data != null && model.data.size() > 0) {
                                    setEnvironmental(model.data.get(0));
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(ProjectLookInfoActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(ProjectLookInfoActivity.this, response);
                    }
                });
    }

    /**
     * Each reading is a string shown with its unit appended; a null or empty value shows "0" with
     * the unit, so a missing sensor value looks the same as a real zero.
     */
    private void setEnvironmental(Environmental environmental) {
        if (!TextUtils.isEmpty(environmental.temperature)) {
            tvEnvironmental.setText(environmental.temperature + "℃");
        } else {
            tvEnvironmental.setText("0℃");
        }
        if (!TextUtils.isEmpty(environmental.fineParticulateMatter)) {
            tvWeatherAdress.setText("PM2.5：" + environmental.fineParticulateMatter + "μg/m³");
        } else {
            tvWeatherAdress.setText("PM2.5：0μg/m³");
        }
        if (!TextUtils.isEmpty(environmental.respirableParticles)) {
            tvWeatherSize.setText("PM10：" + environmental.respirableParticles + "μg/m³");
        } else {
            tvWeatherSize.setText("PM10：0μg/m³");
        }
        if (!TextUtils.isEmpty(environmental.humidity)) {
            tvWater.setText(environmental.humidity + "%RH");
        } else {
            tvWater.setText("0%RH");
        }
        if (!TextUtils.isEmpty(environmental.windSpeed)) {
            tvWind.setText(environmental.windSpeed + "m/s");
        } else {
            tvWind.setText("0m/s");
        }
    }

    // 劳工排名（4：劳务队长排名，5：劳务负责人排名）
    private void getAnalySortList(final String type) {
        // Fetches a staff ranking for the quarter range computed in initView. The type string
        // picks both the server ranking and which list receives it: "4" fills the chief list and
        // "5" the manager list, while any other value is parsed but discarded. The type is final
        // so the anonymous callback can read it.
        OkGo.<String>get(Api.ANALYSIS_SORT_LIST)
                .tag(this)
                .params("type", type)
                .params("areaFlag", areaFlag)
                .params("typeFlag", typeFlag)
                .params("statStart", startDateStr)
                .params("statEnd", endDateStr)
                .params("projectId", projectId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AnalysisSortModel sortModel = null;
                        try {
                            sortModel = FastJsonUtils.parseObject(response.body(), AnalysisSortModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (sortModel != null) {
                            if (sortModel.code == 0) {
                                // Both ranking calls share this callback class, so routing by the
                                // captured type keeps a late "4" response from overwriting the
                                // manager list and the reverse.
                                if ("4".equals(type)) {
                                    asChiefList.clear();
                                    if (sortModel.data != null) {
                                        asChiefList.addAll(sortModel.data);
                                    }
                                    asChiefAdapter.setItems(asChiefList);
                                } else if ("5".equals(type)) {
                                    asManagerList.clear();
                                    if (sortModel.data != null) {
                                        asManagerList.addAll(sortModel.data);
                                    }
                                    asManagerAdapter.setItems(asManagerList);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(ProjectLookInfoActivity.this, sortModel.code, sortModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(ProjectLookInfoActivity.this, response);
                    }
                });
    }

    // 获取劳工列表
    private void getWorkerList() {
        // Loads the project's worker list with filterFlag true; the list goes to llAdapter on
        // rlWorker, and data.size is shown as the headcount text.
        OkGo.<String>get(Api.NEW_WORKER_LIST)
                .tag(this)
                .params("projectId", projectId)
                .params("filterFlag", true)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AnalysisWorkerListModel awListModel = null;
                        try {
                            awListModel = FastJsonUtils.parseObject(response.body(), AnalysisWorkerListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (awListModel != null) {
                            if (awListModel.code == 0) {
                                analysisWorkerList.clear();
                                // The adapter is only given the list when data and data.list are
                                // non-null; the count text is updated independently of the list.
                                if (awListModel.data != null && awListModel.data.list != null) {
                                    analysisWorkerList.addAll(awListModel.data.list);
                                    llAdapter.setItems(analysisWorkerList);
                                }
                                if (awListModel.data != null && !TextUtils.isEmpty(awListModel.data.size)) {
                                    // The size arrives as a string and is shown as-is, without
                                    // formatting; an empty or null value leaves the previous count
                                    // text.
                                    tvDgCount.setText(awListModel.data.size);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(ProjectLookInfoActivity.this, awListModel.code, awListModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(ProjectLookInfoActivity.this, response);
                    }
                });
    }


    /**
     * Back closes the screen; "more" opens the full labour list for the same project.
     */
    @OnClick({R.id.layout_back, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_more:
                LabourListActivity.startActivity(this, projectId);
                break;
            default:
                break;
        }
    }

    /**
     * Entry point for other screens: projectId, areaFlag and typeFlag are stored under the extra
     * keys that onCreate reads back.
     */
    public static void startActivity(Context context, String projectId, String areaFlag, String typeFlag) {
        Intent intent = new Intent(context, ProjectLookInfoActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("areaFlag", areaFlag);
        intent.putExtra("typeFlag", typeFlag);
        context.startActivity(intent);
    }
}
