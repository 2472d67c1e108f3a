/*
 * Shows the search results for temporary workers matched by phone number or ID card number. The
 * search text arrives as the "name" intent extra set by startActivity. initView sets up the list
 * and runs checkCard with it, and tapping the empty view runs the same search again. checkCard
 * sends one request for page 1 with up to 30 rows, replaces the adapter's items with the result
 * and switches the loading layout between empty and content. Tapping a row opens
 * TemporaryDetailActivity with that worker's ID card, health code status, and latest nucleic acid
 * result and date.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.FindTemporaryListAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.TemporaryModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class FindTemporaryListActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.xl_sr_list)
    XRecyclerView xlSrList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Incremented only in onLoadMore; checkCard always sends page "1", so this value is never part
     * of a request.
     */
    public int pageNum = 1;
    private String projectId;
    private FindTemporaryListAdapter peojectWagesAdapter;
    /**
     * Holds the rows currently shown; checkCard clears it before adding each new result, so rows
     * from earlier searches do not pile up.
     */
    private List<TemporaryModel.DataBean.ListBean> meList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        projectId = getIntent().getStringExtra("b");
        setContentView(R.layout.activity_find_temporary_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        title_tv.setText("临工信息");
        String value = getIntent().getStringExtra("name");
        // The search starts before the adapter is created; the result only arrives later through
        // the OkGo callback on the main thread, after initView has finished.
        checkCard(value);
        peojectWagesAdapter = new FindTemporaryListAdapter(this);
        xlSrList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlSrList.setAdapter(peojectWagesAdapter);
        OtherUtils.setXRecyclerViewAttr(xlSrList);
        xlSrList.setItemAnimator(new DefaultItemAnimator());
        // Pull-refresh and load-more are both off, so the list shows only what checkCard delivers.
        xlSrList.setPullRefreshEnabled(false);
        xlSrList.setLoadingMoreEnabled(false);
        xlSrList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                pageNum++;
            }
        });

        peojectWagesAdapter.setOnItemClickListener(new FindTemporaryListAdapter.OnRecyclerViewItemClickListener() {

            @Override
            public void onItemClick(View view, TemporaryModel.DataBean.ListBean listBean) {
                if (listBean != null) {
                  TemporaryDetailActivity.startActivity(FindTemporaryListActivity.this,listBean.getIdcard(),listBean.getHealthCodeStatus(),listBean.getNucleicAcidLastResult(),listBean.getNucleicAcidLastDate());
                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pull-refresh is off, so xlSrList.refresh() would do nothing; search again.
                checkCard(getIntent().getStringExtra("name"));
            }
        });
        // Starts in the empty state; checkCard's success callback switches to content when rows
        // come back.
        loadingLayout.showEmpty();
    }


    private void checkCard(final String phoneOrIdcard) {
        // Searches only when the text has at least two characters; shorter input sends nothing and
        // leaves the current state on screen.
        if(phoneOrIdcard.length() > 1){
            GetRequest<String> request = OkGo.<String>get(Api.FIND_TEMPORARY)
                    .tag(this)
                    .params("pageNum", "1")
                    .params("pageSize", "30")
                    .params("phoneOrIdcard", phoneOrIdcard);
            request.execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                @Override
                public void onSuccess(Response<String> response) {

                    TemporaryModel model = null;
                    // A body that fails to parse leaves model null, and the screen then stays as
                    // it was with no message.
                    try {
                        model = FastJsonUtils.parseObject(response.body(), TemporaryModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(model != null){
                        // Code 0 means success; any other code passes the code and message to
                        // showCodeToast.
                        if(model.getCode() == 0){
                            if(model.getData()!= null){
                                int size = model.getData().getList().size();
                                meList.clear();
                                // A result of 0 rows keeps the empty view; one or more rows switch
                                // to content.
                                if (size == 0) {
                                    loadingLayout.showEmpty();
                                } else {
                                    loadingLayout.showContent();
                                }
                            }

                            // Checks data for null again before reading the list.
                            if(model.getData() != null && model.getData().getList().size() > 0){
                                if(model.getData().getList().size() > 50){
                                    List<TemporaryModel.DataBean.ListBean>  list = model.getData().getList().subList(0, 49);
                                    peojectWagesAdapter.setItems(list);
                                }else {
                                    // With 50 or fewer rows, the new result goes into meList and
                                    // the adapter receives that list; for example, all 30 rows of
                                    // a full page-size-30 result take this path.
                                    meList.addAll( model.getData().getList());
                                    peojectWagesAdapter.setItems(meList);
                                }
                            }
                        }else{
                            LastHcgjApplication.showCodeToast(FindTemporaryListActivity.this,model.getCode(),model.getMsg());
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // On a network or HTTP failure, the toast is built from the response, and the
                    // list and loading state stay unchanged.
                    LastHcgjApplication.showResultToast(FindTemporaryListActivity.this, response);
                }
            });
        }
    }

    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }


    /**
     * Passes the search text as the "name" extra, which initView and the empty-view retry both
     * read.
     */
    public static void startActivity(Context context,String name) {
        Intent intent = new Intent(context, FindTemporaryListActivity.class);
        intent.putExtra("name",name);
        context.startActivity(intent);
    }
}
