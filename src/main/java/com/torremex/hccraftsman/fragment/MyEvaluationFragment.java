/*
 * Shows a paged, pull-to-refresh list of the logged-in user's evaluations inside one tab, loading
 * 15 per page from Api.PRO_MY_ECALUATION with the tab position sent as flag. A Handler message
 * guarded by IS_LOADED starts the first load, posted by onCreateView when the tab position matches
 * the shared serial or by the public sendMessage. Later loads come from XRecyclerView's refresh
 * and load-more callbacks. All of them end in geEvaDefaultData, whose callback replaces or extends
 * list and passes it to the adapter. A row tap and the row's look button both open
 * LookEvaluationActivity for the entry's id.
 */
package com.torremex.hccraftsman.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.LookEvaluationActivity;
import com.torremex.hccraftsman.adapter.MyEvaluationAdapter;
import com.torremex.hccraftsman.listener.MyClickListener;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.MyEvaluation;
import com.torremex.hccraftsman.model.MyEvaluationModel;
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
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class MyEvaluationFragment extends BaseFragment {

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    /**
     * Set when the first message is handled, so the Handler's initial load runs at most once per
     * instance.
     */
    private boolean       IS_LOADED     = false;
    private int           mTabPos       = 0;
    /**
     * Static and shared by every instance of this class; it keeps the serial from the latest
     * int-constructor call, and onCreateView compares it with this instance's mTabPos.
     */
    private static int    mSerial;
    private boolean       isFirst       = true;
    /**
     * Last page requested: onRefresh sets it to 1, onLoadMore increments it, and a failed
     * load-more decrements it again.
     */
    public  int           pageNum       = 1;
    private MyEvaluationAdapter meAdapter;
    /**
     * Holds every loaded page in order; a refresh empties it first, and the look button reads
     * entries from it by position.
     */
    public  List<MyEvaluation> list          = new ArrayList<>();

    public MyEvaluationFragment(){

    }

    public MyEvaluationFragment(int serial){
        mSerial = serial;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag","onCreate()方法执行");
    }

    public void sendMessage() {
        // Loading goes through the Handler's queue, so it starts after the caller returns; after
        // IS_LOADED is set, further calls fetch nothing.
        handler.obtainMessage().sendToTarget();
    }

    public void setTabPos(int pos) {
        this.mTabPos = pos;
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            LogUtil.e("tag","IS_LOADED="+IS_LOADED);
            if (!IS_LOADED) {
                IS_LOADED = true;
                geEvaDefaultData(pageNum,true, true);
            }
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag","onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_my_evaluation, container, false);
        ButterKnife.bind(this, view);
        initView();
        //当前Tab首次创建视图时主动请求一次数据
        if (isFirst && mTabPos == mSerial) {
            // Cleared before the message is posted, so this instance posts it at most once; other
            // tabs load through sendMessage or a user refresh.
            isFirst = false;
            sendMessage();
        }
        return view;
    }

    private void initView() {
        meAdapter = new MyEvaluationAdapter(getActivity(), clickListener);
        Drawable divider = ContextCompat.getDrawable(getActivity(), R.drawable.divider5_sample);
        //给XRecyclerView添加间距
        xlList.addItemDecoration(xlList.new DividerItemDecoration(divider));
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(getActivity());
        xlList.setLayoutManager(layoutManager);
        xlList.setAdapter(meAdapter);
        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setItemAnimator(new DefaultItemAnimator());
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                geEvaDefaultData(pageNum,true, true);
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request and restored on error, so a failed page is asked
                // for again later.
                pageNum++;
                geEvaDefaultData(pageNum,false, true);
            }
        });
        meAdapter.setOnItemClickListener(new MyEvaluationAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, MyEvaluation data) {
                if (data != null){
                    LookEvaluationActivity.startActivity(getActivity(),data.id);
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xlList.refresh();
            }
        });
        // Starts in the empty state; only a refresh returning at least one item shows content.
        loadingLayout.showEmpty();
    }

    /**
     * 获取列表数据
     * @param pageNum      第几页
     * @param isRefresh    是否为下拉刷新
     */
    private void geEvaDefaultData(int pageNum, boolean isRefresh, boolean isShow) {
        // xlList is null until ButterKnife binds the view and again after unbind, and no request
        // is sent in either case.
        if (xlList == null) {
            return;
        }
        // With no logged-in user or netUser the method returns quietly, leaving list and pageNum
        // untouched.
        if(!Global.isLogin || Global.netUserData==null || Global.netUserData.netUser==null)
            return;
        HttpParams params = new HttpParams();
        params.put("token", Global.netUserData.token);
        params.put("userId", Global.netUserData.netUser.id);          //用户编号
        params.put("flag", mTabPos);
        params.put("pageNum", pageNum);
        params.put("pageSize", 15);
        OkGo.<String>get(Api.PRO_MY_ECALUATION)
                .tag(this)
                .params(params)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Stops the matching spinner before parsing, so a malformed body still
                        // ends the refresh or load-more.
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                        }
                        MyEvaluationModel model = null;
                        try {
                            // Parse failures are only printed, leaving model null so the response
                            // is treated as failed.
                            model = FastJsonUtils.parseObject(response.body(), MyEvaluationModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Steps back a failed load-more only while pageNum still equals the page
                        // sent; a refresh that reset it to 1 in the meantime is kept. Example:
                        // page 4 returns code 1 while pageNum is 4, so pageNum becomes 3 and the
                        // next load-more requests 4 again.
                        if (!isRefresh && (model == null || model.code != 0) && MyEvaluationFragment.this.pageNum == pageNum) MyEvaluationFragment.this.pageNum--;
                        if (model == null) {
                            return;
                        }
                        if (model.code == 0) {
                            if (model.data != null) {
                                int count = model.data.size();
                                if (isRefresh){
                                    list.clear();
                                    if (model.data.size()==0){
                                        loadingLayout.showEmpty();
                                    }else{
                                        loadingLayout.showContent();
                                    }
                                }
                                list.addAll(model.data);

                                // Fewer than 15 items marks the last page; a final page of exactly
                                // 15 keeps loading open until a following request returns 0. A
                                // null data field leaves the list and the no-more state unchanged.
                                if (count != 15) {
                                    xlList.setNoMore(true);
                                }
                                meAdapter.setItems(list);
                            }
                        } else {
                            // A non-zero code leaves the list as it was and shows the server's
                            // code and message.
                            LastHcgjApplication.showCodeToast(getActivity(),model.code,model.msg);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                            // Only a load-more rolls back, using the same check as onSuccess; a
                            // failed refresh keeps pageNum at 1.
                            if (MyEvaluationFragment.this.pageNum == pageNum) MyEvaluationFragment.this.pageNum--;
                        }
                        LastHcgjApplication.showResultToast(getActivity(),response);
                    }
                });
    }

    /**
     * A field initializer, so it exists before initView passes it to the adapter's constructor.
     */
    MyClickListener clickListener = new MyClickListener() {
        @Override
        public void MyClickListeners(View view, int position) {
            switch (view.getId()){
                case R.id.ll_me_look:
                    // 查看评价按钮
                    if (list!=null && list.size()>position && list.get(position)!=null){
                        LookEvaluationActivity.startActivity(getActivity(),list.get(position).id);
                    }
                    break;
            }
        }
    };
}
