/*
 * Shows a recruit's payment details as two swipeable tabs, each backed by its own
 * PayDetailedFragment, with a count badge on any tab whose list is non-empty. onCreate reads
 * recruitId from the intent and starts a chain of requests. getBillUn fetches the settleType "0"
 * list, and only on its success does getBillOn fetch settleType "1". The success of that second
 * request then calls initView, so the tabs are built only after both counts are known. Page
 * changes keep curTab in sync and notify the selected fragment, and a "202" EventBus message makes
 * every fragment refresh.
 */
package com.torremex.hccraftsman.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torremex.hccraftsman.LastHcgjApplication;
import com.torremex.hccraftsman.R;
import com.torremex.hccraftsman.eventbus.MessageEvent;
import com.torremex.hccraftsman.fragment.PayDetailedFragment;
import com.torremex.hccraftsman.model.PayDetailedModel;
import com.torremex.hccraftsman.okhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.utils.Api;
import com.torremex.hccraftsman.utils.Constants;
import com.torremex.hccraftsman.utils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Global;
import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayDetailedActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.sliding_layout_tab)
    SlidingTabLayout slidingLayoutTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Receives the same list as mFragments, so the pages the adapter shows are the very fragments
     * notified on page change and refresh.
     */
    private SimpleFragmentPagerAdapter mAdapter;
    /**
     * Filled once in initView with one fragment per entry of tabTitles, so index 0 and 1 line up
     * with the two titles.
     */
    private List<PayDetailedFragment> mFragments = new ArrayList<>();
    private String[] tabTitles = {"线下支付", "线上支付"};
    /**
     * Selected tab index. It is 0 when passed to each fragment's constructor and used to select
     * and bold the first page, and afterwards follows onPageSelected.
     */
    private int curTab = 0;
    private String recruitId;
    /**
     * List sizes returned for settleType "0" and "1". Each stays 0 until its request succeeds, and
     * together they drive the tab badges.
     */
    private int unlineNumber;
    private int onlineNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_detailed);
        ButterKnife.bind(this);
        // Registered before any request starts, so a refresh message can arrive while loading. The
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        recruitId = getIntent().getStringExtra("recruitId");
        // Starts the request chain that ends in initView. Until both requests succeed, the bound
        // pager has no adapter and no tabs.
        getBillUn();
    }

    private void initView(){
        tvTitle.setText("支付明细");

        for (int i = 0; i < tabTitles.length; i++) {
            // curTab is still 0 here for every fragment, while setTabPos gives each one its own
            // index, 0 or 1.
            PayDetailedFragment payDetailedFragment = new PayDetailedFragment(curTab);
            payDetailedFragment.setTabPos(i);
            payDetailedFragment.setId(recruitId);
            mFragments.add(payDetailedFragment);
        }

        mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(mAdapter);

        slidingLayoutTab.setViewPager(viewPager);
        slidingLayoutTab.setSmoothScrollingEnabled(true);

        // A badge appears only for a positive count. For example, unlineNumber 3 shows 3 on the
        // first tab, while an empty second list leaves that tab plain.
        if (unlineNumber > 0) {
            slidingLayoutTab.showMsg(0, unlineNumber);
            slidingLayoutTab.setMsgMargin(0, 25, 12);
        }
        if (onlineNumber > 0) {
            slidingLayoutTab.showMsg(1, onlineNumber);
            slidingLayoutTab.setMsgMargin(1, 25, 12);
        }

        // curTab is 0 at this point, so the first tab's title starts bold and the first page is
        // shown.
        slidingLayoutTab.getTitleView(curTab).getPaint().setFakeBoldText(true);
        viewPager.setCurrentItem(curTab);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                curTab = position;
                // position indexes the same list the adapter pages over, so it is 0 or 1, and the
                // selected fragment is told via sendMessage.
                if (null != mFragments && mFragments.size() > 0) {
                    mFragments.get(position).sendMessage();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * Pager adapter over the shared fragment list. Its count and titles come from tabTitles, which
     * matches the list size because initView creates one fragment per title.
     */
    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

        private List<PayDetailedFragment> fragments;

        public SimpleFragmentPagerAdapter(FragmentManager fm, List<PayDetailedFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        /**
         * Left empty, so pages scrolled out of range are not detached and both fragments keep
         * their views and state.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    /**
     * Fetches the settleType "0" list with the global token. Only a parsed code of 0 with non-null
     * data records the size and chains to getBillOn. A parse failure leaves model null and stops
     * silently, and a nonzero code shows a toast and stops the chain.
     */
    private void getBillUn(){
        OkGo.<String>get(Api.FIND_PAY_BILL_LIST).tag(this)
                .params("token", Global.netUserData.token)
                .params("recruitId", recruitId)
                .params("settleType", "0")
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PayDetailedModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(),PayDetailedModel.class);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 0) {// 成功的判断
                                if(null != model.data){
                                    unlineNumber = model.data.userList.size();
                                    getBillOn();
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(PayDetailedActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(PayDetailedActivity.this,response);
                    }
                });
    }

    /**
     * Same request with settleType "1". On success it stores onlineNumber and builds the views, so
     * initView runs only when both requests in a chain succeed.
     */
    private void getBillOn(){
        OkGo.<String>get(Api.FIND_PAY_BILL_LIST).tag(this)
                .params("token", Global.netUserData.token)
                .params("recruitId", recruitId)
                .params("settleType", "1")
                .execute(new LoadingDialogCallback(this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PayDetailedModel model = null;
                        try {
                            model = FastJsonUtils.parseObject(response.body(),PayDetailedModel.class);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        if (model != null) {
                            if (model.code == 0) {// 成功的判断
                                if(null != model.data){
                                    onlineNumber = model.data.userList.size();
                                    initView();
                                }
                            } else {
                                LastHcgjApplication.showCodeToast(PayDetailedActivity.this, model.code, model.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LastHcgjApplication.showResultToast(PayDetailedActivity.this,response);
                    }
                });
    }

    /**
     * Delivered on the main thread because it touches fragments. Messages other than "202" are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if("202".equals(event.getMsg())){
            if(null != mFragments){
                for(PayDetailedFragment payDetailedFragment : mFragments){
                    if(null != payDetailedFragment){
                        payDetailedFragment.refresh();
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate. Without it the bus would keep delivering events
        // to a finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Puts recruitId under the same key that onCreate reads, so the screen always starts with the
     * id it queries by.
     */
    public static void startActivity(Context context, String recruitId){
        Intent intent = new Intent(context, PayDetailedActivity.class);
        intent.putExtra("recruitId",recruitId);
        context.startActivity(intent);
    }

}
