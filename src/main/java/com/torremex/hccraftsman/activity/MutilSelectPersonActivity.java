/*
 * Shows the workers returned for a recruitId as a checkable list and submits the checked ones as
 * passengers for a carId. finUnbindPerson fetches one page, marks every row checked, stores the
 * row count in personals and hands the rows to the adapter. Row clicks and the select-all toggle
 * both rewrite the per-row check flags; changePeopleCount and chooseAll then recount them and
 * update the counter and the select-all icon. doSure collects the oddIds of checked rows into
 * oddLsit and AddAUth posts them with carId and recruitId. changePeopleCount parses personals, so
 * a load must have succeeded before it runs.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.torremex.hccraftsman.adapter.CarPersonMutilAdapter;
import com.torremex.hccraftsman.dialog.SalaryDialog;
import com.torremex.hccraftsman.dialog.UploadingDialog;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.FindPersonModel;
import com.torremex.hccraftsman.model.PersonmanageModel;
import com.torremex.hccraftsman.model.SelectPersonMutilModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.CacheUtils;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.GsonUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.utils.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MutilSelectPersonActivity extends BaseActivity {

    @BindView(R.id.layout_back)
    LinearLayout layout_back;
    @BindView(R.id.layout_right)
    LinearLayout llRight;
    @BindView(R.id.title_tv)
    TextView tvTitle;
    @BindView(R.id.right_tv)
    TextView tvRight;
    @BindView(R.id.tv_so_personal)
    TextView tvSoPersonal;
    @BindView(R.id.tv_so_status)
    TextView tvSoStatus;
    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.iv_check)
    ImageView iv_check;

    /**
     * Owns the displayed rows; the check flags on its items are the only record of what is
     * selected.
     */
    private CarPersonMutilAdapter settlementOfficerAdapter;

    private String hjMoney;
    /**
     * Total number of rows from the last successful load, as a string; changePeopleCount compares
     * the checked count against it.
     */
    private String personals;
    private List<SelectPersonMutilModel.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Starts true because every freshly loaded row is marked checked.
     */
    private boolean isAllChoosed = true;
    public int pageNum = 1;
    private String recruitId;

    private BasePopupView basePopupView;

    private SalaryDialog salaryDialog;
    private String headUrl;
    private UploadingDialog uploadingDialog;
    private String carId;

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_person);
        ButterKnife.bind(this);
        recruitId = getIntent().getStringExtra("recruitId");
        carId = getIntent().getStringExtra("carId");
        initView();
        // Passes isRefresh as true, so the success and error paths call refreshComplete rather
        // than loadMoreComplete.
        finUnbindPerson(true, true, pageNum);
        // The contains check keeps this activity from being registered twice in the shared
        // activity list.
        if (!CacheUtils.activityList.contains(this))
            CacheUtils.addActivity(this);
    }

    private void initView() {
        tvTitle.setText("添加乘车人");
        llRight.setVisibility(View.GONE);
        tvRight.setText("确定");

        // Shows the checked icon from the start, to match isAllChoosed being true before anything
        // loads.
        iv_check.setImageResource(R.drawable.check_box_yx);

        settlementOfficerAdapter = new CarPersonMutilAdapter(this);
        xlList.setAdapter(settlementOfficerAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.divider_sample);
        xlList.addItemDecoration(xlList.new DividerItemDecoration(dividerDrawable));
        xlList.setLayoutManager(layoutManager);
        // With both loading modes off, the listener below is never triggered, so its empty bodies
        // do no harm.
        xlList.setLoadingMoreEnabled(false);
        xlList.setPullRefreshEnabled(false);
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
            }

        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pull-refresh is off, so xlList.refresh() would do nothing; load the list again.
                finUnbindPerson(true, true, pageNum);
            }
        });
        loadingLayout.showContent();

        settlementOfficerAdapter.setOnItemClickListener(new CarPersonMutilAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, SelectPersonMutilModel.DataBean.ListBean model, int position) {
                // Recounts from the adapter's current items, so the counter and select-all icon
                // follow whatever check flags the row click left behind.
                List<SelectPersonMutilModel.DataBean.ListBean> itemList = settlementOfficerAdapter.getItems();
                changePeopleCount(itemList);
            }
        });

        new PersonmanageModel.DataBean();
    }

    /**
     * 参数 recruitId pageNum pageSize
     */
    private void finUnbindPerson(final boolean isRefresh, boolean isShowLoading, int pageNum) {
        // Requests the page pageNum with a page size of 15; load-more is off and setNoMore is
        // called, so only that one page is ever shown.
        OkGo.<String>get(Api.GET_UNBOUND_WORKER)
                .tag(this)
                .params("recruitId", recruitId)
                .params("pageNum", pageNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Ends whichever XRecyclerView loading state matches the request, before
                        // parsing, so it ends even if the body can't be read.
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                        }
                        SelectPersonMutilModel selectPersonMutilModel = null;
                        // A body that fails to parse leaves the model null, and then nothing below
                        // runs: the list, counter and loading layout stay as they were.
                        try {
                            selectPersonMutilModel = FastJsonUtils.parseObject(response.body(), SelectPersonMutilModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (selectPersonMutilModel != null) {
                            if (selectPersonMutilModel.getCode() == 0) {
                                int size = selectPersonMutilModel.getData().getList().size();
                                // For example, 3 rows gives personals "3"; unchecking one later
                                // gives a count of 2, so changePeopleCount sets isAllChoosed to
                                // false.
                                personals = String.valueOf(size);
                                tvSoPersonal.setText("已选：" + personals + "位乘车人");
                                // Cleared before addAll so a reload replaces the rows instead of
                                // appending to them.
                                list.clear();
                                if (size == 0) {
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }
                                list.addAll(selectPersonMutilModel.getData().getList());
                                xlList.setNoMore(true);

                                // Every row starts checked, in line with the select-all default.
                                for (SelectPersonMutilModel.DataBean.ListBean bean : list) {
                                    bean.setCheck(true);
                                }

                                // Runs before setItems so oddLsit, the counter and the icon
                                // already match the new rows.
                                changePeopleCount(list);
                                settlementOfficerAdapter.setItems(list);
                            } else {
                                LastHcgjApplication.showCodeToast(MutilSelectPersonActivity.this, selectPersonMutilModel.getCode(), selectPersonMutilModel.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                        }
                        LastHcgjApplication.showResultToast(MutilSelectPersonActivity.this,response);
                    }
                });
    }

    /**
     * Two views submit (layout_right, tv_add) and two toggle select-all (tv_so_status,
     * layout_bottom); each case reaches one helper.
     */
    @OnClick({R.id.layout_right, R.id.tv_add, R.id.layout_back, R.id.layout_bottom, R.id.tv_so_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.layout_right:
            case R.id.tv_add:
                doSure();
                break;
            case R.id.tv_so_status:
            case R.id.layout_bottom:
                chooseAll();
                break;
        }
    }

    /**
     * Raw list of oddIds for the checked rows; changePeopleCount and doSure each clear it first,
     * so ids never pile up across calls.
     */
    private ArrayList oddLsit = new ArrayList();

    /**
     * 确定
     */
    private void doSure(){
        // Rebuilds the ids from the adapter's flags right before sending rather than reusing the
        // last changePeopleCount result.
        oddLsit.clear();
        for (SelectPersonMutilModel.DataBean.ListBean bean : settlementOfficerAdapter.getItems()) {
            if (bean.isCheck()) {
                oddLsit.add(bean.getOddId());
            }
        }

        // With nothing checked, a toast is shown and no request is made.
        if (oddLsit.isEmpty()) {
            ToastUtil.show(this,"请勾选需要添加的乘车人哦！");
            return;
        }

        // All ids go in one form field as a single JSON array string.
        AddAUth(GsonUtils.toJson(oddLsit));
    }

    /**
     * 全选
     */
    private void chooseAll() {
        // Flips the flag and forces every row to it, so it never leaves a mixed selection: after a
        // load, one tap unchecks all rows and the counter shows 0.
        isAllChoosed = !isAllChoosed;
        iv_check.setImageResource(isAllChoosed ? R.drawable.check_box_yx : R.drawable.check_box_wx);
        tvSoStatus.setTextColor(isAllChoosed ? getResources().getColor(R.color.text_color) : getResources().getColor(R.color.common_gray9));
        // This local list shadows the field of the same name; it is the adapter's item list.
        List<SelectPersonMutilModel.DataBean.ListBean> list = settlementOfficerAdapter.getItems();
        for (SelectPersonMutilModel.DataBean.ListBean bean : list) {
            bean.setCheck(isAllChoosed);
        }
        int selectPerson = 0;
        BigDecimal selectHJDecimal = BigDecimal.ZERO;
        // Since every flag was just set to the same value, this count is either the row count or
        // zero.
        for (SelectPersonMutilModel.DataBean.ListBean bean : list) {
            if (bean.isCheck()) {
                selectPerson++;
            }
        }
        hjMoney = Utils.keepBigDecimalTwoPoint(selectHJDecimal);
        tvSoPersonal.setText(selectPerson + "");
        // Hands the same list back so the adapter redraws the changed check flags.
        settlementOfficerAdapter.setItems(list);
    }

    /**
     * Called after each load and each row click; rebuilds oddLsit from the checked rows and sets
     * the counter text to the bare number.
     */
    public void changePeopleCount(List<SelectPersonMutilModel.DataBean.ListBean> list) {
        oddLsit.clear();
        int selectPerson = 0;
        BigDecimal selectHJDecimal = BigDecimal.ZERO;
        for (SelectPersonMutilModel.DataBean.ListBean bean : list) {
            if (bean.isCheck()) {
                selectPerson++;
                oddLsit.add(bean.getOddId());
            }
        }
        hjMoney = Utils.keepBigDecimalTwoPoint(selectHJDecimal);
        tvSoPersonal.setText(selectPerson + "");
        // Integer.parseInt throws on a null personals, so this needs a prior successful load;
        // select-all is on only when every loaded row is checked.
        isAllChoosed = selectPerson == Integer.parseInt(personals);
        iv_check.setImageResource(isAllChoosed ? R.drawable.check_box_yx : R.drawable.check_box_wx);
    }

    /**
     * 参数 carId oddJobIds recruitId
     */
    private void AddAUth(String oddJobIds) {
        OkGo.<String>post(Api.RECRUIT_BOUND_CARS)
                .tag(this)
                .params("carId", carId)
                .params("oddJobIds", oddJobIds)
                .params("recruitId", recruitId)
                .execute(new LoadingDialogCallback(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        FindPersonModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), FindPersonModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.getCode() == 0) {
                                ToastUtil.show(MutilSelectPersonActivity.this, "添加成功");
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 2000);
                            } else {
                                LastHcgjApplication.showCodeToast(MutilSelectPersonActivity.this, model.getCode(), model.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(MutilSelectPersonActivity.this,response);
                    }
                });
    }

    /**
     * Puts both ids under the same extra keys that onCreate reads back.
     */
    public static void startActivity(Context context, String recruitId, String carId) {
        Intent intent = new Intent(context, MutilSelectPersonActivity.class);
        intent.putExtra("carId", carId);
        intent.putExtra("recruitId", recruitId);
        context.startActivity(intent);
    }
}
