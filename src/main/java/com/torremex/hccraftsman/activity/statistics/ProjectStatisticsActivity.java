package com.torremex.hccraftsman.activity.statistics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.adapter.ProjectStatisticsAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.ProjectStatistics;
import com.torremex.hccraftsman.model.ProjectStatisticsModel;
import com.torremex.hccraftsman.model.ProjectStatisticsPieChart;
import com.torremex.hccraftsman.model.ProjectStatisticsPieChartModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.torremex.hccraftsman.view.PieChartManagger;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 项目统计: ring chart of projects by status and a paged project list filtered by status, subject
 * and type. Filter choices are the (code, name) pairs seen in the rows loaded so far.
 */
public class ProjectStatisticsActivity extends BaseActivity {

    ImageView ivBack;
    LinearLayout llBack;
    TextView tvTitle;
    ImageView ivRight;
    TextView tvRight;
    LinearLayout llRight;
    PieChart mPieChart;
    TextView tvPsStatus;
    LinearLayout linearPsStatus;
    TextView tvPsSubject;
    LinearLayout linearPsSubject;
    TextView tvPsType;
    LinearLayout linearPsType;
    ImageView ivPsStatus;
    ImageView ivPsSubject;
    ImageView ivPsType;
    LinearLayout linearScroll;
    XRecyclerView xlList;
    LoadingLayout loadingLayout;

    private ProjectStatisticsAdapter psAdapter;
    private final List<ProjectStatistics> psList = new ArrayList<>();
    private final Map<String, String> statusMap = new LinkedHashMap<>(), subjectMap = new LinkedHashMap<>(), typeMap = new LinkedHashMap<>();
    private String statusVal, subjectVal, typeVal;
    public int pageNum = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_statistics);
        ButterKnife.bind(this);
        tvTitle.setText("项目统计");
        psAdapter = new ProjectStatisticsAdapter(this);
        xlList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlList.setAdapter(psAdapter);
        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                getPsList(++pageNum, false);
            }
        });
        psAdapter.setOnItemClickListener((view, data) -> {
            if (data != null) {
                ProjectStatisticsDetailActivity.startActivity(this, data.id, data.name);
            }
        });
        loadingLayout.setEmptyClickListener(v -> xlList.refresh());
        loadingLayout.showEmpty();
        pieChart();
        getPsList(pageNum, true);
    }

    /**
     * Draws the status ring chart. It is requested once in onCreate and is not redrawn by a
     * refresh or a filter change.
     */
    private void pieChart() {
        OkGo.<String>get(Api.NEW_PROJECT_STATISTICS_PIE_CHART)
                .tag(this)
                .execute(new LoadingDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProjectStatisticsPieChartModel pie = null;
                        try {
                            pie = FastJsonUtils.parseObject(response.body(), ProjectStatisticsPieChartModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Leaves the chart untouched when the response does not parse, has a
                        // non-zero code or has no data. The parse failure is only logged.
                        if (pie != null && pie.code == 0 && pie.data != null) {
                            ProjectStatisticsPieChart d = pie.data;
                            int[] nums = {d.projectProposedNum, d.projectBuildingNum, d.projectCompletedNum, d.projectStoppageNum};
                            String[] names = {"筹建", "在建", "竣工", "停工"};
                            String[] colors = {"#3A7AFF", "#26E7C9", "#FFC323", "#FF5C5C"};
                            List<PieEntry> entries = new ArrayList<>();
                            List<Integer> colorList = new ArrayList<>();
                            // The nums, names and colors arrays are matched by index, so all three
                            // must keep the same length and order.
                            for (int i = 0; i < nums.length; i++) {
                                // Zero counts are skipped so an empty status gets no slice and no
                                // legend entry. With counts 3, 0, 5, 0 only 筹建 and 竣工 are drawn.
                                if (nums[i] >= 1) {
                                    entries.add(new PieEntry(nums[i], names[i] + "  " + nums[i]));
                                    colorList.add(Color.parseColor(colors[i]));
                                }
                            }
                            // A zero-valued entry always comes last. It adds the "总计" legend label
                            // in grey without taking any arc.
                            entries.add(new PieEntry(0f, "总计 " + d.projectNum));
                            colorList.add(Color.parseColor("#999999"));
                            new PieChartManagger(mPieChart, 2).showRingPieChart(entries, colorList);
                            mPieChart.animateXY(1400, 1400);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(ProjectStatisticsActivity.this, response);
                    }
                });
    }

    /**
     * Loads one page of 15 rows with the current filters. A null filter means that filter is "全部".
     * isRefresh replaces the list, otherwise the page is appended.
     */
    private void getPsList(int page, boolean isRefresh) {
        OkGo.<String>get(Api.NEW_PROJECT_STATISTICS_LIST)
                .tag(this)
                .params("projectStatus", statusVal)
                .params("projectBody", subjectVal)
                .params("projectType", typeVal)
                .params("pageNum", page)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The refresh or load-more spinner is ended first, so it stops even when
                        // the response is rejected below.
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                        }
                        ProjectStatisticsModel psm = null;
                        try {
                            psm = FastJsonUtils.parseObject(response.body(), ProjectStatisticsModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A failed load-more gives back the page number it claimed with ++pageNum,
                        // so the next scroll asks for the same page again. The pageNum == page
                        // check stops a refresh that reset pageNum in the meantime from being
                        // decremented.
                        if (!isRefresh && (psm == null || psm.code != 0) && pageNum == page) pageNum--;
                        if (psm == null) {
                            return;
                        }
                        if (psm.code != 0) {
                            LastHcgjApplication.showCodeToast(ProjectStatisticsActivity.this, psm.code, psm.msg);
                            return;
                        }
                        if (psm.data == null || psm.data.list == null) {
                            return;
                        }
                        // Only a refresh clears the rows and switches between the empty and
                        // content views. A load-more page with no rows leaves the current view as
                        // it is.
                        if (isRefresh) {
                            psList.clear();
                            if (psm.data.list.isEmpty()) {
                                loadingLayout.showEmpty();
                            } else {
                                loadingLayout.showContent();
                            }
                        }
                        // Filter choices build up from every row loaded since the screen opened,
                        // including earlier filtered results. Clearing the list does not remove
                        // them.
                        for (ProjectStatistics p : psm.data.list) {
                            keep(statusMap, p.projectStatus, p.projectStatusStr);
                            keep(subjectMap, p.projectBody, p.projectBodyName);
                            keep(typeMap, p.projectType, p.typeStr);
                        }
                        psList.addAll(psm.data.list);
                        // A page shorter than 15 rows, including an empty one, is taken as the
                        // last page. A page of exactly 15 rows allows one more request.
                        if (psm.data.list.size() != 15) {
                            xlList.setNoMore(true);
                        }
                        psAdapter.setItems(psList);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                            if (pageNum == page) {
                                pageNum--;
                            }
                        }
                        LastHcgjApplication.showResultToast(ProjectStatisticsActivity.this, response);
                    }
                });
    }

    /**
     * Keeps only pairs whose code and name are both non-empty. A later row with the same code
     * overwrites the name but keeps the first-seen menu position.
     */
    private static void keep(Map<String, String> map, String code, String name) {
        if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(name)) {
            map.put(code, name);
        }
    }

    /**
     * Starts again from page 1 with the current filters, and the result replaces the list.
     */
    private void refresh() {
        pageNum = 1;
        getPsList(pageNum, true);
    }

    /** Shows "全部" plus the known choices; a pick sets the filter (null for 全部) and reloads. */
    private void showFilter(View anchor, TextView tv, String all, Map<String, String> choices, int which) {
        // Index 0 holds null for "全部", and the menu item id equals the index into codes, so the
        // click handler can look a pick up by id.
        List<String> codes = new ArrayList<>(Arrays.asList((String) null));
        codes.addAll(choices.keySet());
        PopupMenu menu = new PopupMenu(this, anchor);
        menu.getMenu().add(0, 0, 0, all);
        for (int i = 1; i < codes.size(); i++) {
            menu.getMenu().add(0, i, i, choices.get(codes.get(i)));
        }
        menu.setOnMenuItemClickListener(item -> {
            String code = codes.get(item.getItemId());
            if (which == 0) statusVal = code;
            else if (which == 1) subjectVal = code;
            else typeVal = code;
            // The bar shows the filter's default caption when "全部" is picked, otherwise the chosen
            // name.
            tv.setText(code == null ? all : item.getTitle());
            refresh();
            return true;
        });
        menu.show();
    }

    /**
     * Each filter bar opens its own menu. The int passed to showFilter picks which filter value is
     * set: 0 status, 1 subject, 2 type.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.linear_ps_status:
                showFilter(linearPsStatus, tvPsStatus, "项目状态", statusMap, 0);
                break;
            case R.id.linear_ps_subject:
                showFilter(linearPsSubject, tvPsSubject, "项目主体", subjectMap, 1);
                break;
            case R.id.linear_ps_type:
                showFilter(linearPsType, tvPsType, "项目类型", typeMap, 2);
                break;
            default:
                break;
        }
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ProjectStatisticsActivity.class));
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.white;
    }
}
