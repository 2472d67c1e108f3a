/*
 * Shows an attendance statistics list for one project inside a NestedScrollView, with three fixed
 * heading labels above it. It uses the same lazy pattern as the notice list. In onCreateView, only
 * the tab matching the shared serial starts its first load through the Handler; other tabs wait
 * for sendMessage. Every load goes through refresh to getOtherAttendanceSort, which requests the
 * statistics for mProjectId, replaces list with the whole response and shows the empty or content
 * state. refreshData reloads only after that first load, and setProjectId changes the project used
 * by the next request.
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
import com.torremex.hccraftsman.emp.empadapter.AttendanceCurrencyAdapter;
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
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 出勤看板
 */
public class OtherAttendanceFragment extends BaseFragment {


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

    private View mView;
    @BindView(R.id.myMainScrollView)
    NestedScrollView myMainScrollView;
    private AttendanceCurrencyAdapter attendanceCurrencyAdapter;


    /**
     * Set by the Handler on the first load; refreshData checks it, so outside refreshes do nothing
     * until the fragment has loaded once.
     */
    private boolean IS_LOADED = false;
    private boolean isFirst = true;//用于懒加载的判断，当前Fragment是否已经被加载过一次
    /**
     * Static and shared by all instances, so each call to the two-argument constructor overwrites
     * it for every tab.
     */
    private static int mSerial;//首次需要加载的页面序号
    private int mTabPos = 0;//当前Fragment对应的页面
    private List<AttendanceInfoList> list = new ArrayList<>();
    public int pageNum = 1;
    /**
     * Project whose statistics are requested; read each time a request is built, and null with the
     * no-argument constructor until setProjectId is called.
     */
    private String mProjectId;

    public OtherAttendanceFragment() {

    }


    public OtherAttendanceFragment(int serial, String pid) {
        mSerial = serial;
        mProjectId = pid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    /**
     * Handles the message from sendMessage on a later pass of the message loop and runs the first
     * load only once.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;

                //首次加载数据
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.empfragment_chief_attendance, container, false);
        ButterKnife.bind(this, mView);
        initView();
        // Only the tab matching the shared serial loads on its first view creation; the others
        // load when sendMessage is called.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();

        }
        return mView;
    }


    private void initView() {
        // The three heading labels are fixed text set here, not taken from the response.
        tvOneValue.setText("在场人数");
        tvTwoValue.setText("出勤人数");
        tvThreeValue.setText("缺勤人数");

        attendanceCurrencyAdapter = new AttendanceCurrencyAdapter(getActivity());
        // The list gets a FullyLinearLayoutManager and has nested scrolling turned off, so
        // scrolling is left to the enclosing NestedScrollView.
        xlAttendanceList.setLayoutManager(new FullyLinearLayoutManager(getActivity()));//垂直线性排列
        xlAttendanceList.setAdapter(attendanceCurrencyAdapter);
        xlAttendanceList.setNestedScrollingEnabled(false);


        attendanceCurrencyAdapter.setOnItemClickListener(new AttendanceCurrencyAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, AttendanceInfoList data) {

            }
        });
        // Tapping the empty state reloads the statistics.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
    }


    /**
     * @Description 获取出勤统计看板
     */
    private void getOtherAttendanceSort() {
        // No request is sent while not logged in, which leaves the list and the state view
        // unchanged.
        if (!Global.isLogin) {
            return;
        }

        GetRequest getRequest = OkGo.<String>get(Api.PRO_WORKERATTENDSORT)
                .tag(this)
                .params("projectId", mProjectId)
                .params("duration", "30");//统计天数
        // Always passes the loading text to the callback.
        getRequest.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                AttendanceInfoListModel attendanceInfoList = null;
                try {
                    attendanceInfoList = FastJsonUtils.parseObject(response.body(), AttendanceInfoListModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A body that cannot be parsed is ignored, and a zero code with null data also
                // leaves the screen unchanged; a nonzero code shows a toast built from the code
                // and the message.
                if (null != attendanceInfoList) {
                    if (attendanceInfoList.code == 0) {
                        if (attendanceInfoList.data != null) {
                            int currentListCount = attendanceInfoList.data.size();
                            // Each successful load replaces the whole list rather than appending,
                            // since the request carries no page parameters.
                            list.clear();
                            if (currentListCount == 0) {
                                loadingLayout.showEmpty();
                            } else {
                                loadingLayout.showContent();
                            }
                            list.addAll(attendanceInfoList.data);
                            attendanceCurrencyAdapter.setItems(list);
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(getActivity(), attendanceInfoList.code, attendanceInfoList.msg);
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

    private void refresh() {
        getOtherAttendanceSort();
    }


    public void setProjectId(String mProjectId) {
        this.mProjectId = mProjectId;
    }

    /**
     * Reloads only once the lazy first load has run, so a call on a tab that has not been shown
     * yet does not start a request early.
     */
    public void refreshData() {
        if (IS_LOADED) {
            refresh();
        }

    }
}
