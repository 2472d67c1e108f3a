/*
 * Hosts four tabs of visa meeting items, each a VisaMeetFragment told its tab position, in a
 * ViewPager driven by a SlidingTabLayout, and shows a count badge on each tab. onCreate binds
 * views, registers with EventBus, requests the counts and builds the pages. Selecting a page calls
 * that page fragment's sendMessage. A posted MessageEvent whose text is "5" refreshes every
 * fragment and reloads the counts, and the EventBus registration made in onCreate is undone in
 * onDestroy.
 */
package com.torremex.hccraftsman.emp.empactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.torremex.hccraftsman.emp.empeventbus.MessageEvent;
import com.torremex.hccraftsman.emp.empfragment.VisaMeetFragment;
import com.torremex.hccraftsman.emp.empmodel.VisaMeetCountModel;
import com.torremex.hccraftsman.emp.empokhttp.LoadingDialogCallback;
import com.torremex.hccraftsman.emp.emputils.Constants;
import com.torremex.hccraftsman.emp.emputils.FastJsonUtils;
import com.torremex.hccraftsman.utils.Api;
import com.flyco.tablayout.SlidingTabLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 签证上会 (待处理,已处理,上会同意,我发起的)
 */
public class VisaMeetActivity extends BaseActivity {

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
    @BindView(R.id.sliding_layout)
    SlidingTabLayout slidingLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Holds the fragments in tab order; index i must match tabTitles[i], because the adapter takes
     * pages from this list and titles from that array.
     */
    private List<VisaMeetFragment> mFragments = new ArrayList<>();
    private SimpleFragmentPagerAdapter mAdapter;

    /**
     * Also fixes the page count: the adapter reports this array's length, so it must equal the
     * number of fragments added in initView.
     */
    private String[] tabTitles = new String[]{"待处理", "已处理", "上会同意", "我发起的"};
    /**
     * Starting tab, also passed to each fragment's constructor.
     */
    private int curTab = 0;

    /**
     * These counts are set only by getVmCount and are reset to zero before each successful
     * response is applied.
     */
    private int wclCount;//待处理
    private int shtyCount;//上会同意
    private int yclCount;//已处理
    private int allCount;// 所有

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empactivity_visa_meet);

        ButterKnife.bind(this);

        // Registered here and unregistered in onDestroy, so the subscriber below receives refresh
        // events only while this activity lives.
        EventBus.getDefault().register(this);

        // This only starts the request; the badges are set later, in its callback.
        getVmCount();
        initView();

    }

    private void initView() {
        titleTv.setText("签证上会");

        // Every fragment gets curTab in its constructor and its own position through setTabPos, so
        // the four differ only by position.
        VisaMeetFragment commonFragment = new VisaMeetFragment(curTab);
        commonFragment.setTabPos(0);
        mFragments.add(commonFragment);


        commonFragment = new VisaMeetFragment(curTab);
        commonFragment.setTabPos(1);
        mFragments.add(commonFragment);

        commonFragment = new VisaMeetFragment(curTab);
        commonFragment.setTabPos(2);
        mFragments.add(commonFragment);

        commonFragment = new VisaMeetFragment(curTab);
        commonFragment.setTabPos(3);
        mFragments.add(commonFragment);

        // The list is already filled with one fragment per title when the adapter is attached.
        mAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(mAdapter);

        slidingLayout.setViewPager(viewPager);
        slidingLayout.setSmoothScrollingEnabled(true);
        viewPager.setCurrentItem(curTab);
        // A limit of 4 keeps every other page within range of the current one, so none of the four
        // pages is destroyed by swiping.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (mFragments != null && mFragments.size() > 0) {
                    if (position == 0) {
                        mFragments.get(position).sendMessage();
                    } else if (position == 1) {

                        mFragments.get(position).sendMessage();
                    } else if (position == 2) {

                        mFragments.get(position).sendMessage();
                    } else if (position == 3) {

                        mFragments.get(position).sendMessage();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


    /**
     * Serves pages straight from the given list and titles from tabTitles; it never creates
     * fragments itself, so the list must hold one fragment per title before the pager asks for
     * pages.
     */
    class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<VisaMeetFragment> fragments;

        public SimpleFragmentPagerAdapter(@NonNull FragmentManager fragmentManager, List<VisaMeetFragment> fragments) {
            super(fragmentManager);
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

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        /**
         * Left empty without calling super, so a page leaving the offscreen range keeps its
         * fragment attached.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }

    /**
     * 获取签证上会各类型数量
     */
    private void getVmCount() {
        OkGo.<String>get(Api.FIND_VISA_MEET_COUNT)
                .tag(this)       // 请求的 tag, 主要用于取消对应的请求
                .execute(new LoadingDialogCallback(VisaMeetActivity.this, Constants.NET_REQUEST_TXT) {
                    @Override
                    public void onSuccess(Response<String> response) {

                        VisaMeetCountModel visaMeetCountModel = null;
                        try {
                            visaMeetCountModel = FastJsonUtils.parseObject(response.body(), VisaMeetCountModel.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if(visaMeetCountModel != null){
                            if (visaMeetCountModel.code == 0) {
                                // Counts are zeroed first so a success without data leaves them at
                                // zero, though the badges are only touched when data is present.
                                wclCount = 0;//待处理
                                shtyCount = 0;//上会同意
                                yclCount = 0;//已处理
                                allCount = 0;// 所有

                                if(visaMeetCountModel.data != null){
                                    wclCount = visaMeetCountModel.data.waitHandleCount;//待处理
                                    shtyCount = visaMeetCountModel.data.shangHuiCount;//上会同意
                                    yclCount = visaMeetCountModel.data.hasHandleCount;//已处理
                                    allCount = visaMeetCountModel.data.allCount;// 所有

                                    // Badges show positive counts and are hidden when a count is
                                    // zero or less.
                                    if(wclCount > 0){
                                        slidingLayout.showMsg(0, wclCount);
                                    }else{
                                        slidingLayout.hideMsg(0);
                                    }

                                    // Tab 1 is the handled tab, so it takes yclCount even though
                                    // shtyCount was read before it above.
                                    if(yclCount > 0){
                                        slidingLayout.showMsg(1, yclCount);
                                    }else{
                                        slidingLayout.hideMsg(1);
                                    }

                                    if(shtyCount > 0){
                                        slidingLayout.showMsg(2, shtyCount);
                                    }else{
                                        slidingLayout.hideMsg(2);
                                    }

                                    // The last tab shows the server's total as it is: for example
                                    // 3 pending and 2 handled with an all count of 7 shows 7, not
                                    // a sum of the other badges.
                                    if(allCount > 0){
                                        slidingLayout.showMsg(3, allCount);
                                    }else{
                                        slidingLayout.hideMsg(3);
                                    }

                                }

                            }else{
                                // A non-zero code shows the server's code and message and leaves
                                // the existing badges unchanged.
                                LastHcgjApplication.showCodeToast(VisaMeetActivity.this, visaMeetCountModel.code, visaMeetCountModel.msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // A failed request keeps the previous counts and badges and only shows a
                        // toast built from the response.
                        LastHcgjApplication.showResultToast(VisaMeetActivity.this, response);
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
     * Delivered on the main thread, so fragments and tab badges can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//订阅
    public void onEventMainThread(MessageEvent event) {
        if (!TextUtils.isEmpty(event.getMsg())) {
            // Only the message "5" does anything here; empty or other messages are ignored.
            if ("5".equals(event.getMsg())) {
                //更新viewpager所有fragment的数据
                for (VisaMeetFragment vf: mFragments) {
                    if (vf != null) {
                        vf.refresh();
                    }
                }

                // Counts are fetched again so the badges follow the change that triggered the
                // refresh.
                getVmCount();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in onCreate, so no events reach this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * No extras are needed; the screen builds all its state itself.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, VisaMeetActivity.class);
        context.startActivity(intent);
    }
}
