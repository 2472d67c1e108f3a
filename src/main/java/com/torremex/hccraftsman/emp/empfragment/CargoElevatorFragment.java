package com.torremex.hccraftsman.emp.empfragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.CargoElevatorDetailActivity;
import com.torremex.hccraftsman.emp.empadapter.DeviceCurrencyAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.DeviceCurrencyModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;
import com.torremex.hccraftsman.utils.Api;

/**
 * 人货电梯
 */
public class CargoElevatorFragment extends BaseFragment {

    /**
     * Set when the first load is sent. refreshData does nothing until then.
     */
    private boolean IS_LOADED = false;
    /**
     * Makes onCreateView start the first load at most once, and only when this fragment's tab is
     * the selected one.
     */
    private boolean isFirst = true;
    private String mProjectId;
    private static int mSerial = 0;
    private int mTabPos = 0;
    private View mView;
    private LoadingLayout loadingLayout;
    private DeviceCurrencyAdapter adapter;

    public CargoElevatorFragment() {
    }

    public CargoElevatorFragment(int serial, String projectId) {
        mSerial = serial;
        mProjectId = projectId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the id only if the constructor or setProjectId has not already set it.
        if (savedInstanceState != null && mProjectId == null) {
            mProjectId = savedInstanceState.getString("projectId");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("projectId", mProjectId);
    }

    public void sendMessage() {
        // The load runs from the handler on a later turn, after the current call returns.
        handler.obtainMessage().sendToTarget();
    }

    public void setTabPos(int tabPos) {
        this.mTabPos = tabPos;
    }

    public void setProjectId(String mProjectId) {
        this.mProjectId = mProjectId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.empfragment_cargo_elevator, container, false);
        // Captions fill the label views. The matching count views are filled from the response in
        // the same order.
        String[] captions = {"总台数", "在线", "离线", "提醒", "异常"};
        int[] ids = {R.id.tv_one_value, R.id.tv_two_value, R.id.tv_three_value, R.id.tv_four_value, R.id.tv_five_value};
        for (int i = 0; i < ids.length; i++) {
            ((TextView) mView.findViewById(ids[i])).setText(captions[i]);
        }
        loadingLayout = mView.findViewById(R.id.loading_layout);
        RecyclerView rlElevator = mView.findViewById(R.id.rl_elevator);
        adapter = new DeviceCurrencyAdapter(getActivity());
        adapter.setActivityType(3);
        rlElevator.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rlElevator.setAdapter(adapter);
        adapter.setOnItemClickListener((view, data) -> {
            if (data != null) {
                CargoElevatorDetailActivity.startActivity(getActivity(), data.id);
            }
        });
        loadingLayout.setEmptyClickListener(v -> refreshData());
        loadingLayout.showLoading();
        // Loads now only if this is the selected tab. Other tabs load when sendMessage is called
        // on them.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return mView;
    }

    private void getCeList() {
        // When logged out, no request is made and the loading state stays on screen.
        if (!Global.isLogin) {
            return;
        }
        OkGo.<String>get(Api.FIND_CARGO_ELEVATOR_LIST)
                .tag(this)
                .params("projectId", mProjectId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DeviceCurrencyModel model = FastJsonUtils.parseObject(response.body(), DeviceCurrencyModel.class);
                        // An unparseable body leaves the screen unchanged.
                        if (model == null) return;
                        if (model.code != 0) {
                            LastHcgjApplication.showCodeToast(getActivity(), model.code, model.msg);
                        } else if (model.data != null) {
                            if (model.data.elevatorList != null) {
                                // A null list leaves the rows and state unchanged. An empty list
                                // shows the empty page, and tapping it calls refreshData.
                                if (model.data.elevatorList.size() > 0) {
                                    loadingLayout.showContent();
                                } else {
                                    loadingLayout.showEmpty();
                                }
                                adapter.setItems(model.data.elevatorList);
                            }
                            // The order must match ids below: total, online, offline, remind,
                            // warning. A null count keeps the view's previous text.
                            String[] counts = {model.data.totalCount, model.data.onlineCount, model.data.offlineCount, model.data.remindCount, model.data.warningCount};
                            int[] ids = {R.id.tv_one, R.id.tv_two, R.id.tv_three, R.id.tv_four, R.id.tv_five};
                            for (int i = 0; i < ids.length; i++) {
                                if (counts[i] != null) ((TextView) mView.findViewById(ids[i])).setText(counts[i]);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        loadingLayout.showEmpty();
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Ensures the first load happens once, and only after the view exists.
            if (!IS_LOADED && mView != null) {
                IS_LOADED = true;
                getCeList();
            }
        }
    };

    public void refreshData() {
        // Refresh works only after the first load, so it cannot start loading ahead of the tab.
        if (IS_LOADED) {
            getCeList();
        }
    }
}
