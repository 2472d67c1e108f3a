/*
 * Shows the workers that match a name or ID card keyword. The screen opens with a keyword from the
 * "name" extra, searches for it at once and shows it as the hint of the keyword box. Every search
 * goes through checkCard, which ignores keywords of one character or less and otherwise queries
 * the worker-detail endpoint. The results, up to 50 of them, go to the adapter, and LoadingLayout
 * switches between its empty and content views. Typing a keyword longer than one character
 * schedules another search two seconds later, and tapping a row opens that person's detail screen.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.adapter.FindPersonListAdapter;
import com.torremex.hccraftsman.emp.empactivity.PersonComfirmDetailActivity;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.PersonDetailModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class FindPersonListActivity extends BaseActivity {
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.xl_sr_list)
    XRecyclerView xlSrList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    public int pageNum = 1;
    @BindView(R.id.keyword_et)
    EditText keyword_et;
    /**
     * Backs the adapter when a search returns 50 or fewer rows; it is cleared on each successful
     * response that has a data list, so results do not pile up across searches.
     */
    private List<PersonDetailModel.DataBean> meList = new ArrayList<PersonDetailModel.DataBean>();
    private FindPersonListAdapter peojectWagesAdapter;
    private String projectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        projectId = getIntent().getStringExtra("b");
        setContentView(R.layout.activity_find_person);
        // Must follow setContentView, since the bound views come from the inflated layout and
        // initView uses them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        String name = getIntent().getStringExtra("name");
        // The request runs asynchronously and OkGo delivers its result on the main thread after
        // initView returns, so the adapter built below exists by the time onSuccess uses it.
        checkCard(name);

        // The keyword is shown only as a hint; the field itself starts empty, which makes the
        // empty-view retry fall back to this keyword.
        keyword_et.setHint(name);

        peojectWagesAdapter = new FindPersonListAdapter(this);
        xlSrList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlSrList.setAdapter(peojectWagesAdapter);
        OtherUtils.setXRecyclerViewAttr(xlSrList);
        xlSrList.setItemAnimator(new DefaultItemAnimator());
        // With both pull-refresh and load-more turned off, the list shows a single page and those
        // gestures do not reach the listener below.
        xlSrList.setPullRefreshEnabled(false);
        xlSrList.setLoadingMoreEnabled(false);
        xlSrList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                pageNum = pageNum + 1;
            }
        });
        peojectWagesAdapter.setOnItemClickListener(new FindPersonListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, PersonDetailModel.DataBean map) {
                // Null rows are ignored; otherwise the row's work record supplies the user id,
                // record id and name for the detail screen.
                if (map != null) {
                    PersonComfirmDetailActivity.startActivity(FindPersonListActivity.this, map.getWorkVO().getUserId(), map.getWorkVO().getId(), "",map.getWorkVO().getName());
                }
            }
        });

        // Pull-refresh is off, so xlSrList.refresh() would do nothing; tapping the empty view
        // searches again for the typed keyword, or the one the screen opened with.
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: if the field holds one character, length() is 1 and the opening keyword
                // is searched instead.
                checkCard(keyword_et.length() > 1 ? keyword_et.getText().toString() : getIntent().getStringExtra("name"));
            }
        });
        // The list starts on the empty view until a response with results calls showContent.
        loadingLayout.showEmpty();
        //监听
        keyword_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: when the two characters of a name are typed one at a time, a search is
                // scheduled only after the second, because one character fails the length check;
                // that search runs 2000 ms later.
                if (!TextUtils.isEmpty(editable.toString()) && editable.toString().length() > 1) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The Editable is read when the runnable runs, so the search uses the
                            // field's text at that moment, not the text from when it was
                            // scheduled.
                            checkCard(editable.toString());
                        }
                    }, 2000);
                }
            }
        });
    }

    private void checkCard(String keyword) {
        // Keywords of zero or one character return without sending a request.
        if (keyword.length() > 1) {
            OkGo.<String>get(Api.FIND_WORKER_DETAIL)//
                    .tag(this)//
                    .params("idCardOrName", keyword)//
                    .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            PersonDetailModel model = null;
                            try {
                                model = FastJsonUtils.parseObject(response.body(), PersonDetailModel.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (null != model) {
                                if (model.getCode() == 0) {
                                    // A null data list leaves the loading layout as it was; an
                                    // empty one shows the empty view.
                                    if (model.getData() != null) {
                                        int size = model.getData().size();
                                        meList.clear();
                                        if (size == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    if (model.getData() != null && model.getData().size() > 0) {
                                        // Example: 80 matches pass subList(0, 50) straight to the
                                        // adapter and meList stays empty; 30 matches are copied
                                        // into meList, which is then handed over.
                                        if (model.getData().size() > 50) {
                                            //数据太多，只显示50条
                                            List<PersonDetailModel.DataBean> dataBeans = model.getData().subList(0, 50);
                                            peojectWagesAdapter.setItems(dataBeans);
                                        } else {
                                            meList.addAll(model.getData());
                                            peojectWagesAdapter.setItems(meList);
                                        }
                                    }
                                } else {
                                    // A non-zero code shows the server's message and leaves the
                                    // current list unchanged.
                                    LastHcgjApplication.showCodeToast(FindPersonListActivity.this,
                                            model.getCode(),
                                            model.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            LastHcgjApplication.showResultToast(FindPersonListActivity.this,
                                    response);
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
            default:
                break;
        }
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }


    /**
     * The keyword travels as the "name" extra read in initView.
     */
    public static void startActivity(Context context,String name) {
        Intent intent = new Intent(context, FindPersonListActivity.class);
        intent.putExtra("name",name);
        context.startActivity(intent);
    }
}
