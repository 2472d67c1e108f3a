/*
 * Shows a project's attendance ranking in a tab: three header labels and a list that does not
 * scroll on its own, filled by one GET request. Loading waits until the tab is wanted. The host
 * calls setTabPos and sendMessage, or onCreateView sends the message itself when this fragment's
 * serial equals the current tab on its first creation. The handler then runs the request once,
 * guarded by IS_LOADED. Later reloads come from refreshData, which only acts after that first
 * load, or from a tap on the empty view. The project id comes from the constructor or setProjectId
 * and is kept across saved state.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 管工考勤
 */

public class ChiefAttendanceFragment extends BaseFragment {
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

    private AttendanceCurrencyAdapter attendanceCurrencyAdapter;
    private View mView;
    /**
     * Static, so every instance compares mTabPos against the page passed to the most recent
     * two-argument constructor call.
     */
    private static int mSerial;        //Fragment标识
    /**
     * Set by the handler just before the first request; refreshData reads it so that refreshes do
     * nothing until the tab has loaded once.
     */
    private boolean IS_LOADED = false;     //是否已经加载过
    /**
     * Cleared when onCreateView posts the first load, so recreating the view later does not post
     * it again.
     */
    private boolean isFirst = true;
    private int mTabPos = 0;
    private String mProjectId;
    private List<AttendanceInfoList> list = new ArrayList<>();
    public int pageNum = 1;

    //处理当前标签的初始化消息，只在第一次时加载数据
    private Handler handler = new Handler() {
        // The Handler is built without a Looper, so it delivers on the looper of the thread that
        // built the fragment. A message sent from onCreateView is therefore handled after that
        // method returns and the views are bound. Because of the IS_LOADED check, any later
        // sendMessage does nothing.
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED="+IS_LOADED);
            if (!IS_LOADED)//当前选择的标签页没有被加载过
            {
                IS_LOADED = true;
                pageNum = 1;
                getChiefAttendanceSort();
            }
        }
    };

    public ChiefAttendanceFragment() {
    }

    public ChiefAttendanceFragment(int page, String projectId) {
        mSerial = page;
        mProjectId= projectId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the bundle only when no id was set through the constructor or setProjectId, as
        // after recreation through the no-argument constructor.
        if (savedInstanceState != null && mProjectId == null) {
            mProjectId = savedInstanceState.getString("projectId");
        }
        LogUtil.e("tag", "onCreate()方法执行");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so the id survives recreation through the no-argument constructor, which leaves
        // mProjectId null.
        outState.putString("projectId", mProjectId);
    }

    public void sendMessage() {
        // Posts an empty message; the handler ignores its contents and only checks IS_LOADED.
        handler.obtainMessage().sendToTarget();
    }

    /**
     * Must be called before onCreateView for the first-load check there to see the selected tab;
     * otherwise mTabPos stays 0.
     */
    public void setTabPos(int pos) {
        mTabPos = pos;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.empfragment_chief_attendance, container, false);
        ButterKnife.bind(this, mView);
        initView();

        // Example: with mSerial 2 and setTabPos(2) called before the view exists, the first
        // onCreateView posts the load. With mTabPos still 0, nothing is posted and the host must
        // call sendMessage when the tab is shown.
        if (isFirst && mTabPos == mSerial)//当前标签第一次创建且当前标签正好是selected
        {
            isFirst = false;
            sendMessage();
        }
        return mView;
    }

    private void initView() {
        tvOneValue.setText("在场人数");
        tvTwoValue.setText("出勤人数");
        tvThreeValue.setText("缺勤人数");
        attendanceCurrencyAdapter = new AttendanceCurrencyAdapter(getActivity());
        xlAttendanceList.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        xlAttendanceList.setAdapter(attendanceCurrencyAdapter);
        // Nested scrolling is off so the list does not scroll by itself inside myMainScrollView.
        xlAttendanceList.setNestedScrollingEnabled(false);
        attendanceCurrencyAdapter.setOnItemClickListener(new AttendanceCurrencyAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, AttendanceInfoList attendanceInfoList) {

            }
        });
        // Tapping the empty view reruns the request directly, without the IS_LOADED check.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh();
            }
        });
    }

    private void getChiefAttendanceSort() {
        // Without a login no request is made and the loading layout keeps whatever state it had.
        if (!Global.isLogin) {
            return;
        }

        // Sends the project id and a fixed duration parameter of "30"; tag(this) tags the request
        // with this fragment.
        OkGo.<String>get(Api.PRO_MAJORDOMOATTENDSORT)
                .tag(this)//
                .params("projectId", mProjectId)
                .params("duration","30")
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        AttendanceInfoListModel model = null;
                        try {
                            // A parse failure is caught and leaves model null, and then nothing on
                            // screen changes.
                            model = FastJsonUtils.parseObject(response.body(), AttendanceInfoListModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 0) {
                                if (model.data != null) {
                                    int size = model.data.size();
                                    // Clearing first makes each response replace the rows rather
                                    // than append to them. An empty data list shows the empty view
                                    // and gives the adapter an empty list. A null data field with
                                    // code 0 keeps the previous rows.
                                    list.clear();
                                    if (size == 0) {
                                        loadingLayout.showEmpty();
                                    } else {
                                        loadingLayout.showContent();
                                    }
                                    list.addAll(model.data);
                                    attendanceCurrencyAdapter.setItems(list);
                                }
                            } else {
                                // With a non-zero code the server message goes to a toast and the
                                // list is left as it was.
                                LastHcgjApplication.showCodeToast(getActivity(), model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(getActivity(),response);
                    }
                });

    }

    private void refresh() {
        getChiefAttendanceSort();
    }

    public void setProjectId(String projectId) {
        this.mProjectId=projectId;

    }
    public void refreshData(){
        // Ignored until the handler's first load has run, so a host may call it on every tab
        // without starting requests for tabs never shown.
        if (IS_LOADED) {
            refresh();
        }
    }
}
