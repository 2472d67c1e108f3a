/*
 * Shows a project's list of items with pull-to-refresh and opens a detail screen for a tapped row.
 * onCreateView reads projectId from the hosting activity's intent, binds the views, runs initView,
 * and then runs the first getTdList request. The same getTdList is triggered by a pull-down and by
 * tapping the empty view, and each reply replaces the contents of the shared list given to
 * TowerMonitorAdapter. Both success and error end the refresh animation, so a pull never stays
 * stuck.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.TowerMonitorDetailActivity;
import com.torremex.hccraftsman.emp.empadapter.TowerMonitorAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.TowerMonitor;
import com.torremex.hccraftsman.emp.empmodel.TowerMonitorModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;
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

/*
 *
 * Description  塔吊列表 数据
 */
public class NewTowerMonitorFragment extends BaseFragment {

    @BindView(R.id.rl_tower)
    RecyclerView rlTower;
    private View mView;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private String projectId;
    /**
     * Lives as long as the fragment. Each successful reply clears it and refills it, so repeated
     * refreshes never add duplicate rows.
     */
    private List<TowerMonitor> list = new ArrayList<>();
    private TowerMonitorAdapter monitorAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView= inflater.inflate(R.layout.empfragment_new_tower_monitor, container, false);
        // This can come before binding because projectId is not a view field, but it must come
        // before getTdList, which sends it.
        projectId = getActivity().getIntent().getStringExtra("projectId");
        ButterKnife.bind(this, mView);
        initView();
        getTdList();
        return mView;
    }

    private void initView() {
        monitorAdapter = new TowerMonitorAdapter(getActivity());
        rlTower.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rlTower.setAdapter(monitorAdapter);
        rlTower.setItemAnimator(new DefaultItemAnimator());

        monitorAdapter.setOnItemClickListener(new TowerMonitorAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, TowerMonitor data) {
                if (data != null) {
                    TowerMonitorDetailActivity.startActivity(getActivity(), data.id);
                }
            }
        });
        // The header supplies the pull-down indicator, drawn with the app's own arrow drawable.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()).setArrowResource(R.drawable.empiconfont_downgrey));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Only pull-down refresh is active. The footer is set but load-more is off, so no paging
        // request is ever made.
        refreshLayout.setEnableLoadMore(false);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getTdList();
            }
        });

        // Tapping the empty view sends the same request again, which acts as a retry.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                getTdList();
            }
        });
        // The layout starts in the empty state, not loading, so this tap retry works before the
        // first reply arrives.
        loadingLayout.showEmpty();
    }

    private void getTdList() {
        OkGo.<String>get(Api.FIND_TOWER_MONITOR_LIST)
                .tag(this)
                .params("projectId", projectId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                         // Called before parsing so the indicator stops even when the reply is
                         // unreadable or reports an error code.
                         refreshLayout.finishRefresh();
                        TowerMonitorModel model = null;
                        try {
                            // A parse exception is only printed, which leaves model null and skips
                            // all the updates below.
                            model = FastJsonUtils.parseObject(response.body(), TowerMonitorModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 0) {
                                if (model.data != null && model.data.towerList != null) {
                                    // For example, an empty towerList shows the empty view and
                                    // five entries show the content. The list is replaced either
                                    // way.
                                    if (model.data.towerList.size() == 0) {
                                        loadingLayout.showEmpty();
                                    } else {
                                        loadingLayout.showContent();
                                    }
                                    list.clear();
                                    list.addAll(model.data.towerList);
                                    monitorAdapter.setItems(list);
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(getActivity(), model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Without this, a failed pull would leave the header spinning, since
                        // onSuccess is never called.
                        refreshLayout.finishRefresh();
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }
}
