/*
 * Shows a paged, searchable list of contracts, either ones the user handed over (type 1) or ones
 * the user received (type 2), as chosen by the launching screen's intent extra. onCreate reads the
 * type, binds views and calls initView and then initData, which together wire the list and trigger
 * the first load. Pull-to-refresh, the search key and the empty view's tap all reset to page 1
 * through refresh, while scrolling to the end asks for the next page. Each request's callback
 * either replaces or extends the shared list, then hands it to the adapter, and keeps pageNum in
 * step with the pages actually loaded.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.torremex.hccraftsman.emp.empadapter.ContractStatusAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.ContractStatus;
import com.torremex.hccraftsman.emp.empmodel.ContractStatusModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.utils.Api;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description  合同状态 1: 我移交的 2:我接收的
 */
public class ContractStatusActivity extends BaseActivity {

    /**
     * 1 or 2 from the "mType" extra, or -1 when the extra is absent, in which case no title is set
     * and -1 is sent as typeFlag.
     */
    private int mType;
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
    @BindView(R.id.et_las_search)
    EditText etLasSearch;
    @BindView(R.id.xl_cs_list)
    XRecyclerView xlCsList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private ContractStatusAdapter csAdapter;
    /**
     * Last page requested; refresh sets it to 1, load-more raises it first and a failed load-more
     * lowers it again.
     */
    public int pageNum = 1;
    /**
     * Holds every page loaded since the last refresh; the same list is handed to the adapter after
     * each successful response.
     */
    private List<ContractStatus> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_contract_status);

        // Read before initView because the title chosen there depends on it.
        mType = getIntent().getIntExtra("mType", -1);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initView() {
        if (mType == 1) {
            titleTv.setText("我移交的合同");
        } else if (mType == 2) {
            titleTv.setText("我接收的合同");
        }
        etLasSearch.setHint("输入合同名称");
        etLasSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key release acts, so one Enter press does not send two requests.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(ContractStatusActivity.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // Both branches reload page 1; an empty box only adds a toast, and the reload
                    // then sends an empty name, so the full list comes back.
                    if (!TextUtils.isEmpty(etLasSearch.getText().toString())) {
                        refresh();
                    } else {
                        ToastUtil.show(ContractStatusActivity.this, "请输入要搜索的内容");
                        refresh();
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still gets its
                // normal handling.
                return false;
            }
        });

        csAdapter = new ContractStatusAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        xlCsList.setLayoutManager(manager);
        OtherUtils.setXRecyclerViewAttr(xlCsList);
        Drawable dividerDrawable = ContextCompat.getDrawable(this, R.drawable.empdivider5_sample);
        xlCsList.addItemDecoration(xlCsList.new DividerItemDecoration(dividerDrawable));
        xlCsList.setAdapter(csAdapter);

        xlCsList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request. A failed load-more rolls it back, so the next
                // attempt asks for the same page again.
                pageNum += 1;
                getCsList(pageNum, etLasSearch.getText().toString(), false, true);
            }
        });

        // Tapping an item runs this handler, which has an empty body, so nothing happens.
        csAdapter.setOnItemClickListener(new ContractStatusAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, ContractStatus contractStatus) {
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through the list's own refresh so the pull-down indicator shows, which then
                // reaches onRefresh and so refresh().
                xlCsList.refresh();
            }
        });
    }

    private void initData() {
        refresh();
    }

    private void getCsList(int pNum, String contractName, final boolean refresh, boolean showDialog) {
        // When not logged in no request is sent, so neither callback below runs.
        if (!Global.isLogin) {
            return;//未登录
        }

        // The request is tagged with this activity, so OkGo can cancel it by that tag; pageSize 15
        // here must match the size check in onSuccess.
        OkGo.<String>get(Api.FIND_CONTRACT_SATATU_LIST)
                .tag(this)
                .params("userId", Global.netUserData.userInfo.id)
                .params("name", contractName)
                .params("typeFlag", mType)//1: 我移交的 2:我接收的
                .params("pageNum", pNum)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The indicator that started this request is stopped first, whatever the
                        // response turns out to be.
                        if (refresh) {
                            xlCsList.refreshComplete();
                        } else {
                            xlCsList.loadMoreComplete();
                        }
                        ContractStatusModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), ContractStatusModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Rolls back a failed load-more, whether the body could not be parsed or
                        // carried a non-zero code. For example, load-more raises pageNum from 2 to
                        // 3 and the server answers code 1, so pageNum goes back to 2. The pageNum
                        // == pNum check skips this when a refresh has meanwhile reset pageNum to
                        // 1.
                        if (!refresh && (model == null || model.code != 0) && pageNum == pNum) pageNum--;
                        if (model != null) {
                            if (model.code == 0) {
                                // Both model.data and model.data.list are checked before the
                                // list is read.
                                if (model.data != null && model.data.list != null) {
                                    int size = model.data.list.size();
                                    if (refresh) {
                                        // Only a refresh clears the list and switches between the
                                        // empty and content views; a load-more just appends.
                                        list.clear();
                                        if (size == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    list.addAll(model.data.list);
                                    // A page shorter than the page size of 15 is taken as the last
                                    // one: 15 items leave load-more on, while 7 items turn it off.
                                    if (size != 15) {
                                        xlCsList.setNoMore(true);
                                    }
                                    csAdapter.setItems(list);
                                }
                            } else {
                                // A non-zero code leaves the current list unchanged and only shows
                                // the server's message.
                                LastHcgjApplication.showCodeToast(ContractStatusActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (refresh) {
                            xlCsList.refreshComplete();
                        } else {
                            xlCsList.loadMoreComplete();
                            // Unlike onSuccess, this lowers pageNum without checking it against
                            // pNum.
                            pageNum--;
                        }
                        LastHcgjApplication.showResultToast(ContractStatusActivity.this, response);
                    }
                });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                //返回
                finish();
                break;
        }
    }

    /**
     * Every reload starts from page 1 and uses whatever is currently in the search box.
     */
    private void refresh() {
        pageNum = 1;
        getCsList(pageNum, etLasSearch.getText().toString(), true, true);
    }

    /**
     * Launches the screen with mType set to 1 or 2, the values initView and typeFlag expect.
     */
    public static void startActivity(Context context, int mType) {
        Intent intent = new Intent(context, ContractStatusActivity.class);
        intent.putExtra("mType", mType);
        context.startActivity(intent);
    }
}
