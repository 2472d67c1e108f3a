/*
 * Shows one worker's attendance records on one project as a list, and lets the user narrow them by
 * a start month and an end month. onCreate reads the project, worker, user and ID-card extras that
 * startActivity puts on the Intent, binds the views, and makes the first request while both range
 * strings are still empty. chooseDate stores each picked year and month in shared fields, rejects
 * an end before the start, formats the month as year-MM, and requests again once both ends are
 * set. Each successful response replaces the rows shown by KQPersonDetailAdapter. Tapping a row
 * opens PersonalKaoqinDetailActivity for that row's month.
 */
package com.torremex.hccraftsman.activity.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.activity.PersonalKaoqinDetailActivity;
import com.torremex.hccraftsman.adapter.KQPersonDetailAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.KQPersonModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.DateUtil;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.view.BottomDatePickerPop;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KQPersonDetailActivity extends BaseActivity {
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
    public int pageNum = 1;
    @BindView(R.id.xl_sr_list)
    XRecyclerView xlSrList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    private KQPersonDetailAdapter peojectWagesAdapter;
    private String projectId;

    /**
     * This is the list handed to the adapter. getInfo clears and refills it on each successful
     * response, so it only ever holds the latest result.
     */
    private List<KQPersonModel.DataBean> meList = new ArrayList<>();
    private String workerId;
    private String userId;
    private String idCard;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null for any extra the caller did not put; these values are sent
        // to the server as they are.
        projectId = getIntent().getStringExtra("projectId");
        workerId = getIntent().getStringExtra("workerId");
        userId = getIntent().getStringExtra("userId");
        idCard = getIntent().getStringExtra("idCard");
        setContentView(R.layout.activity_person_cq_detail);
        // Binding must follow setContentView so that the views exist, and must come before
        // initView, which uses the bound views.
        ButterKnife.bind(this);
        initView();
        // startDate and endDate still hold the empty strings from their initializers here, so this
        // first request carries no month range.
        getInfo(startDate, endDate);
    }


    private void initView() {
        name = getIntent().getStringExtra("name");
        if (!TextUtils.isEmpty(name)) {
            titleTv.setText(name + "考勤明细");
        } else {
            titleTv.setText(name + "考勤明细");
        }
        peojectWagesAdapter = new KQPersonDetailAdapter(this);
        xlSrList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlSrList.setAdapter(peojectWagesAdapter);
        OtherUtils.setXRecyclerViewAttr(xlSrList);
        xlSrList.setItemAnimator(new DefaultItemAnimator());
        // Pull-to-refresh resets pageNum and requests again; load-more raises pageNum and requests
        // again with the same range.
        xlSrList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();

            }

            @Override
            public void onLoadMore() {
                pageNum = pageNum + 1;
                getInfo(startDate, endDate);
            }
        });
        peojectWagesAdapter.setOnItemClickListener(new KQPersonDetailAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, KQPersonModel.DataBean item) {
                // A row without a day gives no month to open, so only a toast is shown.
                if (item != null && !TextUtils.isEmpty(item.getDay())) {
                    Log.i("==项目id", projectId + "");
                    Date date = DateUtil.string2Dateym(item.getDay());
                    Intent i = new Intent(KQPersonDetailActivity.this, PersonalKaoqinDetailActivity.class);
                    i.putExtra("selectUserId", item.getId());
                    i.putExtra("selectIdCard", idCard);
                    i.putExtra("realName", name);
                    // java.util.Date months are zero-based and its years count from 1900, so 1 and
                    // 1900 are added; a getMonth of 0 becomes "1".
                    i.putExtra("month", (date.getMonth() + 1) + "");
                    i.putExtra("year", (date.getYear() + 1900) + "");
                    i.putExtra("pojectId", projectId);
                    startActivity(i);
                } else {
                    ToastUtil.show(KQPersonDetailActivity.this, "数据时间不正确");
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling refresh() on the list goes through the onRefresh listener above, which
                // resets pageNum and calls getInfo.
                xlSrList.refresh();
            }
        });
        // The empty view stays until a response with at least one row arrives.
        loadingLayout.showEmpty();
    }

    private void refresh() {
        pageNum = 1;
        getInfo(startDate, endDate);
    }

    /**
     * 考勤信息
     */
    private void getInfo(String startDate, String endDate) {

        // Tagging the request with the activity lets OkGo cancel it by tag. Empty start or end
        // strings are sent as they are.
        OkGo.<String>get(Api.FIND_WORKER_ATTENCE_DETAIL)
                .tag(this)
                .params("workerId", workerId)
                .params("projectId", projectId)
                .params("startDate", startDate)
                .params("endDate", endDate)
                .execute(new LoadingDialogCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        KQPersonModel json = null;
                        // A parse failure is only logged, which leaves json null so the response
                        // is ignored.
                        try {
                            json = FastJsonUtils.parseObject(response.body(), KQPersonModel.class);
                        } catch (Exception es) {
                            es.printStackTrace();
                        }
                        // Only code 0 with non-null data touches the list. Any other response
                        // leaves the rows and the layout state as they were.
                        if (json != null && json.getCode() == 0) {
                            if (json.getData() != null) {
                                int size = 0;
                                if (json != null && json.getData() != null) {
                                    size = json.getData().size();
                                }
                                // Clearing before addAll makes every response, load-more included,
                                // replace the rows instead of adding to them.
                                meList.clear();
                                if (size == 0) {
                                    // An empty result still reaches setItems below, so the adapter
                                    // is emptied as well.
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }
                                meList.addAll(json.getData());
                                peojectWagesAdapter.setItems(meList);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });

    }

    /**
     * The binding class wires these three ids to this method through debouncing click listeners.
     */
    @OnClick({R.id.layout_back, R.id.tv_endTime, R.id.tv_startTime})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_endTime:
                chooseDate(2, "选择结束时间");

                break;
            case R.id.tv_startTime:
                chooseDate(1, "选择开始时间");
                break;
        }
    }

    // flag: 类型 1-开始时间 2-结束时间
    private void chooseDate(int flag, String title) {
        // flag 1 edits the start month and flag 2 edits the end month. The listener closes over
        // flag, so one method serves both text views.
        BottomDatePickerPop datePickerPop = new BottomDatePickerPop(this, title);
        datePickerPop.setListener(new BottomDatePickerPop.onSelectYearMonth() {
            @Override
            public void selectYearMonth(int year, int month) {
                if (flag == 1) {
                    startYear = year;
                    startMonth = month;
                    // The order check runs only when the end side is set (its year is non-zero).
                    // It compares years first, then months within the same year. With an end month
                    // of 3, picking start month 5 in the same year clears the start and returns
                    // without a request.
                    if (endYear != 0) {
                        if (endYear < startYear) {
                            ToastUtil.show(KQPersonDetailActivity.this, "结束时间不能小于开始时间");
                            tv_startTime.setText("");
                            startYear = 0;
                            startMonth = 0;
                            startDate = "";
                            return;
                        }
                        if (endYear == startYear) {
                            if (endMonth < startMonth) {
                                ToastUtil.show(KQPersonDetailActivity.this, "结束时间不能小于开始时间");
                                tv_startTime.setText("");
                                startYear = 0;
                                startMonth = 0;
                                startDate = "";
                                return;
                            }
                        }
                    }
                    // Single-digit months are padded: month 7 gives year + "-07" and month 11
                    // gives year + "-11". regulerytm is a shared field that is rewritten on every
                    // pick.
                    if (month < 10) {
                        regulerytm = "-0";
                    } else {
                        regulerytm = "-";
                    }
                    tv_startTime.setText(year + regulerytm + month);
                    tv_startTime.setTextColor(getResources().getColor(R.color.black));
                    startDate = year + regulerytm + month;
                    // No request is made until both ends are set, so picking only one month leaves
                    // the list unchanged.
                    if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                        getInfo(startDate, endDate);
                    }
                } else if (flag == 2) {
                    endYear = year;
                    endMonth = month;
                    // This mirrors the start check: an end before an already set start clears the
                    // end side and returns.
                    if (startYear != 0) {
                        if (endYear < startYear) {
                            ToastUtil.show(KQPersonDetailActivity.this, "结束时间不能小于开始时间");
                            tv_endTime.setText("");
                            endYear = 0;
                            endMonth = 0;
                            endDate = "";
                            return;
                        }
                        if (endYear == startYear) {
                            if (endMonth < startMonth) {
                                ToastUtil.show(KQPersonDetailActivity.this, "结束时间不能小于开始时间");
                                tv_endTime.setText("");
                                endYear = 0;
                                endMonth = 0;
                                endDate = "";
                                return;
                            }
                        }
                    }
                    if (month < 10) {
                        regulerytm = "-0";
                    } else {
                        regulerytm = "-";
                    }
                    tv_endTime.setText(year + regulerytm + month);
                    endDate = year + regulerytm + month;
                    tv_endTime.setTextColor(getResources().getColor(R.color.black));
                    if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                        getInfo(startDate, endDate);
                    }
                }
            }
        });
        // Each call builds a new popup and overwrites basePopupView.
        basePopupView = new XPopup.Builder(this).asCustom(datePickerPop);
        basePopupView.show();
    }

    /**
     * The keys written here must match the ones read in onCreate and initView.
     */
    public static void startActivity(Context context, String projectId, String workerId, String name, String idCard, String userId) {
        Intent intent = new Intent(context, KQPersonDetailActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("idCard", idCard);
        intent.putExtra("userId", userId);
        intent.putExtra("workerId", workerId);
        intent.putExtra("name", name);

        context.startActivity(intent);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    private String regulerytm = "-";
    /**
     * A year of 0 marks that side as not picked. chooseDate only compares against the other side
     * when that side's year is non-zero.
     */
    private int startYear = 0;
    private int startMonth = 0;
    private int endYear = 0;
    private int endMonth = 0;
    private BasePopupView basePopupView;
    /**
     * An empty string means unset. Both values go to getInfo as they are, and chooseDate requests
     * again only when neither is empty.
     */
    private String startDate = "";
    private String endDate = "";
}
