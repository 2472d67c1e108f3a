package com.torremex.hccraftsman.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.activity.message.WorkerMessageActivity;
import com.torremex.hccraftsman.model.MessageModel;
import com.torremex.hccraftsman.model.OrderCountModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.torremex.hccraftsman.utils.LogUtil;
import com.torremex.hccraftsman.view.BottomOrderPop;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.widget.MsgView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Order list screen: six status tabs over a ViewPager, a search popup and an unread message badge.
 * Views are bound by ButterKnife in onCreateView, so every bound field is null before that call.
 */
public class WorkerContractFragment extends BaseFragment {
    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.sliding_layout_tab)
    SlidingTabLayout slidingLayoutTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.rela_message)
    RelativeLayout rela_message;

    private SimpleFragmentPagerAdapter mAdapter;

    /**
     * Index i holds the page for tabTitles[i]; the tab badge indices in initSlidingTab and curTab
     * both depend on this order.
     */
    private List<WorkerContractStatusFragment> mFragments = new ArrayList<>();
    /**
     * The position of each title is the tab index used for badges: 0 all, 1 to confirm, 2 to pay,
     * 3 to review, 4 cancelled, 5 completed.
     */
    private String[] tabTitles = {"全部", "待确认", "待支付", "待评价", "已取消", "已完成"};

    /**
     * Index of the selected page; it is updated only in onPageSelected and read by refreshList.
     */
    private int curTab = 0;
    private BasePopupView basePopupView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must run after bind, because it touches viewPager and slidingLayoutTab, which
        // stay null until ButterKnife binds them.
        LogUtil.e("tag", "onCreateView()方法执行");
        View view = inflater.inflate(R.layout.fragment_worker_contract, container, false);
        ButterKnife.bind(this, view);
        initView();
        initSlidingTab();
        // This builds the popup once here, so basePopupView is set before the search row can be
        // clicked.
        SelectOrder("");
        return view;
    }

    //初始化头部
    private void initSlidingTab() {
        //请求订单状态数量
        OkGo.<String>get(Api.ORDER_TAB_COUNT)
                .tag(this)
                .execute(new LoadingDialogCallback(getActivity(), Constants.NET_REQUEST_TXT){
                    // Badge order in this method follows the server fields, not the tab order;
                    // each count goes to its fixed tab index. A count of zero or below hides the
                    // badge. Any failure, such as a null body or a null data field, is caught and
                    // only printed, so the badges keep their old state.
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            OrderCountModel model = FastJsonUtils.parseObject(response.body(), OrderCountModel.class);
                            //是否有全部标签
                            if (model.getData().getQbCnt() > 0) {
                                slidingLayoutTab.showMsg(0,model.getData().getQbCnt());
                                slidingLayoutTab.setMsgMargin(0, 2f, 10f);
                                MsgView msgView  = slidingLayoutTab.getMsgView(0);
                                if(msgView != null){
                                    msgView.setBackgroundColor(Color.parseColor("#8AAEFF"));
                                    msgView.setTextColor(getResources().getColor(R.color.tab_textc));
                                    msgView.setTextSize(10);
                                    msgView.setStrokeWidth(0);
                                }
                            }else {
                                // Unlike the positive branch, this does not check getMsgView for
                                // null; any exception it throws is absorbed by the catch below.
                                slidingLayoutTab.getMsgView(0).setVisibility(View.GONE);
                            }
                            //是否有待确认标签
                            if (model.getData().getDqrCnt() > 0) {
                                slidingLayoutTab.showMsg(1,model.getData().getDqrCnt());
                                slidingLayoutTab.setMsgMargin(1, 2f, 10f);
                                MsgView msgView  = slidingLayoutTab.getMsgView(1);
                                if(msgView != null){
                                    msgView.setBackgroundColor(Color.parseColor("#8AAEFF"));
                                    msgView.setTextColor(getResources().getColor(R.color.tab_textc));
                                    msgView.setTextSize(10);
                                    msgView.setStrokeWidth(0);
                                }
                            }else {
                                slidingLayoutTab.getMsgView(1).setVisibility(View.GONE);
                            }
                            //是否有待评价标签
                            if (model.getData().getDpjCnt() > 0) {
                                // Index 3 is the to-review tab, not the next index after 1. Index
                                // 2 is handled further down.
                                slidingLayoutTab.showMsg(3,model.getData().getDpjCnt());
                                slidingLayoutTab.setMsgMargin(3, 2f, 10f);
                                MsgView msgView  = slidingLayoutTab.getMsgView(3);
                                if(msgView != null){
                                    msgView.setBackgroundColor(Color.parseColor("#8AAEFF"));
                                    msgView.setTextColor(getResources().getColor(R.color.tab_textc));
                                    msgView.setTextSize(10);
                                    msgView.setStrokeWidth(0);
                                }
                            }else {
                                slidingLayoutTab.getMsgView(3).setVisibility(View.GONE);
                            }
                            //是否有已完成标签
                            if (model.getData().getYwcCnt() > 0) {
                                slidingLayoutTab.showMsg(5,model.getData().getYwcCnt());
                                slidingLayoutTab.setMsgMargin(5, 2f, 10f);
                                MsgView msgView  = slidingLayoutTab.getMsgView(5);
                                if(msgView != null){
                                    msgView.setBackgroundColor(Color.parseColor("#8AAEFF"));
                                    msgView.setTextColor(getResources().getColor(R.color.tab_textc));
                                    msgView.setTextSize(10);
                                    msgView.setStrokeWidth(0);
                                }
                            }else {
                                slidingLayoutTab.getMsgView(5).setVisibility(View.GONE);
                            }
                            //是否有待支付标签
                            if (model.getData().getDzfCnt() > 0) {
                                slidingLayoutTab.showMsg(2,model.getData().getDzfCnt());
                                slidingLayoutTab.setMsgMargin(2, 2f, 10f);
                                MsgView msgView  = slidingLayoutTab.getMsgView(2);
                                if(msgView != null){
                                    msgView.setBackgroundColor(Color.parseColor("#8AAEFF"));
                                    msgView.setTextColor(getResources().getColor(R.color.tab_textc));
                                    msgView.setTextSize(10);
                                    msgView.setStrokeWidth(0);
                                }
                            }else {
                                slidingLayoutTab.getMsgView(2).setVisibility(View.GONE);
                            }
                            //是否有已取消标签
                            if (model.getData().getYqxCnt() > 0) {
                                slidingLayoutTab.showMsg(4,model.getData().getYqxCnt());
                                slidingLayoutTab.setMsgMargin(4, 2f, 10f);
                                MsgView msgView  = slidingLayoutTab.getMsgView(4);
                                if(msgView != null){
                                    msgView.setBackgroundColor(Color.parseColor("#8AAEFF"));
                                    msgView.setTextColor(getResources().getColor(R.color.tab_textc));
                                    msgView.setTextSize(10);
                                    msgView.setStrokeWidth(0);
                                }
                            }else {
                                slidingLayoutTab.getMsgView(4).setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(getActivity(),response);
                    }
                });
    }

    //初始化控件
    private void initView() {
        //创建各标签页
        for (int i = 0; i < tabTitles.length; i++) {
            // Every page is built with the same curTab value (0 at this point), so setTabPos is
            // what tells the pages apart.
            WorkerContractStatusFragment fragment = new WorkerContractStatusFragment(curTab);
            fragment.setTabPos(i);
            mFragments.add(fragment);
        }

        // The adapter gets this fragment's child fragment manager, and it shares the
        // same mFragments list instance.
        mAdapter = new SimpleFragmentPagerAdapter(getChildFragmentManager(), mFragments);
        viewPager.setAdapter(mAdapter);
        //Tab
        slidingLayoutTab.setViewPager(viewPager);
        slidingLayoutTab.setSmoothScrollingEnabled(true);
        TextView tvTab = slidingLayoutTab.getTitleView(curTab);
        tvTab.getPaint().setFakeBoldText(true);
        // The bold title is set only once, for the starting tab; changing pages does not move it.
        viewPager.setCurrentItem(curTab);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Each page change asks the server again for all tab counts, then reloads only the
            // page that was just selected.
            @Override
            public void onPageSelected(int i) {
                //初始化头部
                initSlidingTab();

                // curTab is updated before the refresh, so a later refreshList reloads this same
                // page.
                curTab = i;
                //刷新数据
                if(mFragments != null && mFragments.size() > 0){
                    mFragments.get(i).refreshData();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                basePopupView.show();
            }
        });

        rela_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorkerMessageActivity.startActivity(getActivity());
            }
        });
    }

    //销毁当前布局
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the first one after onCreateView, so the count
        // request from onCreateView is sent again right away.
        refreshList();
        initMessage();
    }

    //刷新订单
    public void refreshList() {
        initSlidingTab();
        // The list is never null and has six entries by now, but this assumes initView has already
        // filled it.
        if(mFragments != null){
            mFragments.get(curTab).refreshData();
        }
    }

    //订单查询
    private void SelectOrder(String keyword) {
        //添加弹出信息
        BottomOrderPop popupView = new BottomOrderPop(getActivity());
        // The selection callback is empty: picking something in the popup has no effect here.
        popupView.setListener(new BottomOrderPop.onPaySelect() {
            @Override
            public void selectPayMethod(int code) {

            }
        });
        basePopupView = new XPopup.Builder(getActivity()).asCustom(popupView);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again only updates the message badge; order data is reloaded only
        // through onResume.
        if(!hidden){
            initMessage();
        }
    }

    //初始化消息数量
    public void initMessage(){
        // Without a logged-in user no request is sent, and the badge keeps whatever it showed
        // before.
        if(Global.netUserData != null ){
            OkGo.<String>get(Api.FIND_MESSAGE_COUNT)
                    .params("token", Global.netUserData.token)
                    .params("userId", Global.netUserData.netUser.id)
                    .tag(this)
                    .execute(new LoadingDialogCallback(getActivity()){
                        @Override
                        public void onSuccess(Response<String> response) {
                            // This parse is not wrapped in a try, unlike the one in
                            // initSlidingTab. A zero count hides the badge; any other value,
                            // negative included, is shown as text.
                            MessageModel model = FastJsonUtils.parseObject(response.body(), MessageModel.class);
                            if(model != null){
                                int count = model.getData();
                                if(count == 0 ){
                                    tv_count.setVisibility(View.GONE);
                                }else {
                                    tv_count.setVisibility(View.VISIBLE);
                                    tv_count.setText(count + "");
                                }
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            LastHcgjApplication.showResultToast(getActivity(),response);
                        }
                    });
        }
    }

    /**
     * The adapter returns the fragments that already exist instead of creating new ones.
     */
    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<WorkerContractStatusFragment> fragments;

        public SimpleFragmentPagerAdapter(FragmentManager fm, List<WorkerContractStatusFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        /**
         * This method is empty on purpose: it skips the default detach, so pages that scroll off
         * screen keep their views.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }


        @Override
        public int getCount() {
            // The page count comes from tabTitles, not from the list, so both must stay the same
            // length.
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
