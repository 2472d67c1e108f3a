/*
 * Shows one vehicle's details from the launching intent and lists the workers bound to it for a
 * recruitment, fetched by car id and recruitment id. onResume and pull-to-refresh both call
 * getPerson. getPerson empties the shared list, requests a page, then refills the list and hands
 * it to the adapter. Tapping a row opens a confirmation dialog; confirming calls clear, which
 * posts the unbinding and reloads from page 1 on success. The add button opens a multi-select
 * screen with the same ids, and both intent extras must be present before initView and onResume
 * use them.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.BindPersonAdapter;
import com.torremex.hccraftsman.dialog.TrainingDialog;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.BindPersonModel;
import com.torremex.hccraftsman.model.WorkerPublicItemModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * . 车辆
 */
public class CarPersonActivity extends BaseActivity {

    /**
     * Fields marked BindView are filled by ButterKnife.bind in onCreate and stay null until then.
     */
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
    @BindView(R.id.market_recyclerview)
    XRecyclerView marketRecyclerview;
    @BindView(R.id.tv_carNum)
    TextView tvCarNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_passNum)
    TextView tvPassNum;
    @BindView(R.id.ll_my_info)
    LinearLayout llMyInfo;
    @BindView(R.id.myScrollview)
    LinearLayout myScrollview;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.linear_add)
    LinearLayout linear_add;
    private BindPersonAdapter adapter;
    /**
     * Vehicle read from the intent; its id is sent as carId in every list, unbind and add request.
     */
    private WorkerPublicItemModel.DataBean.PageInfoBean.ListBean.ProCarListBean bean;
    /**
     * Page sent with the next request: reset to 1 on refresh and after a delete, incremented on
     * load-more.
     */
    public int pageNum = 1;
    @BindView(R.id.loading_layout)
    LoadingLayout loading_layout;
    /**
     * Kept so initDialog can refuse to build a second dialog while one is showing, and so the
     * button listener can dismiss it.
     */
    private TrainingDialog publishDialog;
    /**
     * Rows shown by the adapter; click positions index straight into this list, so it must be the
     * same list given to adapter.setItems.
     */
    private List<BindPersonModel.DataBean.ListBean> list = new ArrayList<>();
    private String recruitId;
    private int nowPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_car);
        ButterKnife.bind(this);
        // Extras are read under the same keys that startActivity writes.
        bean = (WorkerPublicItemModel.DataBean.PageInfoBean.ListBean.ProCarListBean) getIntent().getSerializableExtra("bean");
        recruitId = getIntent().getStringExtra("recruitId");
        initView();
    }

    private void initView() {
        titleTv.setText("岗位信息");
        // A text view is only overwritten when the bean value is non-empty, so layout defaults
        // show for missing values.
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.getOwnerName())) {
                tvName.setText(bean.getOwnerName());
            }
            if (!TextUtils.isEmpty(bean.getNumber())) {
                tvCarNum.setText(bean.getNumber());
            }
            if (!TextUtils.isEmpty(bean.getOwnerPhone())) {
                tvPhone.setText(bean.getOwnerPhone());
            }
            if (!TextUtils.isEmpty(bean.getPassNumber())) {
                tvPassNum.setText(bean.getPassNumber());
            }
        }
        adapter = new BindPersonAdapter(this);
        adapter.setOnItemClickListener(new BindPersonAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The worker's name is read at tap time from list, so the dialog text matches the
                // row at that position.
                initDialog(position, "提示", "是否删除乘车人" + list.get(position).getName());
            }
        });
        // Load-more is switched off, so the list is filled only by refresh and onResume, each
        // fetching one page of up to 50.
        marketRecyclerview.setLoadingMoreEnabled(false);
        marketRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                // Passing true makes the response clear the list and stop the refresh indicator
                // rather than the load-more one.
                getPerson(pageNum, bean.getId(),recruitId, true);
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                getPerson(pageNum, bean.getId(),recruitId, false);
            }
        });
        marketRecyclerview.setAdapter(adapter);
        LinearLayoutManager dataLinearLayoutManager = new LinearLayoutManager(this);
        dataLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        marketRecyclerview.setLayoutManager(dataLinearLayoutManager);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on return from the multi-select screen, so newly bound workers
        // appear; it uses the current pageNum and isRefresh false.
        getPerson(pageNum, bean.getId(),recruitId, false);
    }

    private void getPerson(int pageNum, String carId,String recruitId, boolean isRefresh) {
        // Emptying the list before the request removes stale rows while loading, and a non-refresh
        // response then appends to an empty list instead of duplicating rows.
        list.clear();
        adapter.notifyDataSetChanged();
        // Tagged with the activity so its requests can be cancelled by tag; LoadingDialogCallback
        // shows a loading dialog with the Constants text while the call runs.
        OkGo.<String>get(Api.GET_BOUND_WORKER)
                .tag(this)
                .params("carId", carId)
                .params("recruitId",recruitId)
                .params("pageNum", pageNum)
                .params("pageSize", "50")
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BindPersonModel listModel = null;
                        try {
                            // A parse failure is printed and leaves listModel null, and the
                            // response is then ignored.
                            listModel = FastJsonUtils.parseObject(response.body(), BindPersonModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (listModel != null) {
                                // Stops whichever indicator matches how the request was started.
                                if (isRefresh) {
                                    marketRecyclerview.refreshComplete();
                                } else {
                                    marketRecyclerview.loadMoreComplete();
                                }
                                if (listModel != null) {
                                    // Code 0 is success; any other code is shown through
                                    // showCodeToast with the server message.
                                    if (listModel.getCode() == 0) {
                                        if (listModel.getData() != null && listModel.getData().getList() != null) {
                                            int size = listModel.getData().getList().size();
                                            // An empty page switches loading_layout to its empty
                                            // state, otherwise to the content view.
                                            if (size == 0) {
                                                loading_layout.showEmpty();
                                            } else {
                                                loading_layout.showContent();
                                            }
                                            if (isRefresh) {
                                                list.clear();
                                            }
                                            list.addAll(listModel.getData().getList());
                                            // No-more is set whenever the page size differs from
                                            // 15: 15 rows leave it unset, while 14 or 50 rows set
                                            // it.
                                            if (size != 15) {
                                                marketRecyclerview.setNoMore(true);
                                            }
                                            // The adapter receives the same list reference that
                                            // the click handler and dialog read.
                                            adapter.setItems(list);
                                        }
                                    } else {
                                        LastHcgjApplication.showCodeToast(CarPersonActivity.this, listModel.getCode(), listModel.getMsg());
                                    }
                                } else {
                                    LastHcgjApplication.showCodeToast(CarPersonActivity.this, listModel.getCode(), listModel.getMsg());
                                }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The indicator is stopped on failure too, so the pull-to-refresh spinner
                        // does not hang.
                        if (isRefresh) {
                            marketRecyclerview.refreshComplete();
                        } else {
                            marketRecyclerview.loadMoreComplete();
                        }
                        LastHcgjApplication.showResultToast(CarPersonActivity.this, response);
                    }
                });
    }

    private void initDialog(int position, String title, String message) {
        // A new dialog is built only when none is showing, so repeated taps do not stack dialogs.
        if (publishDialog == null || !publishDialog.isShowing()) {
            TrainingDialog.Builder builder = new TrainingDialog.Builder(this);
            builder.setOnButtonClickListener(new TrainingDialog.OnButtonClickListener() {
                @Override
                public void onItemClick(View itemView, String msg, int which) {
                    // Button 0 cancels; button 1 unbinds the worker at the position captured when
                    // the row was tapped.
                    switch (which) {
                        case 0:
                            publishDialog.dismiss();
                            break;
                        case 1:
                            //确定
                            clear(list.get(position).getId(),bean.getId(),recruitId);
                            publishDialog.dismiss();
                            break;
                    }
                }
            });
            publishDialog = builder.create(title, message, false);
            publishDialog.show();
        }
    }
    /**
     * Posts removal of one worker (oddJobId) from the car for this recruitment.
     */
    private void clear(String oddJobId,String carId,String recruitId) {
        OkGo.<String>post(Api.CLEAR_BOUND_WORKER)
                .tag(this)
                .params("carId", carId)
                .params("recruitId",recruitId)
                .params("oddJobId",oddJobId)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        BindPersonModel listModel = null;
                        try {
                            listModel = FastJsonUtils.parseObject(response.body(), BindPersonModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (listModel != null) {
                            // Only code 0 shows the toast and reloads page 1 as a refresh; other
                            // codes and parse failures change nothing on screen.
                            if (listModel.getCode() == 0) {
                                ToastUtil.show(CarPersonActivity.this, "删除成功");
                                pageNum = 1;
                                getPerson(pageNum, bean.getId(),recruitId, true);
                            }
                            }
                        }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(CarPersonActivity.this, response);
                    }
                });
    }
    /**
     * ButterKnife routes clicks on both layouts here through the binding class.
     */
    @OnClick({R.id.layout_back, R.id.linear_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.linear_add:
                // Opens the selection screen with recruitment id first, then car id; onResume
                // reloads the list when the user returns.
                MutilSelectPersonActivity.startActivity(CarPersonActivity.this, recruitId,bean.getId());
                break;
        }
    }

    /**
     * Entry point; the bean is Serializable and is read back in onCreate under the same keys.
     */
    public static void startActivity(Context context, WorkerPublicItemModel.DataBean.PageInfoBean.ListBean.ProCarListBean bean, String recruitId) {
        Intent toDetails = new Intent(context, CarPersonActivity.class);
        toDetails.putExtra("bean", bean);
        toDetails.putExtra("recruitId", recruitId);
        context.startActivity(toDetails);
    }
}
