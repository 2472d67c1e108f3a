/*
 * Shows one project's spray devices as a list with a total count, loading the data once from a GET
 * request and only when this tab is the selected one. onCreateView inflates and binds the layout,
 * and initView sets the captions, the adapter and the loading state. On the first view creation,
 * if the selected tab equals mSerial, sendMessage posts to handler. The handler runs getRsList at
 * most once, guarded by IS_LOADED. Later reloads go through refreshData, which the empty-view
 * click also calls. mProjectId survives recreation through the saved instance state.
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

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.DustMonitorSettingActivity;
import com.torremex.hccraftsman.emp.empadapter.DeviceCurrencyAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.DeviceCurrency;
import com.torremex.hccraftsman.emp.empmodel.DeviceCurrencyModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class RainSprayFragment extends BaseFragment{

    private View mView;

    private DeviceCurrencyAdapter deviceCurrencyAdapter;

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
    @BindView(R.id.tv_two_line)
    TextView tvTwoLine;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_three_value)
    TextView tvThreeValue;
    @BindView(R.id.tv_three_line)
    TextView tvThreeLine;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_four_value)
    TextView tvFourValue;
    @BindView(R.id.tv_four_line)
    TextView tvFourLine;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rl_rain)
    RecyclerView rlRain;

    private boolean IS_LOADED = false;
    /**
     * Static, so one value is shared by every instance of this fragment, and each call of the
     * two-argument constructor overwrites it.
     */
    private static int mSerial;
    /**
     * Cleared after the first onCreateView, so a later recreated view does not post another load
     * on its own.
     */
    private boolean isFirst = true;
    private int mTabPos = 0;
    private String mProjectId;
    private List<DeviceCurrency> list = new ArrayList<>();

    public RainSprayFragment() {
    }

    public RainSprayFragment(int serial, String projectId) {
        mSerial = serial;
        mProjectId = projectId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the platform recreates goes through the no-argument constructor, so
        // mProjectId is null here and is read back from the bundle. A value set through the
        // constructor or setProjectId is kept instead.
        if (savedInstanceState != null && mProjectId == null) {
            mProjectId = savedInstanceState.getString("projectId");
        }
        LogUtil.e("tag", "onCreate()方法执行");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("projectId", mProjectId);
    }

    public void sendMessage() {
        // Only queues an empty message; the load runs later, when the handler processes it, not
        // inside this call.
        handler.obtainMessage().sendToTarget();
    }

    public void setTabPos(int tabPos) {
        mTabPos = tabPos;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.empfragment_rain_spray, container, false);
        ButterKnife.bind(this, mView);
        initView();
        // Example: with mTabPos 0, a fragment built with serial 0 loads now, while one built with
        // serial 1 waits for an outside sendMessage call when its tab is chosen.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return mView;
    }

    //异步加载的handler
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            //判断是否加载过
            if (!IS_LOADED && mView != null) {
                IS_LOADED = true;
                getRsList();
            }
        }
    };




    private void initView() {
        tvOneValue.setText("总台数");
        tvTwoValue.setText("在线");
        tvThreeValue.setText("离线");
        tvFourValue.setText("异常");

        deviceCurrencyAdapter = new DeviceCurrencyAdapter(getActivity());
        deviceCurrencyAdapter.setActivityType(1);
        rlRain.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rlRain.setAdapter(deviceCurrencyAdapter);
        rlRain.setItemAnimator(new DefaultItemAnimator());
        deviceCurrencyAdapter.setOnItemClickListener(new DeviceCurrencyAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, DeviceCurrency deviceCurrency) {
                if(deviceCurrency!=null){
                    // Opens the settings screen for the tapped device by its id; a null item is
                    // ignored.
                    DustMonitorSettingActivity.startActivity(getActivity(),deviceCurrency.id);
                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying from the empty view goes through refreshData, so it does nothing until
                // the first load has run.
                refreshData();
            }
        });

        // The loading state stays until onSuccess or onError switches it. An early return from
        // getRsList or an unparsable body leaves it showing.
        loadingLayout.showLoading();
    }

    /**
     * 喷淋设备列表
     */
    private void getRsList() {
        // The handler has already set IS_LOADED before this check, so refreshData can retry once
        // the user is logged in.
        if (!Global.isLogin) {
            return;
        }
        GetRequest getRequest = OkGo.get(Api.FIND_RAIN_SPRAY_LIST)
                .tag(this);
        getRequest.params("projectId", mProjectId);
        getRequest.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                DeviceCurrencyModel deviceCurrencyModel = null;
                try {
                    // A parse failure is only printed, leaving the model null; then no view is
                    // updated and no toast is shown.
                    deviceCurrencyModel = FastJsonUtils.parseObject(response.body(), DeviceCurrencyModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (deviceCurrencyModel != null) {
                    // Code 0 means success; any other code shows the server's message through a
                    // toast.
                    if (deviceCurrencyModel.code == 0) {
                        if(deviceCurrencyModel.data!=null){
                            if (deviceCurrencyModel.data.sprayList != null && deviceCurrencyModel.data.sprayList != null) {
                                if(deviceCurrencyModel.data.sprayList.size()>0){
                                    loadingLayout.showContent();
                                }else {
                                    loadingLayout.showEmpty();
                                }

                                // Clears before adding, so a refresh replaces the rows rather than
                                // appending duplicates. The same list instance is handed to the
                                // adapter each time.
                                list.clear();
                                list.addAll(deviceCurrencyModel.data.sprayList);
                                deviceCurrencyAdapter.setItems(list);
                            }
                            // totalCount is a string; when it is null or empty, tvOne keeps its
                            // previous text.
                            if(!TextUtils.isEmpty(deviceCurrencyModel.data.totalCount)){
                                tvOne.setText(deviceCurrencyModel.data.totalCount);
                            }
                        }

                    } else {
                        LastHcgjApplication.showCodeToast(getActivity(), deviceCurrencyModel.code, deviceCurrencyModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The empty view is shown on failure so the user has something to tap to retry.
                loadingLayout.showEmpty();
                LastHcgjApplication.showResultToast(getActivity(), response);
            }
        });
    }


    /**
     * Only stores the id; call refreshData afterwards to fetch with it.
     */
    public void setProjectId(String mProjectId) {
        this.mProjectId = mProjectId;
    }

    public void refreshData() {
        // Before the first load has run this is a no-op, so the first fetch only ever comes from
        // the handler path.
        if (IS_LOADED) {
            getRsList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
