/*
 * Shows progress statistics rows in an XRecyclerView with load-more turned off. Every onCreateView
 * fills the list with five new ProgressStatistics objects and shows the content, whatever the
 * handler does. The handler only sets IS_LOADED once and logs, so sendMessage and the tab-position
 * check start no loading of their own. Both pull-to-refresh callbacks are empty.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.ProgressStatisticsAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.ProgressStatistics;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class DataCenterProgressStatisticsFragment extends BaseFragment {

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_dcps_list)
    XRecyclerView xlDcpsList;
    private ProgressStatisticsAdapter psAdapter;
    /**
     * Static, so all instances share the page from the last one-argument constructor call.
     */
    private static int mSerial;        //Fragment标识
    private boolean IS_LOADED = false;     //是否已经加载过
    private boolean isFirst = true;
    private int mTabPos = 0;

    private List<ProgressStatistics> list = new ArrayList<>();


    public DataCenterProgressStatisticsFragment() {
    }

    public DataCenterProgressStatisticsFragment(int page) {
        mSerial = page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.empfragment_data_center_progress_statistics, container, false);
        ButterKnife.bind(this, view);
        initView();

        if (isFirst && mTabPos == mSerial)//当前标签第一次创建且当前标签正好是selected
        {
            isFirst = false;
            sendMessage();
        }
        // Runs on every onCreateView. The list is cleared first, so each view re-creation
        // shows the same five rows.
        initData();
        return view;
    }

    //填充占位数据
    private void initData() {
        // Must run after initView, since psAdapter is created there; with a null adapter the
        // setItems call below would throw.
        list.clear();
        for (int i = 0; i < 5; i++) {
            list.add(new ProgressStatistics());
        }
        psAdapter.setItems(list);
        // Replaces the empty view that initView showed a moment earlier.
        loadingLayout.showContent();
    }

    //处理当前标签的初始化消息，只在第一次时标记为已加载
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED="+IS_LOADED);
            if (!IS_LOADED)//当前选择的标签页没有被加载过
            {
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
            }
        }
    };

    //初始化控件
    private void initView() {
        psAdapter = new ProgressStatisticsAdapter(getActivity());
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xlDcpsList.setLayoutManager(linearLayoutManager);
        OtherUtils.setXRecyclerViewAttr(xlDcpsList);
        xlDcpsList.setAdapter(psAdapter);
        // With load-more off, scrolling to the end does not reach onLoadMore.
        xlDcpsList.setLoadingMoreEnabled(false);
        xlDcpsList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
            }
        });
        psAdapter.setOnItemClickListener(new ProgressStatisticsAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ProgressStatistics progressStatistics) {

            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the list's refresh, whose listener above does nothing, so the rows stay
                // as they are.
                xlDcpsList.refresh();
            }
        });
        loadingLayout.showEmpty();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    public void setTabPos(int pos) {
        mTabPos = pos;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
