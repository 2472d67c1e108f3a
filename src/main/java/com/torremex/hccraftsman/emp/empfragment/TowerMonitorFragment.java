/*
 * Shows a tower monitoring page for one project: five count cells above a list of towers fetched
 * from the server. Loading is lazy. onCreateView binds the views and sets up the list, then posts
 * a message to the handler only when this instance's tab position equals the shared serial. The
 * handler runs the first fetch once, guarded by IS_LOADED, and later fetches go through
 * refreshData. Each fetch refills the shared list, hands it to the adapter and moves the loading
 * layout from loading to content or empty. The project id is kept across re-creation through the
 * saved state bundle.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 塔吊监测
 */
public class TowerMonitorFragment extends BaseFragment {

    /**
     * In each bound pair, tvX shows a count from the server and tvXValue holds the fixed label
     * that initView sets.
     */
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_one_value)
    TextView tvOneValue;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_two_value)
    TextView tvTwoValue;
    @BindView(R.id.ll_two)
    LinearLayout llTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_three_value)
    TextView tvThreeValue;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_four_value)
    TextView tvFourValue;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.tv_five_value)
    TextView tvFiveValue;
    @BindView(R.id.ll_five)
    LinearLayout llFive;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rl_tower)
    RecyclerView rlTower;


    /**
     * Set true by the first handler message and never reset, so the handler fetches at most once
     * per instance, and refreshData only fetches after that.
     */
    private boolean IS_LOADED = false;
    /**
     * Makes onCreateView post the first-load message only the first time this instance builds its
     * view, not when the view is rebuilt.
     */
    private boolean isFirst = true;
    private View mView;
    private String mProjectId;
    /**
     * Static, so every instance shares it, and each call to the two-argument constructor
     * overwrites it for all of them. With it and mTabPos both at their default of 0, a page loads
     * as soon as its view is created.
     */
    private static int mSerial = 0;
    /**
     * Only its value at view creation matters, so setTabPos must be called before onCreateView to
     * affect the first load.
     */
    private int mTabPos = 0;
    private TowerMonitorAdapter monitorAdapter;
    private List<TowerMonitor> list = new ArrayList<>();

    public TowerMonitorFragment() {
    }

    public TowerMonitorFragment(int serial, String projectId) {
        mSerial = serial;
        mProjectId = projectId;
    }

    public TowerMonitorFragment(String projectId) {
        this.mProjectId = projectId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id is read from the bundle only when no constructor or setter has set it, as when
        // the system re-creates the fragment through the no-argument constructor.
        if (savedInstanceState != null && mProjectId == null) {
            mProjectId = savedInstanceState.getString("projectId");
        }
        LogUtil.e("tag", "onCreate()方法执行");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate reads back.
        outState.putString("projectId", mProjectId);
    }

    /**
     * Posts an empty message instead of fetching directly, so the fetch runs on a later turn of
     * the handler's looper and still goes through the IS_LOADED guard.
     */
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }


    public void setTabPos(int tabPos) {
        this.mTabPos = tabPos;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.empfragment_tower_monitor, container, false);

        ButterKnife.bind(this, mView);
        initView();

        // For example, mSerial 0 with mTabPos 0 loads now, while mTabPos 2 with mSerial 0 leaves
        // the loading view up until sendMessage is called.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return mView;
    }


    private void initView() {

        // These are fixed labels under the five cells; the server's counts go into tvOne to
        // tvFive.
        tvOneValue.setText("总台数");
        tvTwoValue.setText("在线");
        tvThreeValue.setText("离线");
        tvFourValue.setText("提醒");
        tvFiveValue.setText("异常");

        monitorAdapter = new TowerMonitorAdapter(getActivity());
        rlTower.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rlTower.setAdapter(monitorAdapter);
        rlTower.setItemAnimator(new DefaultItemAnimator());
        monitorAdapter.setOnItemClickListener(new TowerMonitorAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, TowerMonitor data) {
                if (data != null) {
                    // Opens the detail screen with the tapped tower's id; a null item is ignored.
                    TowerMonitorDetailActivity.startActivity(getActivity(), data.id);
                }
            }
        });

        // Tapping the empty view retries, but refreshData does nothing before the first load has
        // run.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshData();
            }
        });

        // The page stays in the loading state until a fetch answers, so if no fetch is sent it
        // stays there.
        loadingLayout.showLoading();
    }

    /**
     * 获取塔吊监测信息
     */
    private void getTdList() {
        // With no login, no request is sent and the loading view stays as it is; nor for a page
        // the host built but never showed (it has no views).
        if (!Global.isLogin || rlTower == null) {
            return;
        }
        // Requests are tagged with this fragment, so OkGo can cancel them by that tag. projectId
        // is sent even if it is still null.
        OkGo.<String>get(Api.FIND_TOWER_MONITOR_LIST)
                .tag(this)
                .params("projectId", mProjectId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // 这里可以去获取response，可能是json，可能是文本
                        TowerMonitorModel model = null;
                        try {
                            // A parse failure is only printed. model stays null and the next check
                            // returns, leaving the loading layout as it was.
                            model = FastJsonUtils.parseObject(response.body(), TowerMonitorModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model == null) {
                            return;
                        }

                        // A non-zero code shows a toast built from code and msg and leaves the
                        // loading layout unchanged.
                        if (model.code == 0) {
                            if (model.data != null) {
                                if (model.data.towerList != null && model.data.towerList != null) {
                                    // An empty tower list shows the empty view, whose tap retries,
                                    // and any item shows content. A null list skips this and keeps
                                    // the old items, but the counts below still update.
                                    if (model.data.towerList.size() > 0) {
                                        loadingLayout.showContent();
                                    } else {
                                        loadingLayout.showEmpty();
                                    }
                                    // The same list object is cleared, refilled in place and
                                    // passed to the adapter again.
                                    list.clear();
                                    list.addAll(model.data.towerList);
                                    monitorAdapter.setItems(list);
                                }
                                // Each count is applied only when it is non-empty, so a missing
                                // count keeps the text from the previous fetch.
                                if (!TextUtils.isEmpty(model.data.totalCount)) {
                                    tvOne.setText(model.data.totalCount);
                                }
                                if (!TextUtils.isEmpty(model.data.onlineCount)) {
                                    tvTwo.setText(model.data.onlineCount);
                                }
                                if (!TextUtils.isEmpty(model.data.offlineCount)) {
                                    tvThree.setText(model.data.offlineCount);
                                }
                                if (!TextUtils.isEmpty(model.data.remindCount)) {
                                    tvFour.setText(model.data.remindCount);
                                }

                                if (!TextUtils.isEmpty(model.data.warningCount)) {
                                    tvFive.setText(model.data.warningCount);
                                }
                            }
                        } else {
                            LastHcgjApplication.showCodeToast(getActivity(), model.code, model.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A request failure shows the empty view so that a tap can retry, plus a
                        // toast built from the response.
                        loadingLayout.showEmpty();
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * The new id is used by the next fetch; setting it does not start one.
     */
    public void setProjectId(String mProjectId) {
        this.mProjectId = mProjectId;
    }

    /**
     * Built with the no-argument Handler constructor, so it is tied to the looper of the thread
     * that constructs the fragment. Any message starts the first fetch once, and later messages
     * only log.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                //这里是当前TabFragment要做的事：首次加载数据
                getTdList();
            }
        }
    };

    /**
     * Does nothing until the handler's first message has set IS_LOADED.
     */
    public void refreshData() {
        if (IS_LOADED) {
            getTdList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
