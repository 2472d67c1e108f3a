/*
 * Shows a paged, pull-to-refresh list of evaluation entries for the logged-in user inside one tab,
 * fetching 15 per page from Api.PRO_MY_ECALUATION with the tab position sent as flag. The first
 * load runs once through a Handler message, posted by onCreateView when this tab's position
 * matches the shared serial or by the public sendMessage. Later loads come from the XRecyclerView
 * refresh and load-more callbacks. Every path ends in geEeDefaultData, whose callback replaces or
 * extends list, hands it to the adapter and steps pageNum back when a load-more fails.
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
import com.torremex.hccraftsman.activity.LookEnterpriseEvaluationActivity;
import com.torremex.hccraftsman.adapter.MyEnterpriseEvaluationAdapter;
import com.torremex.hccraftsman.loadinglayout.LoadingLayout;
import com.torremex.hccraftsman.model.MyEnterpriseEvaluation;
import com.torremex.hccraftsman.model.MyEnterpriseEvaluationModel;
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

public class MyEnterpriseEvaluationFragment extends BaseFragment {

    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.xl_list)
    XRecyclerView xlList;
    /**
     * Set by the first handled message, so the Handler starts the initial load at most once per
     * instance.
     */
    private boolean       IS_LOADED     = false;
    private int           mTabPos       = 0;
    /**
     * Static, so all instances of this class share one value: the serial from the most recent call
     * to the int constructor, which onCreateView compares with this instance's mTabPos.
     */
    private static int    mSerial;
    private boolean       isFirst       = true;
    /**
     * Page most recently requested; onRefresh resets it to 1, onLoadMore advances it, and the
     * callbacks step it back when that load-more fails.
     */
    public  int           pageNum       = 1;
    private MyEnterpriseEvaluationAdapter meeAdapter;
    /**
     * Items gathered across pages; a refresh clears it before adding, and the adapter always
     * receives this whole list, not only the new page.
     */
    public  List<MyEnterpriseEvaluation> list          = new ArrayList<>();

    public MyEnterpriseEvaluationFragment(){

    }

    public MyEnterpriseEvaluationFragment(int serial){
        mSerial = serial;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.e("tag","onCreate()方法执行");
    }

    public void sendMessage() {
        // Posts an empty message instead of loading directly, so the request starts on the
        // Handler's thread after the current call returns; once IS_LOADED is true, further calls
        // load nothing.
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
                geEeDefaultData(pageNum,true, true);
            }
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.e("tag","onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_my_enterprise_evaluation, container, false);
        ButterKnife.bind(this, view);
        initView();
        //当前Tab首次创建视图时主动请求一次数据
        if (isFirst && mTabPos == mSerial) {
            // Cleared before posting, so a view created again for this instance posts nothing;
            // tabs whose position differs from mSerial load only through sendMessage or a user
            // refresh.
            isFirst = false;
            sendMessage();
        }
        return view;
    }

    private void initView() {
        meeAdapter = new MyEnterpriseEvaluationAdapter(getActivity());
        Drawable divider = ContextCompat.getDrawable(getActivity(), R.drawable.divider5_sample);
        //给XRecyclerView添加间距
        xlList.addItemDecoration(xlList.new DividerItemDecoration(divider));
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(getActivity());
        xlList.setLayoutManager(layoutManager);
        xlList.setAdapter(meeAdapter);
        OtherUtils.setXRecyclerViewAttr(xlList);
        xlList.setItemAnimator(new DefaultItemAnimator());
        xlList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNum = 1;
                geEeDefaultData(pageNum,true, true);
            }

            @Override
            public void onLoadMore() {
                // pageNum advances before the request and is rolled back if it fails, so a failed
                // load-more asks for that page again on the next attempt.
                pageNum++;
                geEeDefaultData(pageNum,false, true);
            }
        });
        meeAdapter.setOnItemClickListener(new MyEnterpriseEvaluationAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, MyEnterpriseEvaluation data) {
                if (data != null){
                    LookEnterpriseEvaluationActivity.startActivity(getActivity(),2,data.id,"","");
                }
            }
        });
        loadingLayout.setEmptyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                xlList.refresh();
            }
        });
        // The list starts in the empty state; only a refresh that returns at least one item
        // switches it to content.
        loadingLayout.showEmpty();
    }

    /**
     * 获取列表数据
     * @param pageNum      第几页
     * @param isRefresh    是否为下拉刷新
     */
    private void geEeDefaultData(int pageNum, boolean isRefresh, boolean isShow) {
        // xlList is null before ButterKnife binds the view and after the binding's unbind clears
        // it, so no request is made then.
        if (xlList == null) {
            return;
        }
        // Without a logged-in user and its netUser no request is sent, and list and pageNum stay
        // as they are.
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
                        // The spinner that started this request is stopped before parsing, so it
                        // stops even when the body cannot be parsed.
                        if (isRefresh) {
                            xlList.refreshComplete();
                        } else {
                            xlList.loadMoreComplete();
                        }
                        MyEnterpriseEvaluationModel model = null;
                        try {
                            // A parse exception is only printed; model stays null and the response
                            // counts as a failure.
                            model = FastJsonUtils.parseObject(response.body(), MyEnterpriseEvaluationModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A load-more that yields no model or a non-zero code steps pageNum back
                        // only if pageNum still equals the page this request sent, so a later
                        // refresh or load-more is not undone. Example: page 3 fails while pageNum
                        // is 3, it becomes 2, and the next load-more asks for 3 again.
                        if (!isRefresh && (model == null || model.code != 0) && MyEnterpriseEvaluationFragment.this.pageNum == pageNum) MyEnterpriseEvaluationFragment.this.pageNum--;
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

                                // A page shorter than the requested 15 marks the end. If the last
                                // page holds exactly 15, loading stays open and the next request
                                // returns 0 items, which then sets no-more. A null data field
                                // skips all of this.
                                if (count != 15) {
                                    xlList.setNoMore(true);
                                }
                                meeAdapter.setItems(list);
                            }
                        } else {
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
                            // A failed refresh leaves pageNum at 1; a failed load-more uses the
                            // same guard as onSuccess before stepping back.
                            if (MyEnterpriseEvaluationFragment.this.pageNum == pageNum) MyEnterpriseEvaluationFragment.this.pageNum--;
                        }
                        LastHcgjApplication.showResultToast(getActivity(),response);
                    }
                });
    }
}
