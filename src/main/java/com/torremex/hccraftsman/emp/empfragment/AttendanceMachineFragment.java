/*
 * Shows a project's attendance devices as a list, together with four summary counters for total
 * devices, collectors, entry gates and exit gates. The list is loaded lazily. onCreateView posts a
 * handler message only on the first view creation and only when this fragment's tab position
 * equals the static serial. The handler then fetches at most once per instance, guarded by
 * IS_LOADED. getAmList requests the devices for mProjectId, fills the adapter, switches the
 * loading layout between content and empty, and has caculateNum tally the device types.
 * refreshData and the empty-view click refetch only after that first load has begun.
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
import com.torremex.hccraftsman.emp.empactivity.AttendanceMachineDetailActivity;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 考勤机界面 */
public class AttendanceMachineFragment extends BaseFragment {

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
    @BindView(R.id.rl_machine)
    RecyclerView rlMachine;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private DeviceCurrencyAdapter deviceCurrencyAdapter;

    private List<DeviceCurrency> list = new ArrayList<>();
    private View mView;

    /**
     * Set when the handler starts the first fetch. It blocks repeat loads from the handler and
     * allows refreshData to refetch.
     */
    private boolean IS_LOADED = false;
    /**
     * Makes onCreateView send the load message only the first time a view is created, even if the
     * view is later rebuilt.
     */
    private boolean isFirst = true;

    /**
     * This field is static, so every instance compares mTabPos against the serial from the most
     * recently constructed instance.
     */
    private static int mSerial;
    private int mTabPos = 0;

    private int inNum = 0;
    private int outNum = 0;
    private int machineNum = 0;

    private String mProjectId;

    public AttendanceMachineFragment() {
    }

    /**
     * The project id passed here is also saved in onSaveInstanceState. A fragment recreated
     * through the no-argument constructor can then read it back in onCreate.
     */
    public AttendanceMachineFragment(int serial, String projectId) {
        mSerial = serial;
        mProjectId = projectId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved bundle fills mProjectId only when no value is set already, for example by an
        // earlier setProjectId call.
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

    /**
     * The handler uses the looper of the thread that constructs the fragment. Its message carries
     * no data and only triggers the first load.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            // A null mView means no views are bound yet, so the adapter and the loading layout
            // must not be touched.
            if (IS_LOADED || mView == null) {
                return;
            }
            IS_LOADED = true;
            getAmList();
        }
    };

    /**
     * 发送消息到主线程
     */
    public void sendMessage() {
        // Posting the message instead of calling getAmList directly defers the fetch until the
        // current main-thread work, such as onCreateView, has returned.
        Message msg = handler.obtainMessage();
        msg.sendToTarget();
    }

    public void setTabPos(int pos) {
        mTabPos = pos;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.empfragment_attendance_machine, container, false);
        ButterKnife.bind(this, mView);
        initView();

        // Only the instance whose tab position matches the serial loads on creation. Other
        // instances load only when sendMessage is called on them.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }

        return mView;
    }

    private void initView() {

        tvOneValue.setText("总台数");
        tvTwoValue.setText("采集机");
        tvThreeValue.setText("进闸");
        tvFourValue.setText("出闸");
        tvFour.setTextColor(getResources().getColor(R.color.green));
        tvThree.setTextColor(getResources().getColor(R.color.green));

        deviceCurrencyAdapter = new DeviceCurrencyAdapter(getActivity());
        rlMachine.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        rlMachine.setAdapter(deviceCurrencyAdapter);
        rlMachine.setItemAnimator(new DefaultItemAnimator());
        deviceCurrencyAdapter.setActivityType(4);
        // A tap opens the detail screen for the tapped device's id. Null items are ignored.
        deviceCurrencyAdapter.setOnItemClickListener(new DeviceCurrencyAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, DeviceCurrency item) {
                if (item != null) {
                    AttendanceMachineDetailActivity.startActivity(getActivity(), item.id);
                }
            }
        });

        // Tapping the empty view refetches, but only once the first load has begun.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshData();
            }
        });

        // The loading view stays visible until a response switches it to the content or the empty
        // state.
        loadingLayout.showLoading();
    }


    private void getAmList() {

        // No request is made while the user is not logged in.
        if (!Global.isLogin) {
            return;
        }

        // Tagging the request with this fragment lets OkGo identify and cancel it by tag.
        OkGo.<String>get(Api.FIND_ATTENDANCE_LIST)
                .tag(this)
                .params("projectId", mProjectId)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {

                        DeviceCurrencyModel deviceCurrencyModel;
                        try {
                            // A body that fails to parse is treated as no model, which leaves
                            // every view unchanged.
                            deviceCurrencyModel = FastJsonUtils.parseObject(response.body(), DeviceCurrencyModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            deviceCurrencyModel = null;
                        }

                        if (deviceCurrencyModel != null) {
                            if (0 == deviceCurrencyModel.code) {
                                if (deviceCurrencyModel.data != null) {
                                    if (deviceCurrencyModel.data.attendancelist != null) {
                                        if (deviceCurrencyModel.data.attendancelist != null) {
                                            caculateNum(deviceCurrencyModel.data.attendancelist);
                                            // A list that is present but empty shows the empty
                                            // view, whose click calls refreshData.
                                            if (deviceCurrencyModel.data.attendancelist.size() > 0) {
                                                loadingLayout.showContent();
                                            } else {
                                                loadingLayout.showEmpty();
                                            }
                                            // The fragment's own list is cleared and refilled
                                            // before it goes to the adapter, so earlier results
                                            // are replaced rather than appended to.
                                            list.clear();
                                            list.addAll(deviceCurrencyModel.data.attendancelist);
                                            deviceCurrencyAdapter.setItems(list);
                                        }
                                    }

                                    // totalCount is shown as received, and the counter keeps its
                                    // previous text when the value is blank.
                                    if (!TextUtils.isEmpty(deviceCurrencyModel.data.totalCount)) {
                                        tvOne.setText(deviceCurrencyModel.data.totalCount);
                                    }
                                }
                            } else {
                                // A nonzero code shows a toast built from the code and the server
                                // message.
                                LastHcgjApplication.showCodeToast(getActivity(), deviceCurrencyModel.code, deviceCurrencyModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Request errors show the empty view, from which the user can tap to retry
                        // through refreshData.
                        loadingLayout.showEmpty();
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    public void setProjectId(String mProjectId) {
        this.mProjectId = mProjectId;
    }

    /**
     * Counts type 0 as entry gates, type 1 as exit gates and type 4 as collectors, and ignores
     * every other type. For example, types 0, 0, 1, 4, 2 give 2 entry, 1 exit and 1 collector. The
     * counters reset first so that repeated refreshes do not accumulate.
     */
    public void caculateNum(List<DeviceCurrency> list) {
        outNum = 0;
        inNum = 0;
        machineNum = 0;
        for (DeviceCurrency bean : list) {
            switch (bean.deviceType) {
                case "0":
                    inNum++;
                    break;
                case "1":
                    outNum++;
                    break;
                case "4":
                    machineNum++;
                    break;

            }
        }
        tvTwo.setText(machineNum + "");
        tvThree.setText(inNum + "");
        tvFour.setText(outNum + "");
    }

    public void refreshData() {
        // Does nothing until the handler has started the first load.
        if (IS_LOADED) {
            getAmList();
        }

    }
}
