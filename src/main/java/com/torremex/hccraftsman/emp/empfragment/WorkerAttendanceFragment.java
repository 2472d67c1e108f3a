/*
 * Shows a project's worker attendance ranking, requested with duration 30, below three labelled
 * summary slots. As in the pending list, onCreateView binds the views and, on the first creation
 * when the tab position matches the serial, posts a message whose handler makes the first request
 * once. getWorkerAttendanceSort fetches rows for mProjectId, replaces the held list and shows
 * either the empty or the content state. refreshData reloads only after that first load, while
 * tapping the empty view reloads at any time.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.NewAttendanceCurrencyAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.AttendanceInfoList;
import com.torremex.hccraftsman.emp.empmodel.AttendanceInfoListModel;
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
 * 考勤界面
 */

public class WorkerAttendanceFragment extends BaseFragment {

    /**
     * Static, so every instance reads and writes the same value, and the last call to the serial
     * constructor decides it.
     */
    private static int mSerial = 0;
    private View mView;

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
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_attendance_list)
    RecyclerView xlAttendanceList;

    //适配器
    private NewAttendanceCurrencyAdapter attendanceCurrencyAdapter;
    @BindView(R.id.myMainScrollView)
    NestedScrollView myMainScrollView;

    public WorkerAttendanceFragment() {
    }

    /**
     * Takes the project whose attendance is loaded; with the default constructor, setProjectId has
     * to supply it before the first request.
     */
    public WorkerAttendanceFragment(int serial, String projectId) {
        super();
        mProjectId = projectId;
        mSerial = serial;
    }

    /**
     * Guards the first load in the handler and lets refreshData run only once that load has
     * started.
     */
    private boolean IS_LOADED = false;
    //是否已经实例化
    private boolean isFirst = true;
    //当前所处哪个页面
    private int mTabPos = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    /**
     * Bound to the creating thread, so the first request runs after onCreateView has returned.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                refresh();
            }
        }
    };

    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    /**
     * Call before the view is created; with both values at 0, the first tab loads straight away.
     */
    public void setTabPos(int position) {
        this.mTabPos = position;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.empfragment_worker_attendance, container, false);
        // Fields must be bound before initView touches them.
        ButterKnife.bind(this, mView);
        initView();
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return mView;
    }

    private void initView() {
        // The value text views receive fixed label text for present, attending and absent counts;
        // the other views of each slot are bound but not set here.
        tvOneValue.setText("在场人数");
        tvTwoValue.setText("出勤人数");
        tvThreeValue.setText("缺勤人数");
        attendanceCurrencyAdapter = new NewAttendanceCurrencyAdapter(getActivity());
        xlAttendanceList.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        xlAttendanceList.setAdapter(attendanceCurrencyAdapter);
        // Turns off the list's own nested scrolling, so it does not start nested scrolls with its
        // parents.
        xlAttendanceList.setNestedScrollingEnabled(false);
        attendanceCurrencyAdapter.setOnItemClickListener(new NewAttendanceCurrencyAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, AttendanceInfoList item) {

            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the request from the empty state without checking IS_LOADED.
                refresh();
            }
        });

    }

    /**
     * 获取工人考勤排序
     */
    private void getWorkerAttendanceSort() {
        // Does nothing when logged out, leaving the current rows and state unchanged.
        if (!Global.isLogin)
            return;
        OkGo.<String>get(Api.PRO_WORKERATTENDSORT)
                .tag(this)
                .params("projectId", mProjectId)
                .params("duration", "30")
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AttendanceInfoListModel model = null;
                        try {
                            // A parse failure leaves model null, and a null model changes nothing
                            // on screen.
                            model = FastJsonUtils.parseObject(response.body(), AttendanceInfoListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                            model = null;
                        }
                        if (model != null) {
                            if (model.code == 0) {
                                if (model.data != null) {
                                    int count = model.data.size();
                                    // Rows are replaced, not appended, so repeated refreshes never
                                    // duplicate them.
                                    list.clear();
                                    if (count == 0) {
                                        loadingLayout.showEmpty();
                                    } else {
                                        loadingLayout.showContent();
                                    }
                                    list.addAll(model.data);
                                    attendanceCurrencyAdapter.setItems(list);
                                }
                            } else {
                                // Non-zero codes go to the application's code toast with both code
                                // and message, and the rows stay as they were.
                                LastHcgjApplication.showCodeToast(getActivity(), model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Errors only show a toast; rows and the loading state stay as they were.
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * Rows currently shown; refilled on each successful response and handed to the adapter.
     */
    private List<AttendanceInfoList> list = new ArrayList<>();

    public int pageNum = 1;

    private String mProjectId;

    private void refresh() {
        getWorkerAttendanceSort();
    }

    public void setProjectId(String id) {
        mProjectId = id;
    }

    /**
     * Reloads only once the first load has run, so a tab whose first load is still pending doesn't
     * fetch when the host asks for fresh data.
     */
    public void refreshData() {
        if (IS_LOADED) {
            refresh();
        }
    }
}
