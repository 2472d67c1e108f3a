/*
 * Shows the signed-in user's pending items in a pull-to-refresh list and opens a detail screen for
 * the tapped item. onCreateView binds the views and sets up the list. Only on the first creation,
 * and only when the stored tab position equals the serial, it posts a message whose handler runs
 * the first request once. doRequest fetches the whole list with type 1, replaces the held rows on
 * success and switches the loading layout between empty and content. Pull-to-refresh, tapping the
 * empty view and doRefresh all call doRequest again without the one-time guard.
 */
package com.torremex.hccraftsman.emp.empfragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.emp.empactivity.EarthWorkApprovalProcessActivity;
import com.torremex.hccraftsman.emp.empactivity.LocalAffairsSuperviseListDetailActivity;
import com.torremex.hccraftsman.emp.empactivity.VisaMeetDetailActivity;
import com.torremex.hccraftsman.emp.empadapter.WaitMatterListAdapter;
import com.torremex.hccraftsman.emp.emploadinglayout.LoadingLayout;
import com.torremex.hccraftsman.emp.empmodel.WaitMatter;
import com.torremex.hccraftsman.emp.empmodel.WaitMatterListPageModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.emp.emputils.Global;
import com.torremex.hccraftsman.emp.emputils.LogUtil;
import com.torremex.hccraftsman.emp.emputils.OtherUtils;
import com.torremex.hccraftsman.emp.emputils.ToastUtil;
import com.torremex.hccraftsman.emp.emputils.Utils;
import com.torremex.hccraftsman.utils.Api;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 待办事件
 */
public class WaitMatterListFragment extends BaseFragment {

    /**
     * Serial of the tab this fragment belongs to, compared with mTabPos in onCreateView. Being
     * static, it is shared by every instance of this class, so each use of the serial constructor
     * replaces the value for all of them.
     */
    private static int mSerial = 0;

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.matter_recyclerView)
    XRecyclerView matterRecyclerView;

    private WaitMatterListAdapter waitMatterListAdapter;

    /**
     * Set on the first handled message so the handler issues the initial request at most once per
     * instance; later loads come from doRefresh or pull-to-refresh, which don't check it.
     */
    private boolean IS_LOADED = false;
    //是否已经实例化
    private boolean isFirst = true;
    //当前所处哪个页面
    private int mTabPos = 0;
    /**
     * Holds the rows last received; each successful response clears it and refills it before
     * handing it to the adapter, so two responses are never mixed.
     */
    public List<WaitMatter> list = new ArrayList<>();
    public WaitMatterListFragment() {

    }

    /**
     * Stores the serial in the static field; the default constructor leaves that field at whatever
     * value it last had, which is 0 at class load.
     */
    public WaitMatterListFragment(int serial) {
        super();
        mSerial = serial;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag", "onCreateView()方法执行");
        View pragressView = inflater.inflate(R.layout.empfragment_wait_matter_list, container, false);
        // Binding must come before initView, which uses both bound views.
        ButterKnife.bind(this, pragressView);
        initView();
        // With mTabPos and mSerial both defaulting to 0, the first tab loads at once; any other
        // tab loads here only if setTabPos was called with its serial before the view is created.
        // isFirst limits this to the first view creation.
        if (isFirst && mTabPos == mSerial){
            isFirst = false;
            sendMessage();
        }
        return pragressView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag", "onCreate()方法执行");
    }

    /**
     * Created on the thread that builds the fragment, so a message sent in onCreateView is handled
     * after that method returns and the views are in place.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag", "IS_LOADED=" + IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                //页面初始化操作
                LogUtil.e("tag", "我是page" + (mTabPos + 1));

                doRequest();
            }
        }
    };
    /**
     * Posts an empty message; it carries no data, only the trigger for handleMessage.
     */
    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    /**
     * Must be called before onCreateView to take part in the first-load check.
     */
    public void setTabPos(int position) {
        this.mTabPos = position;
    }

    private void initView() {
        waitMatterListAdapter = new WaitMatterListAdapter(getActivity());
        matterRecyclerView.setAdapter(waitMatterListAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        Drawable dividerDrawable= ContextCompat.getDrawable(getActivity(), R.drawable.empdivider5_sample);
        matterRecyclerView.addItemDecoration(matterRecyclerView.new DividerItemDecoration(dividerDrawable));
        matterRecyclerView.setLayoutManager(linearLayoutManager);

        // Only pull-to-refresh is used: the request has no page parameters and each response
        // replaces the whole list.
        matterRecyclerView.setLoadingMoreEnabled(false);

        OtherUtils.setXRecyclerViewAttr(matterRecyclerView);

        matterRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                doRequest();
            }

            @Override
            public void onLoadMore() {

            }
        });

        waitMatterListAdapter.setOnItemClickListener(new WaitMatterListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, WaitMatter data) {
                // Rows without data are ignored rather than opened.
                if (data != null) {
                    goToHandle(data);
                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the list's refresh, whose listener above calls doRequest.
                matterRecyclerView.refresh();
            }
        });

        // The empty state stays visible until a response with rows arrives.
        loadingLayout.showEmpty();
    }

    /**
     * Picks the detail screen from the item's process type. The four supervise types open the same
     * screen with a kind code from 1 to 4; for example, proSuperviseBianYanFaWu opens it with 4.
     * Types not listed here do nothing.
     */
    private void goToHandle(WaitMatter entity) {
        if ("proSuperviseJiLvJianCha".equals(entity.processType)) {
            LocalAffairsSuperviseListDetailActivity.startActivity(getActivity(), entity.businessId, "1");
        } else if ("proSuperviseXingZhengDuBan".equals(entity.processType)) {
            LocalAffairsSuperviseListDetailActivity.startActivity(getActivity(), entity.businessId, "2");
        } else if ("proSuperviseJiShuXunCha".equals(entity.processType)) {
            LocalAffairsSuperviseListDetailActivity.startActivity(getActivity(), entity.businessId, "3");
        } else if ("proSuperviseBianYanFaWu".equals(entity.processType)) {
            LocalAffairsSuperviseListDetailActivity.startActivity(getActivity(), entity.businessId, "4");
        } else if ("earthworkApprove".equals(entity.processType)) {
            EarthWorkApprovalProcessActivity.startActivity(getActivity(), entity.businessId);
        } else if ("proVisa".equals(entity.processType)) {
            VisaMeetDetailActivity.startActivity(getActivity(), entity.businessId, entity.shangHuiFlag);
        }
    }

    /**
     * Returns without requesting when the views are not bound yet or the user is not logged in.
     */
    private void doRequest() {
        if (matterRecyclerView == null)
            return;
        if (!Global.isLogin)
            return;

        // Tagged with this fragment so OkGo can cancel it by tag; type 1 is the only parameter
        // sent.
        OkGo.<String>get(Api.GET_PERSONAL_NOTICE_PAGE_LIST)
                .tag(this)
                .params("type", 1)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Stops the refresh header first, so it finishes even when the body can't
                        // be parsed.
                        matterRecyclerView.refreshComplete();
                        WaitMatterListPageModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(), WaitMatterListPageModel.class);
                        }catch (Exception e){
                            e.printStackTrace();
                            model = null;
                        }

                        if (model != null) {
                            // Code 0 with null data also leaves the screen as it is.
                            if (model.code == 0) {
                                if (model.data != null) {
                                    int count = model.data.size();
                                    list.clear();
                                    if (count == 0) {
                                        loadingLayout.showEmpty();
                                    }else{
                                        loadingLayout.showContent();
                                    }
                                    list.addAll(model.data);
                                    // Marks the list as complete, in line with load-more being
                                    // off.
                                    matterRecyclerView.setNoMore(true);
                                    waitMatterListAdapter.setItems(list);
                                }
                            } else {
                                // Other codes show the server message, if there is one, and keep
                                // the current rows.
                                if (!Utils.isEmpty(model.msg)) {
                                    ToastUtil.show(getActivity(), model.msg);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The error path also ends the refresh animation before showing the result
                        // toast.
                        matterRecyclerView.refreshComplete();
                        LastHcgjApplication.showResultToast(getActivity(), response);
                    }
                });
    }

    /**
     * Public way for the host to reload; unlike the handler, it ignores IS_LOADED.
     */
    public void doRefresh() {
        doRequest();
    }
}
