/*
 * Shows a refreshable list of collected job posts for one tab and opens a post's job card when an
 * item is tapped. The first fetch is deferred through a Handler message that runs getPostList only
 * once. It is triggered from onCreateView when the fragment's serial equals the tab position, or
 * later through sendMessage. getPostList asks the collection endpoint for type mTabPos + 1,
 * replaces the item list and switches the loading layout between content and empty.
 * Pull-to-refresh, a tap on the empty view and an EventBus message "901" all fetch again, and the
 * EventBus registration lasts from onCreateView to onDestroyView.
 */
package com.torremex.hccraftsman.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.card.JobCardActivity;
import com.torremex.hccraftsman.adapter.MyApplicationAdapter;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.CollectPostModel;
import com.torremex.hccraftsman.model.MyApplication;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.utils.OtherUtils;
import com.torremex.hccraftsman.view.FullyLinearLayoutManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收藏岗位界面
 */
public class CollectPostFragment extends BaseFragment {

    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private int mSerial = 0;
    /**
     * Guards the handler so only its first message fetches; refreshes call getPostList directly
     * and ignore this flag.
     */
    private  boolean IS_LOADED  = false;
    private boolean isFirst = true;
    /**
     * Tab position from setTabPos, sent as type mTabPos + 1, so position 1 asks for type 2.
     */
    private int mTabPos = 0;
    /**
     * Items handed to the adapter; replaced by the parsed list when a fetch returns items.
     */
    private List<MyApplication> maList = new ArrayList<>();
    private MyApplicationAdapter maAdapter;

    public CollectPostFragment() {
    }

    @SuppressLint("ValidFragment")
    public CollectPostFragment(int serial) {
        this.mSerial = serial;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LogUtil.e("tag","onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_post_view, container, false);
        ButterKnife.bind(this,view);
        EventBus.getDefault().register(this);

        // Only the tab already selected when the view is created loads itself; other tabs wait for
        // sendMessage.
        if (isFirst && mTabPos == mSerial) {
            isFirst = false;
            sendMessage();
        }

        initView();

        return view;
    }

    public void setTabPos(int pos) {
        mTabPos = pos;
    }

    public void sendMessage() {
        handler.obtainMessage().sendToTarget();
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag","IS_LOADED="+IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                LogUtil.e("tag","我是page"+mTabPos);
                //第一次初始化的时候会先走这里
                getPostList();
            }
        }
    };

    /**
     * Advanced by load-more and reset by refresh, but getPostList does not send it with the
     * request.
     */
    public int pageNum = 1;

    private void initView() {

        maAdapter = new MyApplicationAdapter(getActivity());

        xlList.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        xlList.setAdapter(maAdapter);
        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setItemAnimator(new DefaultItemAnimator());
        // Load-more keeps whatever setting the shared helper applied; onLoadMore only advances
        // pageNum and fetches nothing.
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                getPostList();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
            }
        });

        maAdapter.setOnItemClickListener(new MyApplicationAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, MyApplication item) {
                if (item != null) {
                    // Opens the job card with the item id and "1" as its second argument.
                    JobCardActivity.startActivity(getActivity(), item.id, "1");
                }
            }
        });

        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xlList.refresh();
            }
        });

        // The empty view stays up until a fetch returns at least one item.
        loadingLayout.showEmpty();
    }

    /**
     * 获取收藏的岗位
     */
    private void getPostList(){
        GetRequest getRequest = OkGo.get(Api.NEW_MY_COLLECT_LIST);
        getRequest.tag(this).params("userId", Global.netUserData.netUser.id)
        .params("type",mTabPos+1);
        getRequest.execute(new LoadingDialogCallback(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                // Stops the refresh indicator before parsing, so it ends on every successful
                // response, including ones that fail to parse.
                xlList.refreshComplete();
                CollectPostModel collectPostModel = null;
                // A parse error leaves the model null, and the response is dropped without a
                // message.
                try {
                    collectPostModel = FastJsonUtils.parseObject(response.body(), CollectPostModel.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (collectPostModel!=null) {
                    if (collectPostModel.code == 0) {
                        // An empty or null result clears the previous items and shows the empty view.
                        if (collectPostModel.data != null && collectPostModel.data.size() > 0) {
                            maList.clear();
                            maList = collectPostModel.data;
                            maAdapter.setItems(maList);
                            loadingLayout.showContent();
                        } else {
                            // The emptied list is passed to the adapter again, so old rows
                            // disappear when the server returns none.
                            maList.clear();
                            maAdapter.setItems(maList);
                            loadingLayout.showEmpty();
                        }
                    } else {
                        LastHcgjApplication.showCodeToast(getActivity(), collectPostModel.code, collectPostModel.msg);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Ends the refresh indicator on failure too, so the pull-to-refresh header doesn't
                // stay open.
                xlList.refreshComplete();
                LastHcgjApplication.showResultToast(getActivity(), response);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Reloads from page 1 when the message "901" is posted by anyone; it is delivered on the
        // main thread, so the views can be changed directly.
        if ("901".equals(event.getMsg())) {
            pageNum = 1;
            getPostList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the registration made in onCreateView, since EventBus rejects a second
        // registration when the view is recreated.
        EventBus.getDefault().unregister(this);
    }
}
