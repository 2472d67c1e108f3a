/*
 * Shows one project's overview: elapsed, remaining and total days with a progress bar, a count of
 * progress records, current environmental readings, two ranked lists for the current quarter, and
 * a worker list. onCreateView inflates and binds the layout, and initView fills labels, works out
 * the quarter date range and wires the four recycler lists. Data loads through the handler, at
 * most once, either right away when this fragment's tab position equals its serial or later
 * through sendMessage. initData then fires six GET requests; each parses JSON and fills its views
 * on code 0, or shows a toast. The project id and the two flags come from the constructor or
 * setters and survive recreation through the saved state.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.torremex.hccraftsman.emp.empactivity.LabourListActivity;
import com.torremex.hccraftsman.emp.empactivity.ProjectProgressActivity;
import com.torremex.hccraftsman.emp.empactivity.ProjectProgressListActivity;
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
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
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

public class OverViewFragment extends BaseFragment {
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.tv_three_value)
    TextView tvThreeValue;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_two_value)
    TextView tvTwoValue;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_one_value)
    TextView tvOneValue;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.rl_stage)
    RecyclerView rlStage;
    @BindView(R.id.rl_manager)
    RecyclerView rlMnager;
    @BindView(R.id.rl_chief)
    RecyclerView rlChief;
    @BindView(R.id.rl_worker)
    RecyclerView rlWorker;
    @BindView(R.id.tv_dg_count)
    TextView tv_dg_count;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.tv_wage_unissued)
    TextView tvWageUnissued;
    @BindView(R.id.tv_wage_grant)
    TextView tvWageGrant;
    @BindView(R.id.pb_process)
    ProgressBar pbProcess;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_wage_info)
    LinearLayout llWageInfo;
    @BindView(R.id.tv_water)
    TextView tvWater;
    @BindView(R.id.tv_wind)
    TextView tvWind;
    @BindView(R.id.tv_weather_adress)
    TextView tvWeatherAdress;
    @BindView(R.id.tv_environmental)
    TextView tvEnvironmental;
    @BindView(R.id.tv_weather_size)
    TextView tvWeatherSize;
    @BindView(R.id.tv_origin_manager)
    TextView tv_origin_manager;
    @BindView(R.id.tv_origin_chief)
    TextView tv_origin_chief;
    @BindView(R.id.tv_progress_detail)
    TextView tv_progress_detail;
    @BindView(R.id.linear_progress_detail)
    LinearLayout linear_progress_detail;
    /**
     * Set true by the handler just before the first initData, so the handler never loads twice;
     * refreshData also checks it, so a refresh cannot bypass the first-load gating.
     */
    private boolean IS_LOADED = false;
    /**
     * Cleared on the first view creation so that later calls to onCreateView do not trigger
     * loading again.
     */
    private boolean isFirst = true;

    private View mView;
    private String startDateStr;
    private String endDateStr;
    /**
     * Quarter start and today, in the year-month-day character format used for display;
     * startDateStr and endDateStr hold the dash form sent as request parameters.
     */
    private String startNyrDateStr;
    private String endNyrDateStr;
    /**
     * Sent with the ranking requests and saved in onSaveInstanceState; they only take effect on
     * the next request.
     */
    private String areaFlag;
    private String typeFlag;
    /**
     * Compared with mSerial in onCreateView to decide whether this fragment loads as soon as its
     * view exists.
     */
    private int mTabPos = 0;
    /**
     * Static, so one value is shared by all instances of this class; the two-argument constructor
     * writes it.
     */
    private static int mSerial;
    private String mProjectId;
    private ProjectPhaseAdapter projectPhaseAdapter;
    /**
     * Backing lists kept for the fragment's lifetime; each response clears and refills one of them
     * before it is handed to its adapter.
     */
    private List<AnalysisSort> asManagerList = new ArrayList<>();
    private List<AnalysisSort> asChiefList = new ArrayList<>();
    private List<AnalysisWorker> analysisWorkerList = new ArrayList<>();
    private AnalysisSortAdapter asManagerAdapter;
    private AnalysisSortAdapter asChiefAdapter;
    private LabourListAdapter llAdapter;

    /**
     * Public no-argument constructor needed when Android recreates the fragment; the project id
     * then comes from the saved state in onCreate.
     */
    public OverViewFragment() {
    }

    /**
     * @param serial 序号
     */
    public OverViewFragment(int serial, String projectId) {
        // The serial is matched against the tab position in onCreateView to decide on an immediate
        // load.
        mSerial = serial;
        mProjectId = projectId;
    }

    /**
     * Runs on the looper of the thread that created the fragment. If a message arrives before the
     * view is inflated, mView is null, nothing loads and IS_LOADED stays false, so a later message
     * can still load.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED && mView != null) {
                IS_LOADED = true;
                initData();
            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when no project id was set, which is the case after recreation through the
        // no-argument constructor; values set on this instance are not overwritten.
        if (savedInstanceState != null && mProjectId == null) {
            mProjectId = savedInstanceState.getString("projectId");
            areaFlag = savedInstanceState.getString("areaFlag");
            typeFlag = savedInstanceState.getString("typeFlag");
        }
        LogUtil.e("tag", "onCreate()方法执行");

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These three keys are the ones onCreate reads back.
        outState.putString("projectId", mProjectId);
        outState.putString("areaFlag", areaFlag);
        outState.putString("typeFlag", typeFlag);
    }

    /**
     * Requests the first load; later calls do nothing once IS_LOADED is true.
     */
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    /**
     * Only matters before the first onCreateView, where it is compared with the serial.
     */
    public void setTabPos(int pos) {
        mTabPos = pos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.empfragment_over_view, container, false);
        ButterKnife.bind(this, mView);
        initView();

        // Loads at once only for the fragment whose serial matches the current tab; other
        // fragments wait for sendMessage. The message is queued, so initData runs after this
        // method returns and mView is already set.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }

        return mView;
    }

    private void initView() {
        // Labels for the three duration tiles, in the same order as the values written by
        // setProjectInfo: elapsed, remaining and total days.
        tvOneValue.setText("已施工");
        tvTwoValue.setText("剩余工期");
        tvThreeValue.setText("总工期");
        tvDate.setText(DateUtil.getDate());

        // getCurrQuarter is expected to return two strings; only the first, the quarter start, is
        // used, and the end is always today in the same year-month-day format.
        String[] quarterDateArr = DateUtil.getCurrQuarter(Utils.toInt(DateUtil.getQuarter()));
        if (quarterDateArr != null && quarterDateArr.length == 2) {
            startNyrDateStr = quarterDateArr[0];
            endNyrDateStr = DateUtil.date2String(new Date(), DateUtil.NYR_DEFAULT_FORMAT);
            tv_origin_manager.setText(startNyrDateStr + "-" + endNyrDateStr);
            tv_origin_chief.setText(startNyrDateStr + "-" + endNyrDateStr);
        }

        // Turns a string of the form Y年M月D日 into Y-M-D for the request parameters. This relies on
        // the branch above having set both display strings.
        startDateStr = startNyrDateStr.replace("年", "-")
                .replace("月", "-")
                .replace("日", "");
        endDateStr = endNyrDateStr.replace("年", "-")
                .replace("月", "-")
                .replace("日", "");

        // Stage list; a click on a module opens its progress list by module id, and null items are
        // ignored.
        projectPhaseAdapter = new ProjectPhaseAdapter(getActivity());
        rlStage.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rlStage.addItemDecoration(new ItemDivider()
                .setDividerWith(Utils.dip2px(getActivity(), 5))
                .setDividerColor(Color.WHITE));
        rlStage.setAdapter(projectPhaseAdapter);
        rlStage.setItemAnimator(new DefaultItemAnimator());
        projectPhaseAdapter.setOnItemClickListener(new ProjectPhaseAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ProjectModule data) {
                if (data != null) {
                    ProjectProgressListActivity.startActivity(getActivity(), data.id);
                }

            }
        });

        // Activity type 1 marks this adapter as the one filled by the type "5" ranking request.
        asManagerAdapter = new AnalysisSortAdapter(getActivity());
        asManagerAdapter.setActivityType(1);
        rlMnager.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rlMnager.addItemDecoration(new ItemDivider()
                .setDividerWith(Utils.dip2px(getActivity(), 5))
                .setDividerColor(Color.WHITE));
        rlMnager.setItemAnimator(new DefaultItemAnimator());
        rlMnager.setAdapter(asManagerAdapter);
        asManagerAdapter.setOnItemClickListener(new AnalysisSortAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, AnalysisSort data) {

            }
        });

        // Activity type 2 marks this adapter as the one filled by the type "4" ranking request.
        asChiefAdapter = new AnalysisSortAdapter(getActivity());
        asChiefAdapter.setActivityType(2);
        rlChief.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rlChief.addItemDecoration(new ItemDivider()
                .setDividerWith(Utils.dip2px(getActivity(), 5))
                .setDividerColor(Color.WHITE));
        rlChief.setItemAnimator(new DefaultItemAnimator());
        rlChief.setAdapter(asChiefAdapter);
        asChiefAdapter.setOnItemClickListener(new AnalysisSortAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, AnalysisSort data) {

            }
        });

        llAdapter = new LabourListAdapter(getActivity());
        rlChief.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rlChief.addItemDecoration(new ItemDivider()
                .setDividerWith(Utils.dip2px(getActivity(), 5))
                .setDividerColor(Color.WHITE));
        rlChief.setItemAnimator(new DefaultItemAnimator());
        rlChief.setAdapter(asChiefAdapter);
        llAdapter.setOnItemClickListener(new LabourListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, AnalysisWorker data) {

            }
        });

        // Worker list adapter; getWorkerList fills it with the analysisWorkerList backing list.
        llAdapter = new LabourListAdapter(getActivity());
        rlWorker.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rlWorker.addItemDecoration(new ItemDivider()
                .setDividerWith(Utils.dip2px(getActivity(), 5))
                .setDividerColor(Color.WHITE));
        rlWorker.setItemAnimator(new DefaultItemAnimator());
        rlWorker.setAdapter(llAdapter);
        llAdapter.setOnItemClickListener(new LabourListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, AnalysisWorker data) {

            }
        });
        // Opens the full progress screen for the project id held when the row is clicked.
        linear_progress_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProjectProgressActivity.startActivity(getActivity(),mProjectId);
            }
        });
    }

    /**
     * The six requests run independently with no ordering between them; each response updates only
     * its own views, so responses may arrive in any order.
     */
    private void initData() {
        getProInfo();
        getProInfoProgressDetail();
        getEnvironmental();
        // Type "5" refills the manager ranking and type "4" the chief ranking; getAnalySortList
        // picks the list by this string.
        getAnalySortList("5");
        getAnalySortList("4");

        getWorkerList();
    }

    private void getProInfo() {
        // Tagged with this fragment so that OkGo can cancel the requests by tag.
        OkGo.<String>get(Api.PRO_PROJECT_INDO)
                .tag(this)
                .params("id", this.mProjectId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProjectInfoModel bean = null;
                        // A parse failure leaves bean null, and the response is then dropped
                        // without a toast.
                        try {
                            bean = FastJsonUtils.parseObject(response.body(), ProjectInfoModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (bean != null) {
                            // Code 0 with null data changes nothing; any other code shows the
                            // server code and message.
                            if (bean.code == 0) {
                                if (bean.data != null) {
                                    setProjectInfo(bean.data);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), bean.code, bean.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    private void getProInfoProgressDetail() {
        // Only the number of progress-detail entries is shown, not their content.
        OkGo.<String>get(Api.PRO_PROJECT_PROGRESS_DETAIL)
                .tag(this)
                .params("projectId", this.mProjectId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProInfoProgressDetailModel bean = null;
                        try {
                            bean = FastJsonUtils.parseObject(response.body(), ProInfoProgressDetailModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (bean != null) {
                            if (bean.getCode() == 0) {
                                if (bean.getData() != null) {
                                    // The label shows the entry count, or 0 when data is null.
                                    tv_progress_detail.setText("项目进度:"+bean.getData().size());
                                }else {
                                    tv_progress_detail.setText("项目进度:0");
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), bean.getCode(), bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * Elapsed days are total minus remaining. Example: period 120 and remaining 30 give 90 days
     * and progress 90*100/120 = 75. Integer division truncates: period 7 and remaining 5 give
     * 2*100/7 = 28.
     */
    private void setProjectInfo(ProjectInfo project) {
        tvTwo.setText(project.remainingDay + "天");
        tvThree.setText(project.period + "天");

        int ysgday = project.period - project.remainingDay;

        tvOne.setText(ysgday + "天");

        // A zero period skips the bar update, which avoids a division by zero and leaves the bar
        // at its previous value.
        if (project.period != 0) {
            int process = (ysgday * 100) / project.period;
            pbProcess.setProgress(process);
        }
    }

    private void getEnvironmental() {
        OkGo.<String>get(Api.PRO_PROJECT_ENVIROMENT)
                .tag(this)
                .params("projectId", this.mProjectId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        EnvironmentalModel bean = null;
                        try {
                            bean = FastJsonUtils.parseObject(response.body(), EnvironmentalModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (bean != null) {
                            if (bean.code == 0) {
                                // Only the first reading is shown; an empty or null list leaves
                                // the previous readings on screen.
                                if (bean.data != null && bean.data.size() > 0) {
                                    setEnvironmental(bean.data.get(0));
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), bean.code, bean.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    private void setEnvironmental(Environmental environmental) {
        // TextUtils.isEmpty is true for both null and "", so a missing reading is shown as 0 with
        // its unit rather than as "null".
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


    /**
     * ASyPe selects both the server ranking type and the list to refill; on success, types other
     * than "4" and "5" are ignored. The date range comes from initView, and entId is read from
     * Global.netUserData, which must already hold the logged-in user.
     */
    private void getAnalySortList(final String ASyPe) {
        OkGo.<String>get(Api.ANALYSIS_SORT_LIST)
                .tag(this)
                .params("type", ASyPe)
                .params("areaFlag", areaFlag)
                .params("typeFlag", typeFlag)
                .params("statStart", startDateStr)
                .params("statEnd", endDateStr)
                .params("projectId", this.mProjectId)
                .params("entId", Global.netUserData.entId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AnalysisSortModel bean = null;
                        try {
                            bean = FastJsonUtils.parseObject(response.body(), AnalysisSortModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (bean != null) {
                            if (bean.code == 0) {
                                if ("4".equals(ASyPe)) {//班组长
                                    // Clearing before refilling drops rows from an earlier
                                    // request; a null data field leaves the ranking empty.
                                    asChiefList.clear();
                                    if (bean.data != null) {
                                        asChiefList.addAll(bean.data);
                                    }
                                    asChiefAdapter.setItems(asChiefList);
                                } else if ("5".equals(ASyPe)) {//班组分析
                                    asManagerList.clear();
                                    if (bean.data != null) {
                                        asManagerList.addAll(bean.data);
                                    }
                                    asManagerAdapter.setItems(asManagerList);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), bean.code, bean.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * Requests the project's workers with filterFlag true; the server decides what that filter
     * means.
     */
    private void getWorkerList() {
        OkGo.<String>get(Api.NEW_WORKER_LIST)
                .tag(this)
                .params("projectId", this.mProjectId)
                .params("filterFlag", true)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AnalysisWorkerListModel bean = null;
                        try {
                            bean = FastJsonUtils.parseObject(response.body(), AnalysisWorkerListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (bean != null) {
                            if (bean.code == 0) {
                                // The backing list is cleared on every code 0 response, but the
                                // adapter only gets it again when data.list is present.
                                analysisWorkerList.clear();
                                if (bean.data != null && bean.data.list != null) {
                                    analysisWorkerList.addAll(bean.data.list);
                                    llAdapter.setItems(analysisWorkerList);
                                }
                                // The count is a server string shown as is; when it is empty or
                                // absent, the label keeps its previous text.
                                if (bean.data != null && !TextUtils.isEmpty(bean.data.size)) {
                                    tv_dg_count.setText(bean.data.size);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), bean.code, bean.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * These setters do not reload; call refreshData afterwards, and values set before the first
     * load are used by that load.
     */
    public void setProjectId(String projectId) {
        mProjectId = projectId;
    }

    public void setAreaFlag(String areaFlag) {
        this.areaFlag = areaFlag;
    }

    public void setTypeFlag(String typeFlag) {
        this.typeFlag = typeFlag;
    }

    /**
     * Does nothing before the first load, so a refresh cannot start loading for a fragment whose
     * tab has not been selected yet.
     */
    public void refreshData() {
        if (IS_LOADED) {
            initData();
        }
    }

    /**
     * The more link opens the full labour list for this project.
     */
    @OnClick({R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_more: {
                LabourListActivity.startActivity(getActivity(), mProjectId);
                break;
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
