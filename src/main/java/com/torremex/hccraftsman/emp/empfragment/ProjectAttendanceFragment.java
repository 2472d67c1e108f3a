/*
 * Shows attendance for one project: four count tiles (attendance, on site, employed, left) above a
 * list of workers, with each tile opening a detail screen for the project. Loading is lazy.
 * onCreateView shows the empty view and, for the selected tab, posts a message whose handling sets
 * IS_LOADED and calls refresh. refresh fires the worker list and statistics requests
 * independently, and refreshData repeats both only after that first load. The project id is saved
 * in the instance state and restored when the fragment is recreated without one.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.AttendanceTotalActivity;
import com.torremex.hccraftsman.emp.empactivity.IncumbencyListActivity;
import com.torremex.hccraftsman.emp.empactivity.QuitInfoActivity;
import com.torremex.hccraftsman.emp.empadapter.ProjectAttendanceAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.ProjectAttendance;
import com.torremex.hccraftsman.emp.empmodel.ProjectAttendanceCount;
import com.torremex.hccraftsman.emp.empmodel.ProjectAttendanceCountModel;
import com.torremex.hccraftsman.emp.empmodel.ProjectAttendanceModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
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
import java.util.List;

/**
 * 【项目考勤】
 */
public class ProjectAttendanceFragment extends BaseFragment {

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
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_four_value)
    TextView tvFourValue;
    @BindView(R.id.rl_pa_list)
    RecyclerView rlPaList;
    @BindView(R.id.myMainScrollView)
    NestedScrollView myMainScrollView;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private View mView;

    private static int mSerial;         //当前Fragment标识
    private boolean IS_LOADED = false;
    private boolean isFirst = true;
    private int mTabPos = 0;        //标识点击的tab(page)的位置
    private ProjectAttendanceAdapter paAdapter;
    /**
     * Backing list handed to the adapter; it is replaced only when a response carries at least one
     * row.
     */
    private List<ProjectAttendance> paList = new ArrayList<>();
    private String mProjectId;

    public ProjectAttendanceFragment() {
    }

    /**
     * Sets the page serial and project for the lazy load. After system recreation the no-argument
     * constructor runs instead, and onCreate restores the project id from saved state.
     */
    @SuppressLint("ValidFragment")
    public ProjectAttendanceFragment(int serial, String projectId) {
        mSerial = serial;
        mProjectId = projectId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved id is restored only when none was set, so an id passed to the constructor or
        // to setProjectId before onCreate takes precedence over it.
        if (savedInstanceState != null && mProjectId == null) {
            mProjectId = savedInstanceState.getString("projectId");
        }
        LogUtil.e("tag", "onCreate()方法执行");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a recreation through the no-argument constructor still knows which project
        // to query.
        outState.putString("projectId", mProjectId);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            // The mView check drops a message that arrives before the view exists without setting
            // IS_LOADED, which leaves the load for a later message.
            if (!IS_LOADED && mView != null) {
                IS_LOADED = true;
                refresh();
            }
        }
    };

    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    public void setTabPos(int pos) {
        mTabPos = pos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.empfragment_project_attendance,
                container, false);
        ButterKnife.bind(this, mView);  //绑定
        initView();
        // Only the page whose serial equals the current tab position posts the first message
        // itself, once per instance. For example, with mTabPos 2 only the page built with serial 2
        // loads here; the others wait for an outside sendMessage.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return mView;
    }

    /**
     * 初始化布局
     */
    private void initView() {
        // The lower text of each tile is a fixed label; setCount fills the upper tvOne to tvFour
        // texts with the counts.
        tvOneValue.setText("出勤");
        tvTwoValue.setText("在场");
        tvThreeValue.setText("在职");
        tvFourValue.setText("离职");
        paAdapter = new ProjectAttendanceAdapter(getActivity());
        rlPaList.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        // Separates rows with a white gap of 5 dp, converted to pixels for the device density.
        rlPaList.addItemDecoration(new ItemDivider().
                setDividerWith(Utils.dip2px(getActivity(), 5))
                .setDividerColor(Color.WHITE));
        rlPaList.setItemAnimator(new DefaultItemAnimator());
        rlPaList.setAdapter(paAdapter);
        paAdapter.setOnItemClickListener(new ProjectAttendanceAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ProjectAttendance model) {
            }
        });

        // The empty view stays until getPaList receives a non-empty list, so a project with no
        // workers keeps showing it.
        loadingLayout.showEmpty();//显示空布局
    }

    /**
     * 项目考勤-获取统计数据
     */
    private void getPaStatics() {
        if (!Global.isLogin) return;
        GetRequest<String> request = OkGo.<String>get(Api.FIND_PROJECT_STATICS)
                .tag(this).params("projectId", mProjectId);
        request.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                ProjectAttendanceCountModel countModel = null;
                try {
                    countModel = FastJsonUtils.parseObject(response.body(), ProjectAttendanceCountModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An unparsable body leaves countModel null and the tiles keep their previous
                // values; a non-zero code shows a toast instead.
                if (countModel != null) {
                    if (countModel.code == 0) {
                        if (countModel.data != null) {
                            setCount(countModel.data);
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(getActivity(), countModel.code, countModel.msg);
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
     * Tiles map in order: cqCnt to attendance, onlineCnt to on site, zzCnt to employed and lzCnt
     * to left, matching the labels set in initView.
     */
    private void setCount(ProjectAttendanceCount count) {
        tvOne.setText(count.cqCnt);
        tvTwo.setText(count.onlineCnt);
        tvThree.setText(count.zzCnt);
        tvFour.setText(count.lzCnt);
    }

    /**
     * 项目考勤-获取人员列表
     */
    private void getPaList() {
        if (!Global.isLogin) return;
        GetRequest<String> request = OkGo.<String>get(Api.FIND_TEAM_WORKER_LIST)
                .tag(this)
                .params("projectId", mProjectId);
        request.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                ProjectAttendanceModel paModel = null;
                try {
                    paModel = FastJsonUtils.parseObject(response.body(), ProjectAttendanceModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (paModel != null) {
                    if (paModel.code == 0) {
                        // With code 0, null or empty data changes nothing: the previous rows and
                        // the current layout state stay as they were.
                        if (paModel.data != null && paModel.data.size() > 0) {
                            paList.clear();
                            paList.addAll(paModel.data);
                            // The adapter receives the current project id together with each new
                            // list.
                            paAdapter.setProjectId(mProjectId);
                            paAdapter.setItems(paList);
                            loadingLayout.showContent();
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(getActivity(), paModel.code, paModel.msg);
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

    @OnClick({R.id.ll_two, R.id.ll_three, R.id.ll_four, R.id.ll_one})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_two://在场
                // On site and employed open the same list screen, told apart by the last argument:
                // 2 for on site, 1 for employed.
                IncumbencyListActivity.startActivity(getActivity(), mProjectId, 2);
                break;
            case R.id.ll_three://在职
                IncumbencyListActivity.startActivity(getActivity(), mProjectId, 1);
                break;
            case R.id.ll_four://离职
                QuitInfoActivity.startActivity(getActivity(), mProjectId);
                break;
            case R.id.ll_one://出勤
                AttendanceTotalActivity.startActivity(getActivity(), mProjectId);
                break;
        }
    }

    /**
     * 刷新人员列表和统计数据
     */
    private void refresh() {
        // The two requests run independently and may complete in either order. Each updates only
        // its own views, so neither waits for the other.
        getPaList();
        getPaStatics();
    }

    public void setProjectId(String projectId) {
        mProjectId = projectId;
    }

    /**
     * 已加载过时重新刷新数据
     */
    public void refreshData() {
        // Does nothing until the handler has run the first load, so early calls cannot start
        // fetching.
        if (IS_LOADED) {
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
