/*
 * Shows a table of projects. It reads area and type filters from the launching Intent, fetches the
 * project analysis list for the logged-in user's enterprise and, when the server returns rows,
 * builds the whole table by hand. A fixed left part holds one cell per project (serial number,
 * type icon, area and name). The right part holds eighteen columns, each a header in
 * layoutContainerHeader plus a vertical LinearLayout with one cell per project. Every cell is 70
 * dp high and each column's cells are as wide as its header, which keeps rows and columns aligned.
 * Most cells open a detail screen for that project or device when tapped.
 */
package com.torremex.hccraftsman.emp.empactivity;

import am.widget.wraplayout.WrapLayout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empimageloader.ImageLoader;
import com.torremex.hccraftsman.emp.empmodel.AnalysisProject;
import com.torremex.hccraftsman.emp.empmodel.AnalysisProjectListModel;
import com.torremex.hccraftsman.emp.empmodel.EnvironmentIndicate;
import com.torremex.hccraftsman.emp.empmodel.TowerCraneIndicate;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.emp.empview.BindableScrollView;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 项目监控页面
 */
public class ProjectMonitorActivity extends BaseActivity {
    /**
     * Area filter taken from the Intent extra "areaFlag" that startActivity writes; it is sent
     * unchanged as a query parameter and is null when the launching Intent lacks the extra.
     */
    private String areaFlag;
    /**
     * Type filter taken from the Intent extra "typeFlag"; like areaFlag, it is only forwarded to
     * the request and never read anywhere else in this class.
     */
    private String typeFlag;
    /**
     * Scroll view around the left project part; initView binds it to rightScrollview.
     */
    @BindView(R.id.left_scrollview)
    BindableScrollView leftScrollview;
    /**
     * Header row of the right part, which gets one header per data column in the same order the
     * columns are later added to layoutContainer.
     */
    @BindView(R.id.layout_container_header)
    LinearLayout layoutContainerHeader;
    /**
     * Scroll view around the right data part; bound to leftScrollview in initView.
     */
    @BindView(R.id.right_scrollview)
    BindableScrollView rightScrollview;
    @BindView(R.id.back_iv)
    ImageView backIv;
    /**
     * Receives the single header view inflated above the project cells.
     */
    @BindView(R.id.layout_left_project_header)
    LinearLayout layoutLeftProjectHeader;
    /**
     * Receives one left cell per project, in the order of the server list.
     */
    @BindView(R.id.layout_project)
    LinearLayout layoutProject;
    /**
     * Receives the eighteen finished data columns, only after every row has been built.
     */
    @BindView(R.id.layout_container)
    LinearLayout layoutContainer;

    /**
     * Answers the BaseActivity hook with true for this screen.
     */
    @Override
    protected boolean isFullScreen() {
        return true;
    }

    /**
     * setContentView must run before ButterKnife.bind, because binding resolves the annotated ids
     * in the inflated layout. The extras are read before doRequest because the request sends them
     * as parameters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_project_monitor);
        ButterKnife.bind(this);
        areaFlag = getIntent().getStringExtra("areaFlag");
        typeFlag = getIntent().getStringExtra("typeFlag");
        initView();
        doRequest();
    }

    private void initView() {
        // The two scroll views are bound to each other with one call per direction. The left cells
        // and the right rows share the same 70 dp height, so row n on the left lines up with row n
        // on the right.
        leftScrollview.bindView(rightScrollview);
        rightScrollview.bindView(leftScrollview);
    }

    private void doRequest() {
        // When Global.isLogin is false the method returns at once: no request is made, no message
        // is shown and the table stays empty.
        if (!Global.isLogin) {
            return;
        }
        // GET request with the enterprise id of the logged-in user plus the two filters from the
        // Intent. It is tagged with this activity so OkGo can find it by that tag. The callback is
        // built with this activity and Constants.NET_REQUEST_TXT.
        OkGo.<String>get(Api.GET_PROJECT_ANALYSIS)
                .tag(this)
                .params("entId", Global.netUserData.entId)
                .params("areaFlag", areaFlag)
                .params("typeFlag", typeFlag)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    // A body that fails to parse only prints a stack trace and leaves model null,
                    // and a null model shows nothing at all. Code 0 with a non-empty list builds
                    // the table. Code 0 with an empty list shows a "no data" toast. Any other code
                    // goes to showCodeToast with the server's code and message.
                    @Override
                    public void onSuccess(Response<String> response) {
                        AnalysisProjectListModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), AnalysisProjectListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 0) {
                                if (model.data.size() > 0) {
                                    addDataView(model.data);
                                } else {
                                    ToastUtil.show(ProjectMonitorActivity.this, "暂无数据哦");
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(ProjectMonitorActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // super runs first so LoadingDialogCallback's own error handling happens
                        // before the toast built from the failed response.
                        super.onError(response);
                        LastHcgjApplication.showResultToast(ProjectMonitorActivity.this, response);
                    }
                });
    }

    /**
     * Rebuilds the whole table from dataList. All four containers are cleared first, so a second
     * call replaces the table instead of appending a second copy. Headers are created before the
     * loop, one row of cells is appended per project inside the loop, and the columns are attached
     * to layoutContainer after it.
     */
    private void addDataView(List<AnalysisProject> dataList) {
        layoutLeftProjectHeader.removeAllViews();
        layoutProject.removeAllViews();
        layoutContainerHeader.removeAllViews();
        layoutContainer.removeAllViews();
        //项目Header
        View leftHeader = View.inflate(this, R.layout.empitem_project_monitor_left_header, null);
        // The left header is inflated without a parent and then attached here.
        layoutLeftProjectHeader.addView(leftHeader);
        //项目状态Column
        View statusColumn = View.inflate(this, R.layout.empitem_project_monitor_right_layout, null);
        // Every right column is inflated from the same column layout. Only its inner
        // layout_data_column receives cells, while the whole inflated view is what later goes into
        // layoutContainer.
        LinearLayout statusLayout = statusColumn.findViewById(R.id.layout_data_column);
        View statusHeader = View.inflate(this, R.layout.empitem_project_monitor_right_header, null);
        TextView statusTv = statusHeader.findViewById(R.id.data_name_tv);
        // The header width is 80 dp, the same as statusParams in the loop. Headers and cells must
        // keep equal widths, or the column drifts away from its heading.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), ViewGroup.LayoutParams.WRAP_CONTENT);
        statusTv.setText("项目状态");
        statusTv.setLayoutParams(params);
        layoutContainerHeader.addView(statusHeader);
        //环境状态Column
        View envColumn = View.inflate(this, R.layout.empitem_project_monitor_right_layout, null);
        LinearLayout envLayout = envColumn.findViewById(R.id.layout_data_column);
        View envHeader = View.inflate(this, R.layout.empitem_project_monitor_right_header, null);
        TextView envTv = envHeader.findViewById(R.id.data_name_tv);
        LinearLayout.LayoutParams envParams = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), ViewGroup.LayoutParams.WRAP_CONTENT);
        envTv.setText("环境状态");
        envTv.setLayoutParams(envParams);
        layoutContainerHeader.addView(envHeader);
        //机械状态Column
        View machineColumn = View.inflate(this, R.layout.empitem_project_monitor_right_layout, null);
        LinearLayout machineLayout = machineColumn.findViewById(R.id.layout_data_column);
        View machineHeader = View.inflate(this, R.layout.empitem_project_monitor_right_header, null);
        TextView machineTv = machineHeader.findViewById(R.id.data_name_tv);
        // The machine column is 200 dp wide, the widest of all, because its cells hold a wrap of
        // tower crane icons. machineParams1 in the loop uses the same width.
        LinearLayout.LayoutParams machineParams = new LinearLayout.LayoutParams(Utils.dip2px(this, 200), ViewGroup.LayoutParams.WRAP_CONTENT);
        machineTv.setText("机械状态");
        machineTv.setLayoutParams(machineParams);
        layoutContainerHeader.addView(machineHeader);
        //重点工程中心Column
        View centerColumn = View.inflate(this, R.layout.empitem_project_monitor_right_layout, null);
        LinearLayout centerLayout = centerColumn.findViewById(R.id.layout_data_column);
        View centerHeader = View.inflate(this, R.layout.empitem_project_monitor_right_header, null);
        TextView centerTv = centerHeader.findViewById(R.id.data_name_tv);
        // This column is 120 dp wide, matched by centerParams1 for its cells.
        LinearLayout.LayoutParams centerParams = new LinearLayout.LayoutParams(Utils.dip2px(this, 120), ViewGroup.LayoutParams.WRAP_CONTENT);
        centerTv.setText("重点工程中心");
        centerTv.setLayoutParams(centerParams);
        layoutContainerHeader.addView(centerHeader);
        //监理单位Column
        View propertyColumn = View.inflate(this, R.layout.empitem_project_monitor_right_layout, null);
        LinearLayout propertyLayout = propertyColumn.findViewById(R.id.layout_data_column);
        View propertyHeader = View.inflate(this, R.layout.empitem_project_monitor_right_header, null);
        TextView propertyTv = propertyHeader.findViewById(R.id.data_name_tv);
        LinearLayout.LayoutParams propertyParams = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), ViewGroup.LayoutParams.WRAP_CONTENT);
        propertyTv.setText("监理单位");
        propertyTv.setLayoutParams(propertyParams);
        layoutContainerHeader.addView(propertyHeader);
        //检测单位Column
        View testColumn = View.inflate(this, R.layout.empitem_project_monitor_right_layout, null);
        LinearLayout testLayout = testColumn.findViewById(R.id.layout_data_column);
        View testHeader = View.inflate(this, R.layout.empitem_project_monitor_right_header, null);
        TextView testTv = testHeader.findViewById(R.id.data_name_tv);
        LinearLayout.LayoutParams testParams = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), ViewGroup.LayoutParams.WRAP_CONTENT);
        testTv.setText("检测单位");
        testTv.setLayoutParams(testParams);
        layoutContainerHeader.addView(testHeader);
        //跟踪审计Column
        View auditColumn = View.inflate(this, R.layout.empitem_project_monitor_right_layout, null);
        LinearLayout auditLayout = auditColumn.findViewById(R.id.layout_data_column);
        View auditHeader = View.inflate(this, R.layout.empitem_project_monitor_right_header, null);
        TextView auditTv = auditHeader.findViewById(R.id.data_name_tv);
        LinearLayout.LayoutParams auditParams = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), ViewGroup.LayoutParams.WRAP_CONTENT);
        auditTv.setText("跟踪审计");
        auditTv.setLayoutParams(auditParams);
        layoutContainerHeader.addView(auditHeader);
        //施工单位Column
        View builderColumn = View.inflate(this, R.layout.empitem_project_monitor_right_layout, null);
        LinearLayout builderLayout = builderColumn.findViewById(R.id.layout_data_column);
        View builderHeader = View.inflate(this, R.layout.empitem_project_monitor_right_header, null);
        TextView builderTv = builderHeader.findViewById(R.id.data_name_tv);
        LinearLayout.LayoutParams builderParams = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), ViewGroup.LayoutParams.WRAP_CONTENT);
        builderTv.setText("施工单位");
        builderTv.setLayoutParams(builderParams);
        layoutContainerHeader.addView(builderHeader);
        //管理人员在场人数Column
        View managerColumn = View.inflate(this, R.layout.empitem_project_monitor_right_layout, null);
        LinearLayout managerLayout = managerColumn.findViewById(R.id.layout_data_column);
        View managerHeader = View.inflate(this, R.layout.empitem_project_monitor_right_header, null);
        TextView managerTv = managerHeader.findViewById(R.id.data_name_tv);
        // This column is 140 dp wide, matched by lineParams for its cells.
        LinearLayout.LayoutParams managerParams = new LinearLayout.LayoutParams(Utils.dip2px(this, 140), ViewGroup.LayoutParams.WRAP_CONTENT);
        managerTv.setText("管理人员在场人数");
        managerTv.setLayoutParams(managerParams);
        layoutContainerHeader.addView(managerHeader);
        //工人在场人数Column
        View workerColumn = View.inflate(this, R.layout.empitem_project_monitor_right_layout, null);
        LinearLayout workerLayout = workerColumn.findViewById(R.id.layout_data_column);
        View workerHeader = View.inflate(this, R.layout.empitem_project_monitor_right_header, null);
        TextView workerTv = workerHeader.findViewById(R.id.data_name_tv);
        // This column is 120 dp wide, matched by workerParams1 for its cells.
        LinearLayout.LayoutParams workerParams = new LinearLayout.LayoutParams(Utils.dip2px(this, 120), ViewGroup.LayoutParams.WRAP_CONTENT);
        workerTv.setText("工人在场人数");
        workerTv.setLayoutParams(workerParams);
        layoutContainerHeader.addView(workerHeader);
        //在场总数Column
        View allColumn = View.inflate(this, R.layout.empitem_project_monitor_right_layout, null);
        LinearLayout allLayout = allColumn.findViewById(R.id.layout_data_column);
        View allHeader = View.inflate(this, R.layout.empitem_project_monitor_right_header, null);
        TextView allTv = allHeader.findViewById(R.id.data_name_tv);
        LinearLayout.LayoutParams allParams = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), ViewGroup.LayoutParams.WRAP_CONTENT);
        allTv.setText("在场总数");
        allTv.setLayoutParams(allParams);
        layoutContainerHeader.addView(allHeader);
        //项目质量Column
        View projectQualityColumn = View.inflate(this, R.layout.empitem_project_monitor_right_layout, null);
        LinearLayout projectQualityLayout = projectQualityColumn.findViewById(R.id.layout_data_column);
        View projectQualityHeader = View.inflate(this, R.layout.empitem_project_monitor_right_header, null);
        TextView projectQualityTv = projectQualityHeader.findViewById(R.id.data_name_tv);
        LinearLayout.LayoutParams projectQualityParams = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), ViewGroup.LayoutParams.WRAP_CONTENT);
        projectQualityTv.setText("项目质量");
        projectQualityTv.setLayoutParams(projectQualityParams);
        layoutContainerHeader.addView(projectQualityHeader);
        //监理质量Column
        View propertyQualityColumn = View.inflate(this, R.layout.empitem_project_monitor_right_layout, null);
        LinearLayout propertyQualityLayout = propertyQualityColumn.findViewById(R.id.layout_data_column);
        View propertyQualityHeader = View.inflate(this, R.layout.empitem_project_monitor_right_header, null);
        TextView propertyQualityTv = propertyQualityHeader.findViewById(R.id.data_name_tv);
        LinearLayout.LayoutParams propertyQualityParams = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), ViewGroup.LayoutParams.WRAP_CONTENT);
        propertyQualityTv.setText("监理质量");
        propertyQualityTv.setLayoutParams(propertyQualityParams);
        layoutContainerHeader.addView(propertyQualityHeader);
        //项目安全Column
        View projectSecurityColumn = View.inflate(this, R.layout.empitem_project_monitor_right_layout, null);
        LinearLayout projectSecurityLayout = projectSecurityColumn.findViewById(R.id.layout_data_column);
        View projectSecurityHeader = View.inflate(this, R.layout.empitem_project_monitor_right_header, null);
        TextView projectSecurityTv = projectSecurityHeader.findViewById(R.id.data_name_tv);
        LinearLayout.LayoutParams projectSecurityParams = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), ViewGroup.LayoutParams.WRAP_CONTENT);
        projectSecurityTv.setText("项目安全");
        projectSecurityTv.setLayoutParams(projectSecurityParams);
        layoutContainerHeader.addView(projectSecurityHeader);
        //监理安全Column
        View propertySecurityColumn = View.inflate(this, R.layout.empitem_project_monitor_right_layout, null);
        LinearLayout propertySecurityLayout = propertySecurityColumn.findViewById(R.id.layout_data_column);
        View propertySecurityHeader = View.inflate(this, R.layout.empitem_project_monitor_right_header, null);
        TextView propertySecurityTv = propertySecurityHeader.findViewById(R.id.data_name_tv);
        LinearLayout.LayoutParams propertySecurityParams = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), ViewGroup.LayoutParams.WRAP_CONTENT);
        propertySecurityTv.setText("监理安全");
        propertySecurityTv.setLayoutParams(propertySecurityParams);
        layoutContainerHeader.addView(propertySecurityHeader);
        //项目文明Column
        View projectCivilizationColumn = View.inflate(this, R.layout.empitem_project_monitor_right_layout, null);
        LinearLayout projectCivilizationLayout = projectCivilizationColumn.findViewById(R.id.layout_data_column);
        View projectCivilizationHeader = View.inflate(this, R.layout.empitem_project_monitor_right_header, null);
        TextView projectCivilizationTv = projectCivilizationHeader.findViewById(R.id.data_name_tv);
        LinearLayout.LayoutParams projectCivilizationParams = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), ViewGroup.LayoutParams.WRAP_CONTENT);
        projectCivilizationTv.setText("项目文明");
        projectCivilizationTv.setLayoutParams(projectCivilizationParams);
        layoutContainerHeader.addView(projectCivilizationHeader);
        //监理文明Column
        View propertyCivilizationColumn = View.inflate(this, R.layout.empitem_project_monitor_right_layout, null);
        LinearLayout propertyCivilizationLayout = propertyCivilizationColumn.findViewById(R.id.layout_data_column);
        View propertyCivilizationHeader = View.inflate(this, R.layout.empitem_project_monitor_right_header, null);
        TextView propertyCivilizationTv = propertyCivilizationHeader.findViewById(R.id.data_name_tv);
        LinearLayout.LayoutParams propertyCivilizationParams = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), ViewGroup.LayoutParams.WRAP_CONTENT);
        propertyCivilizationTv.setText("监理文明");
        propertyCivilizationTv.setLayoutParams(propertyCivilizationParams);
        layoutContainerHeader.addView(propertyCivilizationHeader);
        //监控Column
        View monitorColumn = View.inflate(this, R.layout.empitem_project_monitor_right_layout, null);
        LinearLayout monitorLayout = monitorColumn.findViewById(R.id.layout_data_column);
        View monitorHeader = View.inflate(this, R.layout.empitem_project_monitor_right_header, null);
        TextView monitorTv = monitorHeader.findViewById(R.id.data_name_tv);
        LinearLayout.LayoutParams monitorParams = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Last header. Eighteen headers now sit in layoutContainerHeader, and their order fixes
        // the order in which the columns must be added.
        monitorTv.setText("监控");
        monitorTv.setLayoutParams(monitorParams);
        layoutContainerHeader.addView(monitorHeader);


        // 1-based row counter: it is incremented before use, so the first project shows "1" and
        // the third shows "3".
        int index = 0;
        for (AnalysisProject ap :
                dataList) {
            //项目名称
            View projectCell = View.inflate(this, R.layout.empitem_project_monitor_left_cell, null);
            LinearLayout projectLayout = projectCell.findViewById(R.id.left_cell_layout);
            TextView serialTv = projectCell.findViewById(R.id.serial_tv);
            ImageView projectTypeIv = projectCell.findViewById(R.id.project_type_iv);
            TextView projectAreaTv = projectCell.findViewById(R.id.project_area_tv);
            TextView projectNameTv = projectCell.findViewById(R.id.project_name_tv);
            // The left cell is 260 × 70 dp. Every right cell is also 70 dp high, which keeps a
            // project's name level with its data across all columns.
            LinearLayout.LayoutParams projectParams = new LinearLayout.LayoutParams(Utils.dip2px(this, 260), Utils.dip2px(this, 70));
            projectLayout.setLayoutParams(projectParams);
            index++;
            serialTv.setText("" + index);
            // The icon and area label come from the project's own flags, not from the screen's
            // filters, so mixed results still show each project's real type and area.
            OtherUtils.setProjectTypeIv(projectTypeIv, ap.typeFlag);
            OtherUtils.setProjectAreaName(projectAreaTv, ap.areaFlag);
            projectNameTv.setText(ap.name);
            // Only the name text is clickable. ap is the loop variable of this pass, so each
            // listener opens ProjectInformationActivity with the id of its own project.
            projectNameTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ProjectInformationActivity.startActivity(ProjectMonitorActivity.this, ap.id);
                }
            });
            layoutProject.addView(projectCell);
            //项目状态
            LinearLayout.LayoutParams statusParams = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), Utils.dip2px(this, 70));
            View statusCell = View.inflate(this, R.layout.empitem_project_monitor_right_cell, null);
            TextView cellStatusTv = statusCell.findViewById(R.id.content_tv);
            cellStatusTv.setLayoutParams(statusParams);
            // An empty buildFlag leaves the cell blank. A non-empty flag shows the name OtherUtils
            // gives it, colored "01" orange, "03" green and "02" or "04" hint gray. Any other
            // value keeps the layout's default text color.
            if (!TextUtils.isEmpty(ap.buildFlag)) {
                cellStatusTv.setText(OtherUtils.getBuildFlagName(ap.buildFlag));
                if ("01".equals(ap.buildFlag)) {
                    cellStatusTv.setTextColor(ContextCompat.getColor(this, R.color.orange));
                } else if ("02".equals(ap.buildFlag)) {
                    cellStatusTv.setTextColor(ContextCompat.getColor(this, R.color.hint_gray));
                } else if ("03".equals(ap.buildFlag)) {
                    cellStatusTv.setTextColor(ContextCompat.getColor(this, R.color.green));
                } else if ("04".equals(ap.buildFlag)) {
                    cellStatusTv.setTextColor(ContextCompat.getColor(this, R.color.hint_gray));
                }
            }
            // This cell becomes row n of the status column, where n is this project's position.
            statusLayout.addView(statusCell);
            //扬尘污染设备
            LinearLayout.LayoutParams envParams1 = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), Utils.dip2px(this, 70));
            View envCell = View.inflate(this, R.layout.empitem_project_monitor_right_wraplayout, null);
            WrapLayout envWrapLayout = envCell.findViewById(R.id.layout_wrap);
            envWrapLayout.setLayoutParams(envParams1);
            // Empties the freshly inflated wrap layout, so it holds only the indicators added
            // below.
            envWrapLayout.removeAllViews();
            for (EnvironmentIndicate ei :
                    ap.dustList) {
                View statusView = View.inflate(this, R.layout.empitem_dust_machine_indicate, null);
                // Each indicator opens DustMonitorActivity for its own device id. ei is captured
                // per pass, like ap.
                statusView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DustMonitorActivity.startActivity(ProjectMonitorActivity.this, ei.id);
                    }
                });
                ImageView imgStatus = statusView.findViewById(R.id.status_iv);
                // Device states are shown only when buildFlag is "03"; every other project shows
                // gray for each device. For dust devices, status 0 is green, 1 the red animated
                // icon and 2 gray, loaded through ImageLoader.loadCircleImage. Any other status
                // keeps whatever image the indicator layout gives.
                if ("03".equals(ap.buildFlag)) {
                    if (ei.status == 0) {
                        imgStatus.setImageResource(R.drawable.empstatus_icon_green);
                    } else if (ei.status == 1) {
                        imgStatus.setImageResource(R.drawable.empstatus_icon_red_gif);
                    } else if (ei.status == 2) {
                        ImageLoader.getInstance().loadCircleImage(this, R.drawable.empstatus_icon_gray, imgStatus);
                    }
                } else {
                    imgStatus.setImageResource(R.drawable.empstatus_icon_gray);
                }
                envWrapLayout.addView(statusView);
            }
            envLayout.addView(envCell);
            //塔机
            LinearLayout.LayoutParams machineParams1 = new LinearLayout.LayoutParams(Utils.dip2px(this, 200), Utils.dip2px(this, 70));
            View machineCell = View.inflate(this, R.layout.empitem_project_monitor_right_wraplayout, null);
            WrapLayout machineWrapLayout = machineCell.findViewById(R.id.layout_wrap);
            machineWrapLayout.setGravity(Gravity.CENTER);
            machineWrapLayout.setLayoutParams(machineParams1);
            machineWrapLayout.removeAllViews();
            for (TowerCraneIndicate indicate :
                    ap.towerList) {
                View statusView = View.inflate(this, R.layout.empitem_dust_machine_indicate, null);
                // Each crane icon opens TowerMonitorDetailActivity for that crane's id.
                statusView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TowerMonitorDetailActivity.startActivity(ProjectMonitorActivity.this, indicate.id);
                    }
                });
                // Icon size shrinks as cranes get more numerous, so they fit in 200 × 70 dp. Up to
                // 10 cranes gives 20 dp, 11 to 14 gives 15 dp, and 15 or more gives 10 dp, because
                // the second check overrides the first. For example, 12 cranes gives 15 dp and 16
                // gives 10 dp. The size is recomputed for each icon but is the same for the whole
                // list.
                int pxSize = Utils.dip2px(this, 20);
                if (ap.towerList.size() > 10) {
                    pxSize = Utils.dip2px(this, 15);
                }
                if (ap.towerList.size() > 14) {
                    pxSize = Utils.dip2px(this, 10);
                }
                ImageView imgStatus = statusView.findViewById(R.id.status_iv);
                // Resizes status_iv by editing the layout params it received from its parent in
                // the indicator layout, then reapplies them so the new size takes effect.
                ViewGroup.LayoutParams imgParams = imgStatus.getLayoutParams();
                imgParams.width = pxSize;
                imgParams.height = pxSize;
                imgStatus.setLayoutParams(imgParams);
                // Tower codes differ from dust codes. 0 is gray, 1 green, 2 the red animated icon
                // loaded through loadCircleImage, and 3 orange; other codes keep the layout's
                // image. Projects whose buildFlag is not "03" show every crane as gray.
                if ("03".equals(ap.buildFlag)) {
                    if (indicate.status == 0) {
                        imgStatus.setImageResource(R.drawable.empstatus_icon_gray);
                    } else if (indicate.status == 1) {
                        imgStatus.setImageResource(R.drawable.empstatus_icon_green);
                    } else if (indicate.status == 2) {
                        ImageLoader.getInstance().loadCircleImage(this, R.drawable.empstatus_icon_red_gif, imgStatus);
                    } else if (indicate.status == 3) {
                        imgStatus.setImageResource(R.drawable.empstatus_icon_orange);
                    }
                } else {
                    imgStatus.setImageResource(R.drawable.empstatus_icon_gray);
                }
                machineWrapLayout.addView(statusView);
            }
            machineLayout.addView(machineCell);
            //重点工程中心
            LinearLayout.LayoutParams centerParams1 = new LinearLayout.LayoutParams(Utils.dip2px(this, 120), Utils.dip2px(this, 70));
            View centerCell = View.inflate(this, R.layout.empitem_project_monitor_right_cell, null);
            TextView centerCountTv = centerCell.findViewById(R.id.content_tv);
            // "0人" is a placeholder that the real count below replaces before the cell is shown.
            centerCountTv.setText("0人");
            centerCountTv.setLayoutParams(centerParams1);
            //监理单位
            LinearLayout.LayoutParams propertyParams1 = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), Utils.dip2px(this, 70));
            View propertyCell = View.inflate(this, R.layout.empitem_project_monitor_right_cell, null);
            TextView propertyCountTv = propertyCell.findViewById(R.id.content_tv);
            propertyCountTv.setText("0人");
            propertyCountTv.setLayoutParams(propertyParams1);
            //检测单位
            LinearLayout.LayoutParams testParams1 = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), Utils.dip2px(this, 70));
            View testCell = View.inflate(this, R.layout.empitem_project_monitor_right_cell, null);
            TextView testCountTv = testCell.findViewById(R.id.content_tv);
            testCountTv.setText("0人");
            testCountTv.setLayoutParams(testParams1);
            //跟踪审计
            LinearLayout.LayoutParams auditParams1 = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), Utils.dip2px(this, 70));
            View auditCell = View.inflate(this, R.layout.empitem_project_monitor_right_cell, null);
            TextView auditCountTv = auditCell.findViewById(R.id.content_tv);
            auditCountTv.setText("0人");
            auditCountTv.setLayoutParams(auditParams1);
            //施工单位
            LinearLayout.LayoutParams builderParams1 = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), Utils.dip2px(this, 70));
            View builderCell = View.inflate(this, R.layout.empitem_project_monitor_right_cell, null);
            TextView builderCountTv = builderCell.findViewById(R.id.content_tv);
            builderCountTv.setText("0人");
            builderCountTv.setLayoutParams(builderParams1);


            //重点工程中心
            centerCountTv.setText(ap.zdjCnt + "人");
            // Each count is shown as the raw field value with "人" appended, while its color comes
            // from Utils.toInt of the same field: blue when greater than zero, common_gray3
            // otherwise. For example, a value of "5" shows "5人" in blue.
            if (Utils.toInt(ap.zdjCnt) > 0) {
                centerCountTv.setTextColor(ContextCompat.getColor(this, R.color.blue));
            } else {
                centerCountTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray3));
            }
            //监理单位
            propertyCountTv.setText(ap.jldwCnt + "人");
            if (Utils.toInt(ap.jldwCnt) > 0) {
                propertyCountTv.setTextColor(ContextCompat.getColor(this, R.color.blue));
            } else {
                propertyCountTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray3));
            }
            //检测单位
            testCountTv.setText(ap.sjdwCnt + "人");
            if (Utils.toInt(ap.sjdwCnt) > 0) {
                testCountTv.setTextColor(ContextCompat.getColor(this, R.color.blue));
            } else {
                testCountTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray3));
            }
            //跟踪审计
            auditCountTv.setText(ap.gzsjCnt + "人");
            if (Utils.toInt(ap.gzsjCnt) > 0) {
                auditCountTv.setTextColor(ContextCompat.getColor(this, R.color.blue));
            } else {
                auditCountTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray3));
            }
            //施工单位
            builderCountTv.setText(ap.sgdwCnt + "人");
            if (Utils.toInt(ap.sgdwCnt) > 0) {
                builderCountTv.setTextColor(ContextCompat.getColor(this, R.color.blue));
            } else {
                builderCountTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray3));
            }
            // Every count opens PresentWorkerListActivity with 1, the project id, a per-column
            // code, "2" and ap.teamType. The codes are "0" for this column, "2" supervision, "3"
            // testing, "4" audit and "1" builder. They do not follow column order, so match the
            // code to the column, not to its position.
            centerCountTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PresentWorkerListActivity.startActivity(ProjectMonitorActivity.this, 1, ap.id, "0", "2", ap.teamType);
                }
            });
            propertyCountTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PresentWorkerListActivity.startActivity(ProjectMonitorActivity.this, 1, ap.id, "2", "2", ap.teamType);
                }
            });
            testCountTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PresentWorkerListActivity.startActivity(ProjectMonitorActivity.this, 1, ap.id, "3", "2", ap.teamType);
                }
            });
            auditCountTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PresentWorkerListActivity.startActivity(ProjectMonitorActivity.this, 1, ap.id, "4", "2", ap.teamType);
                }
            });
            builderCountTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PresentWorkerListActivity.startActivity(ProjectMonitorActivity.this, 1, ap.id, "1", "2", ap.teamType);
                }
            });

            // Cells are appended in the same column order for every project, so row n in every
            // column belongs to the n-th project in dataList.
            centerLayout.addView(centerCell);
            propertyLayout.addView(propertyCell);
            testLayout.addView(testCell);
            auditLayout.addView(auditCell);
            builderLayout.addView(builderCell);
            //管理人员在场人数
            LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(Utils.dip2px(this, 140), Utils.dip2px(this, 70));
            View lineCell = View.inflate(this, R.layout.empitem_project_monitor_right_cell, null);
            TextView lineTv = lineCell.findViewById(R.id.content_tv);
            lineTv.setText("0人");
            lineTv.setLayoutParams(lineParams);
            lineTv.setText(ap.lineCnt + "人");
            if (Utils.toInt(ap.lineCnt) > 0) {
                lineTv.setTextColor(ContextCompat.getColor(this, R.color.blue));
            } else {
                lineTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray3));
            }
            // Opens ComprehensiveInfoActivity with the project id, the name and "1". The worker
            // cell passes "0" and the total cell passes "", so each screen is filtered by that
            // last argument.
            lineTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ComprehensiveInfoActivity.startActivity(ProjectMonitorActivity.this, ap.id, ap.name, "1");
                }
            });
            managerLayout.addView(lineCell);
            //工人在场人数
            LinearLayout.LayoutParams workerParams1 = new LinearLayout.LayoutParams(Utils.dip2px(this, 120), Utils.dip2px(this, 70));
            View workerCell = View.inflate(this, R.layout.empitem_project_monitor_right_cell, null);
            TextView workerCountTv = workerCell.findViewById(R.id.content_tv);
            workerCountTv.setText("0人");
            workerCountTv.setLayoutParams(workerParams1);
            workerCountTv.setText(ap.workerLineCnt + "人");
            if (Utils.toInt(ap.workerLineCnt) > 0) {
                workerCountTv.setTextColor(ContextCompat.getColor(this, R.color.blue));
            } else {
                workerCountTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray3));
            }
            workerCountTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ComprehensiveInfoActivity.startActivity(ProjectMonitorActivity.this, ap.id, ap.name, "0");
                }
            });
            workerLayout.addView(workerCell);
            //在场总数
            LinearLayout.LayoutParams allParams1 = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), Utils.dip2px(this, 70));
            View allCell = View.inflate(this, R.layout.empitem_project_monitor_right_cell, null);
            TextView allCountTv = allCell.findViewById(R.id.content_tv);
            allCountTv.setText("0人");
            allCountTv.setLayoutParams(allParams1);
            // The total is computed here rather than read from the server. lineCnt "3" and
            // workerLineCnt "12" give 15, shown as "15人" in blue, and two zero counts give "0人" in
            // gray.
            int totalCount = Utils.toInt(ap.lineCnt) + Utils.toInt(ap.workerLineCnt);
            allCountTv.setText(totalCount + "人");
            if (totalCount > 0) {
                allCountTv.setTextColor(ContextCompat.getColor(this, R.color.blue));
            } else {
                allCountTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray3));
            }
            allCountTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ComprehensiveInfoActivity.startActivity(ProjectMonitorActivity.this, ap.id, ap.name, "");
                }
            });
            allLayout.addView(allCell);
            //项目质量
            LinearLayout.LayoutParams xmzlParams = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), Utils.dip2px(this, 70));
            View xmzlCell = View.inflate(this, R.layout.empitem_project_monitor_right_cell, null);
            TextView xmzlTv = xmzlCell.findViewById(R.id.content_tv);
            int xmzlCount = Utils.toInt(ap.xmzl);
            xmzlTv.setText(xmzlCount + "条");
            if (xmzlCount > 0) {
                xmzlTv.setTextColor(ContextCompat.getColor(this, R.color.red));
            } else {
                xmzlTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray3));
            }
            xmzlTv.setLayoutParams(xmzlParams);
            xmzlTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // SafeManageListActivity gets the project id and two codes. From the headers,
                    // the second is 1 for the project columns and 2 for the supervision columns.
                    // The third is 1 for quality, 2 for safety and 3 for civilization, so this
                    // cell sends 1, 1.
                    SafeManageListActivity.startActivity(ProjectMonitorActivity.this, ap.id, 1, 1);
                }
            });
            projectQualityLayout.addView(xmzlCell);
            //监理质量
            LinearLayout.LayoutParams jlzlParams = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), Utils.dip2px(this, 70));
            View jlzlCell = View.inflate(this, R.layout.empitem_project_monitor_right_cell, null);
            TextView jlzlTv = jlzlCell.findViewById(R.id.content_tv);
            int jlzlCount = Utils.toInt(ap.jlzl);
            jlzlTv.setText(jlzlCount + "条");
            if (jlzlCount > 0) {
                jlzlTv.setTextColor(ContextCompat.getColor(this, R.color.red));
            } else {
                jlzlTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray3));
            }
            jlzlTv.setLayoutParams(jlzlParams);
            jlzlTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Supervision quality sends 2, 1.
                    SafeManageListActivity.startActivity(ProjectMonitorActivity.this, ap.id, 2, 1);
                }
            });
            propertyQualityLayout.addView(jlzlCell);
            //项目安全
            LinearLayout.LayoutParams xmanParams = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), Utils.dip2px(this, 70));
            View xmanCell = View.inflate(this, R.layout.empitem_project_monitor_right_cell, null);
            TextView xmanTv = xmanCell.findViewById(R.id.content_tv);
            int xmanCount = Utils.toInt(ap.xmaq);
            xmanTv.setText(xmanCount + "条");
            if (xmanCount > 0) {
                xmanTv.setTextColor(ContextCompat.getColor(this, R.color.red));
            } else {
                xmanTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray3));
            }
            xmanTv.setLayoutParams(xmanParams);
            xmanTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Project safety sends 1, 2.
                    SafeManageListActivity.startActivity(ProjectMonitorActivity.this, ap.id, 1, 2);
                }
            });
            projectSecurityLayout.addView(xmanCell);
            //监理安全
            LinearLayout.LayoutParams jlanParams = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), Utils.dip2px(this, 70));
            View jlanCell = View.inflate(this, R.layout.empitem_project_monitor_right_cell, null);
            TextView jlanTv = jlanCell.findViewById(R.id.content_tv);
            int jlanCount = Utils.toInt(ap.jlaq);
            jlanTv.setText(jlanCount + "条");
            if (jlanCount > 0) {
                jlanTv.setTextColor(ContextCompat.getColor(this, R.color.red));
            } else {
                jlanTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray3));
            }
            jlanTv.setLayoutParams(jlanParams);
            jlanTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Supervision safety sends 2, 2.
                    SafeManageListActivity.startActivity(ProjectMonitorActivity.this, ap.id, 2, 2);
                }
            });
            propertySecurityLayout.addView(jlanCell);
            //项目文明
            LinearLayout.LayoutParams xmwmParams = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), Utils.dip2px(this, 70));
            View xmwmCell = View.inflate(this, R.layout.empitem_project_monitor_right_cell, null);
            TextView xmwmTv = xmwmCell.findViewById(R.id.content_tv);
            int xmwmCount = Utils.toInt(ap.xmwm);
            xmwmTv.setText(xmwmCount + "条");
            if (xmwmCount > 0) {
                xmwmTv.setTextColor(ContextCompat.getColor(this, R.color.red));
            } else {
                xmwmTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray3));
            }
            xmwmTv.setLayoutParams(xmwmParams);
            xmwmTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Project civilization sends 1, 3.
                    SafeManageListActivity.startActivity(ProjectMonitorActivity.this, ap.id, 1, 3);
                }
            });
            projectCivilizationLayout.addView(xmwmCell);
            //监理文明
            LinearLayout.LayoutParams jlwmParams = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), Utils.dip2px(this, 70));
            View jlwmCell = View.inflate(this, R.layout.empitem_project_monitor_right_cell, null);
            TextView jlwmTv = jlwmCell.findViewById(R.id.content_tv);
            int jlwmCount = Utils.toInt(ap.jlwm);
            jlwmTv.setText(jlwmCount + "条");
            if (jlwmCount > 0) {
                jlwmTv.setTextColor(ContextCompat.getColor(this, R.color.red));
            } else {
                jlwmTv.setTextColor(ContextCompat.getColor(this, R.color.common_gray3));
            }
            jlwmTv.setLayoutParams(jlwmParams);
            jlwmTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Supervision civilization sends 2, 3.
                    SafeManageListActivity.startActivity(ProjectMonitorActivity.this, ap.id, 2, 3);
                }
            });
            propertyCivilizationLayout.addView(jlwmCell);
            //监控
            LinearLayout.LayoutParams monitorParams1 = new LinearLayout.LayoutParams(Utils.dip2px(this, 80), Utils.dip2px(this, 70));
            View monitorCell = View.inflate(this, R.layout.empitem_project_monitor_right_cell, null);
            TextView monitorTv1 = monitorCell.findViewById(R.id.content_tv);
            // The monitor cell shows the same fixed blue text for every project, whatever the
            // data, and opens MonitorDeviceListActivity with the project id.
            monitorTv1.setText("监控");
            monitorTv1.setTextColor(ContextCompat.getColor(this, R.color.blue));
            monitorTv1.setLayoutParams(monitorParams1);
            monitorTv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MonitorDeviceListActivity.startActivity(ProjectMonitorActivity.this,ap.id);
                }
            });
            monitorLayout.addView(monitorCell);
        }
        // Columns are added in exactly the order their headers were added to
        // layoutContainerHeader; changing only one of the two orders would put headings over the
        // wrong data. They are attached after the loop, when all their cells are already in place.
        layoutContainer.addView(statusColumn);
        layoutContainer.addView(envColumn);
        layoutContainer.addView(machineColumn);
        layoutContainer.addView(centerColumn);
        layoutContainer.addView(propertyColumn);
        layoutContainer.addView(testColumn);
        layoutContainer.addView(auditColumn);
        layoutContainer.addView(builderColumn);
        layoutContainer.addView(managerColumn);
        layoutContainer.addView(workerColumn);
        layoutContainer.addView(allColumn);
        layoutContainer.addView(projectQualityColumn);
        layoutContainer.addView(propertyQualityColumn);
        layoutContainer.addView(projectSecurityColumn);
        layoutContainer.addView(propertySecurityColumn);
        layoutContainer.addView(projectCivilizationColumn);
        layoutContainer.addView(propertyCivilizationColumn);
        layoutContainer.addView(monitorColumn);
    }

    /**
     * ButterKnife sends taps on back_iv here. The id check repeats the binding's own filter and
     * then closes the screen.
     */
    @OnClick(R.id.back_iv)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_iv) {
            finish();
        }
    }

    /**
     * Launch helper: the extra keys must stay identical to those read in onCreate, and both flags
     * travel unchanged to the analysis request.
     */
    public static void startActivity(Context context, String areaFlag, String typeFlag) {
        Intent intent = new Intent(context, ProjectMonitorActivity.class);
        intent.putExtra("areaFlag", areaFlag);
        intent.putExtra("typeFlag", typeFlag);
        context.startActivity(intent);
    }
}
