/*
 * Shows a paged, searchable list of enterprises from Api.ENTERPRISE_LIST, 15 rows per page, and
 * lets the user open an enterprise's details or send a request to join it. Typing in the keyword
 * box, pulling to refresh and tapping the empty view all reload page 1 in refresh mode. Scrolling
 * to the end requests the next page and appends it. The listeners and the request callbacks share
 * pageNum, searchName and peList, and a failed load-more rolls pageNum back. The join button
 * closes this screen and opens either enterprise creation or team creation, chosen by the boolean
 * extra read in onCreate.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.EnterpriseAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.EnterpriseModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.utils.ToastUtil;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.luck.picture.lib.tools.DoubleUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述： 企业列表，可按名称搜索并申请加入企业
 */
public class EnterpriseEmpthActivity extends BaseActivity {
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
    @BindView(R.id.tv_qy_join)
    TextView tvQyJoin;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.keyword_et)
    EditText keyword_et;
    @BindView(R.id.xl_per_list)
    XRecyclerView xlPerList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * Created in initList with mode argument 1; after each successful page it is handed the whole
     * accumulated peList, not just the new rows.
     */
    private EnterpriseAdapter enterpriseAdapter;
    /**
     * Rows gathered across pages. It is cleared only when a refresh-mode response arrives, so the
     * old rows stay visible while the new first page is loading.
     */
    private List<EnterpriseModel.DataBean.ListBean> peList = new ArrayList<>();
    /**
     * 1-based page last requested. Load-more raises it before the request, and the callbacks lower
     * it again on failure so the next load-more asks for the same page.
     */
    public int pageNum = 1;
    /**
     * Sent as the "name" parameter on every list request; it stays empty until the user types in
     * the keyword box.
     */
    private String searchName="";
    /**
     * Read from the intent in onCreate and false when the extra is absent; it decides which
     * creation screen tv_qy_join opens.
     */
    private boolean isEnterprise;  //true：现在是创建企业扭转；false：创建工队

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_empth);
        // Binding must follow setContentView, because the required-view lookups fail if the layout
        // is not yet inflated.
        ButterKnife.bind(this);
        titleTv.setText("企业");
        isEnterprise = getIntent().getBooleanExtra("isEnterprise",false);
        keyword_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit to the keyword starts a new refresh-mode request from the first
                // page. There is no delay between keystrokes, so typing "abc" issues three
                // requests.
                searchName=s.toString();
                refreshInfo();

            }
        });
        // Besides building the list, this issues the first request through initData.
        initList();
    }


    /**
     * Sets up dividers, layout manager, adapter and listeners, then shows the empty state and
     * starts the first load.
     */
    private void initList() {
        enterpriseAdapter = new EnterpriseAdapter(this,1);

        Drawable mDivider = ContextCompat.getDrawable(this,  R.drawable.divider5_sample);
        // DividerItemDecoration is an inner class of XRecyclerView, so it is created through the
        // list instance.
        xlPerList.addItemDecoration(xlPerList.new DividerItemDecoration(mDivider));
        xlPerList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlPerList.setAdapter(enterpriseAdapter);
        OtherUtils.setXRecyclerViewAttr(xlPerList);
        xlPerList.setItemAnimator(new DefaultItemAnimator());
        xlPerList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                refreshInfo();
            }

            @Override
            public void onLoadMore() {
                // Requests the next page in load-more mode, so it is appended to the list.
                pageNum++;
                getEnterpriselList(pageNum, false, false);
            }
        });
        enterpriseAdapter.setOnItemClickListener(new EnterpriseAdapter.OnRecyclerViewItemClickListener(){

            @Override
            public void onItemClick(View view, EnterpriseModel.DataBean.ListBean mdata) {
                //点击进去企业详情
                if(mdata!=null){
                    EnterpriseDetailActivity.startActivity(EnterpriseEmpthActivity.this ,mdata.getId());
                }

            }
        });
        enterpriseAdapter.setOnAddItemClickListener(new EnterpriseAdapter.OnAddItemClickListener() {
            @Override
            public void onItemClick(View v, EnterpriseModel.DataBean.ListBean mdata) {
                // The join request is only sent when the row carries an id; otherwise the user
                // gets a toast instead.
                if (mdata.getId() != null) {
                    addEnterprise(mdata.getId());
                } else {
                    ToastUtil.show(EnterpriseEmpthActivity.this, "企业Id为空");
                }

            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry from the empty view goes through the recycler view's own refresh.
                xlPerList.refresh();
            }
        });

        loadingLayout.showEmpty();
        initData();
    }

    /**
     * Sends the join request with the enterprise id plus the token and user id from
     * Global.netUserData. The request is tagged with this activity.
     */
    private void addEnterprise(String id) {
        GetRequest<String> request = OkGo.<String>get(Api.ADD_ENTERPRISE)
                .tag(this)
                .params("id",id)
                .params("token", Global.netUserData.token)
                .params("userId", Global.netUserData.netUser.id);
        request.execute(new LoadingDialogCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                // The server message is shown whatever code the response carries.
                EnterpriseModel mdata = FastJsonUtils.parseObject(response.body(), EnterpriseModel.class);
                ToastUtil.show(EnterpriseEmpthActivity.this,mdata.getMsg());


            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LastHcgjApplication.showResultToast(EnterpriseEmpthActivity.this, response);
            }
        });
    }

    /**
     * Always restarts at page 1 in refresh mode with the loading text.
     */
    public void refreshInfo() {
        pageNum = 1;
        getEnterpriselList(pageNum, true, true);
    }

    private void initData() {


        // The request is asynchronous, so showContent runs before any response arrives; the
        // response later chooses between empty and content.
        getEnterpriselList(pageNum, true, true);
        loadingLayout.showContent();


    }
    /**
     * 企业列表
     *
     * @param pageNum
     * @param isRefresh
     * @param showLoading
     */
    private void getEnterpriselList(int pageNum, boolean isRefresh, boolean showLoading) {
        // When the user is not logged in, no request is made and no callback runs.
        if (!Global.isLogin) {
            return;
        }

        // showLoading only chooses the dialog text, either Constants.NET_REQUEST_TXT or an empty
        // string.
        String tip = showLoading ? Constants.NET_REQUEST_TXT : "";
        GetRequest<String> request = OkGo.<String>get(Api.ENTERPRISE_LIST)
                .tag(this)
                .params("name",searchName)
                .params("pageNum", pageNum)
                .params("token", Global.netUserData.token)
                .params("pageSize", 15);
        request.execute(new LoadingDialogCallback(this, tip) {
            @Override
            public void onSuccess(Response<String> response) {
                // The spinner is stopped before parsing, so it ends even if parsing throws.
                if (isRefresh) {
                    xlPerList.refreshComplete();
                } else {
                    xlPerList.loadMoreComplete();
                }
                try {
                    EnterpriseModel mdata = FastJsonUtils.parseObject(response.body(), EnterpriseModel.class);
                    List<EnterpriseModel.DataBean.ListBean> peArray = mdata.getData() != null ? mdata.getData().getList() : null;
                    // This runs for load-more pages too. An empty later page shows layoutRight
                    // again, and a page with rows hides it.
                    if (peArray!=null){
                        if(peArray.size()>0){
                            layoutRight.setVisibility(View.GONE);
                        }else{
                            layoutRight.setVisibility(View.VISIBLE);
                        }
                    }
                    if (mdata != null) {
                        if (mdata.getCode() == 0) {
                            if (peArray != null) {
                                int size = peArray.size();

                                // On refresh, the old rows are dropped only now. The empty or
                                // content state follows the size of this first page.
                                if (isRefresh) {
                                    peList.clear();
                                    if (size == 0) {
                                        loadingLayout.showEmpty();
                                    } else {
                                        loadingLayout.showContent();
                                    }

                                }
                                peList.addAll(peArray);

                                // A short page marks the end. For example, 7 rows turns load-more
                                // off, while 15 rows leaves it on; if the last page has exactly 15
                                // rows, the next request returns 0 and turns it off then.
                                if (size != 15) {
                                    xlPerList.setNoMore(true);
                                }
                                enterpriseAdapter.setItems(peList);
                            }
                        } else {
                            // The parameter shadows the field, hence the explicit this. The roll
                            // back happens only if no newer load-more has moved the field.
                            // Example: page 3 was requested and the field is still 3, so it goes
                            // back to 2 and the next load-more asks for 3 again.
                            if (!isRefresh && EnterpriseEmpthActivity.this.pageNum == pageNum) EnterpriseEmpthActivity.this.pageNum--;
                            LastHcgjApplication.showCodeToast(EnterpriseEmpthActivity.this, mdata.getCode(), mdata.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The same roll back applies when parsing or updating the list throws.
                    if (!isRefresh && EnterpriseEmpthActivity.this.pageNum == pageNum) EnterpriseEmpthActivity.this.pageNum--;
                }


            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network error ends whichever spinner matches the mode; only load-more rolls
                // the page back.
                if (isRefresh) {
                    xlPerList.refreshComplete();
                } else {
                    xlPerList.loadMoreComplete();
                    if (EnterpriseEmpthActivity.this.pageNum == pageNum) {
                        EnterpriseEmpthActivity.this.pageNum--;
                    }
                }
                LastHcgjApplication.showResultToast(EnterpriseEmpthActivity.this, response);
            }
        });

    }

    @OnClick({R.id.layout_back, R.id.tv_qy_join})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
               break;
            case R.id.tv_qy_join:
                // A second tap in quick succession is ignored, so at most one creation screen
                // opens.
                if(DoubleUtils.isFastDoubleClick()) return;
                // This screen finishes before the next one starts, so backing out of the creation
                // screen does not return here.
                finish();
                //加入企业--创建企业
                if(isEnterprise){
                    EnterpriseCreateActivity.startActivity(this, null);
                }else{
                    TeamCreateActivity.startActivity(this);
                }
            break;

        }
    }

    /**
     * Pass true to make the join button open enterprise creation, false for team creation.
     */
    public static void startActivity(Context context, boolean isEnterprise) {
        Intent intent = new Intent(context, EnterpriseEmpthActivity.class);
        intent.putExtra("isEnterprise",isEnterprise);
        context.startActivity(intent);
    }
}
