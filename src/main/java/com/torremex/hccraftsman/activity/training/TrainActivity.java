/*
 * Shows one paged list of training subjects, filtered by the type id from the launching intent and
 * titled with its name. onCreate binds the views, sets up the list and posts a message to the
 * Handler; the Handler's first message loads page 1. Pull-to-refresh and taps on the empty view
 * also restart at page 1, while load-more raises pageNum. getWcList is the single request path: it
 * fetches 15 items a page, clears the shared list on refresh and appends otherwise, and lowers
 * pageNum again when a load-more page fails so that page is asked for again. Tapping an item opens
 * the detail screen for that item's id.
 */
package com.torremex.hccraftsman.activity.training;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.torremex.hccraftsman.activity.BaseActivity;
import com.torremex.hccraftsman.adapter.TrainOnlineAdapter;
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.SubjectRecommondModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TrainActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.layout_back)
    LinearLayout layoutBack;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_list)
    XRecyclerView xlList;

    /**
     * Lets only the Handler's first message trigger the initial load; nothing in this class resets
     * it, so later messages do nothing.
     */
    private boolean IS_LOADED = false;
    
    private TrainOnlineAdapter adapter;

    private int mSerial = 0;
    /**
     * Stays 0 in this class; it is passed to the adapter as its activity type and is logged as
     * page 1.
     */
    private int mTabPos = 0;

    /**
     * Sent as the "type" query parameter; initView fills it from the intent's "id" extra, which
     * gives null if the extra is absent.
     */
    private String typeId = "";
    private String name;

    private boolean isFirst = true;
    /**
     * Page most recently requested: 1 after each refresh, raised before each load-more, and
     * lowered again if that page fails.
     */
    public int pageNum = 1;
    /**
     * Items of every page loaded since the last refresh; the adapter receives this same list after
     * each successful page.
     */
    public List<SubjectRecommondModel.DataBean> list = new ArrayList<>();

    /**
     * The no-argument Handler binds to the looper of the thread that creates it, here the main
     * thread, so the first load runs on a later pass of that looper, after onCreate has returned.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                LogUtil.e("tag", "我是page" + (mTabPos + 1));
                pageNum = 1;
                getWcList(pageNum, true, true);
            }
        }
    };

    MyClickListener clickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View v, int position) {
            switch (v.getId()) {

            }

        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_training);
        ButterKnife.bind(this);

        initView();
        // Must come after initView, because the load it posts reads typeId and uses the list view
        // that initView sets up.
        sendMessage();
    }

    public void sendMessage() {
        Message msg = handler.obtainMessage();
        msg.sendToTarget();
    }

    /**
     * Reads the intent extras, wires the list with its refresh, load-more and item-tap callbacks,
     * and shows the empty view until a page arrives.
     */
    private void initView() {
        typeId = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        titleTv.setText(name);

        adapter = new TrainOnlineAdapter(this, this.clickListener);
        adapter.setActivityType(mTabPos);
        xlList.setLayoutManager(new FullyLinearLayoutManager(this));
        xlList.setAdapter(adapter);
        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setItemAnimator(new DefaultItemAnimator());
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                // Raised before the request is sent; getWcList lowers it again if this page fails.
                pageNum++;
                getWcList(pageNum, false, false);
            }
        });

        adapter.setOnItemClickListener(new TrainOnlineAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, SubjectRecommondModel.DataBean info) {
                if (info != null) {
                    TrainingDetailActivity.startActivity(TrainActivity.this,info.getId());
                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the list's own refresh, which reaches refreshData through onRefresh.
                xlList.refresh();
            }
        });
        // Stays on screen for a user who is not logged in, because getWcList then sends no
        // request.
        loadingLayout.showEmpty();
    }

    private void getWcList(final int page, final boolean isRefresh, final boolean isFirst) {
        if (xlList == null) {
            return;
        }
        //如果没有登录，就不调用接口，页面保持空布局
        if (!Global.isLogin || Global.netUserData == null || Global.netUserData.netUser == null) {
            return;
        }
        // Asks for 15 items per page. The tag ties the request to this activity, so OkGo can look
        // it up by that tag.
        OkGo.<String>get(Api.SUBJECTTYPE_RECOMMAND_LIST)
                .tag(this)
                .params("type", typeId)
                .params("pageNum", page)
                .params("pageSize", 15)
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The pull or load indicator is stopped before parsing, so it also ends
                        // when the body cannot be parsed.
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                        }

                        SubjectRecommondModel GCOModel = null;
                        try {
                            GCOModel = FastJsonUtils.parseObject(response.body(), SubjectRecommondModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A failed load-more undoes its increment, but only if no newer page was
                        // requested in the meantime. For example, if page 3 fails while pageNum is
                        // still 3, pageNum drops to 2 and the next load-more asks for page 3
                        // again.
                        if (!isRefresh && (GCOModel == null || GCOModel.getCode() != 0) && pageNum == page) pageNum--;

                        if (GCOModel != null) {
                            if (GCOModel.getCode()==0) {
                                if (GCOModel.getData() != null) {
                                    int num = GCOModel.getData().size();
                                    if (isRefresh) {
                                        list.clear();
                                        if (num == 0) {
                                            loadingLayout.showEmpty();
                                        } else {
                                            loadingLayout.showContent();
                                        }
                                    }
                                    list.addAll(GCOModel.getData());
                                    // A page shorter than the 15 requested, such as 9 items, means
                                    // the server has no more, so load-more is switched off.
                                    // Exactly 15 leaves it on, and the next page may then come
                                    // back empty.
                                    if (num != 15) {
                                        xlList.setNoMore(true);
                                    }
                                    adapter.setItems(list);
                                }
                            } else {
                                // A non-zero code leaves the list unchanged and only shows the
                                // server's code and message.
                                LastHcgjApplication.showCodeToast(TrainActivity.this, GCOModel.getCode(),GCOModel.getMsg());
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
                            // Same rollback as in onSuccess; it applies only to load-more, because
                            // a refresh always uses page 1.
                            if (pageNum == page) {
                                pageNum--;
                            }
                        }
                        LastHcgjApplication.showResultToast(TrainActivity.this,response);
                    }
                });
    }

    @OnClick(R.id.layout_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    /**
     * Runs on pull-to-refresh: it starts again from page 1 and replaces the list instead of
     * appending to it.
     */
    public void refreshData() {
        pageNum = 1;
        getWcList(pageNum, true, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Puts the subject type id and title text into the intent extras, where initView reads them
     * back.
     */
    public static void startActivity(Context context, String id, String name) {
        Intent intent = new Intent(context, TrainActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("name",name);
        context.startActivity(intent);
    }

    @Override
    protected int setStatusBarColor() {
        return R.color.colorPrimary;
    }
}
