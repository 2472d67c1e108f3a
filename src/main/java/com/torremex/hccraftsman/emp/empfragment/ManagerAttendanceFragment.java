/*
 * Fetches a project's attendance records and shows them in a list, inside a tab fragment that
 * loads once on its own and can then be reloaded. onCreateView binds the views and sets up the
 * list. On first creation, if this instance's tab position matches the shared serial, it posts a
 * message, and the handler turns that into the first request and marks the fragment as loaded.
 * Each successful response replaces the contents of one list that is handed to the adapter, and
 * the loading layout switches between its empty and content views. Later reloads come from
 * refreshData or from tapping the empty view.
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
 * 项目 -- 考勤 -- 根据考勤状态排序
 */
public class ManagerAttendanceFragment extends BaseFragment {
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
    @BindView(R.id.myMainScrollView)
    NestedScrollView myMainScrollView;
    private View mView;
    /**
     * Set true only by the handler, just before the first load; refreshData checks it, so no
     * request goes out from there before that first load.
     */
    private boolean IS_LOADED = false;
    /**
     * Cleared on the first onCreateView that posts the load message, so recreating the view does
     * not post it again.
     */
    private boolean isFirst = true;
    /**
     * Static, so one value is shared by every instance of this class, and each call of the
     * two-argument constructor overwrites it; onCreateView compares it with mTabPos.
     */
    private static int mSerial = 0;
    private int mTabPos = 0;
    private AttendanceCurrencyAdapter attendanceCurrencyAdapter;
    /**
     * Backing list handed to the adapter after every successful load; it is cleared and refilled
     * rather than replaced.
     */
    private List<AttendanceInfoList> list = new ArrayList<>();
    private String mProjectId;
    public int pageNum=1;

    /**
     * Public no-argument constructor lets Android re-create the fragment; an instance made this
     * way has no project id until setProjectId is called.
     */
    public ManagerAttendanceFragment() {

    }

    public ManagerAttendanceFragment(int serial, String projectId) {
        mSerial = serial;
        mProjectId = projectId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    /**
     * Created on the thread that builds the fragment, so a posted message is handled on a later
     * pass of that thread's loop, after onCreateView has returned. The IS_LOADED check means the
     * first load happens at most once, however many messages arrive.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                refresh();
            }
        }
    };

    /**
     * Posts an empty message and leaves the loading to the handler, so calling this again after
     * the first load does nothing.
     */
    public void sendMessage() {
        Message msg = handler.obtainMessage();
        msg.sendToTarget();
    }

    public void setTabPos(int tabPos) {
        // 自己的位置
        mTabPos = tabPos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.empfragment_manager_attendance, container, false);
        ButterKnife.bind(this, mView);
        initView();
        // Only the tab whose position equals the serial loads on its own when its view is first
        // created; with mTabPos 0 and serial 0 it loads at once, while with serial 1 nothing loads
        // until sendMessage is called.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }
        return mView;
    }

    private void initView() {
        tvOneValue.setText("在场人数");
        tvTwoValue.setText("出勤人数");
        tvThreeValue.setText("缺勤人数");
        attendanceCurrencyAdapter = new AttendanceCurrencyAdapter((getActivity()));
        xlAttendanceList.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        xlAttendanceList.setAdapter(attendanceCurrencyAdapter);
		// Turning off nested scrolling lets the enclosing NestedScrollView do the scrolling for
		// the list.
		xlAttendanceList.setNestedScrollingEnabled(false);
        attendanceCurrencyAdapter.setOnItemClickListener(new AttendanceCurrencyAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, AttendanceInfoList data) {

            }
        });

        // Tapping the empty state reloads the list, whether or not the first load has happened.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });

    }

    /**
     * Requests the attendance list for mProjectId with a fixed duration value of "30", tagged with
     * this fragment, and returns without a request when the user is not logged in.
     */
    private void getManagerAttendanceSort() {
        if (!Global.isLogin) {
            return;
        }
        GetRequest request = OkGo.get(Api.PRO_MANAGERATTENDSORT).tag(this);
        request.params("projectId", mProjectId,true);
        request.params( "duration","30" ,true);
        request.execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                AttendanceInfoListModel model = null;
                try {
                    model = FastJsonUtils.parseObject(response.body(),
                            AttendanceInfoListModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A body that fails to parse leaves model null; then neither the list nor the
                // loading layout changes and no toast is shown.
                if (null != model) {
                    if (model.code == 0) {
                        // With code 0 but null data, the rows already shown stay on screen.
                        if (model.data != null) {
                            int noticeSize = model.data.size();
                            // Cleared before refilling so a reload does not append to old rows; an
                            // empty result shows the empty view and hands the adapter an empty
                            // list.
                            list.clear();
                            if (noticeSize == 0) {
                                loadingLayout.showEmpty();
                            } else {
                                loadingLayout.showContent();
                            }
                            list.addAll(model.data);
                            attendanceCurrencyAdapter.setItems(list);
                        }
                    } else {
                        // Any non-zero code shows the server's code and message and leaves the
                        // list untouched.
                        LastHcgjApplication.showCodeToast(getActivity(), model.code, model.msg);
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
        getManagerAttendanceSort();
    }

    public void setProjectId(String mProjectId) {
        this.mProjectId = mProjectId;
    }

    /**
     * Reloads only after the first load has happened; before that it returns without a request.
     */
    public void refreshData() {
        if (IS_LOADED) {
            refresh();
        }
    }
}
