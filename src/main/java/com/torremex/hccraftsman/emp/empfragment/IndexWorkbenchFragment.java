/*
 * Builds the home workbench screen: a header showing the selected project, menu groups read from a
 * bundled JSON asset and drawn as four-column grids, and status rows for attendance and three
 * daily upload counts. The selected project is copied from the hosting MainActivity when the
 * fragment has none, or pushed in later through setSelectProject, which starts the badge-count and
 * today-efficacy requests. Those requests and the message-count request go through OkGo tagged
 * with this fragment, are parsed with FastJsonUtils, and update views only when the parsed code is
 * 0. The badge response writes its total into ptMenuList and rebuilds the menu views.
 * Pull-to-refresh reruns the three requests for a logged-in user, and click handlers open other
 * activities, most of them only once a project is selected.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.EfficacyProjectActivity;
import com.torremex.hccraftsman.emp.empactivity.IdentityActivity;
import com.torremex.hccraftsman.emp.empactivity.MainActivity;
import com.torremex.hccraftsman.emp.empactivity.MessageListActivity;
import com.torremex.hccraftsman.emp.empactivity.PersonalKaoqinActivity;
import com.torremex.hccraftsman.emp.empactivity.SafeManageListActivity;
import com.torremex.hccraftsman.emp.empadapter.WorkerbenchMenuChildGridAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.AppMenuVo;
import com.torremex.hccraftsman.emp.empmodel.AppMenuVoListListModel;
import com.torremex.hccraftsman.emp.empmodel.MessageCountModel;
import com.torremex.hccraftsman.emp.empmodel.ProjectTodayEfficacy;
import com.torremex.hccraftsman.emp.empmodel.ProjectTodayEfficacyModel;
import com.torremex.hccraftsman.emp.empmodel.QualityCntModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.MenuUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.emp.empview.FullyGridLayoutManager;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页工作台
 */
public class IndexWorkbenchFragment extends BaseFragment {

    /**
     * Menu groups from the asset file, each with a childList of entries; it is the only source
     * addMenuView draws from, and requestLzxnCount edits tipMessageCount on its children in place
     * before a redraw.
     */
    private List<AppMenuVo> ptMenuList = new ArrayList<>();

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.right_tv)
    TextView rightTv;

    @BindView(R.id.layout_container)
    LinearLayout layoutContainer;
    @BindView(R.id.layout_kaoqin)
    LinearLayout layoutKaoqin;
    @BindView(R.id.kaoqin_status_tv)
    TextView kaoqinStatusTv;
    @BindView(R.id.layout_wmgz)
    LinearLayout layoutWmgz;
    @BindView(R.id.wmgz_status_tv)
    TextView wmgzStatusTv;
    @BindView(R.id.layout_jrxn)
    LinearLayout layoutJrxn;
    @BindView(R.id.msg_count_tv)
    TextView msgCountTv;
    @BindView(R.id.layout_xmxnfx)
    LinearLayout layout_xmxnfx;
    @BindView(R.id.kaoqin_status_btn)
    TextView kaoqinStatusBtn;
    @BindView(R.id.layout_zlgz)
    LinearLayout layoutZlgz;
    @BindView(R.id.zlgz_status_tv)
    TextView zlgzStatusTv;
    @BindView(R.id.zlgz_status_btn)
    TextView zlgzStatusBtn;
    @BindView(R.id.layout_aqgz)
    LinearLayout layoutAqgz;
    @BindView(R.id.aqgz_status_tv)
    TextView aqgzStatusTv;
    @BindView(R.id.aqgz_status_btn)
    TextView aqgzStatusBtn;
    @BindView(R.id.wmgz_status_btn)
    TextView wmgzStatusBtn;
    @BindView(R.id.dept_tip_tv)
    TextView deptTipTv;

    /**
     * The four selection fields are filled from MainActivity only while empty and are replaced as
     * a set by setSelectProject; item clicks, the badge and efficacy requests, and the
     * page-opening handlers read mSelectProjectId.
     */
    private String mSelectProjectId;//当前选择的项目
    private String mSelectProjectName;
    private String mSelectAreaFlag;
    private String mSelectTypeFlag;

    /**
     * Set to true by refreshXnfxView for worker types "31" and "100"; it is never reset to false
     * here.
     */
    private boolean hasEfficacyPermission;

    /**
     * The order matters: views must be bound before initView touches them, and initData must fill
     * ptMenuList before doRequestMenuList draws it, otherwise the container stays empty until a
     * later redraw.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.empfragment_index_workbench, container, false);

        // Binds every @BindView field and the @OnClick handler to the inflated layout; before this
        // call all view fields are null.
        ButterKnife.bind(this, view);
        initView();
        initData();
        refreshXnfxView();
        doRequestMenuList();
        requestMsgCount();

        return view;
    }

    /**
     * Sets up the title bar and refresh layout and resolves the selected project; the casts
     * require the host activity to be MainActivity.
     */
    private void initView() {
        titleTv.setText("请选择项目");
        // Each field is only filled from the activity when empty, so a value set earlier through
        // setSelectProject is kept.
        if (TextUtils.isEmpty(mSelectProjectId)) {
            mSelectProjectId = ((MainActivity) getActivity()).getSelectProjectId();
        }
        if (TextUtils.isEmpty(mSelectProjectName)) {
            mSelectProjectName = ((MainActivity) getActivity()).getSelectProjectName();
        }
        if (TextUtils.isEmpty(mSelectAreaFlag)) {
            mSelectAreaFlag = ((MainActivity) getActivity()).getSelectAreaFlag();
        }
        if (TextUtils.isEmpty(mSelectTypeFlag)) {
            mSelectTypeFlag = ((MainActivity) getActivity()).getSelectTypeFlag();
        }
        // Besides storing the values and setting the title, this starts the badge and
        // today-efficacy requests, so they run during view creation whenever a project id is
        // already known.
        setSelectProject(mSelectProjectId, mSelectProjectName, mSelectAreaFlag, mSelectTypeFlag);
        Drawable drawable = getResources().getDrawable(R.drawable.empic_project_menu);
        titleTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        titleTv.setCompoundDrawablePadding(5);
        layoutBack.setVisibility(View.GONE);
        Drawable rightDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.empmessage_icon_white);
        // setCompoundDrawables uses the drawable's own bounds, so they are set here to its minimum
        // size; the title drawable above uses the IntrinsicBounds variant and needs no bounds.
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        rightTv.setCompoundDrawablePadding(5);
        rightTv.setCompoundDrawables(null, null, rightDrawable, null);
        layoutRight.setVisibility(View.VISIBLE);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setArrowResource(R.drawable.empiconfont_downgrey));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Only pull-to-refresh is used; load-more is turned off although a footer is attached.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh spinner is closed at once rather than after the requests return, so
                // it never waits for the network.
                refreshLayout.finishRefresh();
                // A user who is not logged in gets the identity screen instead of a refresh.
                if (Global.isLogin) {
                    requestMsgCount();
                    requestLzxnCount();
                    requestProjectTodayEfficacy();
                } else {
                    IdentityActivity.startActivity(getActivity());
                }
            }
        });
        // Tapping the loading layout's empty state redraws the menus from the list already in
        // memory; the asset file is not read again.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRequestMenuList();
            }
        });
    }

    /**
     * Shows the project efficacy section and a department-specific tip only for worker types "31"
     * and "100"; for any other type, or with no logged-in user data, the section is left as the
     * layout has it.
     */
    public void refreshXnfxView() {
        if (Global.isLogin && Global.netUserData != null && Global.netUserData.userInfo != null && !Utils.isEmpty(Global.netUserData.userInfo.workerType)) {
            if ("31".equals(Global.netUserData.userInfo.workerType)) {
                hasEfficacyPermission = true;
                layout_xmxnfx.setVisibility(View.VISIBLE);
                deptTipTv.setText("*监理部每日上传质量、安全、文明跟踪总数不少于5条");
            } else if ("100".equals(Global.netUserData.userInfo.workerType)) {
                hasEfficacyPermission = true;
                layout_xmxnfx.setVisibility(View.VISIBLE);
                deptTipTv.setText("*项目部每日上传质量、安全、文明跟踪总数不少于5条");
            }
        }
    }

    /**
     * Drawing the menus is purely local; no network call is made despite the name.
     */
    private void doRequestMenuList() {
        addMenuView();
    }

    /**
     * Reads the menu definition from the asset file index_workbench_menu.json.
     */
    private void initData() {
        String json = Utils.getFromAssets(getActivity(), "index_workbench_menu.json");
        LogUtil.e(json);
        if (!TextUtils.isEmpty(json)) {
            AppMenuVoListListModel model = null;
            try {
                model = FastJsonUtils.parseObject(json, AppMenuVoListListModel.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The list is replaced only when parsing succeeds with code 0 and a non-empty data
            // list; otherwise it keeps what it held before, which at first is an empty list.
            if (model != null && model.code == 0 && model.data != null && model.data.size() > 0) {
                ptMenuList.clear();
                ptMenuList.addAll(model.data);
            }
        }
    }

    /**
     * Rebuilds the whole menu area: one inflated item per group, each holding a title and a grid
     * of its children.
     */
    private void addMenuView() {
        // Guards against a response callback arriving after the fragment has lost its activity or
        // the activity is closing, since inflating needs a live context.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (ptMenuList == null) {
            return;
        }
        // Clearing first makes repeated calls, such as after each badge response, replace the
        // groups rather than append duplicates.
        layoutContainer.removeAllViews();
        for (AppMenuVo vo : ptMenuList) {
            final View view = View.inflate(getActivity(), R.layout.empitem_workbench_menu_list, null);
            TextView nameTv = view.findViewById(R.id.name_tv);
            RecyclerView menuRecyclerView = view.findViewById(R.id.menu_recyclerView);
            nameTv.setText(vo.name);
            final WorkerbenchMenuChildGridAdapter adapter = new WorkerbenchMenuChildGridAdapter(getActivity());
            // FullyGridLayoutManager with 4 spans: a group of 6 children takes two rows, 4 and
            // then 2.
            menuRecyclerView.setLayoutManager(new FullyGridLayoutManager(getActivity(), 4));
            menuRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new WorkerbenchMenuChildGridAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, AppMenuVo vo) {
                    if (vo == null) {
                        return;
                    }
                    // Without a project the click opens MainActivity's project dialog and shows a
                    // toast instead of running the menu action.
                    if (TextUtils.isEmpty(mSelectProjectId)) {
                        ((MainActivity) getActivity()).showProjectDialog();
                        ToastUtil.show(getActivity(), "请选择项目哦！");
                        return;
                    }
                    // MenuUtils decides what each entry does and receives the current project id.
                    MenuUtils.doMenuClick(getActivity(), vo, mSelectProjectId);
                }
            });
            // The children are copied into a fresh list before being handed to the adapter.
            List<AppMenuVo> childList = new ArrayList<>();
            childList.clear();
            for (AppMenuVo childVo : vo.childList) {
                childList.add(childVo);
            }
            adapter.setItems(childList);
            layoutContainer.addView(view);
        }
    }

    /**
     * Fetches unread notices plus items waiting to be handled and shows their sum on the message
     * badge; it does nothing when not logged in.
     */
    private void requestMsgCount() {
        if (!Global.isLogin) {
            return;
        }
        OkGo.<String>get(Api.GET_MESSAGE_COUNT)
                .tag(this)
                .execute(new LoadingDialogCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MessageCountModel info = null;
                        try {
                            info = FastJsonUtils.parseObject(response.body(), MessageCountModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (info == null) {
                            return;
                        }
                        if (info.code == 0) {
                            if (info.data != null) {
                                // Both values are strings converted with Utils.toInt before
                                // adding; for example noticeCount "3" and waitHandleCount "2" give
                                // 5.
                                int count = Utils.toInt(info.data.noticeCount) + Utils.toInt(info.data.waitHandleCount);
                                // A positive total shows the number; 0 hides the badge and resets
                                // its text to "0".
                                if (count > 0) {
                                    msgCountTv.setText(count + "");
                                    msgCountTv.setVisibility(View.VISIBLE);
                                } else {
                                    msgCountTv.setText("0");
                                    msgCountTv.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // A non-zero code with a message shows that message as a toast; a
                            // missing data object with code 0 changes nothing.
                            if (!Utils.isEmpty(info.msg)) {
                                ToastUtil.show(getActivity(), info.msg);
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
     * Requests the counts summed into the menu badge; it needs both a login and a selected
     * project, and sends the logged-in user's id with the project id.
     */
    private void requestLzxnCount() {
        if (!Global.isLogin) {
            return;
        }
        if (TextUtils.isEmpty(mSelectProjectId)) {
            return;
        }
        OkGo.<String>get(Api.GET_LZXN_MESSAGE_COUNT)
                .tag(this)
                .params("projectId", mSelectProjectId)
                .params("userId", Global.netUserData.userInfo.id)
                .execute(new LoadingDialogCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        QualityCntModel info = null;
                        try {
                            info = FastJsonUtils.parseObject(response.body(), QualityCntModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (info == null) {
                            return;
                        }
                        if (info.code == 0) {
                            if (info.data != null) {
                                // Nine integer fields are added; if each one is 1, the badge total
                                // is 9.
                                int lzxnCount = info.data.cnt4 + info.data.cnt5 + info.data.cnt6
                                        + info.data.xmzlcnt1 + info.data.xmaqcnt2 + info.data.xmwmcnt2
                                        + info.data.jlzlcnt1 + info.data.jlaqcnt2 + info.data.jlwmcnt2;
                                // 把汇总数量显示在 target 为 "101" 的菜单项角标上
                                for (AppMenuVo vo : ptMenuList) {
                                    for (AppMenuVo childVo : vo.childList) {
                                        if ("101".equals(childVo.target)) {
                                            childVo.tipMessageCount = lzxnCount;
                                        }
                                    }
                                }
                                // The menu views are rebuilt so the adapters pick up the new
                                // tipMessageCount values.
                                doRequestMenuList();
                            }
                        } else {
                            if (!Utils.isEmpty(info.msg)) {
                                ToastUtil.show(getActivity(), info.msg);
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
     * 设置当前项目
     */
    public void setSelectProject(String id, String projectName, String areaFlag, String typeFlag) {
        // Callable before the view exists, for example from the activity, so the title is set only
        // when already bound.
        LogUtil.e(id + "," + projectName);
        mSelectProjectId = id;
        mSelectProjectName = projectName;
        mSelectAreaFlag = areaFlag;
        mSelectTypeFlag = typeFlag;
        if (titleTv != null) {
            titleTv.setText(projectName);
        }
        // A new project clears nothing on screen; the values shown stay until these requests
        // succeed.
        requestLzxnCount();
        requestProjectTodayEfficacy();
    }

    /**
     * 刷新消息数量
     */
    public void refreshMessageCount() {
        // Public entry point so the host can refresh the message badge.
        requestMsgCount();
    }

    /**
     * 刷新菜单角标数量
     */
    public void refreshLzxnCount() {
        // Public entry point so the host can refresh the menu badge counts.
        requestLzxnCount();
    }

    /**
     * Loads today's attendance and three upload counts for the selected project and writes one
     * status text per row; it needs a login and a project id.
     */
    private void requestProjectTodayEfficacy() {
        if (!Global.isLogin) {
            return;
        }
        if (TextUtils.isEmpty(mSelectProjectId)) {
            return;
        }

        // This callback is built with the activity and Constants.NET_REQUEST_TXT, unlike the other
        // two requests, which use LoadingDialogCallback's no-argument constructor.
        OkGo.<String>get(Api.GET_PROJECT_TODAY_EFFICACY)
                .tag(this)
                .params("projectId", mSelectProjectId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ProjectTodayEfficacyModel info = null;
                        try {
                            info = FastJsonUtils.parseObject(response.body(), ProjectTodayEfficacyModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (info == null) {
                            return;
                        }
                        if (info.code == 0) {
                            if (info.data != null) {
                                final ProjectTodayEfficacy model = info.data;
                                // Attendance only shows done or not done: any attendCnt above 0
                                // counts as done.
                                if (Utils.toInt(model.attendCnt) > 0) {
                                    kaoqinStatusTv.setText("已完成");
                                } else {
                                    kaoqinStatusTv.setText("未完成");
                                }
                                // The three upload rows follow one pattern: a count above 0 prints
                                // that count, for example zlcnt "3" gives "今日已上传3条", otherwise
                                // "未上传" is shown.
                                if (Utils.toInt(model.zlcnt) > 0) {
                                    zlgzStatusTv.setText("今日已上传" + model.zlcnt + "条");
                                } else {
                                    zlgzStatusTv.setText("未上传");
                                }
                                if (Utils.toInt(model.aqcnt) > 0) {
                                    aqgzStatusTv.setText("今日已上传" + model.aqcnt + "条");
                                } else {
                                    aqgzStatusTv.setText("未上传");
                                }
                                if (Utils.toInt(model.wmcnt) > 0) {
                                    wmgzStatusTv.setText("今日已上传" + model.wmcnt + "条");
                                } else {
                                    wmgzStatusTv.setText("未上传");
                                }
                            }
                        } else {
                            // Failures here go through showCodeToast with the code and message,
                            // where the other two requests toast the message directly.
                            LastHcgjApplication.showCodeToast(getActivity(), info.code, info.msg);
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
     * One handler serves all listed views, dispatched on the clicked view's id.
     */
    @OnClick({R.id.layout_back, R.id.layout_right, R.id.title_tv,
            R.id.kaoqin_status_btn, R.id.layout_zlgz, R.id.layout_aqgz, R.id.layout_wmgz, R.id.layout_jrxn
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Bound but has no action; the back layout is hidden in initView.
            case R.id.layout_back:
                break;
            case R.id.layout_right:
                MessageListActivity.startActivity(getActivity());
                break;
            // Tapping the title opens the project selector through the host activity.
            case R.id.title_tv://选择项目
                ((MainActivity) getActivity()).tipProjectDialog();
                break;
            case R.id.kaoqin_status_btn://考勤
                // Opens the logged-in user's own attendance with the two trailing arguments empty;
                // nothing happens when not logged in.
                if (Global.isLogin) {
                    PersonalKaoqinActivity.startActivity(getActivity(), Global.netUserData.userInfo.id, "", "");
                }
                break;
            case R.id.layout_zlgz:
                // The three tracking rows share one page, passing type 1, 2 or 3 for the row
                // tapped.
                zlanwmPage(1);
                break;
            case R.id.layout_aqgz:
                zlanwmPage(2);
                break;
            case R.id.layout_wmgz:
                zlanwmPage(3);
                break;
            // Opens the project efficacy page with the fixed argument "0", or asks the user to
            // pick a project first.
            case R.id.layout_jrxn:
                if (!TextUtils.isEmpty(mSelectProjectId)) {
                    EfficacyProjectActivity.startActivity(getActivity(), mSelectProjectId, "0");
                } else {
                    ToastUtil.show(getActivity(), "亲，请先选择管理项目哦");
                    ((MainActivity) getActivity()).tipProjectDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens SafeManageListActivity for the row type given; with no selected project it shows a
     * toast and the project dialog instead.
     */
    private void zlanwmPage(int type) {
        if (!TextUtils.isEmpty(mSelectProjectId)) {
            if (Global.isLogin && Global.netUserData != null && Global.netUserData.userInfo != null && !TextUtils.isEmpty(Global.netUserData.userInfo.workerType)) {
                // Worker type "31" passes 2 and "100" passes 1 as the third argument; any other
                // type opens nothing.
                if ("31".equals(Global.netUserData.userInfo.workerType)) {
                    SafeManageListActivity.startActivity(getActivity(), mSelectProjectId, 2, type);
                } else if ("100".equals(Global.netUserData.userInfo.workerType)) {
                    SafeManageListActivity.startActivity(getActivity(), mSelectProjectId, 1, type);
                }
            }
        } else {
            ToastUtil.show(getActivity(), "亲，请先选择管理项目哦");
            ((MainActivity) getActivity()).tipProjectDialog();
        }
    }
}
