/*
 * Lists the attendance machines of one project and opens a detail screen for the entry the user
 * taps. The project id arrives as an intent extra. onCreate binds the views, then initView sets up
 * the adapter, pull-to-refresh and the empty-state retry, and finally getAmList fetches the data.
 * getAmList is the one loader used for the first display, for pull-to-refresh and for taps on the
 * empty view, and each successful response replaces the whole contents of the list field.
 * Load-more is switched off, so the full list comes back in a single response.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empadapter.DeviceCurrencyAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.DeviceCurrency;
import com.torremex.hccraftsman.emp.empmodel.DeviceCurrencyModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.empview.FullyLinearLayoutManager;
import com.torremex.hccraftsman.utils.Api;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AttendanceMachineActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.layout_right)
    LinearLayout layoutRight;
    @BindView(R.id.rl_machine)
    RecyclerView rlMachine;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Backing list handed to the adapter; it is cleared and refilled on each successful load,
     * never appended to.
     */
    private List<DeviceCurrency> list = new ArrayList<>();
    private DeviceCurrencyAdapter deviceCurrencyAdapter;
    /**
     * Read before ButterKnife.bind and sent as the projectId query parameter; it is null when the
     * extra is missing.
     */
    private String projectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_attendance_machine);

        projectId = getIntent().getStringExtra("projectId");

        ButterKnife.bind(this);
        initView();
        getAmList();
    }

    private void initView() {
        titleTv.setText("考勤机");
        deviceCurrencyAdapter = new DeviceCurrencyAdapter(this);
        rlMachine.setLayoutManager(new FullyLinearLayoutManager(this));
        rlMachine.setAdapter(deviceCurrencyAdapter);
        rlMachine.setItemAnimator(new DefaultItemAnimator());
        // Passed to the adapter unchanged.
        deviceCurrencyAdapter.setActivityType(4);
        deviceCurrencyAdapter.setOnItemClickListener(new DeviceCurrencyAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, DeviceCurrency deviceCurrency) {
                // Only the device id is passed to the detail screen, which fetches its own data.
                if (deviceCurrency != null) {
                    AttendanceMachineDetailActivity.startActivity(AttendanceMachineActivity.this, deviceCurrency.id);
                }
            }
        });

        // Pulling down reloads the list from the server through getAmList.
        refreshLayout.setRefreshHeader(new ClassicsHeader(this).setArrowResource(R.drawable.empiconfont_downgrey));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // No paging parameters are sent, so only pull-down refresh is enabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAmList();
            }
        });

        // Tapping the empty view sends the same request again.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getAmList();
            }
        });
        // The empty view is shown from the start and stays until a non-empty response switches to
        // content, so a skipped or failed load leaves the tap-to-retry state visible.
        loadingLayout.showEmpty();
    }


    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Returns without sending any request when Global.isLogin is false.
     */
    private void getAmList() {
        if (!Global.isLogin) {
            return;
        }
        // The request is tagged with this activity, so OkGo can find or cancel it by that tag.
        GetRequest<String> getRequest = OkGo.<String>get(Api.FIND_ATTENDANCE_LIST).tag(this);
        getRequest.params("projectId", projectId);
        getRequest.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
            @Override
            public void onSuccess(Response<String> response) {
                // The refresh indicator is stopped before parsing, so it ends even when the body
                // cannot be parsed.
                refreshLayout.finishRefresh();

                DeviceCurrencyModel model = null;
                try {
                    // Parse failures are only printed; model stays null and the screen keeps its
                    // current state.
                    model = FastJsonUtils.parseObject(response.body(), DeviceCurrencyModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (model != null) {
                    // Code 0 is the only value treated as success; any other code is shown as a
                    // toast together with the server's message.
                    if (model.code == 0) {
                        if (model.data != null) {
                            if (model.data.attendancelist != null) {
                                // Zero machines switches to the empty view and, for example, three
                                // machines switch to content; in both cases the old items are
                                // replaced.
                                if (model.data.attendancelist.size() == 0) {
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }
                                list.clear();
                                list.addAll(model.data.attendancelist);
                                deviceCurrencyAdapter.setItems(list);
                            }
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(AttendanceMachineActivity.this, model.code, model.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A network or HTTP failure also stops the refresh indicator, then shows a toast
                // built from the response.
                super.onError(response);
                refreshLayout.finishRefresh();
                LastHcgjApplication.showResultToast(AttendanceMachineActivity.this, response);
            }
        });
    }

    /**
     * Callers pass the project whose machines should be listed; the extra key matches the one read
     * in onCreate.
     */
    public static void startActivity(Context context, String projectId) {
        Intent intent = new Intent(context, AttendanceMachineActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }
}
