/*
 * Shows one person's salary records for a project as a list, fetched by a server query keyed by
 * idCard and project id, with optional start and end month bounds. onCreate reads the extras set
 * by startActivity, binds the views and fires a query with no bounds. Pull-to-refresh, load-more
 * and a tap on the empty view all go back through getInfo with the saved startDate and endDate.
 * The two month pickers reject an end month before the start month and re-query only once both
 * bounds are set. Tapping a row opens a detail dialog for that record.
 */
package com.torremex.hccraftsman.activity.device;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.torremex.hccraftsman.adapter.PersonSalaryDetailAdapter;
import com.torremex.hccraftsman.dialog.PersonSalaryDialog;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.PersonSalaryModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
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
import java.util.List;

/**
 *  人员详情
 */
public class WagesPersonDetailActivity extends BaseActivity {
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
    @BindView(R.id.xl_sr_list)
    XRecyclerView xlSrList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    public int pageNum = 1;

    /**
     * Both come from the launching Intent and are sent with every query; getStringExtra leaves
     * them null if the extra was not put.
     */
    private String projectId, idCard;
    /**
     * Backing list handed to the adapter; each successful response clears and refills it, so it
     * holds only the rows of the latest response.
     */
    private List<PersonSalaryModel.DataBean> meList = new ArrayList<>();
    private PersonSalaryDialog dialog;
    private PersonSalaryDetailAdapter peojectWagesAdapter;
    /**
     * Zero means no month has been picked on that side; the order checks in chooseDate skip the
     * comparison while the other side is still zero.
     */
    private int startYear = 0, startMonth = 0, endYear = 0, endMonth = 0;
    /**
     * regulerytm is recomputed before each label is formatted: month 3 gets "-03" and month 11
     * gets "-11". An empty startDate or endDate means that bound is unset.
     */
    private String regulerytm = "-", startDate = "", endDate = "";
    private BasePopupView basePopupView;

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        projectId = getIntent().getStringExtra("projectId");
        idCard = getIntent().getStringExtra("idCard");
        setContentView(R.layout.activity_person_wages_detail);
        ButterKnife.bind(this);
        initView();
        // The first load passes empty strings for both bounds, so the query is sent with blank
        // date params.
        getInfo("", "");
    }

    private void initView() {
        String name = getIntent().getStringExtra("name");
        // Falls back to the bare title when the name extra is missing or empty.
        if (!TextUtils.isEmpty(name)) {
            titleTv.setText(name + "工资明细");
        } else {
            titleTv.setText("工资明细");
        }
        peojectWagesAdapter = new PersonSalaryDetailAdapter(this);
        xlSrList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlSrList.setAdapter(peojectWagesAdapter);
        OtherUtils.setXRecyclerViewAttr(xlSrList);
        xlSrList.setItemAnimator(new DefaultItemAnimator());
        xlSrList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                // The next request reuses the current bounds, and a successful response replaces
                // meList rather than appending to it.
                pageNum++;
                getInfo(startDate, endDate);
            }
        });
        peojectWagesAdapter.setOnItemClickListener(new PersonSalaryDetailAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, PersonSalaryModel.DataBean itemDate) {
                // Null rows are skipped so the dialog builder never receives a null record.
                if(itemDate!=null){
                    showDialog(itemDate);
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the list's own refresh, which reaches onRefresh, then refresh(), then
                // getInfo.
                xlSrList.refresh();
            }
        });
        // The screen stays in the empty state until a response arrives with at least one row.
        loadingLayout.showEmpty();
    }
    public void showDialog(PersonSalaryModel.DataBean itemDate) {
        // A new dialog is built only when none is showing, so a quick second tap cannot stack two
        // dialogs.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new PersonSalaryDialog.Builder(this).create(itemDate);
            dialog.show();
        }
    }
    private void refresh() {
        pageNum = 1;
        getInfo(startDate, endDate);
    }

    private void getInfo(String starDate, String endDate) {
        // The request is tagged with this activity so OkGo can cancel it by that tag.
        OkGo.<String>get(Api.FIND_PERSON_SALARY_DETAIL)
                .tag(this)
                .params("idCard", idCard)
                .params("startDate", starDate)
                .params("endDate", endDate)
                .params("proId", projectId)
                .execute(new LoadingDialogCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Both spinners are stopped because this callback does not know whether a
                        // refresh or a load-more started the request.
                        xlSrList.refreshComplete();
                        xlSrList.loadMoreComplete();
                        PersonSalaryModel object = null;
                        // A body that fails to parse leaves object null, which the check below
                        // treats like a non-zero code: the list and loading state stay unchanged.
                        try {
                            object = FastJsonUtils.parseObject(response.body(), PersonSalaryModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Only code 0 with non-null data changes the screen; any other response
                        // leaves the previous rows in place.
                        if (object != null && object.getCode() == 0) {
                            if (object.getData() != null) {
                                int size = object.getData().size();
                                meList.clear();
                                // Zero rows shows the empty view, but the cleared list is still
                                // passed to the adapter so the old rows are removed.
                                if (size == 0) {
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }
                                meList.addAll(object.getData());
                                peojectWagesAdapter.setItems(meList);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The spinners are stopped on failure too, so the user can pull or scroll
                        // to try again.
                        xlSrList.refreshComplete();
                        xlSrList.loadMoreComplete();
                    }
                });
    }

    @OnClick({R.id.layout_back, R.id.tv_endTime, R.id.tv_startTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_startTime:
                // Flag 1 edits the start bound and flag 2 the end bound; chooseDate branches on
                // this value.
                chooseDate(1, "选择开始时间");
                break;
            case R.id.tv_endTime:
                chooseDate(2, "选择结束时间");
                break;
        }
    }

    private void chooseDate(int flag, String hint) {
        // A new picker popup is built on every tap; its callback reads and writes the activity's
        // date fields.
        BottomDatePickerPop group = new BottomDatePickerPop(WagesPersonDetailActivity.this, hint);
        group.setListener(new BottomDatePickerPop.onSelectYearMonth() {
            @Override
            public void selectYearMonth(int year, int month) {
                // startYear and startMonth are stored before the check. A rejected pick clears the
                // label and that side's fields, so the next check and query do not use it.
                if (flag == 1) {
                    startYear = year;
                    startMonth = month;
                    // With equal years, an end month of 4 and a picked start month of 6 fails the
                    // month check and clears the start side.
                    if (endYear != 0) {
                        if (endYear < startYear) {
                            ToastUtil.show(WagesPersonDetailActivity.this, "结束时间不能小于开始时间");
                            tv_startTime.setText("");
                            startYear = 0;
                            startMonth = 0;
                            startDate = "";
                            return;
                        }
                        if (endYear == startYear) {
                            if (endMonth < startMonth) {
                                ToastUtil.show(WagesPersonDetailActivity.this, "结束时间不能小于开始时间");
                                tv_startTime.setText("");
                                startYear = 0;
                                startMonth = 0;
                                startDate = "";
                                return;
                            }
                        }
                    }
                    // Pads single-digit months so the label and the query use the same two-digit
                    // form.
                    if (month < 10) {
                        regulerytm = "-0";
                    } else {
                        regulerytm = "-";
                    }
                    tv_startTime.setText(year + regulerytm + month);
                    tv_startTime.setTextColor(getResources().getColor(R.color.black));
                    startDate = year + regulerytm + month;
                    // The list is re-queried only when both bounds are set; picking just one month
                    // updates the label only.
                    if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                        getInfo(startDate, endDate);
                    }
                } else if (flag == 2) {
                    endYear = year;
                    endMonth = month;
                    // Same order rule as the start branch, seen from the end side.
                    if (startYear != 0) {
                        if (endYear < startYear) {
                            ToastUtil.show(WagesPersonDetailActivity.this, "结束时间不能小于开始时间");
                            tv_endTime.setText("");
                            endYear = 0;
                            endMonth = 0;
                            endDate = "";
                            return;
                        }
                        if (endYear == startYear) {
                            if (endMonth < startMonth) {
                                ToastUtil.show(WagesPersonDetailActivity.this, "结束时间不能小于开始时间");
                                tv_endTime.setText("");
                                endYear = 0;
                                endMonth = 0;
                                endDate = "";
                                return;
                            }
                        }
                    }
                    // Same padding as the start side, so both bounds share one format.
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
        // basePopupView is overwritten on each call and keeps only the most recent picker.
        basePopupView = new XPopup.Builder(WagesPersonDetailActivity.this)
                .asCustom(group);
        basePopupView.show();
    }

    /**
     * Puts the three extras under the same keys that onCreate and initView read back.
     */
    public static void startActivity(Context context, String projectId, String idCard, String name) {
        Intent intent = new Intent(context, WagesPersonDetailActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("idCard", idCard);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }
}
