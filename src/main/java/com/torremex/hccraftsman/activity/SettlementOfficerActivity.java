/*
 * Shows the workers that can be settled for one recruitment, lets the user tick some or all of
 * them, and returns their ids, names and summed pay to the caller. onCreate reads the caller's
 * extras, sets up the list, then fetches the worker list over HTTP. The response fills the shared
 * list, pre-ticks the ids the caller passed in, and hands the list to the adapter. The select-all
 * label and the confirm button both work on the adapter's items, and confirming puts the result on
 * the launching intent and finishes with RESULT_OK.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.SettlementOfficerAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.SettlementOfficer;
import com.torremex.hccraftsman.model.SettlementOfficerModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 结算人员
 */
public class SettlementOfficerActivity extends BaseActivity {
    /**
     * Sent as the recruitId query parameter; together with settleType it decides which workers the
     * server returns.
     */
    private String recruitId;
    private SettlementOfficerAdapter settlementOfficerAdapter;
    private List<SettlementOfficer> list = new ArrayList<>();
    /**
     * Starts true, so the first tap on the select-all label flips it to false and unticks every
     * item, and the label then reads "全选".
     */
    private boolean isAllChoosed = true;
    /**
     * Comma-separated user ids to tick after loading, e.g. "12,15"; null or empty means nothing is
     * pre-ticked and the label keeps the "待选" count.
     */
    private String checkedUserId;
    /**
     * Number of workers in the last successful response, kept as text for the label.
     */
    private String personals;
    private String settleType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_officer);
        ButterKnife.bind(this);
        // All three extras are read before the first request, since the request sends recruitId
        // and settleType and its callback reads checkedUserId.
        checkedUserId = getIntent().getStringExtra("checkedUserId");
        recruitId = getIntent().getStringExtra("recruitId");
        settleType = getIntent().getStringExtra("settleType");

        initView();
        // The first load counts as a refresh, so the callback ends the refresh state rather than
        // load-more.
        finfSettlementOfficer(true, true);
    }

    private void initView() {
        tvTitle.setText("结算人员");
        llRight.setVisibility(View.VISIBLE);
        tvRight.setText("确定");


        settlementOfficerAdapter = new SettlementOfficerAdapter(this);
        xlList.setAdapter(settlementOfficerAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.divider_sample);
        xlList.addItemDecoration(xlList.new DividerItemDecoration(divider));
        xlList.setLayoutManager(mLayoutManager);
        // 设置加载监听
        xlList.setLoadingMoreEnabled(false);
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                finfSettlementOfficer(true, true);
            }

            @Override
            public void onLoadMore() {

            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view triggers the list's refresh, which calls onRefresh and so
                // reloads the data.
                xlList.refresh();
            }
        });
        loadingLayout.showContent();
    }

    private void finfSettlementOfficer(boolean isrefresh, boolean showDialog) {
        // Tagged with this activity so the request can be cancelled by tag; Global.netUserData
        // must be non-null before this runs, since its token is read here.
        OkGo.<String>get(Api.FIND_SETTLEMENT_OFFICER_LIST).tag(this)
                .params("recruitId", recruitId)
                .params("token", Global.netUserData.token)
                .params("settleType", settleType)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Completion is signalled before parsing, so the refresh header stops even
                        // when the body cannot be parsed.
                        if (isrefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                        }
                        SettlementOfficerModel bean = null;
                        // A parse failure is logged and leaves bean null, in which case nothing
                        // else on screen changes.
                        try {
                            bean = FastJsonUtils.parseObject(response.body(), SettlementOfficerModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (bean != null) {
                            if (bean.code == 0) {
                                // Example: three users give personals "3" and the label "待选：3人";
                                // zero users shows the empty layout instead of the list.
                                int size = bean.data.userList.size();
                                personals = String.valueOf(size);
                                tvSoPersonal.setText("待选：" + personals + "人");
                                // The list is cleared and refilled on every success, so repeated
                                // refreshes never duplicate rows, and ticks made before a refresh
                                // are lost unless their ids are in checkedUserId.
                                list.clear();
                                if (size == 0) {
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }
                                list.addAll(bean.data.userList);

                                xlList.setNoMore(true);
                                // For each id in checkedUserId, the first entry with an equal
                                // userId is ticked; ids with no match are skipped and a repeated
                                // id ticks the same entry again. The label then switches to the
                                // ticked count, e.g. "已选2人".
                                if (!TextUtils.isEmpty(checkedUserId)) {
                                    String[] split = checkedUserId.split(",");
                                    for (int i = 0; i < split.length; i++) {
                                        for (SettlementOfficer settlementOfficer : list) {
                                            if (settlementOfficer.userId.equals(split[i])) {
                                                settlementOfficer.isChecked = true;
                                                break;
                                            }
                                        }
                                    }
                                    changePeopleCount();
                                }
                                settlementOfficerAdapter.setItems(list);
                            } else {
                                // A non-zero code is shown as a toast by the application helper
                                // and leaves the current list as it was.
                                LastHcgjApplication.showCodeToast(SettlementOfficerActivity.this, bean.code, bean.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Both outcomes end the refresh or load-more state, so the list never
                        // stays stuck in its loading header.
                        if (isrefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                        }
                        LastHcgjApplication.showResultToast(SettlementOfficerActivity.this, response);
                    }
                });
    }

    /**
     * One handler for the back area, the select-all label and the confirm area, dispatched by view
     * id.
     */
    @OnClick({R.id.ll_back, R.id.tv_so_status, R.id.ll_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                this.finish();
                break;
            case R.id.tv_so_status:
                chooseAll();
                break;
            case R.id.ll_right:
                doSure();
                break;
        }
    }

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_so_personal)
    TextView tvSoPersonal;
    @BindView(R.id.tv_so_status)
    TextView tvSoStatus;
    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Walks the adapter's items, joining ticked userIds and names each followed by a comma, and
     * summing actualPay with BigDecimal.
     */
    private void doSure() {
        List<SettlementOfficer> datas = settlementOfficerAdapter.getItems();
        String userIds = "";
        String nameStr = "";
        BigDecimal bigDecimal = BigDecimal.ZERO;
        for (SettlementOfficer bean : datas) {
            if (bean.isChecked) {
                userIds += bean.userId + ",";
                nameStr += bean.name + ",";
                bigDecimal = bigDecimal.add(new BigDecimal(bean.actualPay));
            }
        }
        // With nothing ticked both strings stay empty, so a toast asks the user to tick workers
        // and the screen stays open.
        if (Utils.isEmpty(userIds) || Utils.isEmpty(nameStr)) {
            ToastUtil.show(SettlementOfficerActivity.this, "请勾选需要支付的工人哦！");
            return;
        } else {
            LogUtil.e("tag", userIds);
            LogUtil.e("tag", nameStr);
            LogUtil.e("tag", "共" + Utils.keepBigDecimalTwoPoint(bigDecimal) + "元");
        }
        // Drops the trailing comma: ticking ids 12 and 15 builds "12,15," and yields "12,15"; the
        // earlier return guarantees the strings are non-empty here.
        String userIdsData = userIds.substring(0, userIds.length() - 1);
        String nameStrData = nameStr.substring(0, nameStr.length() - 1);
        // The extras go on the launching intent itself, which is returned as the result under the
        // keys idStr, money and nameStr; money is the total formatted by
        // Utils.keepBigDecimalTwoPoint.
        getIntent().putExtra("idStr", userIdsData);
        getIntent().putExtra("money", Utils.keepBigDecimalTwoPoint(bigDecimal));
        getIntent().putExtra("nameStr", nameStrData);
        setResult(RESULT_OK, getIntent());
        finish();
    }


    /**
     * Flips isAllChoosed, sets every adapter item to it, then counts ticked entries in list for
     * the label; e.g. on the first tap with 3 workers every item is unticked and the label reads
     * "已选0人".
     */
    private void chooseAll() {
        isAllChoosed = !isAllChoosed;
        tvSoStatus.setText(isAllChoosed ? "取消全选" : "全选");
        List<SettlementOfficer> data = settlementOfficerAdapter.getItems();
        for (SettlementOfficer bean : data) {
            bean.isChecked = isAllChoosed;
        }
        int count = 0;
        BigDecimal bigDecimal = BigDecimal.ZERO;
        for (SettlementOfficer bean : list) {
            if (bean.isChecked) {
                count++;
                bigDecimal = bigDecimal.add(new BigDecimal(bean.actualPay));
            }
        }
        tvSoPersonal.setText("已选" + count + "人");
        settlementOfficerAdapter.setItems(data);

    }

    /**
     * Counts ticked entries in list and shows them as "已选N人"; the network callback calls it after
     * pre-ticking checkedUserId.
     */
    public void changePeopleCount() {
        int count = 0;
        BigDecimal bigDecimal = BigDecimal.ZERO;
        for (SettlementOfficer bean : list) {
            if (bean.isChecked) {
                count++;
                bigDecimal = bigDecimal.add(new BigDecimal(bean.actualPay));
            }
        }
        tvSoPersonal.setText("已选" + count + "人");
    }

    /**
     * Passes only recruitId and uses startActivity, so the caller gets no result back; a caller
     * that needs the chosen workers has to start this screen for a result and supply the other
     * extras.
     */
    public static void startActivity(Context context, String recruitId) {
        Intent intent = new Intent(context, SettlementOfficerActivity.class);
        intent.putExtra("recruitId", recruitId);
        context.startActivity(intent);
    }
}
